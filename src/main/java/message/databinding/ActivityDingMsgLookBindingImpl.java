/*
 * Concrete binding for e_activity_ding_msg_look that turns the inflated tree into a ten-slot
 * array. It passes seven views to the base class by slot and keeps three linear layouts (root,
 * body, footer) as its own fields. With no variables and no observed fields, its rebind cycle only
 * sets and clears dirtyFlags: invalidateAll marks work and asks for a rebind, and executeBindings
 * clears the mark.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fennoza.message.R;

public class ActivityDingMsgLookBindingImpl extends ActivityDingMsgLookBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Ids fill slots 3 to 9. Slots 0, 1 and 2 are not listed here and are found through the
        // views' binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_avatar, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.tv_time, 5);
        viewsWithIds.put(R.id.tv_content, 6);
        viewsWithIds.put(R.id.tab_layout, 7);
        viewsWithIds.put(R.id.vp, 8);
        viewsWithIds.put(R.id.tv_check, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout footerLayout;
    public long dirtyFlags;

    public ActivityDingMsgLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the three tagged layouts plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public ActivityDingMsgLookBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered to the base constructor's parameter order. For example, tv_check
        // sits in slot 9 but goes third as checkText, and tv_name in slot 4 becomes nameText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (SlidingTabLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ViewPager) bindings[8]
            );
        this.dirtyFlags = 0xffffffffffffffffL;
        rootLayout = (LinearLayout) bindings[0];
        // Each of the three layouts has its locating tag cleared once it is held in a field.
        rootLayout.setTag(null);
        bodyLayout = (LinearLayout) bindings[1];
        bodyLayout.setTag(null);
        footerLayout = (LinearLayout) bindings[2];
        footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; requestRebind schedules the pass that
                // runs executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the e_activity_ding_msg_list layout. It maps the inflated view tree into a
 * five-slot array, hands the icon, tab strip and pager to the base class, and keeps the root frame
 * and inner container itself. It binds no variables and observes no fields, so its rebind cycle
 * only moves the dirtyFlags value. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fennoza.message.R;

public class ActivityDingMsgListBindingImpl extends ActivityDingMsgListBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are absent here, so
        // mapBindings fills them from the views' binding tags instead of ids.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.vp, 3);
        viewsWithIds.put(R.id.iv_add_ding, 4);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout containerLayout;
    public long dirtyFlags;

    public ActivityDingMsgListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root frame, 1 container, 2 tab strip, 3 pager, 4 add icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ActivityDingMsgListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked. For example, a view
        // with id iv_add_ding lands in slot 4 and becomes addImage.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Any non-zero value marks pending work; invalidateAll at the end of the constructor
        // replaces it with bit 0.
        this.dirtyFlags = 0xffffffffffffffffL;
        rootLayout = (FrameLayout) bindings[0];
        // The tags used to locate these two views are cleared once the views are held in fields.
        rootLayout.setTag(null);
        containerLayout = (LinearLayout) bindings[1];
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and reports it as set, but stores nothing, since this class has no
        // variable fields.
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
            // There are no expressions to evaluate, so a rebind pass only clears the flags; after
            // that hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}

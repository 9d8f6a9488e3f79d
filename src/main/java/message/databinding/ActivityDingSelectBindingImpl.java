/*
 * Concrete binding, extending ViewSearchRecordPopBinding, that maps a twenty-slot tree of
 * selection and filter rows. These include select and send rows with recycler lists and add icons,
 * start and end time rows, reset and confirm texts, and an empty view. Only slot 0, the root
 * linear layout, is kept here; slots 1 to 19 are located by id and handed to the base class. With
 * no variables or observed fields, the bind cycle reduces to setting dirtyFlags in invalidateAll
 * and clearing it in executeBindings.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.message.R;

public class ActivityDingSelectBindingImpl extends ViewSearchRecordPopBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Every slot from 1 to 19 is keyed by an id; only slot 0, the root, is found by tag.
        viewsWithIds.put(R.id.ll_select, 1);
        viewsWithIds.put(R.id.tv_select, 2);
        viewsWithIds.put(R.id.rv_select, 3);
        viewsWithIds.put(R.id.iv_select_add, 4);
        viewsWithIds.put(R.id.iv_select, 5);
        viewsWithIds.put(R.id.ll_send_person, 6);
        viewsWithIds.put(R.id.tv_send, 7);
        viewsWithIds.put(R.id.rv_send_person, 8);
        viewsWithIds.put(R.id.iv_send_add, 9);
        viewsWithIds.put(R.id.iv_send_more, 10);
        viewsWithIds.put(R.id.ll_start_time, 11);
        viewsWithIds.put(R.id.tv_start_time, 12);
        viewsWithIds.put(R.id.iv_start_add, 13);
        viewsWithIds.put(R.id.ll_end_time, 14);
        viewsWithIds.put(R.id.tv_end_time, 15);
        viewsWithIds.put(R.id.iv_end_add, 16);
        viewsWithIds.put(R.id.tv_reset, 17);
        viewsWithIds.put(R.id.tv_sure, 18);
        viewsWithIds.put(R.id.empty_view, 19);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ActivityDingSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root and 1 to 19 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    public ActivityDingSelectBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. empty_view (slot 19)
        // comes first, then iv_end_add (16), iv_select (5) and so on. Each cast throws
        // ClassCastException if the view in that slot is not of the named type.
        super(bindingComponent, root, 0
            , (View) bindings[19]
            , (ImageView) bindings[16]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            );
        this.dirtyFlags = 0xffffffffffffffffL;
        rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared now that the view is held in rootLayout. setRootTag
        // then stores this binding on root so it can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones constructor value with bit 0, the single flag this class
                // uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when writing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id counts as set; nothing is stored because no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending mark; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}

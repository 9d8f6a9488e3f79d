/*
 * Collects eleven child views of a collected-location row into the array made by mapBindings and
 * passes them, cast to fixed types, to the parent constructor. After construction the binding is
 * tied to its root and marked dirty. Its later cycle sets no values: requestRebind leads to
 * executeBindings, which only clears the flag, so the parent or its callers fill the views.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_collect_msg_location: A collected location: sender, time, the place, the remark. */
public class HItemCollectMsgLocationBinding extends CollectMsgLocationBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.icon_first, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.icon_second, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.icon_third, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.icon_fourth, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_container, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_location, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_address, 7);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_name, 8);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_distance, 9);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_time, 10);
        // Slots 1 to 11 must match the position of each view in the super call below; if an id
        // moves to another slot, the wrong view is cast and passed.
        sViewsWithIds.put(com.fennoza.chat.R.id.text_tag, 11);
    }

    public HItemCollectMsgLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one for slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private HItemCollectMsgLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the view type the layout must use for that id, so changing a widget in
        // the layout throws ClassCastException here. A view missing from the layout leaves its
        // slot null, and null is passed on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings has already read the root's tag, so it is cleared; setRootTag then ties this
        // binding to the root so it can be fetched back from that view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing, so callers are told every variable was
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 1 before any
     * binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

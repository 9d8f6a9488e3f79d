/*
 * Builds the binding for the favourites search header: it looks up ten views by id, casts them and
 * passes them to the parent class, then marks the binding dirty. No variables or observable fields
 * are read, so a binding pass only resets the dirty flag and leaves every view as the layout and
 * outside code set it.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_collect_msg_search: the favourites' search header: the search bar and the type chips. */
public class HItemCollectMsgSearchBinding extends CollectMsgSearchBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_item_1, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_item_2, 2);
        // rl_search is passed as a plain View, so the layout may use any view type for it without
        // breaking the cast.
        sViewsWithIds.put(com.fennoza.chat.R.id.rl_search, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_type_text, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_type_audio, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_type_image, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_type_link, 7);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_type_file, 8);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_type_record, 9);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_type_location, 10);
    }

    public HItemCollectMsgSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in 0 and the ten mapped ids in 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HItemCollectMsgSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameters: two LinearLayouts, the
        // search view, then seven TextViews in the order of slots 4 to 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root tag is cleared after mapBindings has used it, and setRootTag links this binding
        // to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A value of 1 makes hasPendingBindings return true until the scheduled pass runs
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock that invalidateAll and executeBindings use means a
            // change made on another thread is seen here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so returning false means no change ever schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

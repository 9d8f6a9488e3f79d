/*
 * Collects eleven views of a collected picture or video row into the mapBindings array, casts them
 * and passes them to the parent constructor, then ties the binding to the root and marks it dirty.
 * The parent's parameter order decides which slot goes where. Rebinding does not write to any
 * view: executeBindings only zeroes the flag that invalidateAll set.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_collect_msg_video: A collected picture or video: sender, time, the picture, the remark. */
public class HItemCollectMsgVideoBinding extends CollectMsgVideoItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.thumb_image, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.cover_image, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.play_icon, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.select_icon, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.info_layout, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.box_layout, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.duration_text, 7);
        // check_image in slot 8 is passed as an ImageView between TextViews, so it must stay an
        // ImageView in the layout.
        sViewsWithIds.put(com.fennoza.chat.R.id.check_image, 8);
        sViewsWithIds.put(com.fennoza.chat.R.id.title_text, 9);
        sViewsWithIds.put(com.fennoza.chat.R.id.size_text, 10);
        sViewsWithIds.put(com.fennoza.chat.R.id.date_text, 11);
    }

    public HItemCollectMsgVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in 0 and the eleven mapped ids in 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private HItemCollectMsgVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order 1 to 11; an id absent from the layout gives a null slot, and
        // null is passed on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings is done with the root's tag, so it is cleared before setRootTag ties this
        // binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings; until then hasPendingBindings returns
        // true.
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
        // Returns true for every id without storing anything, so a set variable never reaches the
        // views.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}

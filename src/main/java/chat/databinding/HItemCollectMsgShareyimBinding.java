/*
 * Collects the twelve mapped views of a collected shared-page row, casts each one and passes it to
 * the parent constructor, then ties the binding to the root and marks it dirty. Slot indices in
 * sViewsWithIds and the argument order of the super call must agree. Rebinding carries no data:
 * executeBindings only zeroes the dirty flag, so hasPendingBindings is true from construction
 * until that first pass.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_collect_msg_shareyim: A collected shared page: sender, time, its picture, title and summary, the remark. */
public class HItemCollectMsgShareyimBinding extends CollectShareYimBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.avatar_image, 1);
        // share_image lands in slot 2, which the constructor casts to ShareYimImageView, so the
        // layout must declare that class for this id.
        sViewsWithIds.put(com.fennoza.chat.R.id.share_image, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.play_image, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.cover_image, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.check_image, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.content_container, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.root_layout, 7);
        sViewsWithIds.put(com.fennoza.chat.R.id.title_text, 8);
        sViewsWithIds.put(com.fennoza.chat.R.id.author_text, 9);
        sViewsWithIds.put(com.fennoza.chat.R.id.time_text, 10);
        sViewsWithIds.put(com.fennoza.chat.R.id.source_text, 11);
        sViewsWithIds.put(com.fennoza.chat.R.id.description_text, 12);
    }

    public HItemCollectMsgShareyimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the highest slot, 12, plus slot 0, which the constructor does not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private HItemCollectMsgShareyimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.fennoza.chat.widget.ShareYimImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the root tag follows mapBindings, which needed it; setRootTag then records this
        // binding on the root so it can be looked up from that view.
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
        // Any variable id is reported as set, yet nothing is kept, so binding a variable has no
        // effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock, so a following hasPendingBindings call returns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is replaced by 1 when the constructor calls invalidateAll, because the
     * initializer runs before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

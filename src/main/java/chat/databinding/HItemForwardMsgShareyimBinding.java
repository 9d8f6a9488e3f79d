/*
 * Wraps an inflated shared-page item in a binding that only passes its eight id'd child views to
 * the parent class, including a ShareYimImageView in slot 2. mapBindings fills a 9-slot array from
 * the id map, the private constructor casts slots 1 to 8 in order, and the root is then tagged
 * with the binding. The class has no variables or observed fields, so a rebind only clears the
 * dirty flag that invalidateAll set.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_forward_msg_shareyim: A shared page in a record. */
public class HItemForwardMsgShareyimBinding extends ForwardMsgShareyimItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.avatar, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.share_image, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.play_icon, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.container, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.title_text, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.subtitle_text, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.time_text, 7);
        sViewsWithIds.put(com.fennoza.chat.R.id.source_text, 8);
    }

    public HItemForwardMsgShareyimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HItemForwardMsgShareyimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.fennoza.chat.widget.ShareYimImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears any tag left on the root before setRootTag stores this binding there, so the
        // binding can later be looked up from the root view.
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
            // True from construction until executeBindings runs, because invalidateAll leaves the
            // flag at 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

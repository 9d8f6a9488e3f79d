/*
 * Wraps an inflated link-item view in a binding that holds seven child views and binds no data
 * variables. The public constructor has mapBindings collect the id'd views into an array, and the
 * private constructor casts each slot into the parent's fields. After that, one dirty flag tracks
 * whether a rebind is still pending. The flag starts with all bits set, drops to 1 when the
 * constructor calls invalidateAll, and returns to 0 when executeBindings runs.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_forward_msg_link: A link in a record. */
public class HItemForwardMsgLinkBinding extends ForwardMsgLinkBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The slot decides which
     * parent field receives the view, so icon_image in slot 1 becomes the first ImageView
     * argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.icon_image, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.thumb_image, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.content_layout, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.title_text, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.subtitle_text, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.time_text, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.detail_text, 7);
    }

    public HItemForwardMsgLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one more than the highest slot, 7; slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HItemForwardMsgLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this pairs the write with the locked read in hasPendingBindings and the
        // locked clear in executeBindings.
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

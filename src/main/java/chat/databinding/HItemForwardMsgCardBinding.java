/*
 * Collects nine views of a forwarded card row by id, casts each to the type the parent constructor
 * expects and passes them in slot order. The binding is then tied to its root and marked dirty. No
 * variable or observable field is read, so executeBindings only clears the flag and the views keep
 * whatever outside code puts in them.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_forward_msg_card: A forwarded contact card in a record. */
public class HItemForwardMsgCardBinding extends ForwardMsgCardBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.image_cover, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.image_avatar, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_card, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_title, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_description, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_source, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_time, 7);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_tag, 8);
        // divider in slot 9 is passed as a plain View, so any view type works for it.
        sViewsWithIds.put(com.fennoza.chat.R.id.divider, 9);
    }

    public HItemForwardMsgCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HItemForwardMsgCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two ImageViews, a RelativeLayout, five TextViews and a View; the casts must stay in step
        // with both the slot numbers above and the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The root tag is cleared once mapBindings has read it, then setRootTag records this
        // binding on the root.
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
        // Returns true for any id, so a caller cannot tell from the result that nothing is bound.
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
     * invalidateAll in the constructor overwrites this all-ones start with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

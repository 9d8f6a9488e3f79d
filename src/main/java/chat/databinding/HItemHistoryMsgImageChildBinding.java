/*
 * Wraps one inflated grid cell in a binding over three child views: an ImageView, a LinearLayout
 * and a TextView. mapBindings fills a 4-slot array from the id map, and the private constructor
 * hands slots 1 to 3 to the parent; no variables are bound. A dirty flag set in invalidateAll and
 * cleared in executeBindings is the only state the class keeps.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_history_msg_image_child: one picture or video, a video with its length. */
public class HItemHistoryMsgImageChildBinding extends HistoryMsgImageChildItemBinding {

    /**
     * ll_duration takes slot 2 and tv_duration slot 3, matching the LinearLayout and TextView
     * parameters that follow the ImageView in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_icon, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_duration, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_duration, 3);
    }

    public HItemHistoryMsgImageChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HItemHistoryMsgImageChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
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
     * Starts with every bit set; the constructor's invalidateAll call replaces that with 1 before
     * the binding is used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

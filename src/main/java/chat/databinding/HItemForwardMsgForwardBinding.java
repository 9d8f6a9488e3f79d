/*
 * Collects six views of a nested forwarded record row by id, casts them and passes them to the
 * parent constructor, then ties the binding to its root and marks it dirty. The slot numbers in
 * sViewsWithIds and the order of the super arguments must agree. executeBindings puts no data into
 * the views; it only resets the flag set by invalidateAll.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_forward_msg_forward: A record inside a record. */
public class HItemForwardMsgForwardBinding extends ForwardMsgBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.avatar_image, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.content_container, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.title_text, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.author_text, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.time_text, 5);
        // source_text takes slot 6, the last TextView cast in the constructor.
        sViewsWithIds.put(com.fennoza.chat.R.id.source_text, 6);
    }

    public HItemForwardMsgForwardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HItemForwardMsgForwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An ImageView, a LinearLayout and four TextViews, taken from slots 1 to 6 in order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the pass that calls executeBindings, which clears it
        // again.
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
        // Any id is reported as accepted while nothing is stored.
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
     * The initializer runs after the parent constructor, and invalidateAll then replaces its
     * all-ones value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

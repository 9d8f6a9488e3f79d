/*
 * Collects the eight views of a collected-text row, casts them and passes them to the parent
 * constructor, which receives them in the order of slots 1 to 8. The constructor then links the
 * binding to its root and requests a rebind. That pass, executeBindings, only clears the dirty
 * flag, because no variable or observable field feeds any view.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_collect_msg_text: A collected text: sender, time, the text, the remark. */
public class HItemCollectMsgTextBinding extends CollectMsgTextBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.left_icon, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.right_icon, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.bubble_icon, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.content_layout, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.title_text, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.time_text, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.subtitle_text, 7);
        // detail_text takes slot 8, the last TextView passed to the parent.
        sViewsWithIds.put(com.fennoza.chat.R.id.detail_text, 8);
    }

    public HItemCollectMsgTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9: slot 0 for the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HItemCollectMsgTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three ImageViews, a LinearLayout and four TextViews; changing a widget type in the
        // layout makes the matching cast fail when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        root.setTag(null);
        // After the root tag is cleared, setRootTag stores this binding on the root, and
        // invalidateAll sets the flag to 1 and schedules the first pass.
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
            // Nonzero means a pass is still due: 1 after invalidateAll, 0 after executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never mark this binding dirty.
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

/*
 * Maps the root RelativeLayout, a refresh layout, a list, a content layout and two texts into
 * PreviewChatActivityBinding, then keeps a public dirty flag that the scheduled bind pass clears
 * without writing to any view.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for h_activity_preview_chat: the message list in its pull-to-refresh layout and the
 * forward bar under it. It binds no variables.
 */
public class ChatPreviewBinding extends PreviewChatActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (root_layout); the other ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots do not follow the superclass order: refresh_layout at 1 is passed fourth and
        // content_layout at 3 is passed second, so any change here must be matched in the cast
        // list. title_view and subtitle_view are both TextViews, so swapping slots 4 and 5 would
        // swap them with no error.
        sViewsWithIds.put(com.fennoza.chat.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.recycler_view, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.content_layout, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.title_view, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.subtitle_view, 5);
    }

    public ChatPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. The null sIncludes means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ChatPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: rootLayout, contentLayout,
        // recyclerView, refreshLayout, titleView, subtitleView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout holds slot 0, the root itself, so its plain tag is cleared before setRootTag
        // stores this binding on root.
        this.rootLayout.setTag(null);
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
            // True while any bit is set: from construction, when the field starts at all ones and
            // invalidateAll sets it to 1, until executeBindings sets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass writes nothing to the views, so resetting the flag is all it does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

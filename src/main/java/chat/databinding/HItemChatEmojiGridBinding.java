/*
 * Finds the emoji cell's views once, when the binding is built, and passes the icon and text views
 * to the parent class; the root frame is kept here. Rebinding only clears a dirty flag, because
 * setVariable, onFieldChange and executeBindings put no data into the views.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/** Binds R.layout.h_item_chat_emoji_grid: one emoji cell. */
public class HItemChatEmojiGridBinding extends ChatEmojiGridBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings returns: iv_icon lands in slot 1 and
        // emoji_text in slot 2, the slots the private constructor casts, while slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.emoji_text, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HItemChatEmojiGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2, so mapping another id needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HItemChatEmojiGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The cast needs the layout root to be a FrameLayout; any other root type throws
        // ClassCastException here, during construction.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is assigned, not ORed, so one bit replaces whatever was set; requestRebind
            // then schedules a pass that ends in executeBindings, which clears it.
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
     * Java runs this initializer after the parent constructor returns, so the constructor's later
     * invalidateAll call sets the first value the binding works with, 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

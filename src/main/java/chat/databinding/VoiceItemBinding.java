/*
 * Binds a layout whose MaxWidthRelativeLayout root and a TextView are handed to
 * ChatOtherVoiceItemBinding's constructor. The constructor then clears the tag of the inherited
 * bubbleLayout and schedules a first rebind. mapBindings fills a 2-slot array before the super
 * call, and since no variables are bound only the dirty flag changes.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoza.chat.R;

public class VoiceItemBinding extends ChatOtherVoiceItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_voice fills slot 1, the TextView argument, and the root takes slot 0.
        sViewsWithIds.put(R.id.tv_voice, 1);
    }

    public VoiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to super as the first argument instead of to a field in this class.
        super(bindingComponent, root, 0
            , (com.fennoza.chat.widget.MaxWidthRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.bubbleLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

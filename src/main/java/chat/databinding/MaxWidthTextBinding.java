package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

/**
 * Binds a layout whose root is a MaxWidthRelativeLayout, kept by the superclass as contentLayout,
 * with one TextView inside it. mapBindings fills the root at slot 0 and the text at slot 1. The
 * array constructor casts both, clears the root tag and requests a first rebind. No variables are
 * bound, so executeBindings only resets the dirty flag.
 */
public class MaxWidthTextBinding extends ChatOtherDefaultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_text takes slot 1, the only mapped id.
        sViewsWithIds.put(R.id.tv_text, 1);
    }

    public long mDirtyFlags = -1L;

    public MaxWidthTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 2 slots: the root at 0 and tv_text at 1.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MaxWidthTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Slot 0 must be a MaxWidthRelativeLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (MaxWidthRelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // contentLayout is the root, so this clears the root's tag ahead of setRootTag.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

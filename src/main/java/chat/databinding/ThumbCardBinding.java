package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Binds a CardView root that holds one thumbnail ImageView and passes it to the superclass.
 * mapBindings places the root at slot 0 and ivThumb at slot 1. The array constructor casts both,
 * clears the root tag, tags the root with this binding and requests a rebind. No variables are
 * bound, so each rebind only resets the flag.
 */
public class ThumbCardBinding extends DynamicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivThumb is the only mapped id and goes to slot 1.
        sViewsWithIds.put(R.id.ivThumb, 1);
    }

    // views

    @NonNull
    public final CardView root;

    public long mDirtyFlags = -1L;

    public ThumbCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 2 slots: the root at 0 and the thumbnail at 1.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ThumbCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // Slot 0 must be a CardView for this cast to succeed.
        this.root = (CardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs last so the rebind is requested on a fully set-up binding.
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
            // Resets to 0, so hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

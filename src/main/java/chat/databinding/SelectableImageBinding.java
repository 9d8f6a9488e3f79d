package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.AutoHeightImageView;

/**
 * Binds a FrameLayout root that holds an AutoHeightImageView picture and a selection ImageView,
 * and passes both to the superclass. The short constructor maps them by id into a 3-slot array.
 * The array constructor casts them, clears the root tag, sets this binding as the root tag and
 * requests a first rebind. No variables are bound, so executeBindings only clears the dirty flag.
 */
public class SelectableImageBinding extends GitAllItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_img takes slot 1 and iv_select takes slot 2; slot 0 is left for the root.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
    }

    // views

    @NonNull
    public final FrameLayout root;

    public long mDirtyFlags = -1L;

    public SelectableImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // 3 slots: the root plus the two mapped views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SelectableImageBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // Slot 1 must be an AutoHeightImageView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (AutoHeightImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 marks the single dirty state that this binding tracks.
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
        // Always returns true, whatever the id, because no variable is stored.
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

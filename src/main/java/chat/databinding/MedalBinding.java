package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Binds a FrameLayout root that holds two ImageViews, a medal image and a new-item marker, and
 * passes both to the superclass. The short constructor maps them by id into a 3-slot array. The
 * array constructor casts them, tags the root with this binding and marks everything dirty. There
 * are no variables or observable fields, so each rebind only clears the flag.
 */
public class MedalBinding extends MateInfoMedalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_medal gets slot 1 and iv_new gets slot 2; these indexes are the ones read in the
        // array constructor.
        sViewsWithIds.put(R.id.iv_medal, 1);
        sViewsWithIds.put(R.id.iv_new, 2);
    }

    // views

    @NonNull
    public final FrameLayout root;

    public long mDirtyFlags = -1L;

    public MedalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root) {
        // 3 is the highest slot, 2, plus one.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MedalBinding(androidx.databinding.DataBindingComponent bindingComponent,
                        View root, Object[] bindings) {
        // Passed in slot order, 1 then 2, matching the superclass parameters.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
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
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it now.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so a change never needs a
        // rebind.
        return false;
    }

}

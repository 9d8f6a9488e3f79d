/*
 * Concrete binding whose root is a RoundLinearLayout holding four id'd views; mapBindings finds
 * them in one pass and hands them to the superclass constructor. There are no variables or
 * expressions: invalidateAll sets dirty flag 0x1 and requests a rebind, and executeBindings only
 * clears the flags. hasPendingBindings reports whether that clearing has happened yet.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.library.views.roundview.RoundLinearLayout;

public class ItemProgressBinding extends VideoComposerFloatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers are tv_name 1, progress 2, iv_close 3 and tv_progress 4; with the root
        // in slot 0, the array size is 5.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
    }
    // views
    @NonNull
    public final RoundLinearLayout roundRoot;

    public ItemProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 (iv_close)
        // first, then slots 2, 1 and 4. Each cast must match the view type in the layout or it
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.roundRoot = (RoundLinearLayout) bindings[0];
        this.roundRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones initial dirty value with
        // 0x1 and schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

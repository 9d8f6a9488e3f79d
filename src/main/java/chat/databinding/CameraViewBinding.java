/*
 * Binds a layout whose root view is itself a JCameraView, handing that root to the parent binding
 * as cameraView. The two-argument constructor scans the root with mapBindings, and the
 * three-argument one wires the result and marks the binding dirty. executeBindings then only
 * clears the flag, because no variables or observable fields exist.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cjt2325.cameralibrary.JCameraView;

public class CameraViewBinding extends ShootVideoActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        viewIdMap = null;
    }

    public CameraViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and no id map, the array holds only index 0, the root. A root that is
        // not a JCameraView fails the cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, bindingIncludes, viewIdMap));
    }
    public CameraViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (JCameraView) bindings[0]
            );
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.cameraView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout whose root view is itself a SurveyView, passing it to MineSurveyItemBinding as
 * surveyView. The two-argument constructor collects the root through mapBindings, and the
 * three-argument one casts and wires it. With no variables or observable fields, executeBindings
 * only resets dirtyFlags.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.widget.SurveyView;

public class SurveyViewBinding extends MineSurveyItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        viewIdMap = null;
    }

    public SurveyViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 and a null id map give an array holding only the root at index 0. A root of
        // another type fails the SurveyView cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, bindingIncludes, viewIdMap));
    }
    public SurveyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SurveyView) bindings[0]
            );
        this.surveyView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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

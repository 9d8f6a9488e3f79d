/*
 * Binds a row layout of two image views and two text views under a LinearLayout root, with no
 * variables or expressions. The two-argument constructor maps the view tree into a five-slot array
 * through sViewsWithIds and passes the child views to the superclass. The rest only tracks a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

public class ItemMessageStatusBinding extends ChatVoiceCounterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mboundView0;

    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 belongs to the root layout, so the ids take 1 to 4 and mapBindings is asked for 5
        // slots. A new id needs the next index and a larger count.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_error, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
    }

    public ItemMessageStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMessageStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not slot order: iv_error
        // (slot 2), iv_icon (1), tv_text (4), then tv_time (3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // found from the view.
        this.mboundView0.setTag(null);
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
            // There are no expressions to evaluate, so a pass only clears the flag. For example,
            // the constructor leaves 0x1, hasPendingBindings returns true, and after this runs it
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the views of HistoryMsgHeadBinding from a bound layout and tracks whether a rebind is
 * pending with one dirty flag. The first constructor has mapBindings collect views into a
 * seven-slot array, using sViewsWithIds to place each view id. The second constructor casts the
 * slots into the superclass's view arguments. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings clears the flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class SearchBarBindingImpl extends HistoryMsgHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 go to the listed ids; slot 0 is not in this map, and the constructor reads
        // it as a RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
         sViewsWithIds.put(R.id.iv_clear, 4);
         sViewsWithIds.put(R.id.tv_empty_tip, 5);
         sViewsWithIds.put(R.id.iv_empty, 6);
    }

    public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover every slot the next constructor reads, from bindings[0] to
        // bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the view's tag, then tags root so the binding can be found from its root view.
        this.layoutRight.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1, so hasPendingBindings returns true until executeBindings runs and
        // sets it back to 0.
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
        boolean variableSet = true;
            // Accepts any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // all bits set until the first invalidateAll()
    public  long dirtyFlags = 0xffffffffffffffffL;
}

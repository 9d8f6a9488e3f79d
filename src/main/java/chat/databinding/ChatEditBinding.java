/*
 * Binds a layout whose root is a LinearLayout by finding five child views by id and passing them
 * to the superclass constructor. The first constructor calls mapBindings to fill a six-slot array,
 * with slot 0 for the root and slots 1 to 5 keyed by sViewsWithIds. The second constructor casts
 * those slots and schedules a rebind. No variables or observed fields exist, so the dirty flag
 * only records whether that first rebind has run.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.library.views.roundview.RoundEditText;

public class ChatEditBinding extends WordChainResultThemeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Each value is the array slot mapBindings fills for that id. Slot 0 is left for the root,
        // so the size of 6 passed in the first constructor must stay above the highest index, here
        // 5.
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.tv_length, 2);
        sViewsWithIds.put(R.id.ll_author, 3);
        sViewsWithIds.put(R.id.tv_chains_counter, 4);
        sViewsWithIds.put(R.id.tv_author, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ChatEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChatEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the superclass constructor's parameters, not in index order.
        // Swapping two of them would hand a view to the wrong field, or fail the cast where the
        // types differ.
        super(bindingComponent, root, 0
            , (RoundEditText) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings is done with the root, so its tag is reset before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has its own flag. hasPendingBindings keeps
                // reporting true until executeBindings sets the flags back to 0.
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
}

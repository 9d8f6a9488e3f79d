/*
 * Fills the organization department binding from an inflated tree. mapBindings gathers five views
 * into slots 0 to 4, and the constructor hands three of them to the parent. It keeps the root
 * LinearLayout and a FrameLayout container as its own fields. The constructor clears their tags,
 * tags the root with this binding and schedules a rebind. The dirty flag is then the only state,
 * cleared by executeBindings.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

public class OrganizationDepartmentBindingImpl extends OrganizationDepartmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 4; slot 0 is the root, and slot 1, the frame container, has no id
        // entry, so mapBindings has to find it another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final FrameLayout flContainer;

    public OrganizationDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4, the root and container included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrganizationDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is et_search, 2 is ll_search and 4 is recyclerView, matching the map above.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // llRoot and flContainer live only in this class, so code typed as the abstract binding
        // cannot reach them.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.flContainer = (FrameLayout) bindings[1];
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending; requestRebind then schedules executeBindings, which
                // resets this to 0.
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
        // No observable field is tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

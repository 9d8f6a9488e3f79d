/*
 * Binds a container layout that nests the c_view_avatar_list layout and also holds a RecyclerView.
 * The includes table has mapBindings put the nested ViewAvatarListBinding in slot 1 of a
 * three-slot array. The id table puts the RecyclerView in slot 2, and slot 0 is the root
 * LinearLayout. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's own state first and then pass the call on to avatarList.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennoza.contact.R;

public class ContainerAvatarListBinding extends ContainerAvatarListBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The size 3 matches the slot array. setIncludes(0, ...) places the included layout under
        // the view in slot 0, the root, and gives it slot 1 with layout c_view_avatar_list.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
            new String[] {"c_view_avatar_list"},
            new int[] {1},
            new int[] {R.layout.c_view_avatar_list});
        viewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 2, after the include's slot 1.
        viewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final contact.databinding.ViewAvatarListBinding avatarList;

    public ContainerAvatarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ContainerAvatarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The nested binding is registered with setContainedBinding before invalidateAll below
        // calls into it.
        this.avatarList = (contact.databinding.ViewAvatarListBinding) bindings[1];
        setContainedBinding(this.avatarList);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated together with this one, so both are marked for the
        // next pass.
        avatarList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this container.
        if (avatarList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout follows the same lifecycle as this
        // binding.
        avatarList.setLifecycleOwner(lifecycleOwner);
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
        // Clears this binding's flag, then has the nested binding run its own pending bindings in
        // the same pass.
        executeBindingsOn(avatarList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

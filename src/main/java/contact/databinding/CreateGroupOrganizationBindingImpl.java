/*
 * Concrete binding for the group-creation screen, which embeds c_view_avatar_list as an included
 * child binding. The static tables reserve four slots for mapBindings: slot 0 is the root, slot 1
 * is ll_search, slot 2 is the include and slot 3 is the expandable list. Each lifecycle step is
 * passed on to the child binding so both stay in step. invalidateAll marks both dirty,
 * hasPendingBindings checks both, and executeBindings clears this binding's flag before running
 * the child's pass. setLifecycleOwner is also passed to the child.
 */
package contact.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoza.contact.R;

public class CreateGroupOrganizationBindingImpl extends CreateGroupOrganizationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count and must equal the number given to mapBindings in the two-argument
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root. Its binding goes to slot 2 and is inflated from
        // c_view_avatar_list.
        sIncludes.setIncludes(0, 
            new String[] {"c_view_avatar_list"},
            new int[] {2},
            new int[] {R.layout.c_view_avatar_list});
        // Slot 2 does not appear here because the include table fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.expandable_list_view, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout llSearch2;
    @Nullable
    public final contact.databinding.ViewAvatarListBinding includedBinding;

    public CreateGroupOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns the four-slot array whose entries the next constructor casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CreateGroupOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.includedBinding = (contact.databinding.ViewAvatarListBinding) bindings[2];
        // Registers the include as a child binding, so the parent tracks it alongside its own
        // views.
        setContainedBinding(this.includedBinding);
        this.llSearch2 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag puts this binding on the root.
        this.llSearch2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated before this binding schedules its pass, so the scheduled pass
        // sees both marked dirty.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when this binding's own flag is clear, because a set flag
        // already answers true.
        if (includedBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both bindings follow one lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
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
        // This binding writes nothing of its own, so its pass consists of running the child's
        // pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

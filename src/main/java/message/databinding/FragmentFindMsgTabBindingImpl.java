/*
 * Concrete binding for the find-message tab layout. The two-argument constructor collects eight
 * views in one mapBindings pass. The three-argument constructor hands seven of them to the parent
 * in its parameter order and keeps the root LinearLayout itself. A dirty flag under this object's
 * lock records a pending rebind. With no variables or observed fields, executeBindings only resets
 * that flag.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.message.R;

public class FragmentFindMsgTabBindingImpl extends FragmentFindMsgTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Assigns slots 1 to 7 to the seven id-bearing views; slot 0 holds the root.
        viewsWithIds = new SparseIntArray();
        FragmentFindMsgTabBindingImpl.viewsWithIds.put(R.id.ll_select, 1);
        FragmentFindMsgTabBindingImpl.viewsWithIds.put(R.id.iv_select, 2);
        FragmentFindMsgTabBindingImpl.viewsWithIds.put(R.id.tv_title, 3);
        FragmentFindMsgTabBindingImpl.viewsWithIds.put(R.id.iv_right, 4);
        FragmentFindMsgTabBindingImpl.viewsWithIds.put(R.id.view_line, 5);
        FragmentFindMsgTabBindingImpl.viewsWithIds.put(R.id.rv_msg, 6);
        FragmentFindMsgTabBindingImpl.viewsWithIds.put(R.id.tv_empty_tip, 7);

    }

    /**
     * The root is kept on this subclass, so it is unreachable through the abstract type.
     */
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public FragmentFindMsgTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public FragmentFindMsgTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Argument order follows the parent's fields, not the slot numbers. For example, ivRight
        // comes first yet reads slot 4, where iv_right was registered.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (View) bindings[5]);
        // Replaced at once by invalidateAll, which sets the flag to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on. setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated here; resetting the flag is the only effect.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}

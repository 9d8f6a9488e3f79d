/*
 * Concrete binding for the message fragment layout. One mapBindings pass over a six-slot array
 * locates the divider, refresh layout, list, empty image and button. Those five go to the parent,
 * and the RelativeLayout root stays in this class. A dirty flag, guarded by this object's lock, is
 * set to 1 on construction and cleared by executeBindings, which binds no data.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennoza.message.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 5 are keyed by view id. base_iv_empty at 4 becomes ivEmpty and ai at 5
        // becomes btnAi.
        viewsWithIds = new SparseIntArray();
        FragmentMessageBindingImpl.viewsWithIds.put(R.id.view_line, 1);
        FragmentMessageBindingImpl.viewsWithIds.put(R.id.srfl_message, 2);
        FragmentMessageBindingImpl.viewsWithIds.put(R.id.rv_message, 3);
        FragmentMessageBindingImpl.viewsWithIds.put(R.id.base_iv_empty, 4);
        FragmentMessageBindingImpl.viewsWithIds.put(R.id.ai, 5);

    }

    /**
     * The root here is a RelativeLayout, held only on this subclass.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0 plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are read in reverse, 5 down to 1, to match the parent's parameter order.
        super(bindingComponent, root, 0, (Button) bindings[5], (ImageView) bindings[4], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2], (View) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag that located the root. setRootTag then stores this binding on it for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll use when writing the
            // flag.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Scheduling happens outside the synchronized block.
        requestRebind();
    }
}

/*
 * Concrete binding for a find-list room row. A single mapBindings pass fills ten slots, and the
 * constructor passes all of them, root included, to the parent in its field order. A lock-guarded
 * dirty flag marks a pending rebind. With no variables or observed fields, executeBindings only
 * clears the flag.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public class ItemFindRoomBodyBindingImpl extends ItemFindRoomBodyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Assigns slots 1 to 9. Slot 2 is registered under rl_avatar and is the view cast to
        // FrameLayout for flAvatar.
        viewsWithIds = new SparseIntArray();
        ItemFindRoomBodyBindingImpl.viewsWithIds.put(R.id.view_top, 1);
        ItemFindRoomBodyBindingImpl.viewsWithIds.put(R.id.rl_avatar, 2);
        ItemFindRoomBodyBindingImpl.viewsWithIds.put(R.id.iv_avatar, 3);
        ItemFindRoomBodyBindingImpl.viewsWithIds.put(R.id.iv_online, 4);
        ItemFindRoomBodyBindingImpl.viewsWithIds.put(R.id.tv_join, 5);
        ItemFindRoomBodyBindingImpl.viewsWithIds.put(R.id.view_line, 6);
        ItemFindRoomBodyBindingImpl.viewsWithIds.put(R.id.tv_name, 7);
        ItemFindRoomBodyBindingImpl.viewsWithIds.put(R.id.tv_intro, 8);
        ItemFindRoomBodyBindingImpl.viewsWithIds.put(R.id.tv_desc, 9);

    }

    /**
     * Nonzero means a rebind is pending; it is only read or written while holding this instance's
     * lock.
     */
    public long dirtyFlags;

    public ItemFindRoomBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public ItemFindRoomBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order differs from argument order. For example, tvDesc reads slot 9 (tv_desc) and
        // viewTop reads slot 1 (view_top).
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[2]
        , (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5],
                 (TextView) bindings[7], (View) bindings[6], (View) bindings[1]);
        this.dirtyFlags = -1;
        // rootLayout is the parent's field, filled from bindings[0] above. Its tag is cleared
        // before setRootTag stores the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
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
            // No view is updated; only the pending state is reset.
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

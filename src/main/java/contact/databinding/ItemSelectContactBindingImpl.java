/*
 * Concrete row binding that resolves nine views by id into the slots returned by mapBindings,
 * casts each to its widget type and passes them to the superclass in that class's parameter order.
 * It also keeps the RelativeLayout root itself. With no variables declared, the bind cycle only
 * sets, clears and reads one dirty flag.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public class ItemSelectContactBindingImpl extends ItemSelectContactBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots follow the order of the puts, from iv_select at 1 through iv_more at 9, with 0
        // left for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_select, 1);
        viewsWithIds.put(R.id.rl_avatar, 2);
        viewsWithIds.put(R.id.iv_avatar, 3);
        viewsWithIds.put(R.id.iv_online, 4);
        viewsWithIds.put(R.id.rl_name, 5);
        viewsWithIds.put(R.id.tv_name, 6);
        viewsWithIds.put(R.id.iv_icon, 7);
        viewsWithIds.put(R.id.tv_job, 8);
        viewsWithIds.put(R.id.iv_more, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemSelectContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public ItemSelectContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced reordering: the superclass takes the avatar image first, which is iv_avatar in
        // slot 3, then iv_icon at 7, iv_more at 9, iv_online at 4 and iv_select at 1; the texts
        // come last, tv_job at 8 and tv_name at 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag so that setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between construction and the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every change because nothing is observed.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

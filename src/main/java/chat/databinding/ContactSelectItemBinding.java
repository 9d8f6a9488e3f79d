/*
 * Binds a ConstraintLayout-rooted layout to ItemRoomCreateBinding, passing the iv_avatar and
 * iv_select ImageViews and the tv_name TextView that mapBindings finds through viewIdMap. No data
 * is bound: mDirtyFlags alone tracks a pending rebind, set by invalidateAll at the end of
 * construction and cleared by executeBindings.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

public class ContactSelectItemBinding extends ItemRoomCreateBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_avatar, 1);
        viewIdMap.put(R.id.iv_select, 2);
        viewIdMap.put(R.id.tv_name, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Read and written only inside synchronized (this), so a flag set in invalidateAll is seen by
     * hasPendingBindings on another thread.
     */
    public long mDirtyFlags = -1L;

    public ContactSelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public ContactSelectItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clearing the root's tag removes the marker mapBindings used to place it in slot 0, and
        // setRootTag then stores this binding on the view so it can be looked up from it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

/*
 * Binds a LinearLayout-rooted layout with two TextViews to ItemIcardOrganizationChildrenBinding,
 * gathering them with mapBindings into a three-slot array. Nothing is bound beyond view
 * references: mDirtyFlags starts at -1 so a pass is pending, invalidateAll sets it and requests a
 * rebind, and executeBindings resets it to 0.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

public class JuniorNameBinding extends ItemIcardOrganizationChildrenBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_name, 1);
        viewIdMap.put(R.id.tv_junior, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public JuniorNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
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
        // Returns true for any id while storing nothing, so a caller sees every variable as
        // accepted.
        return true;
    }

    public JuniorNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // tv_junior (slot 2) is passed before tv_name (slot 1) to match the superclass parameters.
        // Both are TextViews, so swapping them would compile but cross the two fields.
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

/*
 * Binds the place row layout: the static table puts the title text, the detail text and the check
 * image in slots 1 to 3, mapBindings fills a four-slot array with the root at 0, and the private
 * constructor passes slots 1 to 3 to the base class. No variables are held, so a rebind only sets
 * and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

/** Binds w_item_location_poi. It declares no variables. */
public class LocationPoiItemBindingImpl extends LocationPoiItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_detail, 2);
        viewIdMap.put(R.id.iv_select, 3);
    }

    public LocationPoiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingIncludes, viewIdMap));
    }

    private LocationPoiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted by returning true, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but field initializers run before the constructor body, so
     * invalidateAll there replaces it with 1 and a new binding reports one pending rebind until
     * executeBindings clears it.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
}

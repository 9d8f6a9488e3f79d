/*
 * Creates the concrete binding for a seven-view search layout with a FrameLayout root, and extends
 * CloudStorageBinding. One tree scan fills a seven-slot array. Slots 2 to 6 come from view ids,
 * while slots 0 and 1 are found by tag and kept in this class's own fields. Five views go to the
 * superclass. The dirty-flag methods only drive the ViewDataBinding refresh cycle, because no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public class NearbySearchBinding extends CloudStorageBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent here because the FrameLayout root and the inner LinearLayout
        // carry no id and are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.rv_type, 3);
        sViewsWithIds.put(R.id.ll_nea, 4);
        sViewsWithIds.put(R.id.rv_near, 5);
        sViewsWithIds.put(R.id.iv_new, 6);
    }
    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;

    public NearbySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 covers the highest slot, 6, which belongs to iv_new.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NearbySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives iv_new, ll_nea, ll_search, rv_near, then rv_type. ll_search is
        // cast only to View, so it arrives without any layout-specific type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (View) bindings[2]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            );
        // Holds the root, and clears its tag now that mapping is finished.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Holds the LinearLayout found by tag in slot 1, and clears that tag as well.
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

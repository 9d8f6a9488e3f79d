/*
 * Binds a layout rooted in a LinearLayout that holds a map container, a locate icon, a
 * RecyclerView and a RelativeLayout. It fills the fields of its parent type from a five-slot array
 * built by mapBindings. The three id-tagged views take slots 2 to 4. The RelativeLayout in slot 1
 * has no entry in the id table. The constructor clears the tags on the root and on rlRoot,
 * registers the binding on the root and marks it dirty. executeBindings then only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public class MapLocateBinding extends ActivityLocationWaitSendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is the RelativeLayout.
        // mapBindings fills slot 1 from a tag on that view itself rather than from this table.
        sViewsWithIds.put(R.id.flMapView, 2);
        sViewsWithIds.put(R.id.iv_locate, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public MapLocateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers slots 0 to 4: root, RelativeLayout, map container, locate icon and
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MapLocateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go up in the parent's order: map container, icon, list, then the slot-1
        // RelativeLayout last. The order differs from slot order, so each cast names its slot
        // explicitly.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rlRoot's tag is cleared along with the root's, because both carried tags that
        // mapBindings read.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to 0x1 and schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this returns true until executeBindings has cleared the flags.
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
            // The rebind only zeroes the flags, so the views keep whatever state callers give
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the fields of ActivityCloudStorageNewSpaceBinding from a layout with a RelativeLayout root
 * that holds an avatar row and image, two EditTexts, a RecyclerView, a TextView and a plain View.
 * mapBindings builds a nine-slot array, and the constructor casts each slot into the parent's
 * parameter order. It then clears the tags of layoutBottom and the root and registers the binding
 * on the root. The dirty flag only records whether a rebind is pending, and executeBindings
 * updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public class ProfileEditBindingImpl extends ActivityCloudStorageNewSpaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids occupy slots 2 to 8; slot 1 is not in this table, and slot 0 is the root.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.ll_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tv_check, 8);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Declared after rootLayout but, like every instance field here, it is set only once the super
     * constructor returns; invalidateAll then lowers it from -1 to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes in as the second LinearLayout. tv_name and tv_description are cast to
        // EditText rather than TextView, so the views at those ids must be EditTexts or the cast
        // throws.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.view.View) bindings[2]
        );
        this.layoutBottom.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
}

/*
 * Concrete binding for the medal item layout. mapBindings walks the inflated tree into a 6-slot
 * array using the static id table. The constructor casts the slots into the superclass view fields
 * plus this class's own rootLayout. With no variables or observed fields, the only state is
 * mDirtyFlags under the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import androidx.databinding.DataBindingComponent;

public class MedalItemBindingImpl extends MedalItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // slots in the bindings array for the views that only need an id lookup
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_picture takes slot 1 even though ivPicture is the third superclass parameter; the
        // constructor reads by slot, not by order.
        sViewsWithIds.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_medal, 3);
        sViewsWithIds.put(R.id.tv_medal, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    // non-zero while bindings are pending; starts with every bit set
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MedalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MedalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivAvatar reads slot 2, ivMedal slot 3 and ivPicture slot 1, then the two TextViews read
        // slots 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that identified the root for mapBindings, then setRootTag links the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value makes hasPendingBindings true; requestRebind then asks for a
                // scheduled pass.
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
        // Accepts any id and value without storing them, since no variables exist.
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
            // Clears the pending state; there are no view values to update.
            mDirtyFlags = 0;
        }
    }
}

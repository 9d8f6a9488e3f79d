/*
 * Binds a layout rooted in a ConstraintLayout with two ImageViews and a TextView, and hands them
 * to ItemContactChildBinding. The view constructor lets mapBindings fill a four-slot array by the
 * ids in viewIdMap. The array constructor casts the slots, tags the root with this binding and
 * calls invalidateAll. With no variables or observable fields, a rebind only clears mDirtyFlags.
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

public class ContactSelectConstraintBinding extends ItemContactChildBinding {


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
    public long mDirtyFlags = -1L;

    public ContactSelectConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // An array size of 4 covers slots 1 to 3 of viewIdMap plus slot 0, the root that is cast
        // as ConstraintLayout.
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
        // Returns false for every field, which matches the local field count of 0 passed to the
        // superclass, so no observed change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public ContactSelectConstraintBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

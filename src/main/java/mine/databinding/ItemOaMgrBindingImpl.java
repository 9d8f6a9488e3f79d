/*
 * Hands the m_item_oa_mgr views to the parent binding after mapBindings places them by id into a
 * five-slot array, with slot 0 holding the root LinearLayout. No variables are bound, so the
 * single dirty bit only marks a pending first pass, and executeBindings clears it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public class ItemOaMgrBindingImpl extends ItemOaMgrBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four ids fill slots 1 to 4, so together with the root the array needs 5 entries, which is
    // the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_wrapper, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_status, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts with all bits set; in this class it is read and written only under the lock on this.
   */
  public long mDirtyFlags = -1L;

  public ItemOaMgrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemOaMgrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // divider comes first among the parent's fields but occupies the last slot, 4, which the table
    // gives to R.id.divider.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so one pass runs after construction.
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
  /* flag mapping
        flag 0 (0x1L): null
  flag mapping end*/
}

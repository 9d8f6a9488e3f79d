/*
 * Fills the location search binding from an inflated view tree and tracks whether a rebind is
 * pending. The two-argument constructor collects the views into a four-slot array through
 * ViewDataBinding.mapBindings and sViewsWithIds. The array constructor then hands the slots to the
 * base class. No variables are bound, so mDirtyFlags, guarded by the instance lock, is the only
 * changing state. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public class ActivityLocationSearchBindingImpl extends ActivityLocationSearchBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is not in this map; the constructor reads it as the root layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static  {
    sViewsWithIds.put(R.id.et_search,1);
    sViewsWithIds.put(R.id.tv_cancel,2);
    sViewsWithIds.put(R.id.recyclerView,3);
  }

  /**
   * Starts at -1 but is set to 1 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityLocationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With a size of 4 the array has slots 0 to 3: 0 is the root, 1 et_search, 2 tv_cancel, 3
    // recyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // etSearch takes slot 1, recyclerView slot 3 and tvCancel slot 2. The parameter order
    // therefore does not follow slot order.
    super(bindingComponent, root, 0, (EditText) bindings[1],
        (RecyclerView) bindings[3],
        (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to root once the root layout's tag has been cleared.
    this.setRootTag(root);
    // Leaves the binding dirty, so a rebind is pending right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
      // Accepts any id and ignores the value, always reporting true.
      return true;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag, with no view updates, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}

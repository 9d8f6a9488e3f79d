/*
 * Fills the location search item binding from an inflated view tree and tracks whether a rebind is
 * pending. The two-argument constructor collects the views into a four-slot array through
 * ViewDataBinding.mapBindings and sViewsWithIds. The array constructor then hands the slots to the
 * base class. No variables are bound, so mDirtyFlags under the instance lock is the only state.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public class ItemLocationSearchBindingImpl extends ItemLocationSearchBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is left out; the constructor reads it as the root RelativeLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static  {
    sViewsWithIds.put(R.id.tv_title,1);
    sViewsWithIds.put(R.id.tv_detail,2);
    sViewsWithIds.put(R.id.iv_select,3);
  }

  /**
   * The -1 here is replaced by 1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  public ItemLocationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With a size of 4 the array has slots 0 to 3: 0 is the root, 1 tv_title, 2 tv_detail, 3
    // iv_select.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // ivSelect takes slot 3, tvDetail 2 and tvTitle 1, matching the base parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to root after clearing the root layout's tag.
    this.setRootTag(root);
    // Leaves a rebind pending right after construction.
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
      // Returns true for any id and keeps nothing.
      return true;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag, after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}

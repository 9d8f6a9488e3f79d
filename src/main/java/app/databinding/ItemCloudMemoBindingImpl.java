/*
 * Fills the cloud memo item binding from an inflated view tree and tracks whether a rebind is
 * pending. The two-argument constructor collects the views into a four-slot array via
 * ViewDataBinding.mapBindings and sViewsWithIds. The array constructor passes the slots to the
 * base class. No variables are bound, so the only state is mDirtyFlags, read and written under the
 * instance lock. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public class ItemCloudMemoBindingImpl extends ItemCloudMemoBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is not mapped here; the constructor reads it as the root RelativeLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static  {
    sViewsWithIds.put(R.id.tv_title,1);
    sViewsWithIds.put(R.id.tv_time,2);
    sViewsWithIds.put(R.id.tv_content,3);
  }

  /**
   * Set from -1 to 1 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  public ItemCloudMemoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With a size of 4 the array has slots 0 to 3: 0 is the root, 1 tv_title, 2 tv_time, 3
    // tv_content.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemCloudMemoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvContent gets slot 3, tvTime 2 and tvTitle 1, so the slots are passed in reverse order.
    super(bindingComponent, root, 0, (TextView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to root after the root layout's tag is cleared.
    this.setRootTag(root);
    // A rebind is pending from construction on.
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
      // Ignores the id and the value and returns true.
      return true;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all this does; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}

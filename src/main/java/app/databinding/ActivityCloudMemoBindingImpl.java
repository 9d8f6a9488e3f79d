/*
 * Fills the cloud memo binding from an already-inflated view tree and tracks whether a rebind is
 * pending. The two-argument constructor collects the views into a five-slot array with
 * ViewDataBinding.mapBindings, guided by sViewsWithIds. The array constructor then passes the
 * slots to the base class in its parameter order. No variables are bound, so mDirtyFlags is the
 * only state. invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public class ActivityCloudMemoBindingImpl extends ActivityCloudMemoBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 4 are used here; slot 0 is left for the root, which the constructor reads as
   * rootLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static  {
    sViewsWithIds.put(R.id.rl_search,1);
    sViewsWithIds.put(R.id.recyclerView,2);
    sViewsWithIds.put(R.id.ll_empty,3);
    sViewsWithIds.put(R.id.tv_empty,4);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll call sets it to 1 before the binding is
   * handed out.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityCloudMemoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With a size of 5 the array has slots 0 to 4: 0 is the root, 1 rl_search, 2 recyclerView, 3
    // ll_empty, 4 tv_empty.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityCloudMemoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order: llEmpty takes slot 3, recyclerView 2,
    // rlSearch 1 and tvEmpty 4.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3],
        (RecyclerView) bindings[2],
        (View) bindings[1],
        (TextView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to root after the root layout's own tag has been cleared.
    this.setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings reports true until the first executeBindings.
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
      // Returns true for any id and ignores the value; nothing is stored.
      return true;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag and writes no view. After this, hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}

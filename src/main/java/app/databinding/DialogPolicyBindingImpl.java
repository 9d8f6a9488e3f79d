/*
 * Fills the policy dialog binding from an inflated view tree and tracks whether a rebind is
 * pending. The two-argument constructor collects the views into a five-slot array with
 * ViewDataBinding.mapBindings and sViewsWithIds. The array constructor passes the slots to the
 * base class. No variables are bound, so mDirtyFlags alone changes, always under the instance
 * lock. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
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

import com.fennoza.work.R;

public class DialogPolicyBindingImpl extends DialogPolicyBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is absent here and is read by the constructor as the root layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static  {
    sViewsWithIds.put(R.id.tv_title,1);
    sViewsWithIds.put(R.id.tv_content,2);
    sViewsWithIds.put(R.id.tv_no,3);
    sViewsWithIds.put(R.id.tv_agree,4);
  }

  /**
   * The initial -1 is replaced with 1 by the constructor's invalidateAll call.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public DialogPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With a size of 5 the array has slots 0 to 4: 0 is the root, 1 tv_title, 2 tv_content, 3
    // tv_no, 4 tv_agree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in reverse-ish order to match the base parameters: tvAgree gets slot 4,
    // tvContent 2, tvNo 3 and tvTitle 1. Swapping any two would compile, because all four are
    // TextView.
    super(bindingComponent, root, 0, (TextView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to root after the root layout's tag has been cleared.
    this.setRootTag(root);
    // Starts the binding dirty, so a rebind is pending from the start.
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
      // Returns true for any id without storing the value.
      return true;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no text is set. hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
}

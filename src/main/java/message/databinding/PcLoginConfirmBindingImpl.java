/*
 * Concrete PC login confirm binding. The short constructor maps the screen into a six-slot array
 * and passes it to the long one, which casts the slots into the parent's fields and keeps the
 * ConstraintLayout root separately. It then clears the root's tag, records this binding on the
 * root, and marks itself dirty. The layout has no variables, so a binding pass only resets the
 * flag.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public class PcLoginConfirmBindingImpl extends PcLoginConfirmBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Five child ids fill slots 1 to 5 and the root takes slot 0, so mapBindings is sized 6.
    sViewsWithIds.put(R.id.iv_finish, 1);
    sViewsWithIds.put(R.id.iv_pc, 2);
    sViewsWithIds.put(R.id.tv_pc, 3);
    sViewsWithIds.put(R.id.tv_login, 4);
    sViewsWithIds.put(R.id.tv_quit, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PcLoginConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public PcLoginConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // loginText comes from slot 4 (tv_login) and pcText from slot 3 (tv_pc); argument order
    // follows the parent's parameters, not the map.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the flag is set only after every field is assigned; requestRebind then
    // schedules an executeBindings pass.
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
        // Reads the flag under the same lock used by invalidateAll and executeBindings, so a
        // 64-bit value is never seen half written.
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

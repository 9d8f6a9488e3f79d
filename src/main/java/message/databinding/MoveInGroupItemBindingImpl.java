/*
 * Concrete move-into-group binding. The short constructor maps the row into a three-slot array;
 * the long one casts the slots into the parent's two fields plus its own root field, then marks
 * the binding dirty. No variables or observed fields exist, so the flag only drives the standard
 * pending-bindings cycle.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public class MoveInGroupItemBindingImpl extends MoveInGroupItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two child ids take slots 1 and 2 after the root in slot 0, giving the count of 3 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.tv_group_name, 1);
    sViewsWithIds.put(R.id.iv_select, 2);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public MoveInGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public MoveInGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // iv_select in slot 2 is passed first and tv_group_name in slot 1 second, matching the
    // parent's parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Reports success for any variable id without storing anything, since this class holds no
      // variable fields.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole binding pass, after which hasPendingBindings returns
        // false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

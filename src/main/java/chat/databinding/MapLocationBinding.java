/*
 * Binds the location-message layout, a MaxWidthRelativeLayout root holding a title, a description
 * and a map container. Construction maps the views by id, passes three of them to the parent and
 * keeps the root. It then calls invalidateAll, which sets the dirty flag and requests a rebind.
 * The layout has no variables, so executeBindings only resets the flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class MapLocationBinding extends ItemChatMineLocationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final MaxWidthRelativeLayout rootLayout;

  // runtime flag
  public long mDirtyFlags = -1L;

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
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    // flMap takes slot 3, the highest, which is why mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.flMap, 3);
  }

  /**
   * Bindings constructor
   */
  public MapLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public MapLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go to the parent in reverse order, 3, 2, 1, to match its parameter order.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]
        );
    this.rootLayout = (MaxWidthRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds the forward-selection layout, a FrameLayout root holding a list and three text buttons.
 * The constructor looks the views up by id, hands the list and buttons to the parent type and
 * keeps the root. It then calls invalidateAll, which sets the dirty flag and requests a rebind.
 * There are no variables or observed fields, so executeBindings only clears that flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;
import com.fennoza.library.views.roundview.RoundTextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ForwardSelectBinding extends ActivityWordChainResultBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final FrameLayout rootFrame;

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
    // Each number is a slot in the array that mapBindings fills. Slot 0 is the root, so the four
    // ids take slots 1 to 4.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.tv_delete, 2);
    sViewsWithIds.put(R.id.tv_create_group, 3);
    sViewsWithIds.put(R.id.tv_send, 4);
  }

  /**
   * Bindings constructor
   */
  public ForwardSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 must be one more than the highest slot, 4 for tv_send, or the array would have no cell
    // for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ForwardSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so slot 3 is passed before
    // slot 2.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (RoundTextView) bindings[3],
        (RoundTextView) bindings[2],
        (RoundTextView) bindings[4]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // The root's layout tag is cleared first so that setRootTag can store this binding on the
    // root.
    this.rootFrame.setTag(null);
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

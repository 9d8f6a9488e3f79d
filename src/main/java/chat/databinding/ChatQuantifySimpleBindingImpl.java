package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * The binding of h_item_chat_quantify_simple: a single TextView with no inner ids, so mapBindings
 * fills only slot 0.
 */
public class ChatQuantifySimpleBindingImpl extends ChatQuantifySimpleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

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
    sViewsWithIds = null;
  }

  /**
   * Bindings constructor
   */
  public ChatQuantifySimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is 1, for the root alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ChatQuantifySimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root TextView itself is the superclass's only view.
    super(bindingComponent, root, 0,
        (TextView) bindings[0]
        );
    // Clears textView's tag before setRootTag attaches this binding to root.
    this.textView.setTag(null);
    setRootTag(root);
    // hasPendingBindings reports true until the scheduled executeBindings runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

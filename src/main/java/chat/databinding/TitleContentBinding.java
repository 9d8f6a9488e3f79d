/*
 * Connects the layout of ChatMineForwardItemBinding to a concrete view tree: a
 * MaxWidthRelativeLayout root holding two TextViews and a plain View found by id. The view
 * constructor maps them into a four-slot array; the array constructor passes them to the
 * superclass, clears the root's plain tag, stores the binding on the root and schedules a first
 * rebind. The dirty flags record only whether executeBindings has run, since nothing is bound to
 * expressions.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

public class TitleContentBinding extends ChatMineForwardItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final MaxWidthRelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.view_line, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
  }

  public TitleContentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  public TitleContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order puts tv_content (slot 3) first, then tv_title (slot 1) and view_line (slot
    // 2), which is cast only to View.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.rootLayout = (MaxWidthRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

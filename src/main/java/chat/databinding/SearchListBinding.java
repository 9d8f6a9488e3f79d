/*
 * Connects the layout of IcardActivityBinding to a concrete view tree: a LinearLayout root with a
 * search container, an EditText and a RecyclerView found by id. The view constructor maps them
 * into a four-slot array, and the array constructor casts and passes them to the superclass,
 * stores the binding on the root and schedules a first rebind. The dirty flags only record whether
 * executeBindings has run, as no variables are bound.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public class SearchListBinding extends IcardActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rl_search, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.recycleView, 3);
  }

  public SearchListBinding(@Nullable DataBindingComponent bindingComponent,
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

  public SearchListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order is EditText (slot 2), RecyclerView (slot 3), then the rl_search view (slot
    // 1), which is cast only to View so any widget type there passes.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (RecyclerView) bindings[3]
        , (View) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

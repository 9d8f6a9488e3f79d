/*
 * Wires the m_activity_dev views into the parent binding by finding each one through a table that
 * maps view ids to array slots. The two-argument constructor has mapBindings walk the view tree
 * into an eight-slot array, with slot 0 holding the root ScrollView. The array constructor then
 * casts each slot and passes it on in field order. No variables are bound, so the dirty flag only
 * records that a first pass is pending, and executeBindings simply clears it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public class ActivityDevBindingImpl extends ActivityDevBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 are assigned here; slot 0 is left for the root, which needs no id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aiv_java_log, 1);
    sViewsWithIds.put(R.id.aiv_xlog, 2);
    sViewsWithIds.put(R.id.oa_anr, 3);
    sViewsWithIds.put(R.id.aiv_webview_kernel, 4);
    sViewsWithIds.put(R.id.ll_upload_result, 5);
    sViewsWithIds.put(R.id.tv_upload_result, 6);
    sViewsWithIds.put(R.id.tv_copy, 7);
  }

  @NonNull
  public final ScrollView mboundView0;

  /**
   * Starts with every bit set, so a pending pass is reported even before invalidateAll runs. In
   * this class it is read and written only while holding the lock on this.
   */
  public long mDirtyFlags = -1L;

  public ActivityDevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the highest slot in sViewsWithIds plus one, so every mapped view has a place
    // in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order. For example, infoTwo receives
    // slot 4, which sViewsWithIds assigns to R.id.aiv_webview_kernel.
    super(bindingComponent, root, 0
        , (com.fennoza.mvp.widget.OaInfoView) bindings[1]
        , (com.fennoza.mvp.widget.OaInfoView) bindings[4]
        , (com.fennoza.mvp.widget.OaInfoView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.fennoza.mvp.widget.OaSwitchView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so executeBindings runs at least once after
    // construction.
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

  /**
   * There are no variables to store, so the value is ignored and true is returned for any id.
   */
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
  /* flag mapping
        flag 0 (0x1L): null
  flag mapping end*/
}

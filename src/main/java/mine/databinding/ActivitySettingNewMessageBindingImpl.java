/*
 * Supplies the m_activity_setting_new_message views to the parent binding by mapping each view id
 * to a slot in an eight-entry array, with slot 0 holding the root LinearLayout. The two-argument
 * constructor runs mapBindings over the view tree, and the array constructor casts the slots into
 * the parent's field order. No variables are bound, so the only dirty bit marks a pending first
 * pass, which executeBindings clears.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public class ActivitySettingNewMessageBindingImpl extends ActivitySettingNewMessageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 come from this table; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.oa_notify, 1);
    sViewsWithIds.put(R.id.oa_detail, 2);
    sViewsWithIds.put(R.id.oa_voice, 3);
    sViewsWithIds.put(R.id.oa_shake, 4);
    sViewsWithIds.put(R.id.rl_notification, 5);
    sViewsWithIds.put(R.id.tv_new, 6);
    sViewsWithIds.put(R.id.oa_redPacket, 7);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivitySettingNewMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is the seven table slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivitySettingNewMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Fields and slots are in different orders. switchOne takes slot 2, which the table gives to
    // R.id.oa_detail, and switchThree takes slot 7, which the table gives to R.id.oa_redPacket.
    super(bindingComponent, root, 0
        , (com.fennoza.mvp.widget.OaSwitchView) bindings[2]
        , (com.fennoza.mvp.widget.OaSwitchView) bindings[1]
        , (com.fennoza.mvp.widget.OaSwitchView) bindings[7]
        , (com.fennoza.mvp.widget.OaSwitchView) bindings[4]
        , (com.fennoza.mvp.widget.OaSwitchView) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so one pass runs after construction.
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
    // No variables exist, so the value is dropped and true is returned for any id.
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

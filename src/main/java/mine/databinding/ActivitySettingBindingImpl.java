/*
 * Connects the m_activity_setting views to the parent binding and pushes one click listener onto
 * all twelve of them. The two-argument constructor has mapBindings fill a thirteen-slot array,
 * with slot 0 holding the root LinearLayout; the array constructor casts the slots and passes the
 * views on. State flows through mDirtyFlags: setClickListener sets bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock, then reapplies the listener
 * if either bit was set.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mine.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings locates none of the views by id through a table here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 covers slot 0 for the root plus slots 1 to 12 for the twelve views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order. For example, infoOne is slot 8 and infoPhone is slot 1.
    super(bindingComponent, root, 0
        , (com.fennoza.mvp.widget.OaInfoView) bindings[8]
        , (com.fennoza.mvp.widget.OaInfoView) bindings[6]
        , (com.fennoza.mvp.widget.OaInfoView) bindings[7]
        , (com.fennoza.mvp.widget.OaInfoView) bindings[2]
        , (com.fennoza.mvp.widget.OaInfoView) bindings[1]
        , (com.fennoza.mvp.widget.OaInfoView) bindings[5]
        , (com.fennoza.mvp.widget.OaInfoView) bindings[3]
        , (com.fennoza.mvp.widget.OaInfoView) bindings[4]
        , (com.fennoza.mvp.widget.OaInfoView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the tag on each bound view, including the root further down, once its reference is
    // held in a field.
    this.infoOne.setTag(null);
    this.infoTwo.setTag(null);
    this.infoThree.setTag(null);
    this.infoFour.setTag(null);
    this.infoPhone.setTag(null);
    this.infoSix.setTag(null);
    this.infoSeven.setTag(null);
    this.infoEight.setTag(null);
    this.infoNine.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, yet still forces every binding, because executeBindings
        // tests the mask 0x3 and 0x2 falls inside it.
        mDirtyFlags = 0x2L;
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
    // Only BR.clickListener is accepted; any other id leaves the binding untouched and returns
    // false. A value that is not an OnClickListener makes the cast throw ClassCastException.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setter running during this pass
      // sets a fresh bit and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so every view in this pass receives the same listener.
    android.view.View.OnClickListener clickListener = mClickListener;

    // Right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the listener, still null,
    // is applied to every view. A later setClickListener leaves 0x1, which also passes this test.
    if ((dirtyFlags & 0x3L) != 0) {
      this.infoOne.setOnClickListener(clickListener);
      this.infoTwo.setOnClickListener(clickListener);
      this.infoThree.setOnClickListener(clickListener);
      this.infoFour.setOnClickListener(clickListener);
      this.infoPhone.setOnClickListener(clickListener);
      this.infoSix.setOnClickListener(clickListener);
      this.infoSeven.setOnClickListener(clickListener);
      this.infoEight.setOnClickListener(clickListener);
      this.infoNine.setOnClickListener(clickListener);
      this.labelOne.setOnClickListener(clickListener);
      this.labelTwo.setOnClickListener(clickListener);
      this.labelThree.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
  flag mapping end*/
}

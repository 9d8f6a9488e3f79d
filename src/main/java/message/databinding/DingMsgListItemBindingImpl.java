/*
 * Concrete list-row binding that maps the row's views into a nine-slot array, casts them into the
 * parent's fields, and tracks a dirty flag for the rebinding cycle. Unlike the other rows it keeps
 * no separate root field: slot 0 becomes rootLayout. No variables or observed fields exist, so
 * binding work only clears the flag.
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

public class DingMsgListItemBindingImpl extends DingMsgListItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eight child ids take slots 1 to 8, and slot 0 is left for the root, which is why mapBindings
    // is sized 9.
    sViewsWithIds.put(R.id.tv_receiver, 1);
    sViewsWithIds.put(R.id.ll_sender, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_sender, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tv_chat, 7);
    sViewsWithIds.put(R.id.iv_more, 8);
  }

  public DingMsgListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DingMsgListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor order, not slot order; for example, avatar takes
    // slot 3 (iv_avatar) and receiverText takes slot 1 (tv_receiver).
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (com.fennoza.library.views.roundview.RoundTextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    // The root's tag is cleared through rootLayout because that field is the same object as slot
    // 0.
    this.rootLayout.setTag(null);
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

/*
 * Connects the layout of VipRedPacketFragmentBinding to a concrete view tree of a LinearLayout
 * root and twelve children: three EditTexts, three LinearLayouts and six TextViews. The view
 * constructor maps the tree into a thirteen-slot array; the array constructor casts each slot and
 * passes it to the superclass, then clears two plain tags, stores the binding on the root and
 * schedules a first rebind. Nothing is bound to expressions, so executeBindings only clears the
 * dirty flags.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class RedPacketSendBinding extends VipRedPacketFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    // Ids fill slots 2 to 12; slot 1 has no id entry, so mapBindings can fill it only from a view
    // tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_random_money, 2);
    sViewsWithIds.put(R.id.ll_packet_receive, 3);
    sViewsWithIds.put(R.id.tv_receive_num, 4);
    sViewsWithIds.put(R.id.ll_packet_num, 5);
    sViewsWithIds.put(R.id.et_pack_num, 6);
    sViewsWithIds.put(R.id.tv_member_num, 7);
    sViewsWithIds.put(R.id.tv_money_tip, 8);
    sViewsWithIds.put(R.id.et_pack_amount, 9);
    sViewsWithIds.put(R.id.et_pack_name, 10);
    sViewsWithIds.put(R.id.tv_receive_tip, 11);
    sViewsWithIds.put(R.id.tv_send, 12);
  }

  public RedPacketSendBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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

  public RedPacketSendBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: the first is bindings[9],
    // the view with id et_pack_amount, and the sixth is bindings[1], the one slot without an id.
    super(bindingComponent, root, 0
        , (EditText) bindings[9]
        , (EditText) bindings[10]
        , (EditText) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.rowThree.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

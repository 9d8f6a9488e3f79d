/*
 * Binds the room settings screen, a ScrollView root holding the room header, a member list with
 * add and remove icons, info rows, switches and the delete and exit actions. The constructor
 * resolves 26 views by id into a 27-slot array, passes them to the parent in its parameter order
 * and keeps the root ScrollView. It then calls invalidateAll to mark the binding dirty. There are
 * no variables or observed fields, so executeBindings does nothing but clear that flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;
import com.fennoza.library.views.roundview.RoundTextView;
import com.fennoza.mvp.widget.OaInfoView;
import com.fennoza.mvp.widget.OaSwitchView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class RoomSettingsBinding extends ActivityRoomSettingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ScrollView rootScroll;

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
    // Each id gets a fixed slot from 1 to 26 in the array that mapBindings returns, and slot 0 is
    // left for the root ScrollView. Adding a view therefore needs a new slot, a larger count below
    // and a matching argument to super.
    sViewsWithIds.put(R.id.ll_contain, 1);
    sViewsWithIds.put(R.id.iv_room_avatar, 2);
    sViewsWithIds.put(R.id.tv_room_name, 3);
    sViewsWithIds.put(R.id.tv_room_num, 4);
    sViewsWithIds.put(R.id.tvGroupQrcode, 5);
    sViewsWithIds.put(R.id.tv_member_count, 6);
    sViewsWithIds.put(R.id.rv_member, 7);
    sViewsWithIds.put(R.id.iv_member_add, 8);
    sViewsWithIds.put(R.id.iv_member_remove, 9);
    sViewsWithIds.put(R.id.tv_room_nick, 10);
    sViewsWithIds.put(R.id.oiv_room_publish, 11);
    sViewsWithIds.put(R.id.tv_desc, 12);
    sViewsWithIds.put(R.id.oiv_mine_nick, 13);
    sViewsWithIds.put(R.id.oiv_room_remark, 14);
    sViewsWithIds.put(R.id.oiv_look_msg, 15);
    sViewsWithIds.put(R.id.oiv_rules, 16);
    sViewsWithIds.put(R.id.osv_need_check, 17);
    sViewsWithIds.put(R.id.ll_verify, 18);
    sViewsWithIds.put(R.id.tv_verify, 19);
    sViewsWithIds.put(R.id.oiv_check, 20);
    sViewsWithIds.put(R.id.osv_top_room, 21);
    sViewsWithIds.put(R.id.osv_ignore_room, 22);
    sViewsWithIds.put(R.id.osv_folding, 23);
    sViewsWithIds.put(R.id.oiv_delete, 24);
    sViewsWithIds.put(R.id.tv_delete_conversation, 25);
    sViewsWithIds.put(R.id.tv_exit_room, 26);
  }

  /**
   * Bindings constructor
   */
  public RoomSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the 26 id slots plus the root. It has to stay above the highest slot, 26 for
    // tv_exit_room.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  public RoomSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are ordered by the parent's parameters, not by slot. iv_member_add in slot 8 comes
    // first, iv_member_remove in slot 9 second and the room avatar in slot 2 third, so each cast
    // must stay aligned with the parent parameter it fills.
    super(bindingComponent, root, 0,
        (ImageView) bindings[8],
        (ImageView) bindings[9],
        (ImageView) bindings[2],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[18],
        (OaInfoView) bindings[20],
        (OaInfoView) bindings[24],
        (OaInfoView) bindings[15],
        (OaInfoView) bindings[13],
        (TextView) bindings[11],
        (OaInfoView) bindings[14],
        (OaInfoView) bindings[16],
        (OaSwitchView) bindings[23],
        (OaSwitchView) bindings[22],
        (OaSwitchView) bindings[17],
        (OaSwitchView) bindings[21],
        (RecyclerView) bindings[7],
        (TextView) bindings[25],
        (TextView) bindings[12],
        (TextView) bindings[26],
        (RoundTextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[3],
        (TextView) bindings[10],
        (TextView) bindings[4],
        (TextView) bindings[19]
        );
    this.rootScroll = (ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    // The root's tag is cleared first so that setRootTag can store this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Only the flag reset happens here, so hasPendingBindings turns false once a rebind pass has
    // run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Finds the binding class that inflates a layout of this module. getDataBinder turns the layout
 * resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, switches on that id, and builds
 * the binding only when the root view's tag equals the expected "layout/<name>_0" string;
 * otherwise it throws. getLayoutId goes the other way, from such a tag back to the resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through
 * InnerBrLookup. All three tables are filled in static blocks at class load. The two layout tables
 * must list the same layouts, so that a tag which getLayoutId resolves also reaches a case in
 * getDataBinder.
 */
package com.fennoza.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.ActivityDingMsgCheckBindingImpl;
import message.databinding.ActivityDingMsgListBindingImpl;
import message.databinding.ActivityDingMsgLookBindingImpl;
import message.databinding.ActivityDingSelectBindingImpl;
import message.databinding.ActivityFindMsgResultBindingImpl;
import message.databinding.ActivityFoldingMessageBindingImpl;
import message.databinding.ActivitySystemMessageBindingImpl;
import message.databinding.DialogDingMsgPushBindingImpl;
import message.databinding.DialogDingNoticeBindingImpl;
import message.databinding.ActivityPriraTo2BindingImpl;
import message.databinding.ActivityPriraToBindingImpl;
import message.databinding.FragmentPriraToTabBindingImpl;
import message.databinding.ItemFindMsgSelectItemBindingImpl;
import message.databinding.ItemPriraToTypeBindingImpl;
import message.databinding.MoreMateBindingImpl;
import message.databinding.DingMsgCheckItemBindingImpl;
import message.databinding.DingMsgListItemBindingImpl;
import message.databinding.FragmentDingMsgTabBindingImpl;
import message.databinding.FragmentFindMsgTabBindingImpl;
import message.databinding.FragmentMessageBindingImpl;
import message.databinding.ItemFindRoomBodyBindingImpl;
import message.databinding.ItemImgBindingImpl;
import message.databinding.ItemPriraToBodyBindingImpl;
import message.databinding.ItemPriraToMoreBindingImpl;
import message.databinding.ItemPriraToMoreBindingImpl2;
import message.databinding.ItemPriraToTitleBindingImpl;
import message.databinding.ItemSystemBindingImpl;
import message.databinding.MessageListItemBindingImpl;
import message.databinding.MessageSearchItemBindingImpl;
import message.databinding.MoveInGroupItemBindingImpl;
import message.databinding.PcLoginConfirmBindingImpl;
import message.databinding.PcOnlineBindingImpl;
import message.databinding.PopWaitingItemBindingImpl;
import message.databinding.ReceiverInputBindingImpl;
import message.databinding.ViewRecentTagBindingImpl;

import message.databinding.SystemMessageAllBindingImpl;

import message.databinding.FragmentDingUserReadBindingImpl;

import message.databinding.DingUserReadItemBindingImpl;

import message.databinding.RoomReadMemberBindingImpl;

import message.databinding.RoomReadMemberBinding2Impl;

import message.databinding.ActivityRoomReadBindingImpl;

import message.databinding.MoveInGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes: the layout resource id is turned into a
 * local id, then the root view's tag selects and checks the binding class. e_item_find_mate_more
 * is built by ItemPriraToMoreBindingImpl; ItemPriraToMoreBindingImpl2 binds e_item_find_mate_search.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not from this module.
   */
  public static final int LAYOUT_EACTIVITYDINGMSGADD = 1;

  /**
   * Each id here serves both as a switch label in getDataBinder and as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP, so the two must agree. The ids must also stay distinct: two layouts
   * sharing one id would land in the same case, and that case's tag check would throw for one of
   * them.
   */
  public static final int LAYOUT_EACTIVITYDINGMSGCHECK = 2;

  public static final int LAYOUT_EACTIVITYDINGMSGLIST = 3;

  public static final int LAYOUT_EACTIVITYDINGMSGLOOK = 4;

  public static final int LAYOUT_EACTIVITYFINDMSGRESULT = 5;

  public static final int LAYOUT_EACTIVITYFOLDINGMESSAGE = 6;

  public static final int LAYOUT_EACTIVITYPCLOGINCONFIRM = 7;

  public static final int LAYOUT_EACTIVITYPCONLINE = 8;

  public static final int LAYOUT_EACTIVITYSYSTEMMESSAGE = 9;

  public static final int LAYOUT_EDIALOGDINGMSGPUSH = 10;

  public static final int LAYOUT_EDIALOGLIVEMSGPUSH = 11;

  public static final int LAYOUT_EFRAGMENTDINGMSGTAB = 12;

  public static final int LAYOUT_EFRAGMENTFINDMSGTAB = 13;

  public static final int LAYOUT_EFRAGMENTMESSAGE = 14;

  public static final int LAYOUT_EITEMDINGMSGCHECK = 15;

  public static final int LAYOUT_EITEMDINGMSGLIST = 16;

  public static final int LAYOUT_EITEMFINDMATEBODY = 17;

  public static final int LAYOUT_EITEMFINDMATEMORE = 18;

  public static final int LAYOUT_EITEMFINDMATESEARCH = 19;

  public static final int LAYOUT_EITEMFINDMATETITLE = 20;

  public static final int LAYOUT_EITEMFINDROOMBODY = 21;

  public static final int LAYOUT_EITEMIMG = 22;

  public static final int LAYOUT_EITEMMESSAGELIST = 23;

  public static final int LAYOUT_EITEMMESSAGESEARCH = 24;

  public static final int LAYOUT_EITEMMOVEINGROUP = 25;

  public static final int LAYOUT_EITEMPOPWAITING = 26;

  public static final int LAYOUT_EITEMSYSTEM = 27;

  public static final int LAYOUT_EVIEWRECENTTAG = 28;

  public static final int LAYOUT_EVIEWSEARCHRECORDPOP = 29;

  /**
   * Ids 30 to 42 continue the sequence. A new layout needs the next free positive id, a put in the
   * static block below, a case in getDataBinder and a tag key in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_EFRAGMENTSYSTEMMESSAGEALL = 30;

  public static final int LAYOUT_EFRAGMENTDINGUSERREAD = 31;

  public static final int LAYOUT_EITEMDINGUSERREAD = 32;

  public static final int LAYOUT_EFRAGMENTROOMREADMEMBER = 33;

  public static final int LAYOUT_EITEMROOMREADMEMBER = 34;

  public static final int LAYOUT_EACTIVITYROOMREAD = 35;

  public static final int LAYOUT_EACTIVITYMOVEINGROUP = 36;

  public static final int LAYOUT_EACTIVITYFINDMATE2 = 37;

  public static final int LAYOUT_EACTIVITYFINDMATE = 38;

  public static final int LAYOUT_EFRAGMENTFINDMATETAB = 39;

  public static final int LAYOUT_EACTIVITYMOREMATE = 40;

  public static final int LAYOUT_EITEMFINDMATETYPE = 41;

  public static final int LAYOUT_EITEMFINDMSGSELECTITEM = 42;

  // Maps a layout resource id to the local index used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
    // keys sorted and searches them by binary search, so the order of these puts does not affect
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_ding_msg_add, LAYOUT_EACTIVITYDINGMSGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_ding_msg_check, LAYOUT_EACTIVITYDINGMSGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_ding_msg_list, LAYOUT_EACTIVITYDINGMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_ding_msg_look, LAYOUT_EACTIVITYDINGMSGLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_find_msg_result, LAYOUT_EACTIVITYFINDMSGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_folding_message, LAYOUT_EACTIVITYFOLDINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_pc_login_confirm, LAYOUT_EACTIVITYPCLOGINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_pc_online, LAYOUT_EACTIVITYPCONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_system_message, LAYOUT_EACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_dialog_ding_msg_push, LAYOUT_EDIALOGDINGMSGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_dialog_live_msg_push, LAYOUT_EDIALOGLIVEMSGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_fragment_ding_msg_tab, LAYOUT_EFRAGMENTDINGMSGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_fragment_find_msg_tab, LAYOUT_EFRAGMENTFINDMSGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_fragment_message, LAYOUT_EFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_ding_msg_check, LAYOUT_EITEMDINGMSGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_ding_msg_list, LAYOUT_EITEMDINGMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_find_mate_body, LAYOUT_EITEMFINDMATEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_find_mate_more, LAYOUT_EITEMFINDMATEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_find_mate_search, LAYOUT_EITEMFINDMATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_find_mate_title, LAYOUT_EITEMFINDMATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_find_room_body, LAYOUT_EITEMFINDROOMBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_img, LAYOUT_EITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_message_list, LAYOUT_EITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_message_search, LAYOUT_EITEMMESSAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_move_in_group, LAYOUT_EITEMMOVEINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_pop_waiting, LAYOUT_EITEMPOPWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_system, LAYOUT_EITEMSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_view_recent_tag, LAYOUT_EVIEWRECENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_view_search_record_pop, LAYOUT_EVIEWSEARCHRECORDPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_fragment_system_message_all, LAYOUT_EFRAGMENTSYSTEMMESSAGEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_fragment_ding_user_read, LAYOUT_EFRAGMENTDINGUSERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_ding_user_read, LAYOUT_EITEMDINGUSERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_fragment_room_read_member, LAYOUT_EFRAGMENTROOMREADMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_room_read_member, LAYOUT_EITEMROOMREADMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_room_read, LAYOUT_EACTIVITYROOMREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_move_in_group, LAYOUT_EACTIVITYMOVEINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_find_mate2, LAYOUT_EACTIVITYFINDMATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_find_mate, LAYOUT_EACTIVITYFINDMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_fragment_find_mate_tab, LAYOUT_EFRAGMENTFINDMATETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_activity_more_mate, LAYOUT_EACTIVITYMOREMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_find_mate_type, LAYOUT_EITEMFINDMATETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_item_find_msg_select_item, LAYOUT_EITEMFINDMSGSELECTITEM);
  }

  /**
   * Returns the binding for a layout with a single root. For example, layoutId R.layout.e_item_img
   * maps to local id 22, and a root tagged "layout/e_item_img_0" gets a new ItemImgBindingImpl. A
   * root tagged "layout/e_item_system_0" passed with that same layoutId throws an
   * IllegalArgumentException naming e_item_img.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout gets 0 and falls through to null, letting the caller try other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module, so an untagged
      // view of another module's layout returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected tag string, so
      // it fails here before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 42 local ids has its own case, and every case either returns or throws, so a
      // known layout never reaches the final return null. The order of the cases does not matter
      // because the switch dispatches on the value.
      switch(localizedLayoutId) {
        case  LAYOUT_EITEMFINDMSGSELECTITEM: {
          // The literal is the receiver of equals, so a tag of another type is simply unequal and
          // leads to the throw below rather than a cast failure.
          if("layout/e_item_find_msg_select_item_0".equals(tag)) {
            return new ItemFindMsgSelectItemBindingImpl(component, view);
          }
          // The message names the expected layout and the tag that was received. For example, a
          // root tagged "layout/e_item_img_0" passed with this layout's id ends in "Received:
          // layout/e_item_img_0".
          throw new IllegalArgumentException("The tag for e_item_find_msg_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMFINDMATETYPE: {
          if("layout/e_item_find_mate_type_0".equals(tag)) {
            // The e_item_find_mate_* layouts are bound by the ItemPriraTo* classes, and this case
            // uses ItemPriraToTypeBindingImpl for the type item.
            return new ItemPriraToTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_find_mate_type is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYMOREMATE: {
          if("layout/e_activity_more_mate_0".equals(tag)) {
            return new MoreMateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_more_mate is invalid. Received: " + tag);
        }
        case  LAYOUT_EFRAGMENTFINDMATETAB: {
          if("layout/e_fragment_find_mate_tab_0".equals(tag)) {
            return new FragmentPriraToTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_fragment_find_mate_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYFINDMATE: {
          if("layout/e_activity_find_mate_0".equals(tag)) {
            return new ActivityPriraToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_find_mate is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYFINDMATE2: {
          if("layout/e_activity_find_mate2_0".equals(tag)) {
            // e_activity_find_mate2 gets ActivityPriraTo2BindingImpl, while e_activity_find_mate
            // gets ActivityPriraToBindingImpl in the case above.
            return new ActivityPriraTo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_find_mate2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYMOVEINGROUP: {
          if("layout/e_activity_move_in_group_0".equals(tag)) {
            // The activity layout e_activity_move_in_group gets MoveInGroupBindingImpl; the list
            // item e_item_move_in_group gets MoveInGroupItemBindingImpl in its own case further
            // down.
            return new MoveInGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_move_in_group is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYROOMREAD: {
          if("layout/e_activity_room_read_0".equals(tag)) {
            return new ActivityRoomReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_room_read is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMROOMREADMEMBER: {
          if("layout/e_item_room_read_member_0".equals(tag)) {
            // The item layout gets RoomReadMemberBinding2Impl, while the fragment layout
            // e_fragment_room_read_member in the next case gets RoomReadMemberBindingImpl.
            return new RoomReadMemberBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_room_read_member is invalid. Received: " + tag);
        }
        case  LAYOUT_EFRAGMENTROOMREADMEMBER: {
          if("layout/e_fragment_room_read_member_0".equals(tag)) {
            return new RoomReadMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_fragment_room_read_member is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMDINGUSERREAD: {
          if("layout/e_item_ding_user_read_0".equals(tag)) {
            return new DingUserReadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_ding_user_read is invalid. Received: " + tag);
        }
        case  LAYOUT_EFRAGMENTDINGUSERREAD: {
          if("layout/e_fragment_ding_user_read_0".equals(tag)) {
            return new FragmentDingUserReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_fragment_ding_user_read is invalid. Received: " + tag);
        }
        case  LAYOUT_EFRAGMENTSYSTEMMESSAGEALL: {
          if("layout/e_fragment_system_message_all_0".equals(tag)) {
            // The fragment layout e_fragment_system_message_all gets SystemMessageAllBindingImpl;
            // e_activity_system_message has its own binding in a later case.
            return new SystemMessageAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_fragment_system_message_all is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYDINGMSGADD: {
          if("layout/e_activity_ding_msg_add_0".equals(tag)) {
            // e_activity_ding_msg_add is built by ReceiverInputBindingImpl, a class whose name
            // does not follow the layout name.
            return new ReceiverInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_ding_msg_add is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYDINGMSGCHECK: {
          if("layout/e_activity_ding_msg_check_0".equals(tag)) {
            return new ActivityDingMsgCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_ding_msg_check is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYDINGMSGLIST: {
          if("layout/e_activity_ding_msg_list_0".equals(tag)) {
            return new ActivityDingMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_ding_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYDINGMSGLOOK: {
          if("layout/e_activity_ding_msg_look_0".equals(tag)) {
            return new ActivityDingMsgLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_ding_msg_look is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYFINDMSGRESULT: {
          if("layout/e_activity_find_msg_result_0".equals(tag)) {
            return new ActivityFindMsgResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_find_msg_result is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYFOLDINGMESSAGE: {
          if("layout/e_activity_folding_message_0".equals(tag)) {
            return new ActivityFoldingMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_folding_message is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYPCLOGINCONFIRM: {
          if("layout/e_activity_pc_login_confirm_0".equals(tag)) {
            return new PcLoginConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_pc_login_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYPCONLINE: {
          if("layout/e_activity_pc_online_0".equals(tag)) {
            return new PcOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_pc_online is invalid. Received: " + tag);
        }
        case  LAYOUT_EACTIVITYSYSTEMMESSAGE: {
          if("layout/e_activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIALOGDINGMSGPUSH: {
          if("layout/e_dialog_ding_msg_push_0".equals(tag)) {
            return new DialogDingMsgPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_dialog_ding_msg_push is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIALOGLIVEMSGPUSH: {
          if("layout/e_dialog_live_msg_push_0".equals(tag)) {
            // e_dialog_live_msg_push is built by DialogDingNoticeBindingImpl, and
            // e_dialog_ding_msg_push, in the case above, by DialogDingMsgPushBindingImpl.
            return new DialogDingNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_dialog_live_msg_push is invalid. Received: " + tag);
        }
        case  LAYOUT_EFRAGMENTDINGMSGTAB: {
          if("layout/e_fragment_ding_msg_tab_0".equals(tag)) {
            return new FragmentDingMsgTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_fragment_ding_msg_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_EFRAGMENTFINDMSGTAB: {
          if("layout/e_fragment_find_msg_tab_0".equals(tag)) {
            return new FragmentFindMsgTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_fragment_find_msg_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_EFRAGMENTMESSAGE: {
          if("layout/e_fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMDINGMSGCHECK: {
          if("layout/e_item_ding_msg_check_0".equals(tag)) {
            return new DingMsgCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_ding_msg_check is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMDINGMSGLIST: {
          if("layout/e_item_ding_msg_list_0".equals(tag)) {
            return new DingMsgListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_ding_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMFINDMATEBODY: {
          if("layout/e_item_find_mate_body_0".equals(tag)) {
            return new ItemPriraToBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_find_mate_body is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMFINDMATEMORE: {
          if("layout/e_item_find_mate_more_0".equals(tag)) {
            return new ItemPriraToMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_find_mate_more is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMFINDMATESEARCH: {
          if("layout/e_item_find_mate_search_0".equals(tag)) {
            return new ItemPriraToMoreBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_find_mate_search is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMFINDMATETITLE: {
          if("layout/e_item_find_mate_title_0".equals(tag)) {
            return new ItemPriraToTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_find_mate_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMFINDROOMBODY: {
          if("layout/e_item_find_room_body_0".equals(tag)) {
            return new ItemFindRoomBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_find_room_body is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMIMG: {
          if("layout/e_item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMMESSAGELIST: {
          if("layout/e_item_message_list_0".equals(tag)) {
            return new MessageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMMESSAGESEARCH: {
          if("layout/e_item_message_search_0".equals(tag)) {
            return new MessageSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_message_search is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMMOVEINGROUP: {
          if("layout/e_item_move_in_group_0".equals(tag)) {
            return new MoveInGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_move_in_group is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMPOPWAITING: {
          if("layout/e_item_pop_waiting_0".equals(tag)) {
            return new PopWaitingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_pop_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_EITEMSYSTEM: {
          if("layout/e_item_system_0".equals(tag)) {
            return new ItemSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_item_system is invalid. Received: " + tag);
        }
        case  LAYOUT_EVIEWRECENTTAG: {
          if("layout/e_view_recent_tag_0".equals(tag)) {
            return new ViewRecentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_view_recent_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_EVIEWSEARCHRECORDPOP: {
          if("layout/e_view_search_record_pop_0".equals(tag)) {
            // e_view_search_record_pop is built by ActivityDingSelectBindingImpl.
            return new ActivityDingSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_view_search_record_pop is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when localizedLayoutId is 0, because every case for a known id has
    // already returned or thrown.
    return null;
  }

  /**
   * Variant for a layout with several roots. Only views[0]'s tag is read: a known layoutId with an
   * untagged first view throws, and every other call returns null, so this overload builds no
   * binding for any layout of this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, the tag is checked only for a layout that is in the lookup,
    // so foreign layouts return null without needing a tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root tag back to its resource id. For example, "layout/e_item_img_0" gives
   * R.layout.e_item_img, which getDataBinder then maps to local id 22. The match is exact, so
   * "layout/e_item_img_1", or a tag without the "layout/" prefix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent tag; the next line tests for that before unboxing,
    // because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present in InnerBrLookup, so SparseArray.get returns null for any other id, and
    // that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The other modules' mappers are registered one by one in the app's merged mapper
    // (androidx.databinding.DataBinderMapperImpl), so this module lists only the base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, and the list holds only this one dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Binding variable ids to their names
  public static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the _all id of androidx data binding, which stands for every variable of a binding at
      // once.
      sKeys.put(0, "_all");
    }
  }

  // Layout tags to layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag strings compared in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each tag is "layout/" followed by the layout name and "_0", and it is paired with that
      // layout's resource id. The 42 entries cover the same layouts as the 42 keys of
      // INTERNAL_LAYOUT_ID_LOOKUP, so any tag found here leads getDataBinder to a case.
      sKeys.put("layout/e_activity_ding_msg_add_0", R.layout.e_activity_ding_msg_add);
      sKeys.put("layout/e_activity_ding_msg_check_0", R.layout.e_activity_ding_msg_check);
      sKeys.put("layout/e_activity_ding_msg_list_0", R.layout.e_activity_ding_msg_list);
      sKeys.put("layout/e_activity_ding_msg_look_0", R.layout.e_activity_ding_msg_look);
      sKeys.put("layout/e_activity_find_msg_result_0", R.layout.e_activity_find_msg_result);
      sKeys.put("layout/e_activity_folding_message_0", R.layout.e_activity_folding_message);
      sKeys.put("layout/e_activity_pc_login_confirm_0", R.layout.e_activity_pc_login_confirm);
      sKeys.put("layout/e_activity_pc_online_0", R.layout.e_activity_pc_online);
      sKeys.put("layout/e_activity_system_message_0", R.layout.e_activity_system_message);
      sKeys.put("layout/e_dialog_ding_msg_push_0", R.layout.e_dialog_ding_msg_push);
      sKeys.put("layout/e_dialog_live_msg_push_0", R.layout.e_dialog_live_msg_push);
      sKeys.put("layout/e_fragment_ding_msg_tab_0", R.layout.e_fragment_ding_msg_tab);
      sKeys.put("layout/e_fragment_find_msg_tab_0", R.layout.e_fragment_find_msg_tab);
      sKeys.put("layout/e_fragment_message_0", R.layout.e_fragment_message);
      sKeys.put("layout/e_item_ding_msg_check_0", R.layout.e_item_ding_msg_check);
      sKeys.put("layout/e_item_ding_msg_list_0", R.layout.e_item_ding_msg_list);
      sKeys.put("layout/e_item_find_mate_body_0", R.layout.e_item_find_mate_body);
      // The more and search item layouts have separate tags and resource ids, even though their
      // binding classes share the ItemPriraToMoreBindingImpl name stem.
      sKeys.put("layout/e_item_find_mate_more_0", R.layout.e_item_find_mate_more);
      sKeys.put("layout/e_item_find_mate_search_0", R.layout.e_item_find_mate_search);
      sKeys.put("layout/e_item_find_mate_title_0", R.layout.e_item_find_mate_title);
      sKeys.put("layout/e_item_find_room_body_0", R.layout.e_item_find_room_body);
      sKeys.put("layout/e_item_img_0", R.layout.e_item_img);
      sKeys.put("layout/e_item_message_list_0", R.layout.e_item_message_list);
      sKeys.put("layout/e_item_message_search_0", R.layout.e_item_message_search);
      sKeys.put("layout/e_item_move_in_group_0", R.layout.e_item_move_in_group);
      sKeys.put("layout/e_item_pop_waiting_0", R.layout.e_item_pop_waiting);
      sKeys.put("layout/e_item_system_0", R.layout.e_item_system);
      sKeys.put("layout/e_view_recent_tag_0", R.layout.e_view_recent_tag);
      // The tag maps to this layout's own resource id; which class builds the binding is decided
      // only in getDataBinder's switch.
      sKeys.put("layout/e_view_search_record_pop_0", R.layout.e_view_search_record_pop);
      sKeys.put("layout/e_fragment_system_message_all_0", R.layout.e_fragment_system_message_all);
      sKeys.put("layout/e_fragment_ding_user_read_0", R.layout.e_fragment_ding_user_read);
      sKeys.put("layout/e_item_ding_user_read_0", R.layout.e_item_ding_user_read);
      sKeys.put("layout/e_fragment_room_read_member_0", R.layout.e_fragment_room_read_member);
      sKeys.put("layout/e_item_room_read_member_0", R.layout.e_item_room_read_member);
      sKeys.put("layout/e_activity_room_read_0", R.layout.e_activity_room_read);
      sKeys.put("layout/e_activity_move_in_group_0", R.layout.e_activity_move_in_group);
      // "layout/e_activity_find_mate2_0" and "layout/e_activity_find_mate_0" differ by one
      // character, and the exact HashMap match keeps them apart.
      sKeys.put("layout/e_activity_find_mate2_0", R.layout.e_activity_find_mate2);
      sKeys.put("layout/e_activity_find_mate_0", R.layout.e_activity_find_mate);
      sKeys.put("layout/e_fragment_find_mate_tab_0", R.layout.e_fragment_find_mate_tab);
      sKeys.put("layout/e_activity_more_mate_0", R.layout.e_activity_more_mate);
      sKeys.put("layout/e_item_find_mate_type_0", R.layout.e_item_find_mate_type);
      // The last key pairs with e_item_find_msg_select_item, whose local id 42 is the highest one
      // in use.
      sKeys.put("layout/e_item_find_msg_select_item_0", R.layout.e_item_find_msg_select_item);
    }
  }
}

package com.fennoza.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import chat.databinding.CallScreenBinding;
import chat.databinding.ContactInfoBinding;
import chat.databinding.ItemRecyclerBinding;
import chat.databinding.CollectListBinding;
import chat.databinding.DeleteListBinding;
import chat.databinding.LinearLayoutBinding;
import chat.databinding.OrderSearchBinding;
import chat.databinding.RecycleViewBinding;
import chat.databinding.ChatFileMessageBinding;
import chat.databinding.RecyclerBinding2;
import chat.databinding.DeleteListBinding2;
import chat.databinding.QrCodeDialogBinding;
import chat.databinding.DateListBinding;
import chat.databinding.SingleRecyclerBinding;
import chat.databinding.SwipeRecyclerBinding;
import chat.databinding.RecyclerBindingImpl;
import chat.databinding.SearchResultBindingImpl;
import chat.databinding.SearchBarBindingImpl;
import chat.databinding.SearchListBinding;
import chat.databinding.ContactGroupListBinding;
import chat.databinding.RecyclerViewBinding2;
import chat.databinding.SearchBarBinding;
import chat.databinding.MateInfoBinding;
import chat.databinding.ContactItemBinding;
import chat.databinding.TabViewPagerBinding;
import chat.databinding.ChatPreviewBinding;
import chat.databinding.LinearContainerBinding;
import chat.databinding.StateChangeBinding;
import chat.databinding.TabLayoutBindingImpl;
import chat.databinding.MessageSelectionBindingImpl;
import chat.databinding.AddContactsBinding;
import chat.databinding.SearchRefreshListBinding;
import chat.databinding.OaSettingsBinding;
import chat.databinding.RoomSettingsBinding;
import chat.databinding.MemberItemBinding;
import chat.databinding.InputBinding;
import chat.databinding.ReadStatusItemBinding;
import chat.databinding.CameraViewBinding;
import chat.databinding.VideoPlayerBinding;
import chat.databinding.ChatFragmentBinding;
import chat.databinding.BlessInputBinding;
import chat.databinding.RedPacketBindingImpl;
import chat.databinding.WebContainerBindingImpl;
import chat.databinding.ProgressFrameBinding;
import chat.databinding.WebPageBinding;
import chat.databinding.RecyclerSendBinding;
import chat.databinding.ForwardSelectBinding;
import chat.databinding.StatusListBinding;
import chat.databinding.ImportListBinding;
import chat.databinding.LineItemBinding;
import databinding.HDialogRedPacketBinding;
import databinding.HDialogRoomSignBinding;
import databinding.HDialogWebFileChooserBinding;
import databinding.HFragmentGitBinding;
import databinding.HFragmentOfficialGifBinding;
import databinding.HFragmentRandomRedPacketBinding;
import databinding.HFragmentVipPacketRecordBinding;
import databinding.HFragmentVipRedPacketBinding;
import databinding.HFragmentWebViewBinding;
import databinding.HItemAiToolsBinding;
import databinding.HItemChatBiPacketBinding;
import databinding.HItemChatBotMoreBinding;
import databinding.HItemChatCollectGridBinding;
import databinding.HItemChatDrawerAchieveBinding;
import databinding.HItemChatEmojiGridBinding;
import databinding.HItemChatMineBaseBinding;
import databinding.HItemChatMineCardBinding;
import databinding.HItemChatMineDefaultBinding;
import databinding.HItemChatMineFileBinding;
import databinding.HItemChatMineFlexBinding;
import databinding.HItemChatMineForwardBinding;
import databinding.HItemChatMineLinkBinding;
import databinding.HItemChatMineLocationBinding;
import databinding.HItemChatMineQuantifySampleBinding;
import databinding.HItemChatMineReplyBinding;
import databinding.HItemChatMineSignBinding;
import databinding.HItemChatMineSurveyBinding;
import databinding.HItemChatMineTaskBinding;
import databinding.HItemChatMineTextBinding;
import databinding.HItemChatMineVideoBinding;
import databinding.HItemChatMineVoiceBinding;
import databinding.HItemChatMineVoteBinding;
import databinding.HItemChatMineWordChainBinding;
import databinding.HItemChatMoreBinding;
import databinding.HItemChatOtherAttendBinding;
import databinding.HItemChatOtherBaseBinding;
import databinding.HItemChatOtherCelebrationBinding;
import databinding.HItemChatOtherDefaultBinding;
import databinding.HItemChatOtherFileBinding;
import databinding.HItemChatOtherLocationBinding;
import databinding.HItemChatOtherPkPostBinding;
import databinding.HItemChatOtherPraiseBinding;
import databinding.HItemChatOtherQuantifySampleBinding;
import databinding.HItemChatOtherQuantifySampleDataBinding;
import databinding.HItemChatOtherReplyBinding;
import databinding.HItemChatOtherShareyimBinding;
import databinding.HItemChatOtherSignBinding;
import databinding.HItemChatOtherSurveyBinding;
import databinding.HItemChatOtherTaskBinding;
import databinding.HItemChatOtherTextBinding;
import databinding.HItemChatOtherVideoBinding;
import databinding.HItemChatOtherVoiceBinding;
import databinding.HItemChatOtherVoteResultBinding;
import databinding.HItemChatOtherWordChainBinding;
import databinding.HItemChatQuantifySimpleBinding;
import databinding.HItemChatRoomAppBinding;
import databinding.HItemChatRoomAppCollectBinding;
import databinding.HItemChatRoomPkAchievementBinding;
import databinding.HItemChatRoomPkGroupMemberBinding;
import databinding.HItemChatroomAddBinding;
import databinding.HItemChatroomMemberBinding;
import databinding.HItemChattingRecordMemberBinding;
import databinding.HItemCollectMsgAudioBinding;
import databinding.HItemCollectMsgFileBinding;
import databinding.HItemCollectMsgForwardBinding;
import databinding.HItemCollectMsgLinkBinding;
import databinding.HItemCollectMsgLocationBinding;
import databinding.HItemCollectMsgSearchBinding;
import databinding.HItemCollectMsgShareyimBinding;
import databinding.HItemCollectMsgTextBinding;
import databinding.HItemCollectMsgVideoBinding;
import databinding.HItemCommonExpressBinding;
import databinding.HItemCommonExpressVpBinding;
import databinding.HItemComplianceReportBinding;
import databinding.HItemContactChildBinding;
import databinding.HItemContactGroupBinding;
import databinding.HItemDynamicBinding;
import databinding.HItemFileBinding;
import databinding.HItemFindMsgSelectItemBinding;
import databinding.HItemForwardMsgCardBinding;
import databinding.HItemForwardMsgFileBinding;
import databinding.HItemForwardMsgForwardBinding;
import databinding.HItemForwardMsgLinkBinding;
import databinding.HItemForwardMsgLocationBinding;
import databinding.HItemForwardMsgPkPostBinding;
import databinding.HItemForwardMsgShareyimBinding;
import databinding.HItemForwardMsgSurveyBinding;
import databinding.HItemForwardMsgTextBinding;
import databinding.HItemForwardMsgVideoBinding;
import databinding.HItemGitAllBinding;
import databinding.HItemGroupMenberRetBinding;
import databinding.HItemGroupQuantifyBinding;
import databinding.HItemHistoryMsgBinding;
import databinding.HItemHistoryMsgDateBinding;
import databinding.HItemHistoryMsgFileBinding;
import databinding.HItemHistoryMsgImageBinding;
import databinding.HItemHistoryMsgImageChildBinding;
import databinding.HItemHistoryMsgLinkBinding;
import databinding.HItemHistoryMsgSearchBinding;
import databinding.HItemIcardBinding;
import databinding.HItemIcardOrganizationChildrenBinding;
import databinding.HItemIcardOrganizationDepartBinding;
import databinding.HItemMateInfoMedalBinding;
import databinding.HItemOfficialGifBinding;
import databinding.HItemOrdinaryPacketHeadBinding;
import databinding.HItemOrganizationHeadBinding;
import databinding.HItemPacketRecordBodyBinding;
import databinding.HItemPacketRecordHeadBinding;
import databinding.HItemPassedBinding;
import databinding.HItemRebroadcastBinding;
import databinding.HItemRoomAddHeaderBinding;
import databinding.HItemRoomAddMemberHeaderBinding;
import databinding.HItemRoomAddRetBinding;
import databinding.HItemRoomCreateBinding;
import databinding.HItemRoomFileBinding;
import databinding.HItemRoomManagerBinding;
import databinding.HItemRoomMemberBinding;
import databinding.HItemSingleChatSysBinding;
import databinding.HItemVipPacketHeadBinding;
import databinding.HItemVipRedPacketBinding;
import databinding.HItemWordChainBinding;
import databinding.HItemWordChainResultAddBinding;
import databinding.HItemWordChainResultCententBinding;
import databinding.HItemWordChainResultThemeBinding;
import databinding.HItemWxHistoryMessageBinding;
import databinding.HItemWxHistoryRecordBinding;
import databinding.HLayoutChatRoomCollectAppBinding;
import databinding.HLayoutGroupQuantifyPanelBinding;
import databinding.HLayoutRoomMemberHeadBinding;
import databinding.HViewChatCollectGridBinding;
import databinding.HViewChatEmojiGridBinding;
import databinding.HViewChatVoiceCounterBinding;
import databinding.HViewChattingRecordPopBinding;
import databinding.HViewCollectHolderBinding;
import databinding.HViewEmojiHolderBinding;
import databinding.HViewOrderPraiseBinding;
import chat.databinding.ChatVideoBinding;
import databinding.HViewSurveyBinding;
import databinding.HViewVideoComposerFloatBinding;

/**
 * Maps this module's data binding layouts to their binding classes in both directions. Given a
 * layout resource id and its root view or views, it builds a new binding; given a root view's tag
 * string, it gives back the layout resource id. It holds 189 layouts. Each layout has four entries
 * that must stay in step: its index constant, its put into LAYOUT_INDEX_BY_RES, its case in the
 * helper whose range holds the index, and its tag entry in InnerLayoutIdLookup. If a layout is
 * present in one place and missing from another, the result is a null binding or an exception when
 * that layout is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 189 with no gaps and no repeats. 0 is never used, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as "not this module's
   * layout". The constants are final compile-time values because the helper switches use them as
   * case labels. The number alone decides which helper handles a layout: 1 to 50, 51 to 100, 101
   * to 150, or 151 to 189.
   */
  public static final int LAYOUT_H_ACTIVITY_AUDIO = 1;

  public static final int LAYOUT_H_ACTIVITY_CHAT_MATE_INFO = 2;

  public static final int LAYOUT_H_ACTIVITY_CHATTING_RECORD_MEMBER = 3;

  public static final int LAYOUT_H_ACTIVITY_COLLECT_MSG = 4;

  public static final int LAYOUT_H_ACTIVITY_COLLECT_MSG_DELETE = 5;

  public static final int LAYOUT_H_ACTIVITY_COLLECT_SAERCH = 6;

  public static final int LAYOUT_H_ACTIVITY_COMPLIANCE_REPORT_LIST = 7;

  public static final int LAYOUT_H_ACTIVITY_FILE = 8;

  public static final int LAYOUT_H_ACTIVITY_FILE_PREVIEW = 9;

  public static final int LAYOUT_H_ACTIVITY_FORWARD_MSG = 10;

  public static final int LAYOUT_H_ACTIVITY_GIT_ALL = 11;

  public static final int LAYOUT_H_ACTIVITY_GROUP_QRCODE = 12;

  public static final int LAYOUT_H_ACTIVITY_HISTORY_DATE = 13;

  public static final int LAYOUT_H_ACTIVITY_HISTORY_FILE = 14;

  public static final int LAYOUT_H_ACTIVITY_HISTORY_IMAGE = 15;

  public static final int LAYOUT_H_ACTIVITY_HISTORY_LINK = 16;

  public static final int LAYOUT_H_ACTIVITY_HISTORY_MSG = 17;

  public static final int LAYOUT_H_ACTIVITY_HISTORY_MSG_HEAD = 18;

  public static final int LAYOUT_H_ACTIVITY_ICARD = 19;

  public static final int LAYOUT_H_ACTIVITY_ICARD_CONTACT = 20;

  public static final int LAYOUT_H_ACTIVITY_ICARD_ORGANIZATION = 21;

  public static final int LAYOUT_H_ACTIVITY_ICARD_ORGANIZATION_STAFF = 22;

  public static final int LAYOUT_H_ACTIVITY_MATE_INFO = 23;

  public static final int LAYOUT_H_ACTIVITY_MATE_SETTING = 24;

  public static final int LAYOUT_H_ACTIVITY_PACKET_RECORD = 25;

  public static final int LAYOUT_H_ACTIVITY_PREVIEW_CHAT = 26;

  public static final int LAYOUT_H_ACTIVITY_QUANTIFY_EMPTY = 27;

  public static final int LAYOUT_H_ACTIVITY_REBROADCAST = 28;

  public static final int LAYOUT_H_ACTIVITY_RED_PACKET = 29;

  public static final int LAYOUT_H_ACTIVITY_ROOM_FILE_LIST = 30;

  public static final int LAYOUT_H_ACTIVITY_ROOM_MANAGER = 31;

  public static final int LAYOUT_H_ACTIVITY_ROOM_MEMBER = 32;

  public static final int LAYOUT_H_ACTIVITY_ROOM_RULES = 33;

  public static final int LAYOUT_H_ACTIVITY_ROOM_SETTING = 34;

  public static final int LAYOUT_H_ACTIVITY_ROOM_SHARE_CARD = 35;

  public static final int LAYOUT_H_ACTIVITY_ROOM_SIGN = 36;

  public static final int LAYOUT_H_ACTIVITY_ROOM_SIGN_MANAGER = 37;

  public static final int LAYOUT_H_ACTIVITY_SHOOT_VIDEO = 38;

  public static final int LAYOUT_H_ACTIVITY_SIMPLE_VIDEO = 39;

  public static final int LAYOUT_H_ACTIVITY_SINGLE_CHAT = 40;

  public static final int LAYOUT_H_ACTIVITY_STAFF_CARE = 41;

  public static final int LAYOUT_H_ACTIVITY_VIP_PACKET_LIST = 42;

  public static final int LAYOUT_H_ACTIVITY_VOTE = 43;

  public static final int LAYOUT_H_ACTIVITY_WEB_VIEW = 44;

  public static final int LAYOUT_H_ACTIVITY_WEB_VIEW2 = 45;

  public static final int LAYOUT_H_ACTIVITY_WORD_CHAIN = 46;

  public static final int LAYOUT_H_ACTIVITY_WORD_CHAIN_RESULT = 47;

  public static final int LAYOUT_H_ACTIVITY_WX_HISTORY = 48;

  public static final int LAYOUT_H_ACTIVITY_WX_HISTORY_LIST = 49;

  /**
   * Index 50 is the last in the first group, so h_dialog_ai_role_bottom_item is handled by
   * getDataBinderForLayouts1To50. The other h_dialog layouts, from 51 on, go to the next helper.
   * Grouping follows the number, not the name prefix.
   */
  public static final int LAYOUT_H_DIALOG_AI_ROLE_BOTTOM_ITEM = 50;

  /**
   * Index 51 opens the second group: (51 - 1) / 50 = 1 selects getDataBinderForLayouts51To100.
   */
  public static final int LAYOUT_H_DIALOG_RED_PACKET = 51;

  public static final int LAYOUT_H_DIALOG_ROOM_SIGN = 52;

  public static final int LAYOUT_H_DIALOG_WEB_FILE_CHOOSER = 53;

  public static final int LAYOUT_H_FRAGMENT_GIT = 54;

  public static final int LAYOUT_H_FRAGMENT_OFFICIAL_GIF = 55;

  public static final int LAYOUT_H_FRAGMENT_RANDOM_RED_PACKET = 56;

  public static final int LAYOUT_H_FRAGMENT_VIP_PACKET_RECORD = 57;

  public static final int LAYOUT_H_FRAGMENT_VIP_RED_PACKET = 58;

  public static final int LAYOUT_H_FRAGMENT_WEB_VIEW = 59;

  public static final int LAYOUT_H_ITEM_AI_TOOLS = 60;

  public static final int LAYOUT_H_ITEM_CHAT_BI_PACKET = 61;

  public static final int LAYOUT_H_ITEM_CHAT_BOT_MORE = 62;

  public static final int LAYOUT_H_ITEM_CHAT_COLLECT_GRID = 63;

  public static final int LAYOUT_H_ITEM_CHAT_DRAWER_ACHIEVE = 64;

  public static final int LAYOUT_H_ITEM_CHAT_EMOJI_GRID = 65;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_BASE = 66;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_CARD = 67;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_DEFAULT = 68;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_FILE = 69;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_FLEX = 70;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_FORWARD = 71;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_LINK = 72;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_LOCATION = 73;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_QUANTIFY_SAMPLE = 74;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_REPLY = 75;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_SIGN = 76;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_SURVEY = 77;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_TASK = 78;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_TEXT = 79;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_VIDEO = 80;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_VOICE = 81;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_VOTE = 82;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_WORD_CHAIN = 83;

  public static final int LAYOUT_H_ITEM_CHAT_MORE = 84;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_ATTEND = 85;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_BASE = 86;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_CELEBRATION = 87;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_DEFAULT = 88;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_FILE = 89;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_LOCATION = 90;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_PK_POST = 91;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_PRAISE = 92;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE = 93;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE_DATA = 94;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_REPLY = 95;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_SHAREYIM = 96;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_SIGN = 97;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_SURVEY = 98;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_TASK = 99;

  /**
   * Index 100 closes the second group: (100 - 1) / 50 is still 1, so h_item_chat_other_text is the
   * last case in getDataBinderForLayouts51To100.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_TEXT = 100;

  /**
   * Index 101 opens the third group: (101 - 1) / 50 = 2.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_VIDEO = 101;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_VOICE = 102;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_VOTE_RESULT = 103;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_WORD_CHAIN = 104;

  public static final int LAYOUT_H_ITEM_CHAT_QUANTIFY_SIMPLE = 105;

  public static final int LAYOUT_H_ITEM_CHAT_ROOM_APP = 106;

  public static final int LAYOUT_H_ITEM_CHAT_ROOM_APP_COLLECT = 107;

  public static final int LAYOUT_H_ITEM_CHAT_ROOM_PK_ACHIEVEMENT = 108;

  public static final int LAYOUT_H_ITEM_CHAT_ROOM_PK_GROUP_MEMBER = 109;

  public static final int LAYOUT_H_ITEM_CHATROOM_ADD = 110;

  public static final int LAYOUT_H_ITEM_CHATROOM_MEMBER = 111;

  public static final int LAYOUT_H_ITEM_CHATTING_RECORD_MEMBER = 112;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_AUDIO = 113;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_FILE = 114;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_FORWARD = 115;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_LINK = 116;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_LOCATION = 117;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_SEARCH = 118;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_SHAREYIM = 119;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_TEXT = 120;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_VIDEO = 121;

  public static final int LAYOUT_H_ITEM_COMMON_EXPRESS = 122;

  public static final int LAYOUT_H_ITEM_COMMON_EXPRESS_VP = 123;

  public static final int LAYOUT_H_ITEM_COMPLIANCE_REPORT = 124;

  public static final int LAYOUT_H_ITEM_CONTACT_CHILD = 125;

  public static final int LAYOUT_H_ITEM_CONTACT_GROUP = 126;

  public static final int LAYOUT_H_ITEM_DYNAMIC = 127;

  public static final int LAYOUT_H_ITEM_FILE = 128;

  public static final int LAYOUT_H_ITEM_FIND_MSG_SELECT_ITEM = 129;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_CARD = 130;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_FILE = 131;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_FORWARD = 132;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_LINK = 133;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_LOCATION = 134;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_PK_POST = 135;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_SHAREYIM = 136;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_SURVEY = 137;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_TEXT = 138;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_VIDEO = 139;

  public static final int LAYOUT_H_ITEM_GIT_ALL = 140;

  public static final int LAYOUT_H_ITEM_GROUP_MENBER_RET = 141;

  public static final int LAYOUT_H_ITEM_GROUP_QUANTIFY = 142;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG = 143;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG_DATE = 144;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG_FILE = 145;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG_IMAGE = 146;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG_IMAGE_CHILD = 147;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG_LINK = 148;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG_SEARCH = 149;

  /**
   * Index 150 closes the third group, since (150 - 1) / 50 = 2. The next layout,
   * h_item_icard_organization_children, is handled by the fourth helper even though its name
   * continues this one.
   */
  public static final int LAYOUT_H_ITEM_ICARD = 150;

  /**
   * Index 151 opens the last group: (151 - 1) / 50 = 3.
   */
  public static final int LAYOUT_H_ITEM_ICARD_ORGANIZATION_CHILDREN = 151;

  public static final int LAYOUT_H_ITEM_ICARD_ORGANIZATION_DEPART = 152;

  public static final int LAYOUT_H_ITEM_MATE_INFO_MEDAL = 153;

  public static final int LAYOUT_H_ITEM_OFFICIAL_GIF = 154;

  public static final int LAYOUT_H_ITEM_ORDINARY_PACKET_HEAD = 155;

  public static final int LAYOUT_H_ITEM_ORGANIZATION_HEAD = 156;

  public static final int LAYOUT_H_ITEM_PACKET_RECORD_BODY = 157;

  public static final int LAYOUT_H_ITEM_PACKET_RECORD_HEAD = 158;

  public static final int LAYOUT_H_ITEM_PASSED = 159;

  public static final int LAYOUT_H_ITEM_REBROADCAST = 160;

  public static final int LAYOUT_H_ITEM_ROOM_ADD_HEADER = 161;

  public static final int LAYOUT_H_ITEM_ROOM_ADD_MEMBER_HEADER = 162;

  public static final int LAYOUT_H_ITEM_ROOM_ADD_RET = 163;

  public static final int LAYOUT_H_ITEM_ROOM_CREATE = 164;

  public static final int LAYOUT_H_ITEM_ROOM_FILE = 165;

  public static final int LAYOUT_H_ITEM_ROOM_MANAGER = 166;

  public static final int LAYOUT_H_ITEM_ROOM_MEMBER = 167;

  public static final int LAYOUT_H_ITEM_SINGLE_CHAT_SYS = 168;

  public static final int LAYOUT_H_ITEM_VIP_PACKET_HEAD = 169;

  public static final int LAYOUT_H_ITEM_VIP_RED_PACKET = 170;

  public static final int LAYOUT_H_ITEM_WORD_CHAIN = 171;

  public static final int LAYOUT_H_ITEM_WORD_CHAIN_RESULT_ADD = 172;

  public static final int LAYOUT_H_ITEM_WORD_CHAIN_RESULT_CENTENT = 173;

  public static final int LAYOUT_H_ITEM_WORD_CHAIN_RESULT_THEME = 174;

  public static final int LAYOUT_H_ITEM_WX_HISTORY_MESSAGE = 175;

  public static final int LAYOUT_H_ITEM_WX_HISTORY_RECORD = 176;

  public static final int LAYOUT_H_LAYOUT_CHAT_ROOM_COLLECT_APP = 177;

  public static final int LAYOUT_H_LAYOUT_GROUP_QUANTIFY_PANEL = 178;

  public static final int LAYOUT_H_LAYOUT_ROOM_MEMBER_HEAD = 179;

  public static final int LAYOUT_H_VIEW_CHAT_COLLECT_GRID = 180;

  public static final int LAYOUT_H_VIEW_CHAT_EMOJI_GRID = 181;

  public static final int LAYOUT_H_VIEW_CHAT_VOICE_COUNTER = 182;

  public static final int LAYOUT_H_VIEW_CHATTING_RECORD_POP = 183;

  public static final int LAYOUT_H_VIEW_COLLECT_HOLDER = 184;

  public static final int LAYOUT_H_VIEW_EMOJI_HOLDER = 185;

  public static final int LAYOUT_H_VIEW_ORDER_PRAISE = 186;

  /**
   * This is the only layout with a case in the View[] overload of getDataBinder as well as in the
   * single-view path; both paths build ChatVideoBinding.
   */
  public static final int LAYOUT_H_VIEW_SINGLE_CHAT_REPLY = 187;

  public static final int LAYOUT_H_VIEW_SURVEY = 188;

  /**
   * 189 is the highest index, and the array and map capacities below use the same count. A 190th
   * layout would still fall in group 3, since (190 - 1) / 50 = 3. Index 201 would give group 4,
   * which getDataBinder has no branch for, so it would return null.
   */
  public static final int LAYOUT_H_VIEW_VIDEO_COMPOSER_FLOAT = 189;

  /**
   * Keys are R.layout resource ids and values are the local indices above. It is sized for the 189
   * entries, so filling it in the static block does not grow its arrays. SparseIntArray keeps keys
   * sorted and finds them by binary search, so the order of the puts does not affect lookups.
   */
  public static final SparseIntArray LAYOUT_INDEX_BY_RES = new SparseIntArray(189);

  static {
    // Every index constant needs one put here. A layout left out reads back as 0 and is treated as
    // unknown, so getDataBinder returns null for it even though it has a case below. If the same
    // resource id is put twice, only the later index is kept.
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_audio, LAYOUT_H_ACTIVITY_AUDIO);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_chat_mate_info, LAYOUT_H_ACTIVITY_CHAT_MATE_INFO);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_chatting_record_member, LAYOUT_H_ACTIVITY_CHATTING_RECORD_MEMBER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_collect_msg, LAYOUT_H_ACTIVITY_COLLECT_MSG);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_collect_msg_delete, LAYOUT_H_ACTIVITY_COLLECT_MSG_DELETE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_collect_saerch, LAYOUT_H_ACTIVITY_COLLECT_SAERCH);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_compliance_report_list, LAYOUT_H_ACTIVITY_COMPLIANCE_REPORT_LIST);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_file, LAYOUT_H_ACTIVITY_FILE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_file_preview, LAYOUT_H_ACTIVITY_FILE_PREVIEW);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_forward_msg, LAYOUT_H_ACTIVITY_FORWARD_MSG);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_git_all, LAYOUT_H_ACTIVITY_GIT_ALL);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_group_qrcode, LAYOUT_H_ACTIVITY_GROUP_QRCODE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_history_date, LAYOUT_H_ACTIVITY_HISTORY_DATE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_history_file, LAYOUT_H_ACTIVITY_HISTORY_FILE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_history_image, LAYOUT_H_ACTIVITY_HISTORY_IMAGE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_history_link, LAYOUT_H_ACTIVITY_HISTORY_LINK);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_history_msg, LAYOUT_H_ACTIVITY_HISTORY_MSG);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_history_msg_head, LAYOUT_H_ACTIVITY_HISTORY_MSG_HEAD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_icard, LAYOUT_H_ACTIVITY_ICARD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_icard_contact, LAYOUT_H_ACTIVITY_ICARD_CONTACT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_icard_organization, LAYOUT_H_ACTIVITY_ICARD_ORGANIZATION);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_icard_organization_staff, LAYOUT_H_ACTIVITY_ICARD_ORGANIZATION_STAFF);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_mate_info, LAYOUT_H_ACTIVITY_MATE_INFO);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_mate_setting, LAYOUT_H_ACTIVITY_MATE_SETTING);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_packet_record, LAYOUT_H_ACTIVITY_PACKET_RECORD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_preview_chat, LAYOUT_H_ACTIVITY_PREVIEW_CHAT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_quantify_empty, LAYOUT_H_ACTIVITY_QUANTIFY_EMPTY);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_rebroadcast, LAYOUT_H_ACTIVITY_REBROADCAST);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_red_packet, LAYOUT_H_ACTIVITY_RED_PACKET);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_room_file_list, LAYOUT_H_ACTIVITY_ROOM_FILE_LIST);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_room_manager, LAYOUT_H_ACTIVITY_ROOM_MANAGER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_room_member, LAYOUT_H_ACTIVITY_ROOM_MEMBER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_room_rules, LAYOUT_H_ACTIVITY_ROOM_RULES);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_room_setting, LAYOUT_H_ACTIVITY_ROOM_SETTING);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_room_share_card, LAYOUT_H_ACTIVITY_ROOM_SHARE_CARD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_room_sign, LAYOUT_H_ACTIVITY_ROOM_SIGN);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_room_sign_manager, LAYOUT_H_ACTIVITY_ROOM_SIGN_MANAGER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_shoot_video, LAYOUT_H_ACTIVITY_SHOOT_VIDEO);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_simple_video, LAYOUT_H_ACTIVITY_SIMPLE_VIDEO);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_single_chat, LAYOUT_H_ACTIVITY_SINGLE_CHAT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_staff_care, LAYOUT_H_ACTIVITY_STAFF_CARE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_vip_packet_list, LAYOUT_H_ACTIVITY_VIP_PACKET_LIST);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_vote, LAYOUT_H_ACTIVITY_VOTE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_web_view, LAYOUT_H_ACTIVITY_WEB_VIEW);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_web_view2, LAYOUT_H_ACTIVITY_WEB_VIEW2);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_word_chain, LAYOUT_H_ACTIVITY_WORD_CHAIN);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_word_chain_result, LAYOUT_H_ACTIVITY_WORD_CHAIN_RESULT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_wx_history, LAYOUT_H_ACTIVITY_WX_HISTORY);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_activity_wx_history_list, LAYOUT_H_ACTIVITY_WX_HISTORY_LIST);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_dialog_ai_role_bottom_item, LAYOUT_H_DIALOG_AI_ROLE_BOTTOM_ITEM);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_dialog_red_packet, LAYOUT_H_DIALOG_RED_PACKET);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_dialog_room_sign, LAYOUT_H_DIALOG_ROOM_SIGN);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_dialog_web_file_chooser, LAYOUT_H_DIALOG_WEB_FILE_CHOOSER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_fragment_git, LAYOUT_H_FRAGMENT_GIT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_fragment_official_gif, LAYOUT_H_FRAGMENT_OFFICIAL_GIF);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_fragment_random_red_packet, LAYOUT_H_FRAGMENT_RANDOM_RED_PACKET);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_fragment_vip_packet_record, LAYOUT_H_FRAGMENT_VIP_PACKET_RECORD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_fragment_vip_red_packet, LAYOUT_H_FRAGMENT_VIP_RED_PACKET);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_fragment_web_view, LAYOUT_H_FRAGMENT_WEB_VIEW);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_ai_tools, LAYOUT_H_ITEM_AI_TOOLS);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_bi_packet, LAYOUT_H_ITEM_CHAT_BI_PACKET);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_bot_more, LAYOUT_H_ITEM_CHAT_BOT_MORE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_collect_grid, LAYOUT_H_ITEM_CHAT_COLLECT_GRID);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_drawer_achieve, LAYOUT_H_ITEM_CHAT_DRAWER_ACHIEVE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_emoji_grid, LAYOUT_H_ITEM_CHAT_EMOJI_GRID);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_base, LAYOUT_H_ITEM_CHAT_MINE_BASE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_card, LAYOUT_H_ITEM_CHAT_MINE_CARD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_default, LAYOUT_H_ITEM_CHAT_MINE_DEFAULT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_file, LAYOUT_H_ITEM_CHAT_MINE_FILE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_flex, LAYOUT_H_ITEM_CHAT_MINE_FLEX);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_forward, LAYOUT_H_ITEM_CHAT_MINE_FORWARD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_link, LAYOUT_H_ITEM_CHAT_MINE_LINK);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_location, LAYOUT_H_ITEM_CHAT_MINE_LOCATION);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_quantify_sample, LAYOUT_H_ITEM_CHAT_MINE_QUANTIFY_SAMPLE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_reply, LAYOUT_H_ITEM_CHAT_MINE_REPLY);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_sign, LAYOUT_H_ITEM_CHAT_MINE_SIGN);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_survey, LAYOUT_H_ITEM_CHAT_MINE_SURVEY);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_task, LAYOUT_H_ITEM_CHAT_MINE_TASK);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_text, LAYOUT_H_ITEM_CHAT_MINE_TEXT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_video, LAYOUT_H_ITEM_CHAT_MINE_VIDEO);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_voice, LAYOUT_H_ITEM_CHAT_MINE_VOICE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_vote, LAYOUT_H_ITEM_CHAT_MINE_VOTE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_mine_word_chain, LAYOUT_H_ITEM_CHAT_MINE_WORD_CHAIN);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_more, LAYOUT_H_ITEM_CHAT_MORE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_attend, LAYOUT_H_ITEM_CHAT_OTHER_ATTEND);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_base, LAYOUT_H_ITEM_CHAT_OTHER_BASE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_celebration, LAYOUT_H_ITEM_CHAT_OTHER_CELEBRATION);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_default, LAYOUT_H_ITEM_CHAT_OTHER_DEFAULT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_file, LAYOUT_H_ITEM_CHAT_OTHER_FILE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_location, LAYOUT_H_ITEM_CHAT_OTHER_LOCATION);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_pk_post, LAYOUT_H_ITEM_CHAT_OTHER_PK_POST);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_praise, LAYOUT_H_ITEM_CHAT_OTHER_PRAISE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_quantify_sample, LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_quantify_sample_data, LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE_DATA);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_reply, LAYOUT_H_ITEM_CHAT_OTHER_REPLY);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_shareyim, LAYOUT_H_ITEM_CHAT_OTHER_SHAREYIM);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_sign, LAYOUT_H_ITEM_CHAT_OTHER_SIGN);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_survey, LAYOUT_H_ITEM_CHAT_OTHER_SURVEY);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_task, LAYOUT_H_ITEM_CHAT_OTHER_TASK);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_text, LAYOUT_H_ITEM_CHAT_OTHER_TEXT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_video, LAYOUT_H_ITEM_CHAT_OTHER_VIDEO);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_voice, LAYOUT_H_ITEM_CHAT_OTHER_VOICE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_vote_result, LAYOUT_H_ITEM_CHAT_OTHER_VOTE_RESULT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_other_word_chain, LAYOUT_H_ITEM_CHAT_OTHER_WORD_CHAIN);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_quantify_simple, LAYOUT_H_ITEM_CHAT_QUANTIFY_SIMPLE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_room_app, LAYOUT_H_ITEM_CHAT_ROOM_APP);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_room_app_collect, LAYOUT_H_ITEM_CHAT_ROOM_APP_COLLECT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_room_pk_achievement, LAYOUT_H_ITEM_CHAT_ROOM_PK_ACHIEVEMENT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chat_room_pk_group_member, LAYOUT_H_ITEM_CHAT_ROOM_PK_GROUP_MEMBER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chatroom_add, LAYOUT_H_ITEM_CHATROOM_ADD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chatroom_member, LAYOUT_H_ITEM_CHATROOM_MEMBER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_chatting_record_member, LAYOUT_H_ITEM_CHATTING_RECORD_MEMBER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_collect_msg_audio, LAYOUT_H_ITEM_COLLECT_MSG_AUDIO);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_collect_msg_file, LAYOUT_H_ITEM_COLLECT_MSG_FILE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_collect_msg_forward, LAYOUT_H_ITEM_COLLECT_MSG_FORWARD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_collect_msg_link, LAYOUT_H_ITEM_COLLECT_MSG_LINK);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_collect_msg_location, LAYOUT_H_ITEM_COLLECT_MSG_LOCATION);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_collect_msg_search, LAYOUT_H_ITEM_COLLECT_MSG_SEARCH);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_collect_msg_shareyim, LAYOUT_H_ITEM_COLLECT_MSG_SHAREYIM);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_collect_msg_text, LAYOUT_H_ITEM_COLLECT_MSG_TEXT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_collect_msg_video, LAYOUT_H_ITEM_COLLECT_MSG_VIDEO);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_common_express, LAYOUT_H_ITEM_COMMON_EXPRESS);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_common_express_vp, LAYOUT_H_ITEM_COMMON_EXPRESS_VP);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_compliance_report, LAYOUT_H_ITEM_COMPLIANCE_REPORT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_contact_child, LAYOUT_H_ITEM_CONTACT_CHILD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_contact_group, LAYOUT_H_ITEM_CONTACT_GROUP);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_dynamic, LAYOUT_H_ITEM_DYNAMIC);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_file, LAYOUT_H_ITEM_FILE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_find_msg_select_item, LAYOUT_H_ITEM_FIND_MSG_SELECT_ITEM);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_forward_msg_card, LAYOUT_H_ITEM_FORWARD_MSG_CARD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_forward_msg_file, LAYOUT_H_ITEM_FORWARD_MSG_FILE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_forward_msg_forward, LAYOUT_H_ITEM_FORWARD_MSG_FORWARD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_forward_msg_link, LAYOUT_H_ITEM_FORWARD_MSG_LINK);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_forward_msg_location, LAYOUT_H_ITEM_FORWARD_MSG_LOCATION);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_forward_msg_pk_post, LAYOUT_H_ITEM_FORWARD_MSG_PK_POST);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_forward_msg_shareyim, LAYOUT_H_ITEM_FORWARD_MSG_SHAREYIM);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_forward_msg_survey, LAYOUT_H_ITEM_FORWARD_MSG_SURVEY);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_forward_msg_text, LAYOUT_H_ITEM_FORWARD_MSG_TEXT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_forward_msg_video, LAYOUT_H_ITEM_FORWARD_MSG_VIDEO);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_git_all, LAYOUT_H_ITEM_GIT_ALL);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_group_menber_ret, LAYOUT_H_ITEM_GROUP_MENBER_RET);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_group_quantify, LAYOUT_H_ITEM_GROUP_QUANTIFY);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_history_msg, LAYOUT_H_ITEM_HISTORY_MSG);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_history_msg_date, LAYOUT_H_ITEM_HISTORY_MSG_DATE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_history_msg_file, LAYOUT_H_ITEM_HISTORY_MSG_FILE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_history_msg_image, LAYOUT_H_ITEM_HISTORY_MSG_IMAGE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_history_msg_image_child, LAYOUT_H_ITEM_HISTORY_MSG_IMAGE_CHILD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_history_msg_link, LAYOUT_H_ITEM_HISTORY_MSG_LINK);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_history_msg_search, LAYOUT_H_ITEM_HISTORY_MSG_SEARCH);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_icard, LAYOUT_H_ITEM_ICARD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_icard_organization_children, LAYOUT_H_ITEM_ICARD_ORGANIZATION_CHILDREN);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_icard_organization_depart, LAYOUT_H_ITEM_ICARD_ORGANIZATION_DEPART);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_mate_info_medal, LAYOUT_H_ITEM_MATE_INFO_MEDAL);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_official_gif, LAYOUT_H_ITEM_OFFICIAL_GIF);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_ordinary_packet_head, LAYOUT_H_ITEM_ORDINARY_PACKET_HEAD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_organization_head, LAYOUT_H_ITEM_ORGANIZATION_HEAD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_packet_record_body, LAYOUT_H_ITEM_PACKET_RECORD_BODY);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_packet_record_head, LAYOUT_H_ITEM_PACKET_RECORD_HEAD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_passed, LAYOUT_H_ITEM_PASSED);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_rebroadcast, LAYOUT_H_ITEM_REBROADCAST);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_room_add_header, LAYOUT_H_ITEM_ROOM_ADD_HEADER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_room_add_member_header, LAYOUT_H_ITEM_ROOM_ADD_MEMBER_HEADER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_room_add_ret, LAYOUT_H_ITEM_ROOM_ADD_RET);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_room_create, LAYOUT_H_ITEM_ROOM_CREATE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_room_file, LAYOUT_H_ITEM_ROOM_FILE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_room_manager, LAYOUT_H_ITEM_ROOM_MANAGER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_room_member, LAYOUT_H_ITEM_ROOM_MEMBER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_single_chat_sys, LAYOUT_H_ITEM_SINGLE_CHAT_SYS);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_vip_packet_head, LAYOUT_H_ITEM_VIP_PACKET_HEAD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_vip_red_packet, LAYOUT_H_ITEM_VIP_RED_PACKET);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_word_chain, LAYOUT_H_ITEM_WORD_CHAIN);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_word_chain_result_add, LAYOUT_H_ITEM_WORD_CHAIN_RESULT_ADD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_word_chain_result_centent, LAYOUT_H_ITEM_WORD_CHAIN_RESULT_CENTENT);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_word_chain_result_theme, LAYOUT_H_ITEM_WORD_CHAIN_RESULT_THEME);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_wx_history_message, LAYOUT_H_ITEM_WX_HISTORY_MESSAGE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_item_wx_history_record, LAYOUT_H_ITEM_WX_HISTORY_RECORD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_layout_chat_room_collect_app, LAYOUT_H_LAYOUT_CHAT_ROOM_COLLECT_APP);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_layout_group_quantify_panel, LAYOUT_H_LAYOUT_GROUP_QUANTIFY_PANEL);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_layout_room_member_head, LAYOUT_H_LAYOUT_ROOM_MEMBER_HEAD);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_view_chat_collect_grid, LAYOUT_H_VIEW_CHAT_COLLECT_GRID);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_view_chat_emoji_grid, LAYOUT_H_VIEW_CHAT_EMOJI_GRID);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_view_chat_voice_counter, LAYOUT_H_VIEW_CHAT_VOICE_COUNTER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_view_chatting_record_pop, LAYOUT_H_VIEW_CHATTING_RECORD_POP);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_view_collect_holder, LAYOUT_H_VIEW_COLLECT_HOLDER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_view_emoji_holder, LAYOUT_H_VIEW_EMOJI_HOLDER);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_view_order_praise, LAYOUT_H_VIEW_ORDER_PRAISE);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_view_single_chat_reply, LAYOUT_H_VIEW_SINGLE_CHAT_REPLY);
    LAYOUT_INDEX_BY_RES.put(R.layout.h_view_survey, LAYOUT_H_VIEW_SURVEY);
    // This is the last of the 189 puts. The count here must match the number of constants and the
    // number of InnerLayoutIdLookup entries.
    LAYOUT_INDEX_BY_RES.put(R.layout.h_view_video_composer_float, LAYOUT_H_VIEW_VIDEO_COMPOSER_FLOAT);
  }

  /**
   * Builds the binding for a layout that has a single root view. Returns null when layoutId is not
   * one of this module's layouts. For a known layout, the root view's tag must be present and must
   * be the exact string for that layout, otherwise it throws. The tag is read only after the
   * layout is known to be this module's, so an unknown layout with an untagged view still returns
   * null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id that was never put, including ids of layouts
    // that belong to other modules.
    int localizedLayoutId = LAYOUT_INDEX_BY_RES.get(layoutId);
    // Only the values 1 to 189 can come back from the map, so this check alone separates known
    // layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is compared as an Object, so a tag that is not a String never matches any case and
      // is reported as invalid.
      final Object tag = view.getTag();
      // A null tag on a known layout throws RuntimeException, not the IllegalArgumentException
      // used for a wrong tag, so a handler for IllegalArgumentException does not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout indices are handled in groups of 50 per method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // This uses integer division. Index 1 gives 0 / 50 = 0, and index 50 gives 49 / 50 = 0;
      // subtracting one keeps 50 in this group instead of the next. Index 0 would also give 0
      // here, because -1 / 50 truncates to 0 in Java, but the check above keeps 0 out.
      if (groupIndex == 0) {
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Indices 51 to 100 land here: 50 / 50 = 1 and 99 / 50 = 1.
      if (groupIndex == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Indices 101 to 150 land here: 100 / 50 = 2 and 149 / 50 = 2.
      if (groupIndex == 2) {
        return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Indices 151 to 189 land here: 150 / 50 = 3 and 188 / 50 = 3. There is no branch for group
      // 4, so indices from 201 upward would fall through to the null below.
      if (groupIndex == 3) {
        return getDataBinderForLayouts151To189(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layout this mapper does not hold, or for an index in a group with no branch.
    return null;
  }

  /**
   * Handles indices 1 to 50. Each case accepts exactly one tag string: "layout/", then the layout
   * name, then "_0". It then builds that layout's binding from the single root view. In this group
   * the binding class names do not follow the layout names (h_activity_audio builds
   * CallScreenBinding), so the pairing must be read from these cases, not inferred from the names.
   * Returns null for an index with no case here.
   */
  public final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases here must stay within 1 to 50. A case for another index placed in this switch would
    // never be reached, because getDataBinder routes by range alone.
    switch(localizedLayoutId) {
      // The tag for h_activity_audio must be exactly "layout/h_activity_audio_0". Only the "_0"
      // form is recognised; a tag naming the same layout with any other suffix is rejected.
      case LAYOUT_H_ACTIVITY_AUDIO: {
        if ("layout/h_activity_audio_0".equals(tag)) {
          return new CallScreenBinding(component, view);
        }
        // Any tag other than the expected string ends up here, including a valid tag that belongs
        // to a different layout. The message includes the received tag's text.
        throw new IllegalArgumentException("The tag for h_activity_audio is invalid. Received: " + tag);
      }
      // h_activity_chat_mate_info builds ContactInfoBinding, while h_activity_mate_info (index 23)
      // builds MateInfoBinding. These are separate layouts, and their classes are not
      // interchangeable.
      case LAYOUT_H_ACTIVITY_CHAT_MATE_INFO: {
        if ("layout/h_activity_chat_mate_info_0".equals(tag)) {
          return new ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_chat_mate_info is invalid. Received: " + tag);
      }
      // This activity layout builds ItemRecyclerBinding. The similarly named
      // h_item_chatting_record_member (index 112) builds the separate
      // HItemChattingRecordMemberBinding.
      case LAYOUT_H_ACTIVITY_CHATTING_RECORD_MEMBER: {
        if ("layout/h_activity_chatting_record_member_0".equals(tag)) {
          return new ItemRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_chatting_record_member is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_COLLECT_MSG: {
        if ("layout/h_activity_collect_msg_0".equals(tag)) {
          return new CollectListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_collect_msg is invalid. Received: " + tag);
      }
      // h_activity_collect_msg_delete builds DeleteListBinding. h_activity_git_all (index 11)
      // builds DeleteListBinding2, which is a different class.
      case LAYOUT_H_ACTIVITY_COLLECT_MSG_DELETE: {
        if ("layout/h_activity_collect_msg_delete_0".equals(tag)) {
          return new DeleteListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_collect_msg_delete is invalid. Received: " + tag);
      }
      // The spelling "saerch" is used as it stands in the constant, the tag and the resource name.
      // All three must be spelled alike, or the lookups miss.
      case LAYOUT_H_ACTIVITY_COLLECT_SAERCH: {
        if ("layout/h_activity_collect_saerch_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_collect_saerch is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_COMPLIANCE_REPORT_LIST: {
        if ("layout/h_activity_compliance_report_list_0".equals(tag)) {
          return new OrderSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_compliance_report_list is invalid. Received: " + tag);
      }
      // h_activity_file builds RecycleViewBinding. Four layouts in this group use near-identical
      // class names that are four different classes: RecycleViewBinding here, RecyclerBinding2 for
      // h_activity_forward_msg, RecyclerBindingImpl for h_activity_history_link, and
      // RecyclerViewBinding2 for h_activity_icard_organization.
      case LAYOUT_H_ACTIVITY_FILE: {
        if ("layout/h_activity_file_0".equals(tag)) {
          return new RecycleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_file is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_FILE_PREVIEW: {
        if ("layout/h_activity_file_preview_0".equals(tag)) {
          return new ChatFileMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_file_preview is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_FORWARD_MSG: {
        if ("layout/h_activity_forward_msg_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_forward_msg is invalid. Received: " + tag);
      }
      // h_activity_git_all builds DeleteListBinding2, not the DeleteListBinding built for
      // h_activity_collect_msg_delete.
      case LAYOUT_H_ACTIVITY_GIT_ALL: {
        if ("layout/h_activity_git_all_0".equals(tag)) {
          return new DeleteListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_git_all is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_GROUP_QRCODE: {
        if ("layout/h_activity_group_qrcode_0".equals(tag)) {
          return new QrCodeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_group_qrcode is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_HISTORY_DATE: {
        if ("layout/h_activity_history_date_0".equals(tag)) {
          return new DateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_history_date is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_HISTORY_FILE: {
        if ("layout/h_activity_history_file_0".equals(tag)) {
          return new SingleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_history_file is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_HISTORY_IMAGE: {
        if ("layout/h_activity_history_image_0".equals(tag)) {
          return new SwipeRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_history_image is invalid. Received: " + tag);
      }
      // Some cases in this group build a class whose name ends in Impl and others do not. The
      // constructor called is always the one named in the case.
      case LAYOUT_H_ACTIVITY_HISTORY_LINK: {
        if ("layout/h_activity_history_link_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_history_link is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_HISTORY_MSG: {
        if ("layout/h_activity_history_msg_0".equals(tag)) {
          return new SearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_history_msg is invalid. Received: " + tag);
      }
      // h_activity_history_msg_head builds SearchBarBindingImpl, while
      // h_activity_icard_organization_staff (index 22) builds SearchBarBinding. They are separate
      // classes.
      case LAYOUT_H_ACTIVITY_HISTORY_MSG_HEAD: {
        if ("layout/h_activity_history_msg_head_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_history_msg_head is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ICARD: {
        if ("layout/h_activity_icard_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_icard is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ICARD_CONTACT: {
        if ("layout/h_activity_icard_contact_0".equals(tag)) {
          return new ContactGroupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_icard_contact is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ICARD_ORGANIZATION: {
        if ("layout/h_activity_icard_organization_0".equals(tag)) {
          return new RecyclerViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_icard_organization is invalid. Received: " + tag);
      }
      // This case builds SearchBarBinding without the Impl suffix, unlike the history message head
      // case.
      case LAYOUT_H_ACTIVITY_ICARD_ORGANIZATION_STAFF: {
        if ("layout/h_activity_icard_organization_staff_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_icard_organization_staff is invalid. Received: " + tag);
      }
      // h_activity_mate_info builds MateInfoBinding. The chat mate info layout at index 2 builds
      // ContactInfoBinding instead.
      case LAYOUT_H_ACTIVITY_MATE_INFO: {
        if ("layout/h_activity_mate_info_0".equals(tag)) {
          return new MateInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_mate_info is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_MATE_SETTING: {
        if ("layout/h_activity_mate_setting_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_mate_setting is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_PACKET_RECORD: {
        if ("layout/h_activity_packet_record_0".equals(tag)) {
          return new TabViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_packet_record is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_PREVIEW_CHAT: {
        if ("layout/h_activity_preview_chat_0".equals(tag)) {
          return new ChatPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_preview_chat is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_QUANTIFY_EMPTY: {
        if ("layout/h_activity_quantify_empty_0".equals(tag)) {
          return new LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_quantify_empty is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_REBROADCAST: {
        if ("layout/h_activity_rebroadcast_0".equals(tag)) {
          return new StateChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_rebroadcast is invalid. Received: " + tag);
      }
      // h_activity_red_packet builds TabLayoutBindingImpl. The class named RedPacketBindingImpl
      // belongs to h_activity_vip_packet_list instead.
      case LAYOUT_H_ACTIVITY_RED_PACKET: {
        if ("layout/h_activity_red_packet_0".equals(tag)) {
          return new TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_red_packet is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ROOM_FILE_LIST: {
        if ("layout/h_activity_room_file_list_0".equals(tag)) {
          return new MessageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_room_file_list is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ROOM_MANAGER: {
        if ("layout/h_activity_room_manager_0".equals(tag)) {
          return new AddContactsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_room_manager is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ROOM_MEMBER: {
        if ("layout/h_activity_room_member_0".equals(tag)) {
          return new SearchRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_room_member is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ROOM_RULES: {
        if ("layout/h_activity_room_rules_0".equals(tag)) {
          return new OaSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_room_rules is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ROOM_SETTING: {
        if ("layout/h_activity_room_setting_0".equals(tag)) {
          return new RoomSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_room_setting is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ROOM_SHARE_CARD: {
        if ("layout/h_activity_room_share_card_0".equals(tag)) {
          return new MemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_room_share_card is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ROOM_SIGN: {
        if ("layout/h_activity_room_sign_0".equals(tag)) {
          return new InputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_room_sign is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_ROOM_SIGN_MANAGER: {
        if ("layout/h_activity_room_sign_manager_0".equals(tag)) {
          return new ReadStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_room_sign_manager is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_SHOOT_VIDEO: {
        if ("layout/h_activity_shoot_video_0".equals(tag)) {
          return new CameraViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_shoot_video is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_SIMPLE_VIDEO: {
        if ("layout/h_activity_simple_video_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_simple_video is invalid. Received: " + tag);
      }
      // h_activity_single_chat builds ChatFragmentBinding, whose name does not follow the layout
      // name.
      case LAYOUT_H_ACTIVITY_SINGLE_CHAT: {
        if ("layout/h_activity_single_chat_0".equals(tag)) {
          return new ChatFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_single_chat is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_STAFF_CARE: {
        if ("layout/h_activity_staff_care_0".equals(tag)) {
          return new BlessInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_staff_care is invalid. Received: " + tag);
      }
      // RedPacketBindingImpl is paired with h_activity_vip_packet_list, not with
      // h_activity_red_packet.
      case LAYOUT_H_ACTIVITY_VIP_PACKET_LIST: {
        if ("layout/h_activity_vip_packet_list_0".equals(tag)) {
          return new RedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_vip_packet_list is invalid. Received: " + tag);
      }
      // h_activity_vote builds WebContainerBindingImpl.
      case LAYOUT_H_ACTIVITY_VOTE: {
        if ("layout/h_activity_vote_0".equals(tag)) {
          return new WebContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_vote is invalid. Received: " + tag);
      }
      // Three web view layouts map to three different classes: ProgressFrameBinding here,
      // WebPageBinding for h_activity_web_view2, and HFragmentWebViewBinding for
      // h_fragment_web_view.
      case LAYOUT_H_ACTIVITY_WEB_VIEW: {
        if ("layout/h_activity_web_view_0".equals(tag)) {
          return new ProgressFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_WEB_VIEW2: {
        if ("layout/h_activity_web_view2_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_web_view2 is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_WORD_CHAIN: {
        if ("layout/h_activity_word_chain_0".equals(tag)) {
          return new RecyclerSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_word_chain is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_WORD_CHAIN_RESULT: {
        if ("layout/h_activity_word_chain_result_0".equals(tag)) {
          return new ForwardSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_word_chain_result is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_WX_HISTORY: {
        if ("layout/h_activity_wx_history_0".equals(tag)) {
          return new StatusListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_wx_history is invalid. Received: " + tag);
      }
      case LAYOUT_H_ACTIVITY_WX_HISTORY_LIST: {
        if ("layout/h_activity_wx_history_list_0".equals(tag)) {
          return new ImportListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_activity_wx_history_list is invalid. Received: " + tag);
      }
      // This is the last case of the helper, at index 50. It is a dialog layout, but it belongs
      // here by number; the other h_dialog layouts are handled by the next helper.
      case LAYOUT_H_DIALOG_AI_ROLE_BOTTOM_ITEM: {
        if ("layout/h_dialog_ai_role_bottom_item_0".equals(tag)) {
          return new LineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_dialog_ai_role_bottom_item is invalid. Received: " + tag);
      }
    }
    // Returns null for any index with no case above. getDataBinder only sends indices 1 to 50
    // here, and all of them have cases.
    return null;
  }

  /**
   * Handles indices 51 to 100 with the same exact-tag rule. From this group onward, the binding
   * class is the layout name in Pascal case plus Binding (h_dialog_red_packet builds
   * HDialogRedPacketBinding). The one exception is h_view_single_chat_reply in the last group.
   */
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // This is the first case of the second helper, at index 51.
      case LAYOUT_H_DIALOG_RED_PACKET: {
        if ("layout/h_dialog_red_packet_0".equals(tag)) {
          return new HDialogRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_dialog_red_packet is invalid. Received: " + tag);
      }
      case LAYOUT_H_DIALOG_ROOM_SIGN: {
        if ("layout/h_dialog_room_sign_0".equals(tag)) {
          return new HDialogRoomSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_dialog_room_sign is invalid. Received: " + tag);
      }
      case LAYOUT_H_DIALOG_WEB_FILE_CHOOSER: {
        if ("layout/h_dialog_web_file_chooser_0".equals(tag)) {
          return new HDialogWebFileChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_dialog_web_file_chooser is invalid. Received: " + tag);
      }
      case LAYOUT_H_FRAGMENT_GIT: {
        if ("layout/h_fragment_git_0".equals(tag)) {
          return new HFragmentGitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_fragment_git is invalid. Received: " + tag);
      }
      case LAYOUT_H_FRAGMENT_OFFICIAL_GIF: {
        if ("layout/h_fragment_official_gif_0".equals(tag)) {
          return new HFragmentOfficialGifBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_fragment_official_gif is invalid. Received: " + tag);
      }
      case LAYOUT_H_FRAGMENT_RANDOM_RED_PACKET: {
        if ("layout/h_fragment_random_red_packet_0".equals(tag)) {
          return new HFragmentRandomRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_fragment_random_red_packet is invalid. Received: " + tag);
      }
      case LAYOUT_H_FRAGMENT_VIP_PACKET_RECORD: {
        if ("layout/h_fragment_vip_packet_record_0".equals(tag)) {
          return new HFragmentVipPacketRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_fragment_vip_packet_record is invalid. Received: " + tag);
      }
      case LAYOUT_H_FRAGMENT_VIP_RED_PACKET: {
        if ("layout/h_fragment_vip_red_packet_0".equals(tag)) {
          return new HFragmentVipRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_fragment_vip_red_packet is invalid. Received: " + tag);
      }
      case LAYOUT_H_FRAGMENT_WEB_VIEW: {
        if ("layout/h_fragment_web_view_0".equals(tag)) {
          return new HFragmentWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_fragment_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_AI_TOOLS: {
        if ("layout/h_item_ai_tools_0".equals(tag)) {
          return new HItemAiToolsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_ai_tools is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_BI_PACKET: {
        if ("layout/h_item_chat_bi_packet_0".equals(tag)) {
          return new HItemChatBiPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_bi_packet is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_BOT_MORE: {
        if ("layout/h_item_chat_bot_more_0".equals(tag)) {
          return new HItemChatBotMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_bot_more is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_COLLECT_GRID: {
        if ("layout/h_item_chat_collect_grid_0".equals(tag)) {
          return new HItemChatCollectGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_collect_grid is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_DRAWER_ACHIEVE: {
        if ("layout/h_item_chat_drawer_achieve_0".equals(tag)) {
          return new HItemChatDrawerAchieveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_drawer_achieve is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_EMOJI_GRID: {
        if ("layout/h_item_chat_emoji_grid_0".equals(tag)) {
          return new HItemChatEmojiGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_emoji_grid is invalid. Received: " + tag);
      }
      // Mine and other forms of a message kind are separate layouts with separate binding classes
      // and separate tags. Some kinds exist on one side only: h_item_chat_other_attend has no mine
      // counterpart in this mapper.
      case LAYOUT_H_ITEM_CHAT_MINE_BASE: {
        if ("layout/h_item_chat_mine_base_0".equals(tag)) {
          return new HItemChatMineBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_base is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_CARD: {
        if ("layout/h_item_chat_mine_card_0".equals(tag)) {
          return new HItemChatMineCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_card is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_DEFAULT: {
        if ("layout/h_item_chat_mine_default_0".equals(tag)) {
          return new HItemChatMineDefaultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_default is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_FILE: {
        if ("layout/h_item_chat_mine_file_0".equals(tag)) {
          return new HItemChatMineFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_file is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_FLEX: {
        if ("layout/h_item_chat_mine_flex_0".equals(tag)) {
          return new HItemChatMineFlexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_flex is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_FORWARD: {
        if ("layout/h_item_chat_mine_forward_0".equals(tag)) {
          return new HItemChatMineForwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_forward is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_LINK: {
        if ("layout/h_item_chat_mine_link_0".equals(tag)) {
          return new HItemChatMineLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_link is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_LOCATION: {
        if ("layout/h_item_chat_mine_location_0".equals(tag)) {
          return new HItemChatMineLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_location is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_QUANTIFY_SAMPLE: {
        if ("layout/h_item_chat_mine_quantify_sample_0".equals(tag)) {
          return new HItemChatMineQuantifySampleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_quantify_sample is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_REPLY: {
        if ("layout/h_item_chat_mine_reply_0".equals(tag)) {
          return new HItemChatMineReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_reply is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_SIGN: {
        if ("layout/h_item_chat_mine_sign_0".equals(tag)) {
          return new HItemChatMineSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_sign is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_SURVEY: {
        if ("layout/h_item_chat_mine_survey_0".equals(tag)) {
          return new HItemChatMineSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_survey is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_TASK: {
        if ("layout/h_item_chat_mine_task_0".equals(tag)) {
          return new HItemChatMineTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_task is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_TEXT: {
        if ("layout/h_item_chat_mine_text_0".equals(tag)) {
          return new HItemChatMineTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_text is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_VIDEO: {
        if ("layout/h_item_chat_mine_video_0".equals(tag)) {
          return new HItemChatMineVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_video is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_VOICE: {
        if ("layout/h_item_chat_mine_voice_0".equals(tag)) {
          return new HItemChatMineVoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_voice is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_VOTE: {
        if ("layout/h_item_chat_mine_vote_0".equals(tag)) {
          return new HItemChatMineVoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_vote is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MINE_WORD_CHAIN: {
        if ("layout/h_item_chat_mine_word_chain_0".equals(tag)) {
          return new HItemChatMineWordChainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_mine_word_chain is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_MORE: {
        if ("layout/h_item_chat_more_0".equals(tag)) {
          return new HItemChatMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_more is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_ATTEND: {
        if ("layout/h_item_chat_other_attend_0".equals(tag)) {
          return new HItemChatOtherAttendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_attend is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_BASE: {
        if ("layout/h_item_chat_other_base_0".equals(tag)) {
          return new HItemChatOtherBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_base is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_CELEBRATION: {
        if ("layout/h_item_chat_other_celebration_0".equals(tag)) {
          return new HItemChatOtherCelebrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_celebration is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_DEFAULT: {
        if ("layout/h_item_chat_other_default_0".equals(tag)) {
          return new HItemChatOtherDefaultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_default is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_FILE: {
        if ("layout/h_item_chat_other_file_0".equals(tag)) {
          return new HItemChatOtherFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_file is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_LOCATION: {
        if ("layout/h_item_chat_other_location_0".equals(tag)) {
          return new HItemChatOtherLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_location is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_PK_POST: {
        if ("layout/h_item_chat_other_pk_post_0".equals(tag)) {
          return new HItemChatOtherPkPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_pk_post is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_PRAISE: {
        if ("layout/h_item_chat_other_praise_0".equals(tag)) {
          return new HItemChatOtherPraiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_praise is invalid. Received: " + tag);
      }
      // The tag check is exact equality, so the tag for h_item_chat_other_quantify_sample never
      // matches the longer tag of h_item_chat_other_quantify_sample_data, and vice versa.
      case LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE: {
        if ("layout/h_item_chat_other_quantify_sample_0".equals(tag)) {
          return new HItemChatOtherQuantifySampleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_quantify_sample is invalid. Received: " + tag);
      }
      // This is a separate layout from the quantify sample above, with its own index, tag and
      // binding class.
      case LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE_DATA: {
        if ("layout/h_item_chat_other_quantify_sample_data_0".equals(tag)) {
          return new HItemChatOtherQuantifySampleDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_quantify_sample_data is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_REPLY: {
        if ("layout/h_item_chat_other_reply_0".equals(tag)) {
          return new HItemChatOtherReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_reply is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_SHAREYIM: {
        if ("layout/h_item_chat_other_shareyim_0".equals(tag)) {
          return new HItemChatOtherShareyimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_shareyim is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_SIGN: {
        if ("layout/h_item_chat_other_sign_0".equals(tag)) {
          return new HItemChatOtherSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_sign is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_SURVEY: {
        if ("layout/h_item_chat_other_survey_0".equals(tag)) {
          return new HItemChatOtherSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_survey is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_TASK: {
        if ("layout/h_item_chat_other_task_0".equals(tag)) {
          return new HItemChatOtherTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_task is invalid. Received: " + tag);
      }
      // Index 100 is the last case in this helper.
      case LAYOUT_H_ITEM_CHAT_OTHER_TEXT: {
        if ("layout/h_item_chat_other_text_0".equals(tag)) {
          return new HItemChatOtherTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_text is invalid. Received: " + tag);
      }
    }
    // Returns null for any index with no case above. getDataBinder only sends indices 51 to 100
    // here.
    return null;
  }

  /**
   * Handles indices 101 to 150, with the same exact-tag rule and the same naming pattern as the
   * previous helper.
   */
  public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // This is the first case of the third helper, at index 101.
      case LAYOUT_H_ITEM_CHAT_OTHER_VIDEO: {
        if ("layout/h_item_chat_other_video_0".equals(tag)) {
          return new HItemChatOtherVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_video is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_VOICE: {
        if ("layout/h_item_chat_other_voice_0".equals(tag)) {
          return new HItemChatOtherVoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_voice is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_VOTE_RESULT: {
        if ("layout/h_item_chat_other_vote_result_0".equals(tag)) {
          return new HItemChatOtherVoteResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_vote_result is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_OTHER_WORD_CHAIN: {
        if ("layout/h_item_chat_other_word_chain_0".equals(tag)) {
          return new HItemChatOtherWordChainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_other_word_chain is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_QUANTIFY_SIMPLE: {
        if ("layout/h_item_chat_quantify_simple_0".equals(tag)) {
          return new HItemChatQuantifySimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_quantify_simple is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_ROOM_APP: {
        if ("layout/h_item_chat_room_app_0".equals(tag)) {
          return new HItemChatRoomAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_room_app is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_ROOM_APP_COLLECT: {
        if ("layout/h_item_chat_room_app_collect_0".equals(tag)) {
          return new HItemChatRoomAppCollectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_room_app_collect is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_ROOM_PK_ACHIEVEMENT: {
        if ("layout/h_item_chat_room_pk_achievement_0".equals(tag)) {
          return new HItemChatRoomPkAchievementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_room_pk_achievement is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHAT_ROOM_PK_GROUP_MEMBER: {
        if ("layout/h_item_chat_room_pk_group_member_0".equals(tag)) {
          return new HItemChatRoomPkGroupMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chat_room_pk_group_member is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHATROOM_ADD: {
        if ("layout/h_item_chatroom_add_0".equals(tag)) {
          return new HItemChatroomAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chatroom_add is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHATROOM_MEMBER: {
        if ("layout/h_item_chatroom_member_0".equals(tag)) {
          return new HItemChatroomMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chatroom_member is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CHATTING_RECORD_MEMBER: {
        if ("layout/h_item_chatting_record_member_0".equals(tag)) {
          return new HItemChattingRecordMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_chatting_record_member is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COLLECT_MSG_AUDIO: {
        if ("layout/h_item_collect_msg_audio_0".equals(tag)) {
          return new HItemCollectMsgAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_collect_msg_audio is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COLLECT_MSG_FILE: {
        if ("layout/h_item_collect_msg_file_0".equals(tag)) {
          return new HItemCollectMsgFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_collect_msg_file is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COLLECT_MSG_FORWARD: {
        if ("layout/h_item_collect_msg_forward_0".equals(tag)) {
          return new HItemCollectMsgForwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_collect_msg_forward is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COLLECT_MSG_LINK: {
        if ("layout/h_item_collect_msg_link_0".equals(tag)) {
          return new HItemCollectMsgLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_collect_msg_link is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COLLECT_MSG_LOCATION: {
        if ("layout/h_item_collect_msg_location_0".equals(tag)) {
          return new HItemCollectMsgLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_collect_msg_location is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COLLECT_MSG_SEARCH: {
        if ("layout/h_item_collect_msg_search_0".equals(tag)) {
          return new HItemCollectMsgSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_collect_msg_search is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COLLECT_MSG_SHAREYIM: {
        if ("layout/h_item_collect_msg_shareyim_0".equals(tag)) {
          return new HItemCollectMsgShareyimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_collect_msg_shareyim is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COLLECT_MSG_TEXT: {
        if ("layout/h_item_collect_msg_text_0".equals(tag)) {
          return new HItemCollectMsgTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_collect_msg_text is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COLLECT_MSG_VIDEO: {
        if ("layout/h_item_collect_msg_video_0".equals(tag)) {
          return new HItemCollectMsgVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_collect_msg_video is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COMMON_EXPRESS: {
        if ("layout/h_item_common_express_0".equals(tag)) {
          return new HItemCommonExpressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_common_express is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COMMON_EXPRESS_VP: {
        if ("layout/h_item_common_express_vp_0".equals(tag)) {
          return new HItemCommonExpressVpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_common_express_vp is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_COMPLIANCE_REPORT: {
        if ("layout/h_item_compliance_report_0".equals(tag)) {
          return new HItemComplianceReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_compliance_report is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CONTACT_CHILD: {
        if ("layout/h_item_contact_child_0".equals(tag)) {
          return new HItemContactChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_contact_child is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_CONTACT_GROUP: {
        if ("layout/h_item_contact_group_0".equals(tag)) {
          return new HItemContactGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_contact_group is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_DYNAMIC: {
        if ("layout/h_item_dynamic_0".equals(tag)) {
          return new HItemDynamicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_dynamic is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FILE: {
        if ("layout/h_item_file_0".equals(tag)) {
          return new HItemFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_file is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FIND_MSG_SELECT_ITEM: {
        if ("layout/h_item_find_msg_select_item_0".equals(tag)) {
          return new HItemFindMsgSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_find_msg_select_item is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FORWARD_MSG_CARD: {
        if ("layout/h_item_forward_msg_card_0".equals(tag)) {
          return new HItemForwardMsgCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_forward_msg_card is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FORWARD_MSG_FILE: {
        if ("layout/h_item_forward_msg_file_0".equals(tag)) {
          return new HItemForwardMsgFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_forward_msg_file is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FORWARD_MSG_FORWARD: {
        if ("layout/h_item_forward_msg_forward_0".equals(tag)) {
          return new HItemForwardMsgForwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_forward_msg_forward is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FORWARD_MSG_LINK: {
        if ("layout/h_item_forward_msg_link_0".equals(tag)) {
          return new HItemForwardMsgLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_forward_msg_link is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FORWARD_MSG_LOCATION: {
        if ("layout/h_item_forward_msg_location_0".equals(tag)) {
          return new HItemForwardMsgLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_forward_msg_location is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FORWARD_MSG_PK_POST: {
        if ("layout/h_item_forward_msg_pk_post_0".equals(tag)) {
          return new HItemForwardMsgPkPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_forward_msg_pk_post is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FORWARD_MSG_SHAREYIM: {
        if ("layout/h_item_forward_msg_shareyim_0".equals(tag)) {
          return new HItemForwardMsgShareyimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_forward_msg_shareyim is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FORWARD_MSG_SURVEY: {
        if ("layout/h_item_forward_msg_survey_0".equals(tag)) {
          return new HItemForwardMsgSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_forward_msg_survey is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FORWARD_MSG_TEXT: {
        if ("layout/h_item_forward_msg_text_0".equals(tag)) {
          return new HItemForwardMsgTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_forward_msg_text is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_FORWARD_MSG_VIDEO: {
        if ("layout/h_item_forward_msg_video_0".equals(tag)) {
          return new HItemForwardMsgVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_forward_msg_video is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_GIT_ALL: {
        if ("layout/h_item_git_all_0".equals(tag)) {
          return new HItemGitAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_git_all is invalid. Received: " + tag);
      }
      // The spelling "menber" is used as it stands; the constant, the tag and the resource name
      // must all share it.
      case LAYOUT_H_ITEM_GROUP_MENBER_RET: {
        if ("layout/h_item_group_menber_ret_0".equals(tag)) {
          return new HItemGroupMenberRetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_group_menber_ret is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_GROUP_QUANTIFY: {
        if ("layout/h_item_group_quantify_0".equals(tag)) {
          return new HItemGroupQuantifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_group_quantify is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_HISTORY_MSG: {
        if ("layout/h_item_history_msg_0".equals(tag)) {
          return new HItemHistoryMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_history_msg is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_HISTORY_MSG_DATE: {
        if ("layout/h_item_history_msg_date_0".equals(tag)) {
          return new HItemHistoryMsgDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_history_msg_date is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_HISTORY_MSG_FILE: {
        if ("layout/h_item_history_msg_file_0".equals(tag)) {
          return new HItemHistoryMsgFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_history_msg_file is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_HISTORY_MSG_IMAGE: {
        if ("layout/h_item_history_msg_image_0".equals(tag)) {
          return new HItemHistoryMsgImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_history_msg_image is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_HISTORY_MSG_IMAGE_CHILD: {
        if ("layout/h_item_history_msg_image_child_0".equals(tag)) {
          return new HItemHistoryMsgImageChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_history_msg_image_child is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_HISTORY_MSG_LINK: {
        if ("layout/h_item_history_msg_link_0".equals(tag)) {
          return new HItemHistoryMsgLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_history_msg_link is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_HISTORY_MSG_SEARCH: {
        if ("layout/h_item_history_msg_search_0".equals(tag)) {
          return new HItemHistoryMsgSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_history_msg_search is invalid. Received: " + tag);
      }
      // Index 150 ends this helper. h_item_icard_organization_children and
      // h_item_icard_organization_depart, although named alike, are handled by the fourth helper.
      case LAYOUT_H_ITEM_ICARD: {
        if ("layout/h_item_icard_0".equals(tag)) {
          return new HItemIcardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_icard is invalid. Received: " + tag);
      }
    }
    // Returns null for any index with no case above. getDataBinder only sends indices 101 to 150
    // here.
    return null;
  }

  /**
   * Handles indices 151 to 189. One case breaks the pattern: h_view_single_chat_reply builds
   * ChatVideoBinding and passes its root inside a one-element View array.
   */
  public final ViewDataBinding getDataBinderForLayouts151To189(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // This is the first case of the last helper, at index 151.
      case LAYOUT_H_ITEM_ICARD_ORGANIZATION_CHILDREN: {
        if ("layout/h_item_icard_organization_children_0".equals(tag)) {
          return new HItemIcardOrganizationChildrenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_icard_organization_children is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_ICARD_ORGANIZATION_DEPART: {
        if ("layout/h_item_icard_organization_depart_0".equals(tag)) {
          return new HItemIcardOrganizationDepartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_icard_organization_depart is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_MATE_INFO_MEDAL: {
        if ("layout/h_item_mate_info_medal_0".equals(tag)) {
          return new HItemMateInfoMedalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_mate_info_medal is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_OFFICIAL_GIF: {
        if ("layout/h_item_official_gif_0".equals(tag)) {
          return new HItemOfficialGifBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_official_gif is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_ORDINARY_PACKET_HEAD: {
        if ("layout/h_item_ordinary_packet_head_0".equals(tag)) {
          return new HItemOrdinaryPacketHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_ordinary_packet_head is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_ORGANIZATION_HEAD: {
        if ("layout/h_item_organization_head_0".equals(tag)) {
          return new HItemOrganizationHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_organization_head is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_PACKET_RECORD_BODY: {
        if ("layout/h_item_packet_record_body_0".equals(tag)) {
          return new HItemPacketRecordBodyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_packet_record_body is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_PACKET_RECORD_HEAD: {
        if ("layout/h_item_packet_record_head_0".equals(tag)) {
          return new HItemPacketRecordHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_packet_record_head is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_PASSED: {
        if ("layout/h_item_passed_0".equals(tag)) {
          return new HItemPassedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_passed is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_REBROADCAST: {
        if ("layout/h_item_rebroadcast_0".equals(tag)) {
          return new HItemRebroadcastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_rebroadcast is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_ROOM_ADD_HEADER: {
        if ("layout/h_item_room_add_header_0".equals(tag)) {
          return new HItemRoomAddHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_room_add_header is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_ROOM_ADD_MEMBER_HEADER: {
        if ("layout/h_item_room_add_member_header_0".equals(tag)) {
          return new HItemRoomAddMemberHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_room_add_member_header is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_ROOM_ADD_RET: {
        if ("layout/h_item_room_add_ret_0".equals(tag)) {
          return new HItemRoomAddRetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_room_add_ret is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_ROOM_CREATE: {
        if ("layout/h_item_room_create_0".equals(tag)) {
          return new HItemRoomCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_room_create is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_ROOM_FILE: {
        if ("layout/h_item_room_file_0".equals(tag)) {
          return new HItemRoomFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_room_file is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_ROOM_MANAGER: {
        if ("layout/h_item_room_manager_0".equals(tag)) {
          return new HItemRoomManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_room_manager is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_ROOM_MEMBER: {
        if ("layout/h_item_room_member_0".equals(tag)) {
          return new HItemRoomMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_room_member is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_SINGLE_CHAT_SYS: {
        if ("layout/h_item_single_chat_sys_0".equals(tag)) {
          return new HItemSingleChatSysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_single_chat_sys is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_VIP_PACKET_HEAD: {
        if ("layout/h_item_vip_packet_head_0".equals(tag)) {
          return new HItemVipPacketHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_vip_packet_head is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_VIP_RED_PACKET: {
        if ("layout/h_item_vip_red_packet_0".equals(tag)) {
          return new HItemVipRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_vip_red_packet is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_WORD_CHAIN: {
        if ("layout/h_item_word_chain_0".equals(tag)) {
          return new HItemWordChainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_word_chain is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_WORD_CHAIN_RESULT_ADD: {
        if ("layout/h_item_word_chain_result_add_0".equals(tag)) {
          return new HItemWordChainResultAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_word_chain_result_add is invalid. Received: " + tag);
      }
      // The spelling "centent" is used as it stands; the constant, the tag and the resource name
      // must all share it.
      case LAYOUT_H_ITEM_WORD_CHAIN_RESULT_CENTENT: {
        if ("layout/h_item_word_chain_result_centent_0".equals(tag)) {
          return new HItemWordChainResultCententBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_word_chain_result_centent is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_WORD_CHAIN_RESULT_THEME: {
        if ("layout/h_item_word_chain_result_theme_0".equals(tag)) {
          return new HItemWordChainResultThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_word_chain_result_theme is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_WX_HISTORY_MESSAGE: {
        if ("layout/h_item_wx_history_message_0".equals(tag)) {
          return new HItemWxHistoryMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_wx_history_message is invalid. Received: " + tag);
      }
      case LAYOUT_H_ITEM_WX_HISTORY_RECORD: {
        if ("layout/h_item_wx_history_record_0".equals(tag)) {
          return new HItemWxHistoryRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_item_wx_history_record is invalid. Received: " + tag);
      }
      case LAYOUT_H_LAYOUT_CHAT_ROOM_COLLECT_APP: {
        if ("layout/h_layout_chat_room_collect_app_0".equals(tag)) {
          return new HLayoutChatRoomCollectAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_layout_chat_room_collect_app is invalid. Received: " + tag);
      }
      case LAYOUT_H_LAYOUT_GROUP_QUANTIFY_PANEL: {
        if ("layout/h_layout_group_quantify_panel_0".equals(tag)) {
          return new HLayoutGroupQuantifyPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_layout_group_quantify_panel is invalid. Received: " + tag);
      }
      case LAYOUT_H_LAYOUT_ROOM_MEMBER_HEAD: {
        if ("layout/h_layout_room_member_head_0".equals(tag)) {
          return new HLayoutRoomMemberHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_layout_room_member_head is invalid. Received: " + tag);
      }
      case LAYOUT_H_VIEW_CHAT_COLLECT_GRID: {
        if ("layout/h_view_chat_collect_grid_0".equals(tag)) {
          return new HViewChatCollectGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_view_chat_collect_grid is invalid. Received: " + tag);
      }
      case LAYOUT_H_VIEW_CHAT_EMOJI_GRID: {
        if ("layout/h_view_chat_emoji_grid_0".equals(tag)) {
          return new HViewChatEmojiGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_view_chat_emoji_grid is invalid. Received: " + tag);
      }
      case LAYOUT_H_VIEW_CHAT_VOICE_COUNTER: {
        if ("layout/h_view_chat_voice_counter_0".equals(tag)) {
          return new HViewChatVoiceCounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_view_chat_voice_counter is invalid. Received: " + tag);
      }
      case LAYOUT_H_VIEW_CHATTING_RECORD_POP: {
        if ("layout/h_view_chatting_record_pop_0".equals(tag)) {
          return new HViewChattingRecordPopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_view_chatting_record_pop is invalid. Received: " + tag);
      }
      case LAYOUT_H_VIEW_COLLECT_HOLDER: {
        if ("layout/h_view_collect_holder_0".equals(tag)) {
          return new HViewCollectHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_view_collect_holder is invalid. Received: " + tag);
      }
      case LAYOUT_H_VIEW_EMOJI_HOLDER: {
        if ("layout/h_view_emoji_holder_0".equals(tag)) {
          return new HViewEmojiHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_view_emoji_holder is invalid. Received: " + tag);
      }
      case LAYOUT_H_VIEW_ORDER_PRAISE: {
        if ("layout/h_view_order_praise_0".equals(tag)) {
          return new HViewOrderPraiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_view_order_praise is invalid. Received: " + tag);
      }
      // Index 187. This layout is also handled by the View[] overload below.
      case LAYOUT_H_VIEW_SINGLE_CHAT_REPLY: {
        if ("layout/h_view_single_chat_reply_0".equals(tag)) {
          // ChatVideoBinding is constructed from a View array here, so the single root is wrapped
          // in a one-element array. The View[] overload of getDataBinder builds the same class
          // from all the roots it receives.
          return new ChatVideoBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for h_view_single_chat_reply is invalid. Received: " + tag);
      }
      case LAYOUT_H_VIEW_SURVEY: {
        if ("layout/h_view_survey_0".equals(tag)) {
          return new HViewSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_view_survey is invalid. Received: " + tag);
      }
      case LAYOUT_H_VIEW_VIDEO_COMPOSER_FLOAT: {
        if ("layout/h_view_video_composer_float_0".equals(tag)) {
          return new HViewVideoComposerFloatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for h_view_video_composer_float is invalid. Received: " + tag);
      }
    }
    // Returns null for any index with no case above. getDataBinder only sends indices 151 to 189
    // here.
    return null;
  }

  /**
   * Builds a binding for a layout inflated into several root views. Only h_view_single_chat_reply
   * is handled. Any other known layout returns null if its first root has a tag, and throws if
   * that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] is never read from an empty
    // array.
    if(view == null || view.length == 0) {
      return null;
    }
    // The same rule as the single-view overload applies: 0 means the layout is unknown.
    int localizedLayoutId = LAYOUT_INDEX_BY_RES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and checked. Tags on the other roots are not examined.
      final Object tag = view[0].getTag();
      // A null tag throws for every known layout, including layouts this switch has no case for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has only one case. Any other index falls out of it to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_H_VIEW_SINGLE_CHAT_REPLY: {
          if ("layout/h_view_single_chat_reply_0".equals(tag)) {
            // The whole array, not just view[0], is passed to the binding.
            return new ChatVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_view_single_chat_reply is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts that have no multi-root case.
    return null;
  }

  /**
   * Maps a root view tag string to the layout resource id. 0 is the "not found" answer, both for a
   * null tag and for a tag missing from the table. Android never assigns 0 as a resource id, so it
   * cannot clash with a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The key must match exactly: "layout/h_activity_audio_0" gives R.layout.h_activity_audio,
    // while a tag with another suffix or different casing gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only after the null check; unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a data binding property id. Only id 0 is known and gives "_all". Any
   * other id gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the binding mappers of the modules this one depends on, creating new instances on
   * every call. The androidx base adapters mapper comes first, followed by fourteen module
   * mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.tencent.mars.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new com.fennoza.base.DataBinderMapperImpl());
    result.add(new com.fennoza.library.crash.DataBinderMapperImpl());
    result.add(new com.fennoza.library.device.compat.DataBinderMapperImpl());
    result.add(new com.fennoza.library.file.DataBinderMapperImpl());
    result.add(new com.fennoza.library.utils.DataBinderMapperImpl());
    result.add(new com.fennoza.library.utils.context.DataBinderMapperImpl());
    result.add(new com.fennoza.library.xpopup.DataBinderMapperImpl());
    result.add(new com.fennoza.mall.lib.up.DataBinderMapperImpl());
    result.add(new com.fennoza.media.DataBinderMapperImpl());
    result.add(new com.fennoza.mvp.DataBinderMapperImpl());
    result.add(new com.fennoza.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from property id to property name; it holds only id 0.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 1 covers the single entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", and convertBrIdToString returns that name for 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from root view tag to layout resource id, used by getLayoutId. Each key is the same
   * string the helper cases compare against, so a tag that getLayoutId resolves is also accepted
   * by getDataBinder for that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 189 rounds up to a 256-slot table. With the default load factor of
     * 0.75, the table resizes only past 192 entries (256 × 0.75). All 189 entries fit, and three
     * more could be added before the first resize. Lookups do not depend on the order of the puts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(189);

    static {
      // Each key is "layout/", then the layout name, then "_0", mapped to that layout's R.layout
      // id. If a key were repeated, only the later value would be kept.
      sKeys.put("layout/h_activity_audio_0", R.layout.h_activity_audio);
      sKeys.put("layout/h_activity_chat_mate_info_0", R.layout.h_activity_chat_mate_info);
      sKeys.put("layout/h_activity_chatting_record_member_0", R.layout.h_activity_chatting_record_member);
      sKeys.put("layout/h_activity_collect_msg_0", R.layout.h_activity_collect_msg);
      sKeys.put("layout/h_activity_collect_msg_delete_0", R.layout.h_activity_collect_msg_delete);
      sKeys.put("layout/h_activity_collect_saerch_0", R.layout.h_activity_collect_saerch);
      sKeys.put("layout/h_activity_compliance_report_list_0", R.layout.h_activity_compliance_report_list);
      sKeys.put("layout/h_activity_file_0", R.layout.h_activity_file);
      sKeys.put("layout/h_activity_file_preview_0", R.layout.h_activity_file_preview);
      sKeys.put("layout/h_activity_forward_msg_0", R.layout.h_activity_forward_msg);
      sKeys.put("layout/h_activity_git_all_0", R.layout.h_activity_git_all);
      sKeys.put("layout/h_activity_group_qrcode_0", R.layout.h_activity_group_qrcode);
      sKeys.put("layout/h_activity_history_date_0", R.layout.h_activity_history_date);
      sKeys.put("layout/h_activity_history_file_0", R.layout.h_activity_history_file);
      sKeys.put("layout/h_activity_history_image_0", R.layout.h_activity_history_image);
      sKeys.put("layout/h_activity_history_link_0", R.layout.h_activity_history_link);
      sKeys.put("layout/h_activity_history_msg_0", R.layout.h_activity_history_msg);
      sKeys.put("layout/h_activity_history_msg_head_0", R.layout.h_activity_history_msg_head);
      sKeys.put("layout/h_activity_icard_0", R.layout.h_activity_icard);
      sKeys.put("layout/h_activity_icard_contact_0", R.layout.h_activity_icard_contact);
      sKeys.put("layout/h_activity_icard_organization_0", R.layout.h_activity_icard_organization);
      sKeys.put("layout/h_activity_icard_organization_staff_0", R.layout.h_activity_icard_organization_staff);
      sKeys.put("layout/h_activity_mate_info_0", R.layout.h_activity_mate_info);
      sKeys.put("layout/h_activity_mate_setting_0", R.layout.h_activity_mate_setting);
      sKeys.put("layout/h_activity_packet_record_0", R.layout.h_activity_packet_record);
      sKeys.put("layout/h_activity_preview_chat_0", R.layout.h_activity_preview_chat);
      sKeys.put("layout/h_activity_quantify_empty_0", R.layout.h_activity_quantify_empty);
      sKeys.put("layout/h_activity_rebroadcast_0", R.layout.h_activity_rebroadcast);
      sKeys.put("layout/h_activity_red_packet_0", R.layout.h_activity_red_packet);
      sKeys.put("layout/h_activity_room_file_list_0", R.layout.h_activity_room_file_list);
      sKeys.put("layout/h_activity_room_manager_0", R.layout.h_activity_room_manager);
      sKeys.put("layout/h_activity_room_member_0", R.layout.h_activity_room_member);
      sKeys.put("layout/h_activity_room_rules_0", R.layout.h_activity_room_rules);
      sKeys.put("layout/h_activity_room_setting_0", R.layout.h_activity_room_setting);
      sKeys.put("layout/h_activity_room_share_card_0", R.layout.h_activity_room_share_card);
      sKeys.put("layout/h_activity_room_sign_0", R.layout.h_activity_room_sign);
      sKeys.put("layout/h_activity_room_sign_manager_0", R.layout.h_activity_room_sign_manager);
      sKeys.put("layout/h_activity_shoot_video_0", R.layout.h_activity_shoot_video);
      sKeys.put("layout/h_activity_simple_video_0", R.layout.h_activity_simple_video);
      sKeys.put("layout/h_activity_single_chat_0", R.layout.h_activity_single_chat);
      sKeys.put("layout/h_activity_staff_care_0", R.layout.h_activity_staff_care);
      sKeys.put("layout/h_activity_vip_packet_list_0", R.layout.h_activity_vip_packet_list);
      sKeys.put("layout/h_activity_vote_0", R.layout.h_activity_vote);
      sKeys.put("layout/h_activity_web_view_0", R.layout.h_activity_web_view);
      sKeys.put("layout/h_activity_web_view2_0", R.layout.h_activity_web_view2);
      sKeys.put("layout/h_activity_word_chain_0", R.layout.h_activity_word_chain);
      sKeys.put("layout/h_activity_word_chain_result_0", R.layout.h_activity_word_chain_result);
      sKeys.put("layout/h_activity_wx_history_0", R.layout.h_activity_wx_history);
      sKeys.put("layout/h_activity_wx_history_list_0", R.layout.h_activity_wx_history_list);
      sKeys.put("layout/h_dialog_ai_role_bottom_item_0", R.layout.h_dialog_ai_role_bottom_item);
      sKeys.put("layout/h_dialog_red_packet_0", R.layout.h_dialog_red_packet);
      sKeys.put("layout/h_dialog_room_sign_0", R.layout.h_dialog_room_sign);
      sKeys.put("layout/h_dialog_web_file_chooser_0", R.layout.h_dialog_web_file_chooser);
      sKeys.put("layout/h_fragment_git_0", R.layout.h_fragment_git);
      sKeys.put("layout/h_fragment_official_gif_0", R.layout.h_fragment_official_gif);
      sKeys.put("layout/h_fragment_random_red_packet_0", R.layout.h_fragment_random_red_packet);
      sKeys.put("layout/h_fragment_vip_packet_record_0", R.layout.h_fragment_vip_packet_record);
      sKeys.put("layout/h_fragment_vip_red_packet_0", R.layout.h_fragment_vip_red_packet);
      sKeys.put("layout/h_fragment_web_view_0", R.layout.h_fragment_web_view);
      sKeys.put("layout/h_item_ai_tools_0", R.layout.h_item_ai_tools);
      sKeys.put("layout/h_item_chat_bi_packet_0", R.layout.h_item_chat_bi_packet);
      sKeys.put("layout/h_item_chat_bot_more_0", R.layout.h_item_chat_bot_more);
      sKeys.put("layout/h_item_chat_collect_grid_0", R.layout.h_item_chat_collect_grid);
      sKeys.put("layout/h_item_chat_drawer_achieve_0", R.layout.h_item_chat_drawer_achieve);
      sKeys.put("layout/h_item_chat_emoji_grid_0", R.layout.h_item_chat_emoji_grid);
      sKeys.put("layout/h_item_chat_mine_base_0", R.layout.h_item_chat_mine_base);
      sKeys.put("layout/h_item_chat_mine_card_0", R.layout.h_item_chat_mine_card);
      sKeys.put("layout/h_item_chat_mine_default_0", R.layout.h_item_chat_mine_default);
      sKeys.put("layout/h_item_chat_mine_file_0", R.layout.h_item_chat_mine_file);
      sKeys.put("layout/h_item_chat_mine_flex_0", R.layout.h_item_chat_mine_flex);
      sKeys.put("layout/h_item_chat_mine_forward_0", R.layout.h_item_chat_mine_forward);
      sKeys.put("layout/h_item_chat_mine_link_0", R.layout.h_item_chat_mine_link);
      sKeys.put("layout/h_item_chat_mine_location_0", R.layout.h_item_chat_mine_location);
      sKeys.put("layout/h_item_chat_mine_quantify_sample_0", R.layout.h_item_chat_mine_quantify_sample);
      sKeys.put("layout/h_item_chat_mine_reply_0", R.layout.h_item_chat_mine_reply);
      sKeys.put("layout/h_item_chat_mine_sign_0", R.layout.h_item_chat_mine_sign);
      sKeys.put("layout/h_item_chat_mine_survey_0", R.layout.h_item_chat_mine_survey);
      sKeys.put("layout/h_item_chat_mine_task_0", R.layout.h_item_chat_mine_task);
      sKeys.put("layout/h_item_chat_mine_text_0", R.layout.h_item_chat_mine_text);
      sKeys.put("layout/h_item_chat_mine_video_0", R.layout.h_item_chat_mine_video);
      sKeys.put("layout/h_item_chat_mine_voice_0", R.layout.h_item_chat_mine_voice);
      sKeys.put("layout/h_item_chat_mine_vote_0", R.layout.h_item_chat_mine_vote);
      sKeys.put("layout/h_item_chat_mine_word_chain_0", R.layout.h_item_chat_mine_word_chain);
      sKeys.put("layout/h_item_chat_more_0", R.layout.h_item_chat_more);
      sKeys.put("layout/h_item_chat_other_attend_0", R.layout.h_item_chat_other_attend);
      sKeys.put("layout/h_item_chat_other_base_0", R.layout.h_item_chat_other_base);
      sKeys.put("layout/h_item_chat_other_celebration_0", R.layout.h_item_chat_other_celebration);
      sKeys.put("layout/h_item_chat_other_default_0", R.layout.h_item_chat_other_default);
      sKeys.put("layout/h_item_chat_other_file_0", R.layout.h_item_chat_other_file);
      sKeys.put("layout/h_item_chat_other_location_0", R.layout.h_item_chat_other_location);
      sKeys.put("layout/h_item_chat_other_pk_post_0", R.layout.h_item_chat_other_pk_post);
      sKeys.put("layout/h_item_chat_other_praise_0", R.layout.h_item_chat_other_praise);
      sKeys.put("layout/h_item_chat_other_quantify_sample_0", R.layout.h_item_chat_other_quantify_sample);
      sKeys.put("layout/h_item_chat_other_quantify_sample_data_0", R.layout.h_item_chat_other_quantify_sample_data);
      sKeys.put("layout/h_item_chat_other_reply_0", R.layout.h_item_chat_other_reply);
      sKeys.put("layout/h_item_chat_other_shareyim_0", R.layout.h_item_chat_other_shareyim);
      sKeys.put("layout/h_item_chat_other_sign_0", R.layout.h_item_chat_other_sign);
      sKeys.put("layout/h_item_chat_other_survey_0", R.layout.h_item_chat_other_survey);
      sKeys.put("layout/h_item_chat_other_task_0", R.layout.h_item_chat_other_task);
      sKeys.put("layout/h_item_chat_other_text_0", R.layout.h_item_chat_other_text);
      sKeys.put("layout/h_item_chat_other_video_0", R.layout.h_item_chat_other_video);
      sKeys.put("layout/h_item_chat_other_voice_0", R.layout.h_item_chat_other_voice);
      sKeys.put("layout/h_item_chat_other_vote_result_0", R.layout.h_item_chat_other_vote_result);
      sKeys.put("layout/h_item_chat_other_word_chain_0", R.layout.h_item_chat_other_word_chain);
      sKeys.put("layout/h_item_chat_quantify_simple_0", R.layout.h_item_chat_quantify_simple);
      sKeys.put("layout/h_item_chat_room_app_0", R.layout.h_item_chat_room_app);
      sKeys.put("layout/h_item_chat_room_app_collect_0", R.layout.h_item_chat_room_app_collect);
      sKeys.put("layout/h_item_chat_room_pk_achievement_0", R.layout.h_item_chat_room_pk_achievement);
      sKeys.put("layout/h_item_chat_room_pk_group_member_0", R.layout.h_item_chat_room_pk_group_member);
      sKeys.put("layout/h_item_chatroom_add_0", R.layout.h_item_chatroom_add);
      sKeys.put("layout/h_item_chatroom_member_0", R.layout.h_item_chatroom_member);
      sKeys.put("layout/h_item_chatting_record_member_0", R.layout.h_item_chatting_record_member);
      sKeys.put("layout/h_item_collect_msg_audio_0", R.layout.h_item_collect_msg_audio);
      sKeys.put("layout/h_item_collect_msg_file_0", R.layout.h_item_collect_msg_file);
      sKeys.put("layout/h_item_collect_msg_forward_0", R.layout.h_item_collect_msg_forward);
      sKeys.put("layout/h_item_collect_msg_link_0", R.layout.h_item_collect_msg_link);
      sKeys.put("layout/h_item_collect_msg_location_0", R.layout.h_item_collect_msg_location);
      sKeys.put("layout/h_item_collect_msg_search_0", R.layout.h_item_collect_msg_search);
      sKeys.put("layout/h_item_collect_msg_shareyim_0", R.layout.h_item_collect_msg_shareyim);
      sKeys.put("layout/h_item_collect_msg_text_0", R.layout.h_item_collect_msg_text);
      sKeys.put("layout/h_item_collect_msg_video_0", R.layout.h_item_collect_msg_video);
      sKeys.put("layout/h_item_common_express_0", R.layout.h_item_common_express);
      sKeys.put("layout/h_item_common_express_vp_0", R.layout.h_item_common_express_vp);
      sKeys.put("layout/h_item_compliance_report_0", R.layout.h_item_compliance_report);
      sKeys.put("layout/h_item_contact_child_0", R.layout.h_item_contact_child);
      sKeys.put("layout/h_item_contact_group_0", R.layout.h_item_contact_group);
      sKeys.put("layout/h_item_dynamic_0", R.layout.h_item_dynamic);
      sKeys.put("layout/h_item_file_0", R.layout.h_item_file);
      sKeys.put("layout/h_item_find_msg_select_item_0", R.layout.h_item_find_msg_select_item);
      sKeys.put("layout/h_item_forward_msg_card_0", R.layout.h_item_forward_msg_card);
      sKeys.put("layout/h_item_forward_msg_file_0", R.layout.h_item_forward_msg_file);
      sKeys.put("layout/h_item_forward_msg_forward_0", R.layout.h_item_forward_msg_forward);
      sKeys.put("layout/h_item_forward_msg_link_0", R.layout.h_item_forward_msg_link);
      sKeys.put("layout/h_item_forward_msg_location_0", R.layout.h_item_forward_msg_location);
      sKeys.put("layout/h_item_forward_msg_pk_post_0", R.layout.h_item_forward_msg_pk_post);
      sKeys.put("layout/h_item_forward_msg_shareyim_0", R.layout.h_item_forward_msg_shareyim);
      sKeys.put("layout/h_item_forward_msg_survey_0", R.layout.h_item_forward_msg_survey);
      sKeys.put("layout/h_item_forward_msg_text_0", R.layout.h_item_forward_msg_text);
      sKeys.put("layout/h_item_forward_msg_video_0", R.layout.h_item_forward_msg_video);
      sKeys.put("layout/h_item_git_all_0", R.layout.h_item_git_all);
      sKeys.put("layout/h_item_group_menber_ret_0", R.layout.h_item_group_menber_ret);
      sKeys.put("layout/h_item_group_quantify_0", R.layout.h_item_group_quantify);
      sKeys.put("layout/h_item_history_msg_0", R.layout.h_item_history_msg);
      sKeys.put("layout/h_item_history_msg_date_0", R.layout.h_item_history_msg_date);
      sKeys.put("layout/h_item_history_msg_file_0", R.layout.h_item_history_msg_file);
      sKeys.put("layout/h_item_history_msg_image_0", R.layout.h_item_history_msg_image);
      sKeys.put("layout/h_item_history_msg_image_child_0", R.layout.h_item_history_msg_image_child);
      sKeys.put("layout/h_item_history_msg_link_0", R.layout.h_item_history_msg_link);
      sKeys.put("layout/h_item_history_msg_search_0", R.layout.h_item_history_msg_search);
      sKeys.put("layout/h_item_icard_0", R.layout.h_item_icard);
      sKeys.put("layout/h_item_icard_organization_children_0", R.layout.h_item_icard_organization_children);
      sKeys.put("layout/h_item_icard_organization_depart_0", R.layout.h_item_icard_organization_depart);
      sKeys.put("layout/h_item_mate_info_medal_0", R.layout.h_item_mate_info_medal);
      sKeys.put("layout/h_item_official_gif_0", R.layout.h_item_official_gif);
      sKeys.put("layout/h_item_ordinary_packet_head_0", R.layout.h_item_ordinary_packet_head);
      sKeys.put("layout/h_item_organization_head_0", R.layout.h_item_organization_head);
      sKeys.put("layout/h_item_packet_record_body_0", R.layout.h_item_packet_record_body);
      sKeys.put("layout/h_item_packet_record_head_0", R.layout.h_item_packet_record_head);
      sKeys.put("layout/h_item_passed_0", R.layout.h_item_passed);
      sKeys.put("layout/h_item_rebroadcast_0", R.layout.h_item_rebroadcast);
      sKeys.put("layout/h_item_room_add_header_0", R.layout.h_item_room_add_header);
      sKeys.put("layout/h_item_room_add_member_header_0", R.layout.h_item_room_add_member_header);
      sKeys.put("layout/h_item_room_add_ret_0", R.layout.h_item_room_add_ret);
      sKeys.put("layout/h_item_room_create_0", R.layout.h_item_room_create);
      sKeys.put("layout/h_item_room_file_0", R.layout.h_item_room_file);
      sKeys.put("layout/h_item_room_manager_0", R.layout.h_item_room_manager);
      sKeys.put("layout/h_item_room_member_0", R.layout.h_item_room_member);
      sKeys.put("layout/h_item_single_chat_sys_0", R.layout.h_item_single_chat_sys);
      sKeys.put("layout/h_item_vip_packet_head_0", R.layout.h_item_vip_packet_head);
      sKeys.put("layout/h_item_vip_red_packet_0", R.layout.h_item_vip_red_packet);
      sKeys.put("layout/h_item_word_chain_0", R.layout.h_item_word_chain);
      sKeys.put("layout/h_item_word_chain_result_add_0", R.layout.h_item_word_chain_result_add);
      sKeys.put("layout/h_item_word_chain_result_centent_0", R.layout.h_item_word_chain_result_centent);
      sKeys.put("layout/h_item_word_chain_result_theme_0", R.layout.h_item_word_chain_result_theme);
      sKeys.put("layout/h_item_wx_history_message_0", R.layout.h_item_wx_history_message);
      sKeys.put("layout/h_item_wx_history_record_0", R.layout.h_item_wx_history_record);
      sKeys.put("layout/h_layout_chat_room_collect_app_0", R.layout.h_layout_chat_room_collect_app);
      sKeys.put("layout/h_layout_group_quantify_panel_0", R.layout.h_layout_group_quantify_panel);
      sKeys.put("layout/h_layout_room_member_head_0", R.layout.h_layout_room_member_head);
      sKeys.put("layout/h_view_chat_collect_grid_0", R.layout.h_view_chat_collect_grid);
      sKeys.put("layout/h_view_chat_emoji_grid_0", R.layout.h_view_chat_emoji_grid);
      sKeys.put("layout/h_view_chat_voice_counter_0", R.layout.h_view_chat_voice_counter);
      sKeys.put("layout/h_view_chatting_record_pop_0", R.layout.h_view_chatting_record_pop);
      sKeys.put("layout/h_view_collect_holder_0", R.layout.h_view_collect_holder);
      sKeys.put("layout/h_view_emoji_holder_0", R.layout.h_view_emoji_holder);
      sKeys.put("layout/h_view_order_praise_0", R.layout.h_view_order_praise);
      // This is the only layout with both a single-view case and an array case; both paths use
      // this one tag entry.
      sKeys.put("layout/h_view_single_chat_reply_0", R.layout.h_view_single_chat_reply);
      sKeys.put("layout/h_view_survey_0", R.layout.h_view_survey);
      // This is the last of 189 entries; the count must match the puts into LAYOUT_INDEX_BY_RES.
      sKeys.put("layout/h_view_video_composer_float_0", R.layout.h_view_video_composer_float);
    }
  }
}

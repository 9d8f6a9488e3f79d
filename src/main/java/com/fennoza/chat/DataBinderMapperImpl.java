/*
 * Turns a view inflated from one of this module's layouts into its binding object, using two
 * lookups. INTERNAL_LAYOUT_ID_LOOKUP turns the incoming layout id into a small local id. A switch
 * on that local id then checks the root view's tag string and constructs the one binding class
 * paired with that layout. InnerLayoutIdLookup runs the other way, from tag string back to layout
 * id, so its keys and the tag literals in the switch must stay identical. The static tables are
 * filled once when the class is initialized, and this class only reads them afterwards. Adding a
 * layout means touching four places: a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * getDataBinder, and a key in InnerLayoutIdLookup.
 */
package com.fennoza.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.databinding.AppsMoreBinding;
import chat.databinding.ChatFragmentBinding;
import chat.databinding.ChatMapItemBinding;
import chat.databinding.ChatMineBaseBindingImpl;
import chat.databinding.ChatMineDefaultItemBinding;
import chat.databinding.ChatMineFileItemBindingImpl;
import chat.databinding.ChatMineFlexBinding;
import chat.databinding.ChatMineTaskBindingImpl;
import chat.databinding.ChatMineTextBindingImpl;
import chat.databinding.ChatMineVoiceBindingImpl;
import chat.databinding.ChatMineVoteItemBindingImpl;
import chat.databinding.ChatMineWordChainBinding;
import chat.databinding.ChatOtherPkPostBindingImpl;
import chat.databinding.ChatOtherPraiseBindingImpl;
import chat.databinding.ChatOtherQuantifySampleDataBindingImpl;
import chat.databinding.ChatOtherReplyItemBindingImpl;
import chat.databinding.ChatOtherShareYimBindingImpl;
import chat.databinding.ChatOtherSignItemBindingImpl;
import chat.databinding.ChatOtherWordChainBindingImpl;
import chat.databinding.ChatRoomAppCollectBindingImpl;
import chat.databinding.ChatRoomPkGroupMemberBindingImpl;
import chat.databinding.ContentBinding;
import chat.databinding.FileMessageBinding2;
import chat.databinding.ItemChatMineLinkBindingImpl;
import chat.databinding.ItemChatOtherAttendBindingImpl;
import chat.databinding.ItemChatOtherSurveyBindingImpl;
import chat.databinding.ItemMessageStatusBinding;
import chat.databinding.MapLocationBinding;
import chat.databinding.MaxWidthTextBinding;
import chat.databinding.MessageItemBinding2;
import chat.databinding.MineCardBindingImpl;
import chat.databinding.MineVideoBindingImpl;
import chat.databinding.OrderPraiseBinding;
import chat.databinding.OtherQuantifySampleBindingImpl;
import chat.databinding.QuantifyItemBinding;
import chat.databinding.RedPacketTopBinding;
import chat.databinding.ReplyMessageBinding;
import chat.databinding.RoomAppBindingImpl;
import chat.databinding.RoomPkAchievementItemBindingImpl;
import chat.databinding.SurveyViewBinding;
import chat.databinding.SystemMessageBinding;
import chat.databinding.TitleContentBinding;
import chat.databinding.TitleMessageBinding;
import chat.databinding.TitleTextItemBinding;
import chat.databinding.VideoItemBinding3;
import chat.databinding.ViewSurveyBindingImpl;
import chat.databinding.VoiceItemBinding;
import chat.databinding.VoiceMessageBinding;
import chat.databinding.VoteItemBinding;

// Part 9: room and chat settings, members, managers, rules, QR code, notices, group files, colleague profile.
import chat.databinding.AddIconBinding;
import chat.databinding.AvatarNameBinding;
import chat.databinding.AvatarNameItemBinding;
import chat.databinding.ContactItemBinding;
import chat.databinding.ContactSelectConstraintBinding;
import chat.databinding.FileListItemBinding;
import chat.databinding.InputBinding;
import chat.databinding.ItemChatroomMemberBindingImpl;
import chat.databinding.LineItemBinding;
import chat.databinding.MateInfoBinding;
import chat.databinding.MedalBinding;
import chat.databinding.MemberItemBinding;
import chat.databinding.MessageSelectionBindingImpl;
import chat.databinding.PassedBindingImpl;
import chat.databinding.QrCodeDialogBinding;
import chat.databinding.ReadStatusItemBinding;
import chat.databinding.RoomManagerBinding;
import chat.databinding.RoomRulesActivityBinding;
import chat.databinding.RoomSettingsBinding;
import chat.databinding.SearchRefreshListBinding;
import chat.databinding.ThumbCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts in the build to their binding classes: the layout resource id is turned
 * into a local id, then the root view's tag selects and checks the binding class. Several binding
 * classes carry names unlike their layout's (h_item_chat_other_text is built by VoiceMessageBinding,
 * h_activity_single_chat by ChatFragmentBinding); the table below is the one place that pairs them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not from this module.
   */
  public static final int LAYOUT_H_ACTIVITY_SINGLE_CHAT = 1;

  // The media screens, numbered apart from the chat rows.
  public static final int LAYOUT_H_ACTIVITY_FILE = 101;

  /**
   * Second id of the media block, which runs from 101 to 105. These values sit in the 100s, so
   * they cannot collide with the chat-row ids 1 to 79 that share the same switch.
   */
  public static final int LAYOUT_H_ACTIVITY_FILE_PREVIEW = 102;

  /**
   * Local id 103. getDataBinder answers it with CameraViewBinding once the root tag reads
   * layout/h_activity_shoot_video_0.
   */
  public static final int LAYOUT_H_ACTIVITY_SHOOT_VIDEO = 103;

  /**
   * Local id 104, which the switch pairs with VideoPlayerBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_SIMPLE_VIDEO = 104;

  /**
   * Last id of the media block. 105 is built as SelectItemBinding, and 106 is the next unused
   * value in this block.
   */
  public static final int LAYOUT_H_ITEM_FILE = 105;

  /**
   * Numbering of the chat rows resumes at 2 after the media block. Declaration order does not
   * matter to any lookup. What matters is that every value stays above 0 and differs from every
   * other local id.
   */
  public static final int LAYOUT_H_ITEM_CHAT_BI_PACKET = 2;

  /**
   * Local id 3, built as ChatMineBaseBindingImpl.
   */
  public static final int LAYOUT_H_ITEM_CHAT_MINE_BASE = 3;

  /**
   * Local id 4, built as MineCardBindingImpl.
   */
  public static final int LAYOUT_H_ITEM_CHAT_MINE_CARD = 4;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_DEFAULT = 5;

  /**
   * Local id 6, built as ChatMineFileItemBindingImpl. The collect and room file layouts use their
   * own ids, 70 and 2067.
   */
  public static final int LAYOUT_H_ITEM_CHAT_MINE_FILE = 6;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_FLEX = 7;

  /**
   * Local id 8, served by TitleContentBinding even though the layout is named for forwarding.
   */
  public static final int LAYOUT_H_ITEM_CHAT_MINE_FORWARD = 8;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_LINK = 9;

  /**
   * Local id 10, built as MapLocationBinding. The matching received-side layout uses id 26 with
   * ChatMapItemBinding.
   */
  public static final int LAYOUT_H_ITEM_CHAT_MINE_LOCATION = 10;

  /**
   * Local id 11, built as QuantifyItemBinding. The other-side layout uses 29 with
   * OtherQuantifySampleBindingImpl.
   */
  public static final int LAYOUT_H_ITEM_CHAT_MINE_QUANTIFY_SAMPLE = 11;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_REPLY = 12;

  /**
   * Local id 13, served by TitleTextItemBinding. The other-side sign layout uses 33 with
   * ChatOtherSignItemBindingImpl.
   */
  public static final int LAYOUT_H_ITEM_CHAT_MINE_SIGN = 13;

  /**
   * Local id 14, built as SurveyViewBinding. Id 34 and id 49 cover the two other survey layouts,
   * each with a distinct class.
   */
  public static final int LAYOUT_H_ITEM_CHAT_MINE_SURVEY = 14;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_TASK = 15;

  /**
   * Local id 16, built as ChatMineTextBindingImpl. It is a useful example: the tag
   * layout/h_item_chat_mine_text_0 goes to a layout id through getLayoutId, then back to 16
   * through INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final int LAYOUT_H_ITEM_CHAT_MINE_TEXT = 16;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_VIDEO = 17;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_VOICE = 18;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_VOTE = 19;

  public static final int LAYOUT_H_ITEM_CHAT_MINE_WORD_CHAIN = 20;

  /**
   * Local id 21 opens the run of other-side rows, which ends at 40.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_ATTEND = 21;

  /**
   * Local id 22, built as MessageItemBinding2.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_BASE = 22;

  /**
   * Local id 23, served by ContentBinding.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_CELEBRATION = 23;

  /**
   * Local id 24, served by MaxWidthTextBinding.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_DEFAULT = 24;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_FILE = 25;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_LOCATION = 26;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_PK_POST = 27;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_PRAISE = 28;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE = 29;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE_DATA = 30;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_REPLY = 31;

  /**
   * Local id 32, built as ChatOtherShareYimBindingImpl.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_SHAREYIM = 32;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_SIGN = 33;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_SURVEY = 34;

  /**
   * Local id 35, served by TitleMessageBinding.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_TASK = 35;

  /**
   * Local id 36. Its case builds VoiceMessageBinding, while id 38, the voice layout, builds
   * VoiceItemBinding.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_TEXT = 36;

  /**
   * Local id 37, built as VideoItemBinding3.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_VIDEO = 37;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_VOICE = 38;

  /**
   * Local id 39, served by VoteItemBinding. The sent-side vote layout uses 19 with
   * ChatMineVoteItemBindingImpl.
   */
  public static final int LAYOUT_H_ITEM_CHAT_OTHER_VOTE_RESULT = 39;

  public static final int LAYOUT_H_ITEM_CHAT_OTHER_WORD_CHAIN = 40;

  /**
   * Local ids 41 to 44 are the room app and achievement rows. 41 is built as RoomAppBindingImpl.
   */
  public static final int LAYOUT_H_ITEM_CHAT_ROOM_APP = 41;

  public static final int LAYOUT_H_ITEM_CHAT_ROOM_APP_COLLECT = 42;

  public static final int LAYOUT_H_ITEM_CHAT_ROOM_PK_ACHIEVEMENT = 43;

  public static final int LAYOUT_H_ITEM_CHAT_ROOM_PK_GROUP_MEMBER = 44;

  /**
   * Local id 45, served by SystemMessageBinding.
   */
  public static final int LAYOUT_H_ITEM_SINGLE_CHAT_SYS = 45;

  /**
   * Local id 46, served by AppsMoreBinding.
   */
  public static final int LAYOUT_H_LAYOUT_CHAT_ROOM_COLLECT_APP = 46;

  /**
   * Local id 47, served by ItemMessageStatusBinding.
   */
  public static final int LAYOUT_H_VIEW_CHAT_VOICE_COUNTER = 47;

  public static final int LAYOUT_H_VIEW_ORDER_PRAISE = 48;

  public static final int LAYOUT_H_VIEW_SURVEY = 49;

  /**
   * Local ids 50 to 56 cover the gif, bot, emoji and express layouts. Their cases name the binding
   * classes with the full chat.databinding prefix instead of an import.
   */
  public static final int LAYOUT_H_ITEM_OFFICIAL_GIF = 50;

  public static final int LAYOUT_H_ITEM_CHAT_BOT_MORE = 51;

  public static final int LAYOUT_H_FRAGMENT_OFFICIAL_GIF = 52;

  public static final int LAYOUT_H_ITEM_CHAT_EMOJI_GRID = 53;

  public static final int LAYOUT_H_ITEM_CHAT_MORE = 54;

  public static final int LAYOUT_H_ITEM_COMMON_EXPRESS = 55;

  public static final int LAYOUT_H_ITEM_COMMON_EXPRESS_VP = 56;

  /**
   * Local ids 57 to 67 are the forward-message screen and its rows. 57 is built as
   * RecyclerBinding2.
   */
  public static final int LAYOUT_H_ACTIVITY_FORWARD_MSG = 57;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_TEXT = 58;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_VIDEO = 59;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_CARD = 60;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_FILE = 61;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_FORWARD = 62;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_LINK = 63;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_LOCATION = 64;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_PK_POST = 65;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_SHAREYIM = 66;

  public static final int LAYOUT_H_ITEM_FORWARD_MSG_SURVEY = 67;

  /**
   * Local ids 68 to 77 are the collect-message screen and its rows. 68 is built as
   * CollectListBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_COLLECT_MSG = 68;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_SEARCH = 69;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_FILE = 70;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_LINK = 71;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_AUDIO = 72;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_FORWARD = 73;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_LOCATION = 74;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_SHAREYIM = 75;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_TEXT = 76;

  public static final int LAYOUT_H_ITEM_COLLECT_MSG_VIDEO = 77;

  /**
   * Local id 78, built as SearchBarBindingImpl.
   */
  public static final int LAYOUT_H_ACTIVITY_HISTORY_MSG_HEAD = 78;

  /**
   * Local id 79 is the highest in the chat-row run. A new row could take 80, because the media
   * block starts at 101.
   */
  public static final int LAYOUT_H_ACTIVITY_COLLECT_MSG_DELETE = 79;

  /**
   * The 1000-series starts at 1002 here. 1001 is declared further down as
   * LAYOUT_H_ACTIVITY_HISTORY_MSG, so scan the whole block before choosing a new value in this
   * range.
   */
  public static final int LAYOUT_H_ACTIVITY_HISTORY_DATE = 1002;

  public static final int LAYOUT_H_ACTIVITY_HISTORY_FILE = 1003;

  public static final int LAYOUT_H_ACTIVITY_HISTORY_IMAGE = 1004;

  public static final int LAYOUT_H_ACTIVITY_HISTORY_LINK = 1005;
  /**
   * The 400s hold two web-view screens, a file-chooser dialog and a floating composer view. 400 is
   * served by ProgressFrameBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_WEB_VIEW = 400;
  /**
   * Local id 401, built as WebViewBindingImpl.
   */
  public static final int LAYOUT_H_ACTIVITY_WEB_VIEW2 = 401;
  /**
   * Local id 402, served by PhotoFileMenuBinding.
   */
  public static final int LAYOUT_H_DIALOG_WEB_FILE_CHOOSER = 402;
  /**
   * Local id 403, served by ItemProgressBinding. It is the last value used in the 400s.
   */
  public static final int LAYOUT_H_VIEW_VIDEO_COMPOSER_FLOAT = 403;

  /**
   * The history rows continue at 1006 after the 400s group. 1006 to 1011 are the history message
   * rows, each built by an HItemHistoryMsg class.
   */
  public static final int LAYOUT_H_ITEM_HISTORY_MSG = 1006;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG_DATE = 1007;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG_FILE = 1008;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG_IMAGE = 1009;

  /**
   * Local id 1010, the child row nested in the image row at 1009. Each has its own case and
   * binding class.
   */
  public static final int LAYOUT_H_ITEM_HISTORY_MSG_IMAGE_CHILD = 1010;

  public static final int LAYOUT_H_ITEM_HISTORY_MSG_LINK = 1011;

  /**
   * Local id 1012, built as HViewChattingRecordPopBinding.
   */
  public static final int LAYOUT_H_VIEW_CHATTING_RECORD_POP = 1012;

  public static final int LAYOUT_H_ITEM_FIND_MSG_SELECT_ITEM = 1013;

  /**
   * Local id 1001, declared out of numeric order. No lookup depends on order, because values are
   * only compared and never iterated. It is built as SearchResultBindingImpl.
   */
  public static final int LAYOUT_H_ACTIVITY_HISTORY_MSG = 1001;

  /**
   * Local ids 1014 to 1017 are the wx history screens and rows. 1014 is served by
   * ImportListBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_WX_HISTORY_LIST = 1014;

  public static final int LAYOUT_H_ITEM_WX_HISTORY_RECORD = 1015;

  /**
   * Local id 1016, served by StatusListBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_WX_HISTORY = 1016;

  public static final int LAYOUT_H_ITEM_WX_HISTORY_MESSAGE = 1017;

  /**
   * Local id 1018, served by OrderSearchBinding. Its row layout, 1019, is the highest id in the
   * 1000s.
   */
  public static final int LAYOUT_H_ACTIVITY_COMPLIANCE_REPORT_LIST = 1018;

  public static final int LAYOUT_H_ITEM_COMPLIANCE_REPORT = 1019;

  // Part 9
  public static final int LAYOUT_H_ACTIVITY_GROUP_QRCODE = 2050;

  /**
   * Local id 2051, served by MateInfoBinding. The 2000s block runs from 2050 to 2070 without gaps.
   */
  public static final int LAYOUT_H_ACTIVITY_MATE_INFO = 2051;

  /**
   * Local id 2052, served by ContactItemBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_MATE_SETTING = 2052;

  /**
   * Local id 2053, built as MessageSelectionBindingImpl.
   */
  public static final int LAYOUT_H_ACTIVITY_ROOM_FILE_LIST = 2053;

  /**
   * Local id 2054, served by RoomManagerBinding. The row layout for managers, 2068, uses
   * AvatarNameBinding instead.
   */
  public static final int LAYOUT_H_ACTIVITY_ROOM_MANAGER = 2054;

  /**
   * Local id 2055, served by SearchRefreshListBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_ROOM_MEMBER = 2055;

  public static final int LAYOUT_H_ACTIVITY_ROOM_RULES = 2056;

  /**
   * Local id 2057, served by RoomSettingsBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_ROOM_SETTING = 2057;

  /**
   * Local id 2058, served by MemberItemBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_ROOM_SHARE_CARD = 2058;

  /**
   * Local id 2059, served by InputBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_ROOM_SIGN = 2059;

  /**
   * Local id 2060, served by ReadStatusItemBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_ROOM_SIGN_MANAGER = 2060;

  /**
   * Local id 2061, served by LineItemBinding.
   */
  public static final int LAYOUT_H_DIALOG_AI_ROLE_BOTTOM_ITEM = 2061;

  public static final int LAYOUT_H_ITEM_CHATROOM_MEMBER = 2062;

  /**
   * Local id 2063, served by ContactSelectConstraintBinding.
   */
  public static final int LAYOUT_H_ITEM_CONTACT_CHILD = 2063;

  /**
   * Local id 2064, served by ThumbCardBinding.
   */
  public static final int LAYOUT_H_ITEM_DYNAMIC = 2064;

  public static final int LAYOUT_H_ITEM_MATE_INFO_MEDAL = 2065;

  /**
   * Local id 2066, built as PassedBindingImpl.
   */
  public static final int LAYOUT_H_ITEM_PASSED = 2066;

  public static final int LAYOUT_H_ITEM_ROOM_FILE = 2067;

  public static final int LAYOUT_H_ITEM_ROOM_MANAGER = 2068;

  /**
   * Local id 2069, served by AvatarNameItemBinding. The chatroom member row, 2062, uses
   * ItemChatroomMemberBindingImpl.
   */
  public static final int LAYOUT_H_ITEM_ROOM_MEMBER = 2069;

  /**
   * Local id 2070 is the largest value of all 157 local ids. It is served by AddIconBinding.
   */
  public static final int LAYOUT_H_LAYOUT_ROOM_MEMBER_HEAD = 2070;
  // Part 11 constants
  public static final int LAYOUT_H_ACTIVITY_RED_PACKET = 300;
  /**
   * Local id 301, served by TabViewPagerBinding. The 300s run from 300 to 328, so ids 329 to 399,
   * which are 71 values, remain before the 400s begin.
   */
  public static final int LAYOUT_H_ACTIVITY_PACKET_RECORD = 301;
  public static final int LAYOUT_H_ACTIVITY_VIP_PACKET_LIST = 302;
  public static final int LAYOUT_H_FRAGMENT_VIP_PACKET_RECORD = 303;
  public static final int LAYOUT_H_ITEM_PACKET_RECORD_HEAD = 304;
  public static final int LAYOUT_H_ITEM_PACKET_RECORD_BODY = 305;
  /**
   * Local id 306, built as VipRedPacketFragmentBindingImpl.
   */
  public static final int LAYOUT_H_FRAGMENT_VIP_RED_PACKET = 306;
  public static final int LAYOUT_H_ITEM_ORDINARY_PACKET_HEAD = 307;
  public static final int LAYOUT_H_ITEM_VIP_PACKET_HEAD = 308;
  public static final int LAYOUT_H_ITEM_VIP_RED_PACKET = 309;
  /**
   * Local id 310, built as RedPacketDialogBindingImpl.
   */
  public static final int LAYOUT_H_DIALOG_RED_PACKET = 310;
  /**
   * Local ids 311 to 316 are the word chain screens and rows. 311 is served by
   * WordChainActivityBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_WORD_CHAIN = 311;
  public static final int LAYOUT_H_ITEM_WORD_CHAIN = 312;
  /**
   * Local id 313, served by ForwardSelectBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_WORD_CHAIN_RESULT = 313;
  public static final int LAYOUT_H_ITEM_WORD_CHAIN_RESULT_THEME = 314;
  /**
   * Local id 315 keeps the spelling centent in its layout name and tag string. Its case builds
   * WordChainResultContentBinding, and the tag literal must keep that same spelling.
   */
  public static final int LAYOUT_H_ITEM_WORD_CHAIN_RESULT_CENTENT = 315;
  public static final int LAYOUT_H_ITEM_WORD_CHAIN_RESULT_ADD = 316;
  public static final int LAYOUT_H_ACTIVITY_STAFF_CARE = 317;
  public static final int LAYOUT_H_ACTIVITY_VOTE = 318;
  /**
   * Local id 319, served by LinearContainerBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_QUANTIFY_EMPTY = 319;
  public static final int LAYOUT_H_ACTIVITY_REBROADCAST = 320;
  public static final int LAYOUT_H_ITEM_REBROADCAST = 321;
  public static final int LAYOUT_H_ACTIVITY_AUDIO = 322;
  /**
   * Local id 323, served by DeleteListBinding2. The collect delete screen, 79, uses
   * DeleteListBinding.
   */
  public static final int LAYOUT_H_ACTIVITY_GIT_ALL = 323;
  public static final int LAYOUT_H_ITEM_GIT_ALL = 324;
  public static final int LAYOUT_H_ACTIVITY_PREVIEW_CHAT = 325;
  /**
   * Local id 326, served by RankProgressBinding.
   */
  public static final int LAYOUT_H_ITEM_CHAT_DRAWER_ACHIEVE = 326;
  /**
   * Local id 327, served by SingleTextBinding2.
   */
  public static final int LAYOUT_H_ITEM_AI_TOOLS = 327;
  /**
   * Local id 328 is the highest in the 300s. It is built as ChatQuantifySimpleBindingImpl.
   */
  public static final int LAYOUT_H_ITEM_CHAT_QUANTIFY_SIMPLE = 328;

  // Maps a layout resource id to the local index used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Each put keys the R.layout value to its local id. getDataBinder reads the table with get,
    // which yields 0 for any key never put. Putting the same key twice would keep only the later
    // local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_single_chat, LAYOUT_H_ACTIVITY_SINGLE_CHAT);
    // The media entries are put between the chat rows. The order of puts has no effect, because
    // SparseIntArray keeps its keys sorted itself and searches them by value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_file, LAYOUT_H_ACTIVITY_FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_file_preview, LAYOUT_H_ACTIVITY_FILE_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_shoot_video, LAYOUT_H_ACTIVITY_SHOOT_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_simple_video, LAYOUT_H_ACTIVITY_SIMPLE_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_file, LAYOUT_H_ITEM_FILE);
    // Gives 2 for h_item_chat_bi_packet. The switch answers 2 with RedPacketTopBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_bi_packet, LAYOUT_H_ITEM_CHAT_BI_PACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_base, LAYOUT_H_ITEM_CHAT_MINE_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_card, LAYOUT_H_ITEM_CHAT_MINE_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_default, LAYOUT_H_ITEM_CHAT_MINE_DEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_file, LAYOUT_H_ITEM_CHAT_MINE_FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_flex, LAYOUT_H_ITEM_CHAT_MINE_FLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_forward, LAYOUT_H_ITEM_CHAT_MINE_FORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_link, LAYOUT_H_ITEM_CHAT_MINE_LINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_location, LAYOUT_H_ITEM_CHAT_MINE_LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_quantify_sample, LAYOUT_H_ITEM_CHAT_MINE_QUANTIFY_SAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_reply, LAYOUT_H_ITEM_CHAT_MINE_REPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_sign, LAYOUT_H_ITEM_CHAT_MINE_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_survey, LAYOUT_H_ITEM_CHAT_MINE_SURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_task, LAYOUT_H_ITEM_CHAT_MINE_TASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_text, LAYOUT_H_ITEM_CHAT_MINE_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_video, LAYOUT_H_ITEM_CHAT_MINE_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_voice, LAYOUT_H_ITEM_CHAT_MINE_VOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_vote, LAYOUT_H_ITEM_CHAT_MINE_VOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_mine_word_chain, LAYOUT_H_ITEM_CHAT_MINE_WORD_CHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_attend, LAYOUT_H_ITEM_CHAT_OTHER_ATTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_base, LAYOUT_H_ITEM_CHAT_OTHER_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_celebration, LAYOUT_H_ITEM_CHAT_OTHER_CELEBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_default, LAYOUT_H_ITEM_CHAT_OTHER_DEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_file, LAYOUT_H_ITEM_CHAT_OTHER_FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_location, LAYOUT_H_ITEM_CHAT_OTHER_LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_pk_post, LAYOUT_H_ITEM_CHAT_OTHER_PK_POST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_praise, LAYOUT_H_ITEM_CHAT_OTHER_PRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_quantify_sample, LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_quantify_sample_data, LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_reply, LAYOUT_H_ITEM_CHAT_OTHER_REPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_shareyim, LAYOUT_H_ITEM_CHAT_OTHER_SHAREYIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_sign, LAYOUT_H_ITEM_CHAT_OTHER_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_survey, LAYOUT_H_ITEM_CHAT_OTHER_SURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_task, LAYOUT_H_ITEM_CHAT_OTHER_TASK);
    // Gives 36 for h_item_chat_other_text.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_text, LAYOUT_H_ITEM_CHAT_OTHER_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_video, LAYOUT_H_ITEM_CHAT_OTHER_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_voice, LAYOUT_H_ITEM_CHAT_OTHER_VOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_vote_result, LAYOUT_H_ITEM_CHAT_OTHER_VOTE_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_other_word_chain, LAYOUT_H_ITEM_CHAT_OTHER_WORD_CHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_room_app, LAYOUT_H_ITEM_CHAT_ROOM_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_room_app_collect, LAYOUT_H_ITEM_CHAT_ROOM_APP_COLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_room_pk_achievement, LAYOUT_H_ITEM_CHAT_ROOM_PK_ACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_room_pk_group_member, LAYOUT_H_ITEM_CHAT_ROOM_PK_GROUP_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_single_chat_sys, LAYOUT_H_ITEM_SINGLE_CHAT_SYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_layout_chat_room_collect_app, LAYOUT_H_LAYOUT_CHAT_ROOM_COLLECT_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_view_chat_voice_counter, LAYOUT_H_VIEW_CHAT_VOICE_COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_view_order_praise, LAYOUT_H_VIEW_ORDER_PRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_view_survey, LAYOUT_H_VIEW_SURVEY);
    // Entries from here to h_item_common_express_vp give the values 50 to 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_official_gif, LAYOUT_H_ITEM_OFFICIAL_GIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_bot_more, LAYOUT_H_ITEM_CHAT_BOT_MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_fragment_official_gif, LAYOUT_H_FRAGMENT_OFFICIAL_GIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_emoji_grid, LAYOUT_H_ITEM_CHAT_EMOJI_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_more, LAYOUT_H_ITEM_CHAT_MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_common_express, LAYOUT_H_ITEM_COMMON_EXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_common_express_vp, LAYOUT_H_ITEM_COMMON_EXPRESS_VP);
    // Gives 57, the first forward-message id. The rows follow at 58 to 67.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_forward_msg, LAYOUT_H_ACTIVITY_FORWARD_MSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_forward_msg_text, LAYOUT_H_ITEM_FORWARD_MSG_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_forward_msg_video, LAYOUT_H_ITEM_FORWARD_MSG_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_forward_msg_card, LAYOUT_H_ITEM_FORWARD_MSG_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_forward_msg_file, LAYOUT_H_ITEM_FORWARD_MSG_FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_forward_msg_forward, LAYOUT_H_ITEM_FORWARD_MSG_FORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_forward_msg_link, LAYOUT_H_ITEM_FORWARD_MSG_LINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_forward_msg_location, LAYOUT_H_ITEM_FORWARD_MSG_LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_forward_msg_pk_post, LAYOUT_H_ITEM_FORWARD_MSG_PK_POST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_forward_msg_shareyim, LAYOUT_H_ITEM_FORWARD_MSG_SHAREYIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_forward_msg_survey, LAYOUT_H_ITEM_FORWARD_MSG_SURVEY);
    // Gives 68, the first collect-message id. The rows follow at 69 to 77.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_collect_msg, LAYOUT_H_ACTIVITY_COLLECT_MSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_collect_msg_search, LAYOUT_H_ITEM_COLLECT_MSG_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_collect_msg_file, LAYOUT_H_ITEM_COLLECT_MSG_FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_collect_msg_link, LAYOUT_H_ITEM_COLLECT_MSG_LINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_collect_msg_audio, LAYOUT_H_ITEM_COLLECT_MSG_AUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_collect_msg_forward, LAYOUT_H_ITEM_COLLECT_MSG_FORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_collect_msg_location, LAYOUT_H_ITEM_COLLECT_MSG_LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_collect_msg_shareyim, LAYOUT_H_ITEM_COLLECT_MSG_SHAREYIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_collect_msg_text, LAYOUT_H_ITEM_COLLECT_MSG_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_collect_msg_video, LAYOUT_H_ITEM_COLLECT_MSG_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_history_msg_head, LAYOUT_H_ACTIVITY_HISTORY_MSG_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_collect_msg_delete, LAYOUT_H_ACTIVITY_COLLECT_MSG_DELETE);
    // Gives 1002, the first entry of the 1000-series.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_history_date, LAYOUT_H_ACTIVITY_HISTORY_DATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_history_file, LAYOUT_H_ACTIVITY_HISTORY_FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_history_image, LAYOUT_H_ACTIVITY_HISTORY_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_history_link, LAYOUT_H_ACTIVITY_HISTORY_LINK);
    // The four puts from here carry the 400s values, which sit between the 1005 and 1006 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_web_view, LAYOUT_H_ACTIVITY_WEB_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_web_view2, LAYOUT_H_ACTIVITY_WEB_VIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_dialog_web_file_chooser, LAYOUT_H_DIALOG_WEB_FILE_CHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_view_video_composer_float, LAYOUT_H_VIEW_VIDEO_COMPOSER_FLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_history_msg, LAYOUT_H_ITEM_HISTORY_MSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_history_msg_date, LAYOUT_H_ITEM_HISTORY_MSG_DATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_history_msg_file, LAYOUT_H_ITEM_HISTORY_MSG_FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_history_msg_image, LAYOUT_H_ITEM_HISTORY_MSG_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_history_msg_image_child, LAYOUT_H_ITEM_HISTORY_MSG_IMAGE_CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_history_msg_link, LAYOUT_H_ITEM_HISTORY_MSG_LINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_view_chatting_record_pop, LAYOUT_H_VIEW_CHATTING_RECORD_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_find_msg_select_item, LAYOUT_H_ITEM_FIND_MSG_SELECT_ITEM);
    // Gives 1001, put after 1013 in the order it was declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_history_msg, LAYOUT_H_ACTIVITY_HISTORY_MSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_wx_history_list, LAYOUT_H_ACTIVITY_WX_HISTORY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_wx_history_record, LAYOUT_H_ITEM_WX_HISTORY_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_wx_history, LAYOUT_H_ACTIVITY_WX_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_wx_history_message, LAYOUT_H_ITEM_WX_HISTORY_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_compliance_report_list, LAYOUT_H_ACTIVITY_COMPLIANCE_REPORT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_compliance_report, LAYOUT_H_ITEM_COMPLIANCE_REPORT);
    // The 2000s entries start here with 2050 and run to 2070.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_group_qrcode, LAYOUT_H_ACTIVITY_GROUP_QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_mate_info, LAYOUT_H_ACTIVITY_MATE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_mate_setting, LAYOUT_H_ACTIVITY_MATE_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_room_file_list, LAYOUT_H_ACTIVITY_ROOM_FILE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_room_manager, LAYOUT_H_ACTIVITY_ROOM_MANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_room_member, LAYOUT_H_ACTIVITY_ROOM_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_room_rules, LAYOUT_H_ACTIVITY_ROOM_RULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_room_setting, LAYOUT_H_ACTIVITY_ROOM_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_room_share_card, LAYOUT_H_ACTIVITY_ROOM_SHARE_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_room_sign, LAYOUT_H_ACTIVITY_ROOM_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_room_sign_manager, LAYOUT_H_ACTIVITY_ROOM_SIGN_MANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_dialog_ai_role_bottom_item, LAYOUT_H_DIALOG_AI_ROLE_BOTTOM_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chatroom_member, LAYOUT_H_ITEM_CHATROOM_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_contact_child, LAYOUT_H_ITEM_CONTACT_CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_dynamic, LAYOUT_H_ITEM_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_mate_info_medal, LAYOUT_H_ITEM_MATE_INFO_MEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_passed, LAYOUT_H_ITEM_PASSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_room_file, LAYOUT_H_ITEM_ROOM_FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_room_manager, LAYOUT_H_ITEM_ROOM_MANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_room_member, LAYOUT_H_ITEM_ROOM_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_layout_room_member_head, LAYOUT_H_LAYOUT_ROOM_MEMBER_HEAD);
    // The 300s entries start here with 300 and run to 328.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_red_packet, LAYOUT_H_ACTIVITY_RED_PACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_packet_record, LAYOUT_H_ACTIVITY_PACKET_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_vip_packet_list, LAYOUT_H_ACTIVITY_VIP_PACKET_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_fragment_vip_packet_record, LAYOUT_H_FRAGMENT_VIP_PACKET_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_packet_record_head, LAYOUT_H_ITEM_PACKET_RECORD_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_packet_record_body, LAYOUT_H_ITEM_PACKET_RECORD_BODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_fragment_vip_red_packet, LAYOUT_H_FRAGMENT_VIP_RED_PACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_ordinary_packet_head, LAYOUT_H_ITEM_ORDINARY_PACKET_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_vip_packet_head, LAYOUT_H_ITEM_VIP_PACKET_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_vip_red_packet, LAYOUT_H_ITEM_VIP_RED_PACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_dialog_red_packet, LAYOUT_H_DIALOG_RED_PACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_word_chain, LAYOUT_H_ACTIVITY_WORD_CHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_word_chain, LAYOUT_H_ITEM_WORD_CHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_word_chain_result, LAYOUT_H_ACTIVITY_WORD_CHAIN_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_word_chain_result_theme, LAYOUT_H_ITEM_WORD_CHAIN_RESULT_THEME);
    // The key uses the centent spelling that the constant and tag use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_word_chain_result_centent, LAYOUT_H_ITEM_WORD_CHAIN_RESULT_CENTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_word_chain_result_add, LAYOUT_H_ITEM_WORD_CHAIN_RESULT_ADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_staff_care, LAYOUT_H_ACTIVITY_STAFF_CARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_vote, LAYOUT_H_ACTIVITY_VOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_quantify_empty, LAYOUT_H_ACTIVITY_QUANTIFY_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_rebroadcast, LAYOUT_H_ACTIVITY_REBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_rebroadcast, LAYOUT_H_ITEM_REBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_audio, LAYOUT_H_ACTIVITY_AUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_git_all, LAYOUT_H_ACTIVITY_GIT_ALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_git_all, LAYOUT_H_ITEM_GIT_ALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_activity_preview_chat, LAYOUT_H_ACTIVITY_PREVIEW_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_drawer_achieve, LAYOUT_H_ITEM_CHAT_DRAWER_ACHIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_ai_tools, LAYOUT_H_ITEM_AI_TOOLS);
    // This is the last of 157 puts. A layout left out of this table gets 0 from get, and
    // getDataBinder returns null for it without reading its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_item_chat_quantify_simple, LAYOUT_H_ITEM_CHAT_QUANTIFY_SIMPLE);
  }

  /**
   * Handles a single inflated root. A known layout id needs a non-null tag, and that tag must
   * equal the one string listed for the layout. Any layout id outside the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any layoutId never put, such as a layout from another module. A result of
    // 0 fails the test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The id is checked before the tag. Views from layouts outside this table are never asked for
    // their tag, so an untagged view from elsewhere returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The root's tag is the only link between this view and the layout file it came from. It is
      // read once and compared against a literal in each case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this fails at once instead of
        // picking a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Every case label is a distinct compile-time constant, and two equal values would not
      // compile. This is one more reason to pick new local ids from an unused range. A positive
      // local id with no case falls out of the switch to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_H_ACTIVITY_SINGLE_CHAT: {
          // The literal comes first in the equals call. A tag that is not a String compares false
          // and reaches the throw, whose message then shows that tag's toString.
          if("layout/h_activity_single_chat_0".equals(tag)) {
            // Worked trace: getLayoutId("layout/h_activity_single_chat_0") returns the
            // R.layout.h_activity_single_chat value, INTERNAL_LAYOUT_ID_LOOKUP turns that into 1,
            // and this line builds ChatFragmentBinding over the root.
            return new ChatFragmentBinding(component, view);
          }
          // This is reached when the local id is 1 but the tag names another layout. For example,
          // a root tagged layout/h_item_file_0 passed with the single-chat layout id ends here,
          // and the message shows that tag.
          throw new IllegalArgumentException("The tag for h_activity_single_chat is invalid. Received: " + tag);
        }
        // Local id 101 is the first of the media screens, and its case is checked the same way as
        // the chat rows.
        case  LAYOUT_H_ACTIVITY_FILE: {
          if("layout/h_activity_file_0".equals(tag)) {
            // A class written with its full package name needs no import. Moving or renaming
            // chat.databinding.RecycleViewBinding therefore means editing this line directly.
            return new chat.databinding.RecycleViewBinding(component, view);
          }
          // Every case throws a message of the same shape: the expected layout name, then the tag
          // actually received.
          throw new IllegalArgumentException("The tag for h_activity_file is invalid. Received: " + tag);
        }
        // Local id 102. The preview screen uses ChatFileMessageBinding, a different class from the
        // file rows at 6, 25 and 70.
        case  LAYOUT_H_ACTIVITY_FILE_PREVIEW: {
          if("layout/h_activity_file_preview_0".equals(tag)) {
            return new chat.databinding.ChatFileMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_file_preview is invalid. Received: " + tag);
        }
        // Local id 103 admits only the tag layout/h_activity_shoot_video_0. Any other tag, such as
        // the simple-video one, throws.
        case  LAYOUT_H_ACTIVITY_SHOOT_VIDEO: {
          if("layout/h_activity_shoot_video_0".equals(tag)) {
            return new chat.databinding.CameraViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_shoot_video is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ACTIVITY_SIMPLE_VIDEO: {
          if("layout/h_activity_simple_video_0".equals(tag)) {
            return new chat.databinding.VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_simple_video is invalid. Received: " + tag);
        }
        // Local id 105 serves h_item_file. h_item_collect_msg_file (70) and h_item_room_file
        // (2067) are separate layouts with their own cases.
        case  LAYOUT_H_ITEM_FILE: {
          if("layout/h_item_file_0".equals(tag)) {
            return new chat.databinding.SelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_file is invalid. Received: " + tag);
        }
        // Local id 2 is where the chat-row run starts again after the media cases.
        case  LAYOUT_H_ITEM_CHAT_BI_PACKET: {
          if("layout/h_item_chat_bi_packet_0".equals(tag)) {
            // RedPacketTopBinding is imported, so unlike the media cases above it needs no package
            // prefix.
            return new RedPacketTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_bi_packet is invalid. Received: " + tag);
        }
        // From here to local id 20, each case handles a sent-side row whose layout name contains
        // chat_mine.
        case  LAYOUT_H_ITEM_CHAT_MINE_BASE: {
          if("layout/h_item_chat_mine_base_0".equals(tag)) {
            return new ChatMineBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_base is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_MINE_CARD: {
          if("layout/h_item_chat_mine_card_0".equals(tag)) {
            return new MineCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_card is invalid. Received: " + tag);
        }
        // Local id 5 takes only the tag layout/h_item_chat_mine_default_0. The other-side default
        // layout is a separate case at 24.
        case  LAYOUT_H_ITEM_CHAT_MINE_DEFAULT: {
          if("layout/h_item_chat_mine_default_0".equals(tag)) {
            return new ChatMineDefaultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_default is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_MINE_FILE: {
          if("layout/h_item_chat_mine_file_0".equals(tag)) {
            return new ChatMineFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_file is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_MINE_FLEX: {
          if("layout/h_item_chat_mine_flex_0".equals(tag)) {
            return new ChatMineFlexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_flex is invalid. Received: " + tag);
        }
        // Local id 8 is checked against the forward row's tag, but the object built is
        // TitleContentBinding.
        case  LAYOUT_H_ITEM_CHAT_MINE_FORWARD: {
          if("layout/h_item_chat_mine_forward_0".equals(tag)) {
            return new TitleContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_MINE_LINK: {
          if("layout/h_item_chat_mine_link_0".equals(tag)) {
            return new ItemChatMineLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_link is invalid. Received: " + tag);
        }
        // Local id 10. The tag must end in location_0. A tag from h_item_chat_other_location
        // belongs to id 26, so here it would throw.
        case  LAYOUT_H_ITEM_CHAT_MINE_LOCATION: {
          if("layout/h_item_chat_mine_location_0".equals(tag)) {
            return new MapLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_location is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_MINE_QUANTIFY_SAMPLE: {
          if("layout/h_item_chat_mine_quantify_sample_0".equals(tag)) {
            return new QuantifyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_quantify_sample is invalid. Received: " + tag);
        }
        // Local id 12 builds ReplyMessageBinding. The other-side reply at 31 builds
        // ChatOtherReplyItemBindingImpl.
        case  LAYOUT_H_ITEM_CHAT_MINE_REPLY: {
          if("layout/h_item_chat_mine_reply_0".equals(tag)) {
            return new ReplyMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_MINE_SIGN: {
          if("layout/h_item_chat_mine_sign_0".equals(tag)) {
            return new TitleTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_MINE_SURVEY: {
          if("layout/h_item_chat_mine_survey_0".equals(tag)) {
            return new SurveyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_MINE_TASK: {
          if("layout/h_item_chat_mine_task_0".equals(tag)) {
            return new ChatMineTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_task is invalid. Received: " + tag);
        }
        // Local id 16 completes the round trip traced at the ChatMineTextBindingImpl constant: a
        // matching tag here returns that binding.
        case  LAYOUT_H_ITEM_CHAT_MINE_TEXT: {
          if("layout/h_item_chat_mine_text_0".equals(tag)) {
            return new ChatMineTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_text is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_MINE_VIDEO: {
          if("layout/h_item_chat_mine_video_0".equals(tag)) {
            return new MineVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_video is invalid. Received: " + tag);
        }
        // Local id 18 builds ChatMineVoiceBindingImpl. The other-side voice at 38 builds
        // VoiceItemBinding.
        case  LAYOUT_H_ITEM_CHAT_MINE_VOICE: {
          if("layout/h_item_chat_mine_voice_0".equals(tag)) {
            return new ChatMineVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_MINE_VOTE: {
          if("layout/h_item_chat_mine_vote_0".equals(tag)) {
            return new ChatMineVoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_vote is invalid. Received: " + tag);
        }
        // Local id 20, the last sent-side row. Its word chain partner on the other side is 40.
        case  LAYOUT_H_ITEM_CHAT_MINE_WORD_CHAIN: {
          if("layout/h_item_chat_mine_word_chain_0".equals(tag)) {
            return new ChatMineWordChainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_mine_word_chain is invalid. Received: " + tag);
        }
        // From here to local id 40, each case handles a row whose layout name contains chat_other.
        case  LAYOUT_H_ITEM_CHAT_OTHER_ATTEND: {
          if("layout/h_item_chat_other_attend_0".equals(tag)) {
            return new ItemChatOtherAttendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_attend is invalid. Received: " + tag);
        }
        // Local id 22. The base row for the other side builds MessageItemBinding2, not a class
        // named for the layout.
        case  LAYOUT_H_ITEM_CHAT_OTHER_BASE: {
          if("layout/h_item_chat_other_base_0".equals(tag)) {
            return new MessageItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_base is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_OTHER_CELEBRATION: {
          if("layout/h_item_chat_other_celebration_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_celebration is invalid. Received: " + tag);
        }
        // Local id 24 builds MaxWidthTextBinding.
        case  LAYOUT_H_ITEM_CHAT_OTHER_DEFAULT: {
          if("layout/h_item_chat_other_default_0".equals(tag)) {
            return new MaxWidthTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_default is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_OTHER_FILE: {
          if("layout/h_item_chat_other_file_0".equals(tag)) {
            return new FileMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_file is invalid. Received: " + tag);
        }
        // Local id 26 builds ChatMapItemBinding.
        case  LAYOUT_H_ITEM_CHAT_OTHER_LOCATION: {
          if("layout/h_item_chat_other_location_0".equals(tag)) {
            return new ChatMapItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_location is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_OTHER_PK_POST: {
          if("layout/h_item_chat_other_pk_post_0".equals(tag)) {
            return new ChatOtherPkPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_pk_post is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_OTHER_PRAISE: {
          if("layout/h_item_chat_other_praise_0".equals(tag)) {
            return new ChatOtherPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_praise is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE: {
          if("layout/h_item_chat_other_quantify_sample_0".equals(tag)) {
            return new OtherQuantifySampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_quantify_sample is invalid. Received: " + tag);
        }
        // Local id 30. This tag differs from id 29's tag only by the trailing _data segment. Both
        // literals are compared exactly, so neither tag can match the other case.
        case  LAYOUT_H_ITEM_CHAT_OTHER_QUANTIFY_SAMPLE_DATA: {
          if("layout/h_item_chat_other_quantify_sample_data_0".equals(tag)) {
            return new ChatOtherQuantifySampleDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_quantify_sample_data is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_OTHER_REPLY: {
          if("layout/h_item_chat_other_reply_0".equals(tag)) {
            return new ChatOtherReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_reply is invalid. Received: " + tag);
        }
        // Local id 32 requires the tag layout/h_item_chat_other_shareyim_0, with the name written
        // as it stands.
        case  LAYOUT_H_ITEM_CHAT_OTHER_SHAREYIM: {
          if("layout/h_item_chat_other_shareyim_0".equals(tag)) {
            return new ChatOtherShareYimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_shareyim is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_OTHER_SIGN: {
          if("layout/h_item_chat_other_sign_0".equals(tag)) {
            return new ChatOtherSignItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_OTHER_SURVEY: {
          if("layout/h_item_chat_other_survey_0".equals(tag)) {
            return new ItemChatOtherSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_survey is invalid. Received: " + tag);
        }
        // Local id 35 builds TitleMessageBinding for the task row.
        case  LAYOUT_H_ITEM_CHAT_OTHER_TASK: {
          if("layout/h_item_chat_other_task_0".equals(tag)) {
            return new TitleMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_task is invalid. Received: " + tag);
        }
        // Local id 36 pairs the text row with VoiceMessageBinding.
        case  LAYOUT_H_ITEM_CHAT_OTHER_TEXT: {
          if("layout/h_item_chat_other_text_0".equals(tag)) {
            return new VoiceMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_text is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_OTHER_VIDEO: {
          if("layout/h_item_chat_other_video_0".equals(tag)) {
            return new VideoItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_video is invalid. Received: " + tag);
        }
        // Local id 38. Compare this with case 36 before swapping either class.
        case  LAYOUT_H_ITEM_CHAT_OTHER_VOICE: {
          if("layout/h_item_chat_other_voice_0".equals(tag)) {
            return new VoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_voice is invalid. Received: " + tag);
        }
        // Local id 39 builds VoteItemBinding for the vote result row.
        case  LAYOUT_H_ITEM_CHAT_OTHER_VOTE_RESULT: {
          if("layout/h_item_chat_other_vote_result_0".equals(tag)) {
            return new VoteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_vote_result is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_OTHER_WORD_CHAIN: {
          if("layout/h_item_chat_other_word_chain_0".equals(tag)) {
            return new ChatOtherWordChainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_other_word_chain is invalid. Received: " + tag);
        }
        // Local ids 41 to 44 are the room app and achievement rows. 41 builds RoomAppBindingImpl.
        case  LAYOUT_H_ITEM_CHAT_ROOM_APP: {
          if("layout/h_item_chat_room_app_0".equals(tag)) {
            return new RoomAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_room_app is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_ROOM_APP_COLLECT: {
          if("layout/h_item_chat_room_app_collect_0".equals(tag)) {
            return new ChatRoomAppCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_room_app_collect is invalid. Received: " + tag);
        }
        // Local id 43 builds RoomPkAchievementItemBindingImpl.
        case  LAYOUT_H_ITEM_CHAT_ROOM_PK_ACHIEVEMENT: {
          if("layout/h_item_chat_room_pk_achievement_0".equals(tag)) {
            return new RoomPkAchievementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_room_pk_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_ROOM_PK_GROUP_MEMBER: {
          if("layout/h_item_chat_room_pk_group_member_0".equals(tag)) {
            return new ChatRoomPkGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_room_pk_group_member is invalid. Received: " + tag);
        }
        // Local id 45 builds SystemMessageBinding.
        case  LAYOUT_H_ITEM_SINGLE_CHAT_SYS: {
          if("layout/h_item_single_chat_sys_0".equals(tag)) {
            return new SystemMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_single_chat_sys is invalid. Received: " + tag);
        }
        // Local id 46 builds AppsMoreBinding for the collect-app layout.
        case  LAYOUT_H_LAYOUT_CHAT_ROOM_COLLECT_APP: {
          if("layout/h_layout_chat_room_collect_app_0".equals(tag)) {
            return new AppsMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_layout_chat_room_collect_app is invalid. Received: " + tag);
        }
        // Local id 47 builds ItemMessageStatusBinding for the voice counter view.
        case  LAYOUT_H_VIEW_CHAT_VOICE_COUNTER: {
          if("layout/h_view_chat_voice_counter_0".equals(tag)) {
            return new ItemMessageStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_view_chat_voice_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_H_VIEW_ORDER_PRAISE: {
          if("layout/h_view_order_praise_0".equals(tag)) {
            return new OrderPraiseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_view_order_praise is invalid. Received: " + tag);
        }
        // Local id 49 is one of three survey layouts. The other two are 14, with
        // SurveyViewBinding, and 34, with ItemChatOtherSurveyBindingImpl.
        case  LAYOUT_H_VIEW_SURVEY: {
          if("layout/h_view_survey_0".equals(tag)) {
            return new ViewSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_view_survey is invalid. Received: " + tag);
        }
        // Local ids 50 to 56 are answered with fully qualified class names, so they need no
        // imports.
        case  LAYOUT_H_ITEM_OFFICIAL_GIF: {
          if("layout/h_item_official_gif_0".equals(tag)) {
            return new chat.databinding.ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_official_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_BOT_MORE: {
          if("layout/h_item_chat_bot_more_0".equals(tag)) {
            return new chat.databinding.IconTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_bot_more is invalid. Received: " + tag);
        }
        // Local id 52 builds HFragmentOfficialGifBinding, whose class name follows the layout
        // name.
        case  LAYOUT_H_FRAGMENT_OFFICIAL_GIF: {
          if("layout/h_fragment_official_gif_0".equals(tag)) {
            return new chat.databinding.HFragmentOfficialGifBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_fragment_official_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_EMOJI_GRID: {
          if("layout/h_item_chat_emoji_grid_0".equals(tag)) {
            return new chat.databinding.HItemChatEmojiGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_emoji_grid is invalid. Received: " + tag);
        }
        // Local id 54 builds IconNameBinding. The bot row at 51 builds IconTextBinding.
        case  LAYOUT_H_ITEM_CHAT_MORE: {
          if("layout/h_item_chat_more_0".equals(tag)) {
            return new chat.databinding.IconNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_more is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_COMMON_EXPRESS: {
          if("layout/h_item_common_express_0".equals(tag)) {
            return new chat.databinding.HItemCommonExpressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_common_express is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_COMMON_EXPRESS_VP: {
          if("layout/h_item_common_express_vp_0".equals(tag)) {
            return new chat.databinding.HItemCommonExpressVpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_common_express_vp is invalid. Received: " + tag);
        }
        // Local id 57 is the forward-message screen. Its rows are the cases 58 to 67 below.
        case  LAYOUT_H_ACTIVITY_FORWARD_MSG: {
          if("layout/h_activity_forward_msg_0".equals(tag)) {
            return new chat.databinding.RecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_forward_msg is invalid. Received: " + tag);
        }
        // Local id 58 builds IconMessageBinding for the forwarded text row.
        case  LAYOUT_H_ITEM_FORWARD_MSG_TEXT: {
          if("layout/h_item_forward_msg_text_0".equals(tag)) {
            return new chat.databinding.IconMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_forward_msg_text is invalid. Received: " + tag);
        }
        // Local id 59 builds ImageMessageBinding for the forwarded video row.
        case  LAYOUT_H_ITEM_FORWARD_MSG_VIDEO: {
          if("layout/h_item_forward_msg_video_0".equals(tag)) {
            return new chat.databinding.ImageMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_forward_msg_video is invalid. Received: " + tag);
        }
        // From 60 to 67, each forward row builds a class named HItemForwardMsg followed by the row
        // kind.
        case  LAYOUT_H_ITEM_FORWARD_MSG_CARD: {
          if("layout/h_item_forward_msg_card_0".equals(tag)) {
            return new chat.databinding.HItemForwardMsgCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_forward_msg_card is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_FORWARD_MSG_FILE: {
          if("layout/h_item_forward_msg_file_0".equals(tag)) {
            return new chat.databinding.HItemForwardMsgFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_forward_msg_file is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_FORWARD_MSG_FORWARD: {
          if("layout/h_item_forward_msg_forward_0".equals(tag)) {
            return new chat.databinding.HItemForwardMsgForwardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_forward_msg_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_FORWARD_MSG_LINK: {
          if("layout/h_item_forward_msg_link_0".equals(tag)) {
            return new chat.databinding.HItemForwardMsgLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_forward_msg_link is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_FORWARD_MSG_LOCATION: {
          if("layout/h_item_forward_msg_location_0".equals(tag)) {
            return new chat.databinding.HItemForwardMsgLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_forward_msg_location is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_FORWARD_MSG_PK_POST: {
          if("layout/h_item_forward_msg_pk_post_0".equals(tag)) {
            return new chat.databinding.HItemForwardMsgPkPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_forward_msg_pk_post is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_FORWARD_MSG_SHAREYIM: {
          if("layout/h_item_forward_msg_shareyim_0".equals(tag)) {
            return new chat.databinding.HItemForwardMsgShareyimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_forward_msg_shareyim is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_FORWARD_MSG_SURVEY: {
          if("layout/h_item_forward_msg_survey_0".equals(tag)) {
            return new chat.databinding.HItemForwardMsgSurveyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_forward_msg_survey is invalid. Received: " + tag);
        }
        // Local id 68 is the collect-message screen and builds CollectListBinding. Its rows follow
        // at 69 to 77.
        case  LAYOUT_H_ACTIVITY_COLLECT_MSG: {
          if("layout/h_activity_collect_msg_0".equals(tag)) {
            return new chat.databinding.CollectListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_collect_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_COLLECT_MSG_SEARCH: {
          if("layout/h_item_collect_msg_search_0".equals(tag)) {
            return new chat.databinding.HItemCollectMsgSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_collect_msg_search is invalid. Received: " + tag);
        }
        // Local id 70 builds FileMessageBinding. The other-side chat file row at 25 builds
        // FileMessageBinding2, a separate class.
        case  LAYOUT_H_ITEM_COLLECT_MSG_FILE: {
          if("layout/h_item_collect_msg_file_0".equals(tag)) {
            return new chat.databinding.FileMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_collect_msg_file is invalid. Received: " + tag);
        }
        // Local id 71 builds LinkItemBinding.
        case  LAYOUT_H_ITEM_COLLECT_MSG_LINK: {
          if("layout/h_item_collect_msg_link_0".equals(tag)) {
            return new chat.databinding.LinkItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_collect_msg_link is invalid. Received: " + tag);
        }
        // Local id 72 builds AudioMessageBinding.
        case  LAYOUT_H_ITEM_COLLECT_MSG_AUDIO: {
          if("layout/h_item_collect_msg_audio_0".equals(tag)) {
            return new chat.databinding.AudioMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_collect_msg_audio is invalid. Received: " + tag);
        }
        // Local id 73 builds ChatListItemBinding for the forwarded entry in the collect list.
        case  LAYOUT_H_ITEM_COLLECT_MSG_FORWARD: {
          if("layout/h_item_collect_msg_forward_0".equals(tag)) {
            return new chat.databinding.ChatListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_collect_msg_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_COLLECT_MSG_LOCATION: {
          if("layout/h_item_collect_msg_location_0".equals(tag)) {
            return new chat.databinding.HItemCollectMsgLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_collect_msg_location is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_COLLECT_MSG_SHAREYIM: {
          if("layout/h_item_collect_msg_shareyim_0".equals(tag)) {
            return new chat.databinding.HItemCollectMsgShareyimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_collect_msg_shareyim is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_COLLECT_MSG_TEXT: {
          if("layout/h_item_collect_msg_text_0".equals(tag)) {
            return new chat.databinding.HItemCollectMsgTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_collect_msg_text is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_COLLECT_MSG_VIDEO: {
          if("layout/h_item_collect_msg_video_0".equals(tag)) {
            return new chat.databinding.HItemCollectMsgVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_collect_msg_video is invalid. Received: " + tag);
        }
        // Local id 78 builds SearchBarBindingImpl for the history head layout.
        case  LAYOUT_H_ACTIVITY_HISTORY_MSG_HEAD: {
          if("layout/h_activity_history_msg_head_0".equals(tag)) {
            return new chat.databinding.SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_history_msg_head is invalid. Received: " + tag);
        }
        // Local id 79 builds DeleteListBinding. The case for 323 builds DeleteListBinding2.
        case  LAYOUT_H_ACTIVITY_COLLECT_MSG_DELETE: {
          if("layout/h_activity_collect_msg_delete_0".equals(tag)) {
            return new chat.databinding.DeleteListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_collect_msg_delete is invalid. Received: " + tag);
        }
        // Local id 1002 starts the 1000-series cases. 1001 appears later, with
        // SearchResultBindingImpl.
        case  LAYOUT_H_ACTIVITY_HISTORY_DATE: {
          if("layout/h_activity_history_date_0".equals(tag)) {
            return new chat.databinding.DateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_history_date is invalid. Received: " + tag);
        }
        // Local id 1003 builds SingleRecyclerBinding for the history file screen.
        case  LAYOUT_H_ACTIVITY_HISTORY_FILE: {
          if("layout/h_activity_history_file_0".equals(tag)) {
            return new chat.databinding.SingleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_history_file is invalid. Received: " + tag);
        }
        // Local id 1004 builds SwipeRecyclerBinding for the history image screen.
        case  LAYOUT_H_ACTIVITY_HISTORY_IMAGE: {
          if("layout/h_activity_history_image_0".equals(tag)) {
            return new chat.databinding.SwipeRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_history_image is invalid. Received: " + tag);
        }
        // Local id 1005 builds RecyclerBindingImpl for the history link screen.
        case  LAYOUT_H_ACTIVITY_HISTORY_LINK: {
          if("layout/h_activity_history_link_0".equals(tag)) {
            return new chat.databinding.RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_history_link is invalid. Received: " + tag);
        }
        // Local id 400 builds ProgressFrameBinding. These cases sit among the 1000-series ones,
        // which does not affect the switch.
        case  LAYOUT_H_ACTIVITY_WEB_VIEW: {
          if("layout/h_activity_web_view_0".equals(tag)) {
            return new chat.databinding.ProgressFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_web_view is invalid. Received: " + tag);
        }
        // Local id 401 requires the tag layout/h_activity_web_view2_0, and the tag for 400 lacks
        // the 2. The two are compared exactly, so neither layout's tag passes the other's case.
        case  LAYOUT_H_ACTIVITY_WEB_VIEW2: {
          if("layout/h_activity_web_view2_0".equals(tag)) {
            return new chat.databinding.WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_web_view2 is invalid. Received: " + tag);
        }
        // Local id 402 builds PhotoFileMenuBinding.
        case  LAYOUT_H_DIALOG_WEB_FILE_CHOOSER: {
          if("layout/h_dialog_web_file_chooser_0".equals(tag)) {
            return new chat.databinding.PhotoFileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_dialog_web_file_chooser is invalid. Received: " + tag);
        }
        // Local id 403 builds ItemProgressBinding.
        case  LAYOUT_H_VIEW_VIDEO_COMPOSER_FLOAT: {
          if("layout/h_view_video_composer_float_0".equals(tag)) {
            return new chat.databinding.ItemProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_view_video_composer_float is invalid. Received: " + tag);
        }
        // Local ids 1006 to 1011 build HItemHistoryMsg classes whose names follow their layouts.
        case  LAYOUT_H_ITEM_HISTORY_MSG: {
          if("layout/h_item_history_msg_0".equals(tag)) {
            return new chat.databinding.HItemHistoryMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_history_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_HISTORY_MSG_DATE: {
          if("layout/h_item_history_msg_date_0".equals(tag)) {
            return new chat.databinding.HItemHistoryMsgDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_history_msg_date is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_HISTORY_MSG_FILE: {
          if("layout/h_item_history_msg_file_0".equals(tag)) {
            return new chat.databinding.HItemHistoryMsgFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_history_msg_file is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_HISTORY_MSG_IMAGE: {
          if("layout/h_item_history_msg_image_0".equals(tag)) {
            return new chat.databinding.HItemHistoryMsgImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_history_msg_image is invalid. Received: " + tag);
        }
        // Local id 1010 uses a tag that extends the one for 1009 with _child. Because the
        // comparison is exact, the two do not overlap.
        case  LAYOUT_H_ITEM_HISTORY_MSG_IMAGE_CHILD: {
          if("layout/h_item_history_msg_image_child_0".equals(tag)) {
            return new chat.databinding.HItemHistoryMsgImageChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_history_msg_image_child is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_HISTORY_MSG_LINK: {
          if("layout/h_item_history_msg_link_0".equals(tag)) {
            return new chat.databinding.HItemHistoryMsgLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_history_msg_link is invalid. Received: " + tag);
        }
        // Local id 1012 builds HViewChattingRecordPopBinding.
        case  LAYOUT_H_VIEW_CHATTING_RECORD_POP: {
          if("layout/h_view_chatting_record_pop_0".equals(tag)) {
            return new chat.databinding.HViewChattingRecordPopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_view_chatting_record_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_FIND_MSG_SELECT_ITEM: {
          if("layout/h_item_find_msg_select_item_0".equals(tag)) {
            return new chat.databinding.HItemFindMsgSelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_find_msg_select_item is invalid. Received: " + tag);
        }
        // Local id 1001, reached through the h_activity_history_msg entry, builds
        // SearchResultBindingImpl.
        case  LAYOUT_H_ACTIVITY_HISTORY_MSG: {
          if("layout/h_activity_history_msg_0".equals(tag)) {
            return new chat.databinding.SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_history_msg is invalid. Received: " + tag);
        }
        // Local id 1014 builds ImportListBinding. Its row at 1015 builds
        // HItemWxHistoryRecordBinding.
        case  LAYOUT_H_ACTIVITY_WX_HISTORY_LIST: {
          if("layout/h_activity_wx_history_list_0".equals(tag)) {
            return new chat.databinding.ImportListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_wx_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_WX_HISTORY_RECORD: {
          if("layout/h_item_wx_history_record_0".equals(tag)) {
            return new chat.databinding.HItemWxHistoryRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_wx_history_record is invalid. Received: " + tag);
        }
        // Local id 1016 builds StatusListBinding. Its row at 1017 builds
        // HItemWxHistoryMessageBinding.
        case  LAYOUT_H_ACTIVITY_WX_HISTORY: {
          if("layout/h_activity_wx_history_0".equals(tag)) {
            return new chat.databinding.StatusListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_wx_history is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_WX_HISTORY_MESSAGE: {
          if("layout/h_item_wx_history_message_0".equals(tag)) {
            return new chat.databinding.HItemWxHistoryMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_wx_history_message is invalid. Received: " + tag);
        }
        // Local id 1018 builds OrderSearchBinding.
        case  LAYOUT_H_ACTIVITY_COMPLIANCE_REPORT_LIST: {
          if("layout/h_activity_compliance_report_list_0".equals(tag)) {
            return new chat.databinding.OrderSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_compliance_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_COMPLIANCE_REPORT: {
          if("layout/h_item_compliance_report_0".equals(tag)) {
            return new chat.databinding.HItemComplianceReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_compliance_report is invalid. Received: " + tag);
        }
        // The 2000s cases use imported binding classes, so only the import list and this line name
        // each class.
        case  LAYOUT_H_ACTIVITY_GROUP_QRCODE: {
          if("layout/h_activity_group_qrcode_0".equals(tag)) {
            return new QrCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_group_qrcode is invalid. Received: " + tag);
        }
        // Local id 2051 builds MateInfoBinding. The medal row at 2065 builds MedalBinding.
        case  LAYOUT_H_ACTIVITY_MATE_INFO: {
          if("layout/h_activity_mate_info_0".equals(tag)) {
            return new MateInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_mate_info is invalid. Received: " + tag);
        }
        // Local id 2052 builds ContactItemBinding for the mate setting screen.
        case  LAYOUT_H_ACTIVITY_MATE_SETTING: {
          if("layout/h_activity_mate_setting_0".equals(tag)) {
            return new ContactItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_mate_setting is invalid. Received: " + tag);
        }
        // Local id 2053 builds MessageSelectionBindingImpl for the room file list. The rows at
        // 2067 build FileListItemBinding.
        case  LAYOUT_H_ACTIVITY_ROOM_FILE_LIST: {
          if("layout/h_activity_room_file_list_0".equals(tag)) {
            return new MessageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_room_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ACTIVITY_ROOM_MANAGER: {
          if("layout/h_activity_room_manager_0".equals(tag)) {
            return new RoomManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_room_manager is invalid. Received: " + tag);
        }
        // Local id 2055 builds SearchRefreshListBinding. The member rows at 2069 build
        // AvatarNameItemBinding.
        case  LAYOUT_H_ACTIVITY_ROOM_MEMBER: {
          if("layout/h_activity_room_member_0".equals(tag)) {
            return new SearchRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_room_member is invalid. Received: " + tag);
        }
        // Local id 2056 builds RoomRulesActivityBinding.
        case  LAYOUT_H_ACTIVITY_ROOM_RULES: {
          if("layout/h_activity_room_rules_0".equals(tag)) {
            return new RoomRulesActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_room_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ACTIVITY_ROOM_SETTING: {
          if("layout/h_activity_room_setting_0".equals(tag)) {
            return new RoomSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_room_setting is invalid. Received: " + tag);
        }
        // Local id 2058 builds MemberItemBinding for the share card screen.
        case  LAYOUT_H_ACTIVITY_ROOM_SHARE_CARD: {
          if("layout/h_activity_room_share_card_0".equals(tag)) {
            return new MemberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_room_share_card is invalid. Received: " + tag);
        }
        // Local id 2059 builds InputBinding for the room sign screen.
        case  LAYOUT_H_ACTIVITY_ROOM_SIGN: {
          if("layout/h_activity_room_sign_0".equals(tag)) {
            return new InputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_room_sign is invalid. Received: " + tag);
        }
        // Local id 2060 builds ReadStatusItemBinding.
        case  LAYOUT_H_ACTIVITY_ROOM_SIGN_MANAGER: {
          if("layout/h_activity_room_sign_manager_0".equals(tag)) {
            return new ReadStatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_room_sign_manager is invalid. Received: " + tag);
        }
        // Local id 2061 builds LineItemBinding.
        case  LAYOUT_H_DIALOG_AI_ROLE_BOTTOM_ITEM: {
          if("layout/h_dialog_ai_role_bottom_item_0".equals(tag)) {
            return new LineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_dialog_ai_role_bottom_item is invalid. Received: " + tag);
        }
        // Local id 2062 builds ItemChatroomMemberBindingImpl. Keep it distinct from 2069, the room
        // member row, whose tag lacks chatroom.
        case  LAYOUT_H_ITEM_CHATROOM_MEMBER: {
          if("layout/h_item_chatroom_member_0".equals(tag)) {
            return new ItemChatroomMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chatroom_member is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CONTACT_CHILD: {
          if("layout/h_item_contact_child_0".equals(tag)) {
            return new ContactSelectConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_contact_child is invalid. Received: " + tag);
        }
        // Local id 2064 builds ThumbCardBinding.
        case  LAYOUT_H_ITEM_DYNAMIC: {
          if("layout/h_item_dynamic_0".equals(tag)) {
            return new ThumbCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_MATE_INFO_MEDAL: {
          if("layout/h_item_mate_info_medal_0".equals(tag)) {
            return new MedalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_mate_info_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_PASSED: {
          if("layout/h_item_passed_0".equals(tag)) {
            return new PassedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_passed is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_ROOM_FILE: {
          if("layout/h_item_room_file_0".equals(tag)) {
            return new FileListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_room_file is invalid. Received: " + tag);
        }
        // Local id 2068 builds AvatarNameBinding. The room member row at 2069 builds
        // AvatarNameItemBinding.
        case  LAYOUT_H_ITEM_ROOM_MANAGER: {
          if("layout/h_item_room_manager_0".equals(tag)) {
            return new AvatarNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_room_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_ROOM_MEMBER: {
          if("layout/h_item_room_member_0".equals(tag)) {
            return new AvatarNameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_room_member is invalid. Received: " + tag);
        }
        // Local id 2070 is the highest case value. It builds AddIconBinding.
        case  LAYOUT_H_LAYOUT_ROOM_MEMBER_HEAD: {
          if("layout/h_layout_room_member_head_0".equals(tag)) {
            return new AddIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_layout_room_member_head is invalid. Received: " + tag);
        }
        // Local id 300 starts the 300s cases. Like the media cases, these name their classes with
        // the full chat.databinding prefix.
        case  LAYOUT_H_ACTIVITY_RED_PACKET: {
          if("layout/h_activity_red_packet_0".equals(tag)) {
            return new chat.databinding.TabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ACTIVITY_PACKET_RECORD: {
          if("layout/h_activity_packet_record_0".equals(tag)) {
            return new chat.databinding.TabViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_packet_record is invalid. Received: " + tag);
        }
        // Local id 302 builds RedPacketBindingImpl.
        case  LAYOUT_H_ACTIVITY_VIP_PACKET_LIST: {
          if("layout/h_activity_vip_packet_list_0".equals(tag)) {
            return new chat.databinding.RedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_vip_packet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_H_FRAGMENT_VIP_PACKET_RECORD: {
          if("layout/h_fragment_vip_packet_record_0".equals(tag)) {
            return new chat.databinding.VipPacketRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_fragment_vip_packet_record is invalid. Received: " + tag);
        }
        // Local id 304 builds PacketRecordHeadBinding, and the body row at 305 builds
        // ItemPacketRecordBodyBindingImpl.
        case  LAYOUT_H_ITEM_PACKET_RECORD_HEAD: {
          if("layout/h_item_packet_record_head_0".equals(tag)) {
            return new chat.databinding.PacketRecordHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_packet_record_head is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_PACKET_RECORD_BODY: {
          if("layout/h_item_packet_record_body_0".equals(tag)) {
            return new chat.databinding.ItemPacketRecordBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_packet_record_body is invalid. Received: " + tag);
        }
        case  LAYOUT_H_FRAGMENT_VIP_RED_PACKET: {
          if("layout/h_fragment_vip_red_packet_0".equals(tag)) {
            return new chat.databinding.VipRedPacketFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_fragment_vip_red_packet is invalid. Received: " + tag);
        }
        // Local ids 307 and 308 are the ordinary and vip heads. Each has its own Impl class.
        case  LAYOUT_H_ITEM_ORDINARY_PACKET_HEAD: {
          if("layout/h_item_ordinary_packet_head_0".equals(tag)) {
            return new chat.databinding.OrdinaryPacketHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_ordinary_packet_head is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_VIP_PACKET_HEAD: {
          if("layout/h_item_vip_packet_head_0".equals(tag)) {
            return new chat.databinding.VipPacketHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_vip_packet_head is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_VIP_RED_PACKET: {
          if("layout/h_item_vip_red_packet_0".equals(tag)) {
            return new chat.databinding.ItemVipRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_vip_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_H_DIALOG_RED_PACKET: {
          if("layout/h_dialog_red_packet_0".equals(tag)) {
            return new chat.databinding.RedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_dialog_red_packet is invalid. Received: " + tag);
        }
        // Local id 311 builds WordChainActivityBinding. The row at 312 builds WordChainBinding.
        case  LAYOUT_H_ACTIVITY_WORD_CHAIN: {
          if("layout/h_activity_word_chain_0".equals(tag)) {
            return new chat.databinding.WordChainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_word_chain is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_WORD_CHAIN: {
          if("layout/h_item_word_chain_0".equals(tag)) {
            return new chat.databinding.WordChainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_word_chain is invalid. Received: " + tag);
        }
        // Local id 313 builds ForwardSelectBinding for the word chain result screen.
        case  LAYOUT_H_ACTIVITY_WORD_CHAIN_RESULT: {
          if("layout/h_activity_word_chain_result_0".equals(tag)) {
            return new chat.databinding.ForwardSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_word_chain_result is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_WORD_CHAIN_RESULT_THEME: {
          if("layout/h_item_word_chain_result_theme_0".equals(tag)) {
            return new chat.databinding.WordChainResultThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_word_chain_result_theme is invalid. Received: " + tag);
        }
        // Local id 315. The tag literal keeps the centent spelling, and the binding class is
        // spelled Content.
        case  LAYOUT_H_ITEM_WORD_CHAIN_RESULT_CENTENT: {
          if("layout/h_item_word_chain_result_centent_0".equals(tag)) {
            return new chat.databinding.WordChainResultContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_word_chain_result_centent is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_WORD_CHAIN_RESULT_ADD: {
          if("layout/h_item_word_chain_result_add_0".equals(tag)) {
            return new chat.databinding.WordChainResultAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_word_chain_result_add is invalid. Received: " + tag);
        }
        // Local id 317 builds StaffCareBindingImpl.
        case  LAYOUT_H_ACTIVITY_STAFF_CARE: {
          if("layout/h_activity_staff_care_0".equals(tag)) {
            return new chat.databinding.StaffCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_staff_care is invalid. Received: " + tag);
        }
        // Local id 318 builds VoteActivityBindingImpl.
        case  LAYOUT_H_ACTIVITY_VOTE: {
          if("layout/h_activity_vote_0".equals(tag)) {
            return new chat.databinding.VoteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ACTIVITY_QUANTIFY_EMPTY: {
          if("layout/h_activity_quantify_empty_0".equals(tag)) {
            return new chat.databinding.LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_quantify_empty is invalid. Received: " + tag);
        }
        // Local id 320 builds RebroadcastBindingImpl. Its row at 321 builds
        // RebroadcastItemBinding.
        case  LAYOUT_H_ACTIVITY_REBROADCAST: {
          if("layout/h_activity_rebroadcast_0".equals(tag)) {
            return new chat.databinding.RebroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_rebroadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_REBROADCAST: {
          if("layout/h_item_rebroadcast_0".equals(tag)) {
            return new chat.databinding.RebroadcastItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_rebroadcast is invalid. Received: " + tag);
        }
        // Local id 322 builds ActivityAudioBindingImpl.
        case  LAYOUT_H_ACTIVITY_AUDIO: {
          if("layout/h_activity_audio_0".equals(tag)) {
            return new chat.databinding.ActivityAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_audio is invalid. Received: " + tag);
        }
        // Local id 323 builds DeleteListBinding2. Its row at 324 builds SelectableImageBinding.
        case  LAYOUT_H_ACTIVITY_GIT_ALL: {
          if("layout/h_activity_git_all_0".equals(tag)) {
            return new chat.databinding.DeleteListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_git_all is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_GIT_ALL: {
          if("layout/h_item_git_all_0".equals(tag)) {
            return new chat.databinding.SelectableImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_git_all is invalid. Received: " + tag);
        }
        // Local id 325 builds ChatPreviewBinding.
        case  LAYOUT_H_ACTIVITY_PREVIEW_CHAT: {
          if("layout/h_activity_preview_chat_0".equals(tag)) {
            return new chat.databinding.ChatPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_activity_preview_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_CHAT_DRAWER_ACHIEVE: {
          if("layout/h_item_chat_drawer_achieve_0".equals(tag)) {
            return new chat.databinding.RankProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_drawer_achieve is invalid. Received: " + tag);
        }
        case  LAYOUT_H_ITEM_AI_TOOLS: {
          if("layout/h_item_ai_tools_0".equals(tag)) {
            return new chat.databinding.SingleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_ai_tools is invalid. Received: " + tag);
        }
        // Local id 328 is the last case. It builds ChatQuantifySimpleBindingImpl.
        case  LAYOUT_H_ITEM_CHAT_QUANTIFY_SIMPLE: {
          if("layout/h_item_chat_quantify_simple_0".equals(tag)) {
            return new chat.databinding.ChatQuantifySimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_quantify_simple is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for any layoutId that INTERNAL_LAYOUT_ID_LOOKUP maps to 0, and for any
    // positive local id that lacks a case.
    return null;
  }

  /**
   * Handles a layout whose root is several views. For a known layout it requires a tag on the
   * first view. No branch builds a binding, so every path returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root, so there is nothing to bind from several views.
    if(views == null || views.length == 0) {
      // A null or empty array returns before any lookup, so the views[0] read below never runs
      // past the end of the array.
      return null;
    }
    // This is the same lookup as in the single-view method. An unknown layout skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Other elements are not examined, and a null first
      // element would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throws the same RuntimeException as the single-view variant when a known layout's
        // first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a tagged first view of a known layout and any unknown layout end here.
    return null;
  }

  /**
   * Turns a root tag back into a layout id. That id is then passed to getDataBinder, so for each
   * of the 157 keys the round trip reaches a case whose literal is the same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0.
    if (tag == null) {
      // 0 matches the convention used by INTERNAL_LAYOUT_ID_LOOKUP, where 0 means the layout is
      // not from this module.
      return 0;
    }
    // HashMap.get returns null for a key it lacks. The ternary below keeps that null from being
    // unboxed, which would throw. For example, "layout/h_item_file" without the _0 suffix is not a
    // key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id from InnerBrLookup. The table holds a single entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id never put. convertBrIdToString(0) returns "_all",
    // while convertBrIdToString(3) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The other modules' mappers are registered one by one in the app's merged mapper
    // (androidx.databinding.DataBinderMapperImpl), so this module lists only the base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh list with one mapper is built on each call. Callers can therefore change the
    // returned list without affecting later calls.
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
      // Id 0 is the only variable id this module names.
      sKeys.put(0, "_all");
    }
  }

  // Layout tags to layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag strings compared in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each key is the exact string that a case in getDataBinder compares. A key that differed by
      // one character would make getLayoutId return a layout id whose case then rejects that same
      // tag. The 77 passed to the HashMap only sizes its first table, and the map grows as these
      // 157 entries go in.
      sKeys.put("layout/h_activity_single_chat_0", R.layout.h_activity_single_chat);
      sKeys.put("layout/h_activity_file_0", R.layout.h_activity_file);
      sKeys.put("layout/h_activity_file_preview_0", R.layout.h_activity_file_preview);
      sKeys.put("layout/h_activity_shoot_video_0", R.layout.h_activity_shoot_video);
      sKeys.put("layout/h_activity_simple_video_0", R.layout.h_activity_simple_video);
      sKeys.put("layout/h_item_file_0", R.layout.h_item_file);
      sKeys.put("layout/h_item_chat_bi_packet_0", R.layout.h_item_chat_bi_packet);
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
      // The key for h_item_chat_other_text goes to that layout's id, which getDataBinder resolves
      // to local id 36 and VoiceMessageBinding.
      sKeys.put("layout/h_item_chat_other_text_0", R.layout.h_item_chat_other_text);
      sKeys.put("layout/h_item_chat_other_video_0", R.layout.h_item_chat_other_video);
      sKeys.put("layout/h_item_chat_other_voice_0", R.layout.h_item_chat_other_voice);
      sKeys.put("layout/h_item_chat_other_vote_result_0", R.layout.h_item_chat_other_vote_result);
      sKeys.put("layout/h_item_chat_other_word_chain_0", R.layout.h_item_chat_other_word_chain);
      sKeys.put("layout/h_item_chat_room_app_0", R.layout.h_item_chat_room_app);
      sKeys.put("layout/h_item_chat_room_app_collect_0", R.layout.h_item_chat_room_app_collect);
      sKeys.put("layout/h_item_chat_room_pk_achievement_0", R.layout.h_item_chat_room_pk_achievement);
      sKeys.put("layout/h_item_chat_room_pk_group_member_0", R.layout.h_item_chat_room_pk_group_member);
      sKeys.put("layout/h_item_single_chat_sys_0", R.layout.h_item_single_chat_sys);
      sKeys.put("layout/h_layout_chat_room_collect_app_0", R.layout.h_layout_chat_room_collect_app);
      sKeys.put("layout/h_view_chat_voice_counter_0", R.layout.h_view_chat_voice_counter);
      sKeys.put("layout/h_view_order_praise_0", R.layout.h_view_order_praise);
      sKeys.put("layout/h_view_survey_0", R.layout.h_view_survey);
      sKeys.put("layout/h_item_official_gif_0", R.layout.h_item_official_gif);
      sKeys.put("layout/h_item_chat_bot_more_0", R.layout.h_item_chat_bot_more);
      sKeys.put("layout/h_fragment_official_gif_0", R.layout.h_fragment_official_gif);
      sKeys.put("layout/h_item_chat_emoji_grid_0", R.layout.h_item_chat_emoji_grid);
      sKeys.put("layout/h_item_chat_more_0", R.layout.h_item_chat_more);
      sKeys.put("layout/h_item_common_express_0", R.layout.h_item_common_express);
      sKeys.put("layout/h_item_common_express_vp_0", R.layout.h_item_common_express_vp);
      sKeys.put("layout/h_activity_forward_msg_0", R.layout.h_activity_forward_msg);
      sKeys.put("layout/h_item_forward_msg_text_0", R.layout.h_item_forward_msg_text);
      sKeys.put("layout/h_item_forward_msg_video_0", R.layout.h_item_forward_msg_video);
      sKeys.put("layout/h_item_forward_msg_card_0", R.layout.h_item_forward_msg_card);
      sKeys.put("layout/h_item_forward_msg_file_0", R.layout.h_item_forward_msg_file);
      sKeys.put("layout/h_item_forward_msg_forward_0", R.layout.h_item_forward_msg_forward);
      sKeys.put("layout/h_item_forward_msg_link_0", R.layout.h_item_forward_msg_link);
      sKeys.put("layout/h_item_forward_msg_location_0", R.layout.h_item_forward_msg_location);
      sKeys.put("layout/h_item_forward_msg_pk_post_0", R.layout.h_item_forward_msg_pk_post);
      sKeys.put("layout/h_item_forward_msg_shareyim_0", R.layout.h_item_forward_msg_shareyim);
      sKeys.put("layout/h_item_forward_msg_survey_0", R.layout.h_item_forward_msg_survey);
      sKeys.put("layout/h_activity_collect_msg_0", R.layout.h_activity_collect_msg);
      sKeys.put("layout/h_item_collect_msg_search_0", R.layout.h_item_collect_msg_search);
      sKeys.put("layout/h_item_collect_msg_file_0", R.layout.h_item_collect_msg_file);
      sKeys.put("layout/h_item_collect_msg_link_0", R.layout.h_item_collect_msg_link);
      sKeys.put("layout/h_item_collect_msg_audio_0", R.layout.h_item_collect_msg_audio);
      sKeys.put("layout/h_item_collect_msg_forward_0", R.layout.h_item_collect_msg_forward);
      sKeys.put("layout/h_item_collect_msg_location_0", R.layout.h_item_collect_msg_location);
      sKeys.put("layout/h_item_collect_msg_shareyim_0", R.layout.h_item_collect_msg_shareyim);
      sKeys.put("layout/h_item_collect_msg_text_0", R.layout.h_item_collect_msg_text);
      sKeys.put("layout/h_item_collect_msg_video_0", R.layout.h_item_collect_msg_video);
      sKeys.put("layout/h_activity_history_msg_head_0", R.layout.h_activity_history_msg_head);
      sKeys.put("layout/h_activity_collect_msg_delete_0", R.layout.h_activity_collect_msg_delete);
      // The 1000-series keys start here. The order of puts does not affect HashMap lookups.
      sKeys.put("layout/h_activity_history_date_0", R.layout.h_activity_history_date);
      sKeys.put("layout/h_activity_history_file_0", R.layout.h_activity_history_file);
      sKeys.put("layout/h_activity_history_image_0", R.layout.h_activity_history_image);
      sKeys.put("layout/h_activity_history_link_0", R.layout.h_activity_history_link);
      // The four 400s layouts are keyed here between the history file and history message entries.
      sKeys.put("layout/h_activity_web_view_0", R.layout.h_activity_web_view);
      sKeys.put("layout/h_activity_web_view2_0", R.layout.h_activity_web_view2);
      sKeys.put("layout/h_dialog_web_file_chooser_0", R.layout.h_dialog_web_file_chooser);
      sKeys.put("layout/h_view_video_composer_float_0", R.layout.h_view_video_composer_float);
      sKeys.put("layout/h_item_history_msg_0", R.layout.h_item_history_msg);
      sKeys.put("layout/h_item_history_msg_date_0", R.layout.h_item_history_msg_date);
      sKeys.put("layout/h_item_history_msg_file_0", R.layout.h_item_history_msg_file);
      sKeys.put("layout/h_item_history_msg_image_0", R.layout.h_item_history_msg_image);
      sKeys.put("layout/h_item_history_msg_image_child_0", R.layout.h_item_history_msg_image_child);
      sKeys.put("layout/h_item_history_msg_link_0", R.layout.h_item_history_msg_link);
      sKeys.put("layout/h_view_chatting_record_pop_0", R.layout.h_view_chatting_record_pop);
      sKeys.put("layout/h_item_find_msg_select_item_0", R.layout.h_item_find_msg_select_item);
      sKeys.put("layout/h_activity_history_msg_0", R.layout.h_activity_history_msg);
      sKeys.put("layout/h_activity_wx_history_list_0", R.layout.h_activity_wx_history_list);
      sKeys.put("layout/h_item_wx_history_record_0", R.layout.h_item_wx_history_record);
      sKeys.put("layout/h_activity_wx_history_0", R.layout.h_activity_wx_history);
      sKeys.put("layout/h_item_wx_history_message_0", R.layout.h_item_wx_history_message);
      sKeys.put("layout/h_activity_compliance_report_list_0", R.layout.h_activity_compliance_report_list);
      sKeys.put("layout/h_item_compliance_report_0", R.layout.h_item_compliance_report);
      // The 2000s keys start here, from h_activity_group_qrcode to h_layout_room_member_head.
      sKeys.put("layout/h_activity_group_qrcode_0", R.layout.h_activity_group_qrcode);
      sKeys.put("layout/h_activity_mate_info_0", R.layout.h_activity_mate_info);
      sKeys.put("layout/h_activity_mate_setting_0", R.layout.h_activity_mate_setting);
      sKeys.put("layout/h_activity_room_file_list_0", R.layout.h_activity_room_file_list);
      sKeys.put("layout/h_activity_room_manager_0", R.layout.h_activity_room_manager);
      sKeys.put("layout/h_activity_room_member_0", R.layout.h_activity_room_member);
      sKeys.put("layout/h_activity_room_rules_0", R.layout.h_activity_room_rules);
      sKeys.put("layout/h_activity_room_setting_0", R.layout.h_activity_room_setting);
      sKeys.put("layout/h_activity_room_share_card_0", R.layout.h_activity_room_share_card);
      sKeys.put("layout/h_activity_room_sign_0", R.layout.h_activity_room_sign);
      sKeys.put("layout/h_activity_room_sign_manager_0", R.layout.h_activity_room_sign_manager);
      sKeys.put("layout/h_dialog_ai_role_bottom_item_0", R.layout.h_dialog_ai_role_bottom_item);
      sKeys.put("layout/h_item_chatroom_member_0", R.layout.h_item_chatroom_member);
      sKeys.put("layout/h_item_contact_child_0", R.layout.h_item_contact_child);
      sKeys.put("layout/h_item_dynamic_0", R.layout.h_item_dynamic);
      sKeys.put("layout/h_item_mate_info_medal_0", R.layout.h_item_mate_info_medal);
      sKeys.put("layout/h_item_passed_0", R.layout.h_item_passed);
      sKeys.put("layout/h_item_room_file_0", R.layout.h_item_room_file);
      sKeys.put("layout/h_item_room_manager_0", R.layout.h_item_room_manager);
      sKeys.put("layout/h_item_room_member_0", R.layout.h_item_room_member);
      sKeys.put("layout/h_layout_room_member_head_0", R.layout.h_layout_room_member_head);
      // The 300s keys start here, from h_activity_red_packet to h_item_chat_quantify_simple.
      sKeys.put("layout/h_activity_red_packet_0", R.layout.h_activity_red_packet);
      sKeys.put("layout/h_activity_packet_record_0", R.layout.h_activity_packet_record);
      sKeys.put("layout/h_activity_vip_packet_list_0", R.layout.h_activity_vip_packet_list);
      sKeys.put("layout/h_fragment_vip_packet_record_0", R.layout.h_fragment_vip_packet_record);
      sKeys.put("layout/h_item_packet_record_head_0", R.layout.h_item_packet_record_head);
      sKeys.put("layout/h_item_packet_record_body_0", R.layout.h_item_packet_record_body);
      sKeys.put("layout/h_fragment_vip_red_packet_0", R.layout.h_fragment_vip_red_packet);
      sKeys.put("layout/h_item_ordinary_packet_head_0", R.layout.h_item_ordinary_packet_head);
      sKeys.put("layout/h_item_vip_packet_head_0", R.layout.h_item_vip_packet_head);
      sKeys.put("layout/h_item_vip_red_packet_0", R.layout.h_item_vip_red_packet);
      sKeys.put("layout/h_dialog_red_packet_0", R.layout.h_dialog_red_packet);
      sKeys.put("layout/h_activity_word_chain_0", R.layout.h_activity_word_chain);
      sKeys.put("layout/h_item_word_chain_0", R.layout.h_item_word_chain);
      sKeys.put("layout/h_activity_word_chain_result_0", R.layout.h_activity_word_chain_result);
      sKeys.put("layout/h_item_word_chain_result_theme_0", R.layout.h_item_word_chain_result_theme);
      // The key keeps the centent spelling, so it matches the literal in case 315 character for
      // character.
      sKeys.put("layout/h_item_word_chain_result_centent_0", R.layout.h_item_word_chain_result_centent);
      sKeys.put("layout/h_item_word_chain_result_add_0", R.layout.h_item_word_chain_result_add);
      sKeys.put("layout/h_activity_staff_care_0", R.layout.h_activity_staff_care);
      sKeys.put("layout/h_activity_vote_0", R.layout.h_activity_vote);
      sKeys.put("layout/h_activity_quantify_empty_0", R.layout.h_activity_quantify_empty);
      sKeys.put("layout/h_activity_rebroadcast_0", R.layout.h_activity_rebroadcast);
      sKeys.put("layout/h_item_rebroadcast_0", R.layout.h_item_rebroadcast);
      sKeys.put("layout/h_activity_audio_0", R.layout.h_activity_audio);
      sKeys.put("layout/h_activity_git_all_0", R.layout.h_activity_git_all);
      sKeys.put("layout/h_item_git_all_0", R.layout.h_item_git_all);
      sKeys.put("layout/h_activity_preview_chat_0", R.layout.h_activity_preview_chat);
      sKeys.put("layout/h_item_chat_drawer_achieve_0", R.layout.h_item_chat_drawer_achieve);
      sKeys.put("layout/h_item_ai_tools_0", R.layout.h_item_ai_tools);
      // This is the last of 157 keys. A layout added elsewhere but not here makes getLayoutId
      // return 0 for its tag.
      sKeys.put("layout/h_item_chat_quantify_simple_0", R.layout.h_item_chat_quantify_simple);
    }
  }
}

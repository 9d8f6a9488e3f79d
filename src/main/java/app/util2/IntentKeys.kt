/*
 * Holds the string names used as Intent extra and bundle keys across screens, so a sender and the
 * screen that reads the extra spell the key the same way; reading with a different constant finds
 * nothing. Every string value here is distinct, and most follow the key_ plus snake_case pattern.
 * The trailing NUMBER_ constants are plain Ints, not keys.
 */
package app.util2

/**
 * 用于统一全局 Intent 传递数据 key
 */

object IntentKeys {
    /**
     * Being const val, each string is inlined into every caller at compile time. Changing a value
     * affects only code recompiled against it, and an extra written under the old value is no
     * longer found under the new one.
     */
    const val isShare = "key_is_share"
    const val sign = "key_sign"
    const val registerSign = "key_register_sign"
    /**
     * messageId, messageIdMore and msgId are three different keys despite their similar names; an
     * extra must be read with the same constant it was written with.
     */
    const val messageId = "key_message_id"
    const val messageIdMore = "key_message_id_more"
    const val msgId = "key_msg_id"
    const val msgItem = "key_msg_item"
    const val position = "key_position"
    const val url = "key_url"
    const val path = "key_path"
    const val fileSpace = "key_file_space"
    const val finish = "key_finish"
    const val result = "key_result"
    const val avatar = "key_avatar"
    const val oaStaffId = "key_oa_staff_id"
    const val oaName = "key_oa_name"
    const val roomId = "key_room_id"
    const val entityId = "key_entity_id"
    const val memoId = "key_memo_id"
    const val fileId = "key_file_id"
    const val loginOutMessage = "key_login_out_message"
    const val content = "key_content"
    const val roomFile = "key_room_file"
    const val isRoom = "key_is_room"
    const val qrcode = "key_qrcode"
    const val staffId = "key_staff_id"
    const val staffMe = "key_staff_me"
    const val jumpChatByStaffId = "key_jump_chat_by_staff_id"
    /**
     * These three keys break the key_ pattern, and their constant names end in Key while their
     * values do not. The value, not the constant name, is what must match on both sides.
     */
    const val isRoomManagerKey = "isRoomManager"
    const val isUseAiKey = "isUseAi"
    const val noNativeHeaderKey = "noNativeHeader"
    /**
     * ids and id, like uploadFilePath and uploadFilePaths below, are separate keys: a value put
     * under one is not found under the other.
     */
    const val ids = "key_ids"
    const val index = "key_index"
    const val talkId = "key_talk_id"
    const val dingMsgPushId = "key_ding_msg_push_id"
    const val dingItem = "key_ding_item"
    const val id = "key_id"
    const val uploadFilePath = "key_upload_file_path"
    const val file = "key_file"
    const val spaceType = "key_space_type"
    const val uploadFilePaths = "key_upload_file_paths"
    const val msgType = "key_msg_type"
    const val msgMeta = "key_msg_meta"
    const val msgContent = "key_msg_content"
    const val myStart = "key_my_start"
    const val organizationType = "key_organization_type"
    const val isPcOnline = "key_is_pc_online"
    const val onlyRead = "key_only_read"
    const val expireTime = "key_expire_time"
    const val keyboardHeight = "key_keyboard_height"
    const val all = "key_all"
    const val to_id = "key_to_id"
    const val from_id = "key_from_id"
    const val position_msg_id = "key_position_msg_id"
    const val stop_msg_notice = "key_stop_msg_notice"
    const val ignored = "key_ignored"
    const val img_position = "key_img_position"
    const val circle_unread = "key_circle_unread"
    const val totalUnread = "key_total_unread"
    const val cloudIds = "key_cloud_ids"
    const val location = "key_location"
    const val level = "key_level"
    const val noClearSelectMgr = "key_no_clear_select_mgr"
    const val name = "key_name"
    const val jumpToSingleChat = "key_jump_to_single_chat"
    const val payRedPacket = "key_pay_red_packet"
    const val roomName = "key_room_name"
    const val isMultiple = "key_is_multiple"
    const val hint = "key_hint"
    const val userId = "key_user_id"
    const val user = "key_user"
    const val departmentId = "key_department_id"
    const val space = "key_space"
    const val space_id = "key_space_id"
    const val personSpaceId = "key_person_space_id"
    const val isBan = "key_is_ban"
    const val phoneType = "key_phone_type"
    const val phoneEntity = "key_phone_entity"
    const val max = "key_max"
    const val imgs = "key_imgs"
    const val type = "key_type"
    const val exitApp = "key_exit_app"
    const val phoneCanSetting = "key_phone_can_setting"
    const val phoneCanType = "key_phone_can_type"
    const val video = "key_video"
    const val scanResult = "key_scan_result"
    const val prefAgreePolicy = "key_pref_agree_policy"
    const val accessLevel = "key_access_level"
    const val operatorId = "key_operator_id"
    const val historyDay = "key_history_day"
    const val selectLevel = "key_select_level"
    const val dataList = "key_data_list"
    const val download = "key_download"
    const val currentTime = "key_current_time"
    const val title = "key_title"
    const val forwardParam = "key_forward_param"
    const val forwardIsPack = "key_forward_is_pack"
    const val search_word = "key_search_word"
    const val clientAddress = "key_client_address"
    const val serverAddress = "key_server_address"
    const val empty = "key_empty"
    const val aiSupport = "key_ai_support"
    /**
     * Unlike the other values, anr_activate has neither the key_ prefix nor camelCase, so a search
     * for key_ will miss it.
     */
    const val anrActivate = "anr_activate"
    const val originId = "key_origin_id"
    const val umengToken = "key_umeng_token"
    const val permitRequired = "key_permit_required"
    const val sendMsgOnH5 = "key_send_msg_on_h5"
    const val transpondFromWeb = "key_transpond_from_web"
    const val transpondFromExternal = "key_transpond_from_external"
    const val transpondUniqueId = "key_transpond_unique_id"
    const val moreFrom = "key_more_from"
    const val topRightIconShow = "key_top_right_icon_show"
    const val externalText = "key_external_text"
    const val top = "key_top"
    const val time = "key_time"
    const val liveId = "key_live_id"
    const val floatTime = "key_float_time"
    const val apkInstallPath = "key_apk_install_path"
    const val inviteable = "key_inviteable"
    const val voteId = "key_vote_id"

    /**
     * Ints named by their own values. Unlike the strings above they are not extra names, and a
     * change to one must keep its name and value matching.
     */
    const val NUMBER_10 = 10
    const val NUMBER_20 = 20
    const val NUMBER_100 = 100
    const val NUMBER_1000 = 1000
    const val NUMBER_3000 = 3000
}

/*
 * Models one row of the conversation list: the peer or room, flags for pinning to top or bottom
 * and do-not-disturb, the unread count, and a snapshot of the newest message with its sender,
 * receiver and time. Most accessors pass fields through unchanged, but a few shape what callers
 * see: getAvatar keeps only http links, several string getters turn null into an empty string,
 * getTalkId builds and caches an id from the newest message's two ids and the room flag, and
 * setConversation_status will not lower a nonzero status. The public fields carry display state
 * that callers fill in after construction.
 */
package app.chat6;

import android.graphics.Bitmap;
import android.text.Spanned;

import java.util.List;

import app.chat5.MessageUtils;
import app.core.AppUrls;
import app.model.RoomReadBean;
import app.util2.EmptyUtils;

/**
 * 会话
 */
public class Conversation implements Cloneable {

    private String talkId;
    private boolean is_room; //是否是讨论房
    private boolean is_to_top;//是否置顶
    private boolean is_to_bottom;//是否置底
    private boolean is_ignored;//是否免打扰

    private long staff_id;//用户id
    private String nick_name = null;//昵称
    private String avatar = null;//头像
    private int unread;//未读数

    private int conversation_type;//会话类型
    /**
     * Changed through setConversation_status, which only raises it except when it is reset to 0;
     * both constructors bypass that rule.
     */
    private int conversation_status;

    private long newest_msg_id;//最新消息
    private long target_read_msg_id;//其他人已读的消息id
    private long read_msg_id;//自己已读的消息id
    private long newest_msg_from_id;//发送人id
    private long newest_msg_to_id;//收消息人id
    private int newest_msg_type;//消息类型
    private String newest_msg_content = null;//消息内容
    private long newest_msg_created_at;//创建时间=消息发送时间
    private long newest_msg_cancelled_by;

    private String newest_msg_meta;
    private String oaName;

    private long to_top_time;//置顶时间
    private int identity_type;//身份类型
    private int red_packet_status;
    private String msg_draft;
    private boolean is_online;
    private int group_type;
    private int user_type;
    private int union_task_state;// 公会任务状态
    private int union_task_follower_num;// 公会任务任务完成度
    /**
     * Starts at 0L rather than null, but the full constructor overwrites it with whatever Long it
     * is given, null included, and getMedal_id returns that as is.
     */
    private Long medal_id = 0L;// 勋章id
    private String medal_name;// 勋章名称
    private String medal_icon;// 勋章图标
    /**
     * Kept as a raw string; nothing in this class fills roomReadList or roomReadTotal from it, so
     * callers must keep them in step.
     */
    private String room_reads;
    private String remark;//备注

    /**
     * Assigns each argument directly, so conversation_status is taken as given without the max
     * rule of setConversation_status, and a null talkId is rebuilt later by getTalkId.
     */
    public Conversation(String talkId, boolean is_room, boolean is_to_top, boolean is_to_bottom, boolean is_ignored, long staff_id, String nick_name, String avatar, int unread, int conversation_type, int conversation_status, long newest_msg_id, long target_read_msg_id, long read_msg_id, long newest_msg_from_id, long newest_msg_to_id, int newest_msg_type, String newest_msg_content, long newest_msg_created_at, long newest_msg_cancelled_by, String newest_msg_meta, String oaName, long to_top_time, int identity_type, int red_packet_status, String msg_draft, boolean is_online, int group_type, int user_type, int union_task_state, int union_task_follower_num, Long medal_id, String medal_name, String medal_icon, String room_reads,String remark) {
        this.talkId = talkId;
        this.is_room = is_room;
        this.is_to_top = is_to_top;
        this.is_to_bottom = is_to_bottom;
        this.is_ignored = is_ignored;
        this.staff_id = staff_id;
        this.nick_name = nick_name;
        this.avatar = avatar;
        this.unread = unread;
        this.conversation_type = conversation_type;
        this.conversation_status = conversation_status;
        this.newest_msg_id = newest_msg_id;
        this.target_read_msg_id = target_read_msg_id;
        this.read_msg_id = read_msg_id;
        this.newest_msg_from_id = newest_msg_from_id;
        this.newest_msg_to_id = newest_msg_to_id;
        this.newest_msg_type = newest_msg_type;
        this.newest_msg_content = newest_msg_content;
        this.newest_msg_created_at = newest_msg_created_at;
        this.newest_msg_cancelled_by = newest_msg_cancelled_by;
        this.newest_msg_meta = newest_msg_meta;
        this.oaName = oaName;
        this.to_top_time = to_top_time;
        this.identity_type = identity_type;
        this.red_packet_status = red_packet_status;
        this.msg_draft = msg_draft;
        this.is_online = is_online;
        this.group_type = group_type;
        this.user_type = user_type;
        this.union_task_state = union_task_state;
        this.union_task_follower_num = union_task_follower_num;
        this.medal_id = medal_id;
        this.medal_name = medal_name;
        this.medal_icon = medal_icon;
        this.room_reads = room_reads;
        this.remark = remark;
    }

    /**
     * Neither constructor sets these public fields, so they start as null, false or 0 until
     * callers fill them in; getHeader and getKeyword read two of them.
     */
    public Spanned contentSpan;
    public Spanned userSignSpan;
    public String keyword;
    public boolean isHeader;
    public Bitmap avatarBitmap;
    public List<RoomReadBean> roomReadList;
    /**
     * Stays 0 until a caller sets it.
     */
    public int roomReadTotal = 0;//总数

    public String getAvatar() {
        // Returns the stored avatar only when it is not blank and AppUrls accepts it as an http
        // link; anything else comes back as an empty string.
        if (!EmptyUtils.INSTANCE.isBlank(this.avatar) && AppUrls.INSTANCE.isHttpUrl(this.avatar)) {
            return this.avatar;
        } else {
            return "";
        }
    }

    public int getConversation_status() {
        return this.conversation_status;
    }

    public int getConversation_type() {
        return this.conversation_type;
    }

    public int getGroup_type() {
        return this.group_type;
    }

    public boolean getHeader() {
        return this.isHeader;
    }

    public int getIdentity_type() {
        return this.identity_type;
    }

    public boolean getIs_ignored() {
        return this.is_ignored;
    }

    public boolean getIs_online() {
        return this.is_online;
    }

    public boolean getIs_room() {
        return this.is_room;
    }

    public boolean getIs_to_bottom() {
        return this.is_to_bottom;
    }

    public boolean getIs_to_top() {
        return this.is_to_top;
    }

    public String getKeyword() {
        // Null becomes an empty string, so callers can use the result without a null check;
        // medal_icon, medal_name and remark follow the same pattern.
        String keyword = this.keyword;
        return keyword == null ? "" : keyword;
    }

    public String getMedal_icon() {
        String medal_icon = this.medal_icon;
        return medal_icon == null ? "" : medal_icon;
    }

    public Long getMedal_id() {
        return this.medal_id;
    }

    public String getMedal_name() {
        String medal_name = this.medal_name;
        return medal_name == null ? "" : medal_name;
    }

    public String getMsg_draft() {
        return this.msg_draft;
    }

    public long getNewest_msg_cancelled_by() {
        return this.newest_msg_cancelled_by;
    }

    public String getNewest_msg_content() {
        return this.newest_msg_content;
    }

    public long getNewest_msg_created_at() {
        return this.newest_msg_created_at;
    }

    public long getNewest_msg_from_id() {
        return this.newest_msg_from_id;
    }

    public long getNewest_msg_id() {
        return this.newest_msg_id;
    }

    public String getNewest_msg_meta() {
        return this.newest_msg_meta;
    }

    public long getNewest_msg_to_id() {
        return this.newest_msg_to_id;
    }

    public int getNewest_msg_type() {
        return this.newest_msg_type;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public String getOaName() {
        return this.oaName;
    }

    public long getRead_msg_id() {
        return this.read_msg_id;
    }

    public int getRed_packet_status() {
        return this.red_packet_status;
    }

    public String getRemark() {
        // showName relies on this turning a null remark into an empty string.
        String remark = this.remark;
        return remark == null ? "" : remark;
    }

    public String getRoom_reads() {
        return this.room_reads;
    }

    public long getStaff_id() {
        return this.staff_id;
    }

    public String getTalkId() {
        // Built on first use from the newest message's from and to ids plus is_room, then cached;
        // later changes to those fields do not change it unless setTalkId(null) clears the cache
        // first.
        if (this.talkId == null) {
            this.talkId = MessageUtils.INSTANCE.buildTalkId(newest_msg_from_id, newest_msg_to_id, is_room);
        }
        return this.talkId;
    }

    public long getTarget_read_msg_id() {
        return this.target_read_msg_id;
    }

    public long getTo_top_time() {
        return this.to_top_time;
    }

    public int getUnion_task_follower_num() {
        return this.union_task_follower_num;
    }

    public int getUnion_task_state() {
        return this.union_task_state;
    }

    public int getUnread() {
        return this.unread;
    }

    public int getUser_type() {
        return this.user_type;
    }

    public boolean isSendMsgSelf() {
        // True when the newest message's sender and receiver ids match, for example both 42; a
        // fresh no-arg Conversation has both at 0 and so also reports true.
        return this.newest_msg_from_id == this.newest_msg_to_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConversation_status(int conversation_status) {
        // Zero is a reset and is always stored; any other value is merged by max, so with a
        // current status of 2 a call with 1 leaves 2, a call with 3 stores 3, and a call with 0
        // clears it.
        if (conversation_status == 0) {
            this.conversation_status = conversation_status;
        } else {
            this.conversation_status = Math.max(this.conversation_status, conversation_status);
        }

    }

    public void setConversation_type(int conversation_type) {
        this.conversation_type = conversation_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public void setIdentity_type(int identity_type) {
        this.identity_type = identity_type;
    }

    public void setIs_ignored(boolean is_ignored) {
        this.is_ignored = is_ignored;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public void setIs_room(boolean is_room) {
        this.is_room = is_room;
    }

    public void setIs_to_bottom(boolean is_to_bottom) {
        this.is_to_bottom = is_to_bottom;
    }

    public void setIs_to_top(boolean is_to_top) {
        this.is_to_top = is_to_top;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMedal_icon(String medal_icon) {
        this.medal_icon = medal_icon;
    }

    public void setMedal_id(Long medal_id) {
        this.medal_id = medal_id;
    }

    public void setMedal_name(String medal_name) {
        this.medal_name = medal_name;
    }

    public void setMsg_draft(String msg_draft) {
        this.msg_draft = msg_draft;
    }

    public void setNewest_msg_cancelled_by(long newest_msg_cancelled_by) {
        this.newest_msg_cancelled_by = newest_msg_cancelled_by;
    }

    public void setNewest_msg_content(String newest_msg_content) {
        this.newest_msg_content = newest_msg_content;
    }

    public void setNewest_msg_created_at(long newest_msg_created_at) {
        this.newest_msg_created_at = newest_msg_created_at;
    }

    public void setNewest_msg_from_id(long newest_msg_from_id) {
        this.newest_msg_from_id = newest_msg_from_id;
    }

    public void setNewest_msg_id(long newest_msg_id) {
        this.newest_msg_id = newest_msg_id;
    }

    public void setNewest_msg_meta(String newest_msg_meta) {
        this.newest_msg_meta = newest_msg_meta;
    }

    public void setNewest_msg_to_id(long newest_msg_to_id) {
        this.newest_msg_to_id = newest_msg_to_id;
    }

    public void setNewest_msg_type(int newest_msg_type) {
        this.newest_msg_type = newest_msg_type;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOaName(String oaName) {
        this.oaName = oaName;
    }

    public void setRead_msg_id(long read_msg_id) {
        this.read_msg_id = read_msg_id;
    }

    public void setRed_packet_status(int red_packet_status) {
        this.red_packet_status = red_packet_status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoom_reads(String room_reads) {
        this.room_reads = room_reads;
    }

    public void setStaff_id(long staff_id) {
        this.staff_id = staff_id;
    }

    /**
     * Passing null makes the next getTalkId call rebuild the id from the message ids.
     */
    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTarget_read_msg_id(long target_read_msg_id) {
        this.target_read_msg_id = target_read_msg_id;
    }

    public void setTo_top_time(long to_top_time) {
        this.to_top_time = to_top_time;
    }

    public void setUnion_task_follower_num(int union_task_follower_num) {
        this.union_task_follower_num = union_task_follower_num;
    }

    public void setUnion_task_state(int union_task_state) {
        this.union_task_state = union_task_state;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String showName() {
        // The remark wins when non-empty, otherwise the nickname is used; only emptiness is
        // checked, so a remark of spaces is shown as is, and a null nickname comes back as null.
        return this.getRemark().isEmpty() ? this.getNick_name() : this.getRemark();
    }

    /**
     * Leaves every field at its Java default except medal_id, which starts at 0L; talkId stays
     * null, so getTalkId builds it on first use from ids that start at 0.
     */
    public Conversation() {
    }
}

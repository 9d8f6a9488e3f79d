/*
 * Holds one chat message: the stored fields passed through the long constructor, plus public
 * fields that display code fills in afterwards, such as payload objects, profiles, selection and
 * search state. Identity for equals and hashCode is the string talkId + "_" + id, so two items
 * with the same talk and numeric id compare equal whatever their other fields hold. The talk id
 * may be left null. The first getTalkId() call then builds it from the sender, receiver and room
 * flag and caches it in the field. That changes what getMsgId() returns, so it should happen
 * before the item is used as a set or map key.
 */
package app.chat6;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

import app.chat5.MessageUtils;
import app.model.CelebrationMessage;
import app.model.MsgCard;
import app.model.MsgLocation;
import app.model.MsgMeta;
import app.model.MsgShareYim;
import app.model.MsgStaffCare;
import app.model.MsgTask;
import app.model.PkPost;
import app.model.RedPacketMessage;
import app.model.VoteMessage;
import app.model.MsgVoteResult;

public class ChatMsgItem {
    /**
     * Numeric message id; together with talkId it forms the key used by equals and hashCode.
     */
    private long id;
    /**
     * May be null until getTalkId() builds and caches it from from_id, to_id and is_room.
     */
    private String talkId;

    /**
     * Only toString reads this field; equality and hashing come from talkId and id instead.
     */
    private String msgId;

    /**
     * Message kind as a raw int, only stored and printed by this class.
     */
    private int type;
    private String content = null;
    private int msgStatus;
    private long device_id;
    private long from_id;
    private long to_id;
    /**
     * One of the three inputs to the lazily built talk id, along with from_id and to_id.
     */
    private boolean is_room;
    private long created_at;
    private long update_at;
    private long cancelled_by;


    private boolean isPlay;
    private String mediaPath = null;
    private String meta = null;
    private String meta_title;
    //语音转文字文本
    private String audio_text;
    /**
     * Quoted message, itself a full item; toString prints it through its own toString, so a chain
     * of replies is printed in full.
     */
    private ChatMsgItem replyMsgItem = null;

    private boolean isRaw;
    //撤回消息内容
    private String recall_content;
    //消息开始
    private long msg_is_s;
    //消息结尾
    private long msg_is_e;
    private boolean isWaitDispose;
    /**
     * Public and left at 0 by both constructors; no method in this class updates it.
     */
    public int downloadProgress;

    /**
     * Display-only state: not set by either constructor and not part of equals, so two items that
     * differ only in these fields compare equal.
     */
    public boolean showMsgTime = false;
    public String showContent = null;
    public String translateContent = null;//翻译文本
    public UserProfile fromItem = null;

    /**
     * Payload slots that all start null, including msgLocation through its default; no method in
     * this class assigns them.
     */
    public MsgMeta msgMeta = null;
    public MsgCard msgCard = null;
    public RedPacketMessage msgRedPack = null;
    public MsgTask msgTask = null;
    public VoteMessage msgVote = null;
    public MsgVoteResult msgVoteResult = null;
    public CelebrationMessage msgCelebration = null;
    public MsgShareYim msgShareYim = null;
    public MsgStaffCare msgStaffCare = null;
    public PkPost msgPkPost = null;
    public MsgLocation msgLocation;
    /**
     * Null, not empty, until assigned, so code must check for null before iterating.
     */
    public List<UserProfile> receiveList = null;
    public List<UserProfile> praiseList = null;
    public int audioTransform = 0;
    public boolean multiSelect;//多选状态
    public boolean isSelect;//多选是否被选中
    public String keyword;//搜索关键字
    public boolean showAddOne;
    public boolean isAiWaitingMsg;//是否是待完成ai消息展示
    public boolean isAiPushMsg;//是否是推送的消息

    /**
     * Note the order: msgId comes before the numeric id. Every private field is assigned from its
     * argument, while the public display fields keep their declared defaults.
     */
    public ChatMsgItem(String msgId, long id, String talkId, int type, String content, int msgStatus, long device_id, long from_id,
                       long to_id, boolean is_room, long created_at, long update_at, long cancelled_by,
                       boolean isPlay, String mediaPath, String meta, String meta_title, String audio_text, ChatMsgItem replyMsgItem,
                       boolean isRaw, String recall_content,long msg_is_s, long msg_is_e,boolean isWaitDispose) {
        this.msgId = msgId;
        this.id = id;
        this.talkId = talkId;
        this.type = type;
        this.content = content;
        this.msgStatus = msgStatus;
        this.device_id = device_id;
        this.from_id = from_id;
        this.to_id = to_id;
        this.is_room = is_room;
        this.created_at = created_at;
        this.update_at = update_at;
        this.cancelled_by = cancelled_by;
        this.isPlay = isPlay;
        this.mediaPath = mediaPath;
        this.meta = meta;
        this.meta_title = meta_title;
        this.audio_text = audio_text;
        this.replyMsgItem = replyMsgItem;
        this.isRaw = isRaw;
        this.recall_content = recall_content;
        this.msg_is_s = msg_is_s;
        this.msg_is_e = msg_is_e;
        this.isWaitDispose = isWaitDispose;
    }

    /**
     * Leaves talkId null and every number at 0, so getMsgId() returns "null_0" until id and talkId
     * are set, and isSendMsgSelf() is true because from_id and to_id are both 0.
     */
    public ChatMsgItem() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // For another ChatMsgItem, compares the derived ids with TextUtils.equals. For example,
        // talkId "t1" and id 9 on both sides gives "t1_9" against "t1_9", which is true even if
        // the content differs. For any other object, including null, Object.equals compares
        // references and returns false.
        if (obj instanceof ChatMsgItem) {
            return TextUtils.equals(this.getMsgId(), ((ChatMsgItem) obj).getMsgId());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the same derived string that equals compares, which keeps the two consistent.
        // Concatenation never yields null, so this cannot throw. Calling setId or setTalkId, or
        // the first getTalkId() call filling a null talkId, changes the hash of an item already
        // held in a hash-based collection.
        return getMsgId().hashCode();
    }

    public String getAudio_text() {
        return this.audio_text;
    }

    public long getCancelled_by() {
        return this.cancelled_by;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreated_at() {
        return this.created_at;
    }

    public long getDevice_id() {
        return this.device_id;
    }

    public long getFrom_id() {
        return this.from_id;
    }

    public long getId() {
        return this.id;
    }

    public boolean getIsPlay() {
        return this.isPlay;
    }

    public boolean getIsRaw() {
        return this.isRaw;
    }

    public boolean getIsWaitDispose() {
        return isWaitDispose;
    }

    public void setIsWaitDispose(boolean isWaitDispose) {
        this.isWaitDispose = isWaitDispose;
    }

    public boolean getIs_room() {
        return this.is_room;
    }

    public String getMediaPath() {
        return this.mediaPath;
    }

    public String getMeta() {
        return this.meta;
    }

    public String getMeta_title() {
        return this.meta_title;
    }

    // Built from the talk id and message id, not from the stored msgId
    public String getMsgId() {
        // Reads the talkId field rather than getTalkId(), so it never triggers the lazy build.
        // With talkId null and id 42 it returns "null_42"; once getTalkId() has filled the field,
        // it returns the built talk id followed by "_42".
        return talkId + "_" + id;
    }

    public int getMsgStatus() {
        return this.msgStatus;
    }

    public long getMsg_is_e() {
        return this.msg_is_e;
    }

    public long getMsg_is_s() {
        return this.msg_is_s;
    }

    public String getRecall_content() {
        return this.recall_content;
    }

    public ChatMsgItem getReplyMsgItem() {
        return this.replyMsgItem;
    }

    public String getTalkId() {
        if (this.talkId == null) {
            // Built once from the current sender, receiver and room flag, then cached, so later
            // setFrom_id, setTo_id or setIs_room calls do not rebuild it. Assigning the field here
            // also changes getMsgId() and hashCode().
            this.talkId = MessageUtils.INSTANCE.buildTalkId(this.from_id, this.to_id, this.is_room);
        }
        return this.talkId;
    }

    public long getTo_id() {
        return this.to_id;
    }

    public int getType() {
        return this.type;
    }

    public long getUpdate_at() {
        return this.update_at;
    }

    //本消息是否为自己对自己发的
    public boolean isSendMsgSelf() {
        // Compares only the two ids and does not check is_room.
        return this.from_id == this.to_id;
    }

    public void setAudio_text(String audio_text) {
        this.audio_text = audio_text;
    }

    public void setCancelled_by(long cancelled_by) {
        this.cancelled_by = cancelled_by;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDevice_id(long device_id) {
        this.device_id = device_id;
    }

    public void setFrom_id(long from_id) {
        this.from_id = from_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public void setIsRaw(boolean isRaw) {
        this.isRaw = isRaw;
    }

    public void setIs_room(boolean is_room) {
        this.is_room = is_room;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public void setMeta_title(String meta_title) {
        this.meta_title = meta_title;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsg_is_e(long msg_is_e) {
        this.msg_is_e = msg_is_e;
    }

    public void setMsg_is_s(long msg_is_s) {
        this.msg_is_s = msg_is_s;
    }

    public void setRecall_content(String recall_content) {
        this.recall_content = recall_content;
    }

    public void setReplyMsgItem(ChatMsgItem chatMsgItem) {
        this.replyMsgItem = chatMsgItem;
    }

    /**
     * Passing null makes the next getTalkId() rebuild the id from the current sender, receiver and
     * room flag.
     */
    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTo_id(long to_id) {
        this.to_id = to_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    @Override
    public String toString() {
        // Prints both stored and display fields. It shows the stored msgId rather than the derived
        // getMsgId(), and prints the reply item through its own toString.
        return "ChatMsgItem{" +
                "msgId='" + msgId + '\'' +
                ", id=" + id +
                ", talkId='" + talkId + '\'' +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", msgStatus=" + msgStatus +
                ", device_id=" + device_id +
                ", from_id=" + from_id +
                ", to_id=" + to_id +
                ", is_room=" + is_room +
                ", created_at=" + created_at +
                ", update_at=" + update_at +
                ", cancelled_by=" + cancelled_by +
                ", isPlay=" + isPlay +
                ", mediaPath='" + mediaPath + '\'' +
                ", meta='" + meta + '\'' +
                ", meta_title='" + meta_title + '\'' +
                ", audio_text='" + audio_text + '\'' +
                ", replyMsgItem=" + replyMsgItem +
                ", isRaw=" + isRaw +
                ", recall_content='" + recall_content + '\'' +
                ", msg_is_s=" + msg_is_s +
                ", msg_is_e=" + msg_is_e +
                ", isWaitDispose=" + isWaitDispose +
                ", downloadProgress=" + downloadProgress +
                ", showMsgTime=" + showMsgTime +
                ", showContent='" + showContent + '\'' +
                ", fromItem=" + fromItem +
                ", msgMeta=" + msgMeta +
                ", msgCard=" + msgCard +
                ", msgRedPack=" + msgRedPack +
                ", msgTask=" + msgTask +
                ", msgVote=" + msgVote +
                ", msgVoteResult=" + msgVoteResult +
                ", msgCelebration=" + msgCelebration +
                ", msgShareYim=" + msgShareYim +
                ", msgStaffCare=" + msgStaffCare +
                ", msgPkPost=" + msgPkPost +
                ", msgLocation=" + msgLocation +
                ", receiveList=" + receiveList +
                ", praiseList=" + praiseList +
                ", audioTransform=" + audioTransform +
                ", multiSelect=" + multiSelect +
                ", isSelect=" + isSelect +
                ", keyword='" + keyword + '\'' +
                ", showAddOne=" + showAddOne +
                ", isAiWaitingMsg=" + isAiWaitingMsg +
                ", isAiPushMsg=" + isAiPushMsg +
                '}';
    }
}

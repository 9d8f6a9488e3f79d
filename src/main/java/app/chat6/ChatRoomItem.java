/*
 * Holds one chat room's settings, counters and achievement data, plus a member list backed by the
 * room-member table in the app database. The member list is the only part that touches storage.
 * getMemberList() queries it once by room id and caches the result, setMemberList() replaces both
 * the cache and the stored rows, and assignMemberListInMemory() swaps only the cache.
 * isMemberListLoaded() reports whether that cache exists. The room id must be set before any
 * member-list call, because every query and delete filters on it.
 */
package app.chat6;

import com.fennoza.net.data.db.gen.RoomMemberItemDao;

import java.util.ArrayList;
import java.util.List;

import app.database.DbManager;
import app.model.AchievementRank;
import app.model.AchievementRankShow;
import app.model.AchievementTarget;
import app.model.ChatMessage;
import app.util2.EmptyUtils;
import app.util2.GsonUtils;

public class ChatRoomItem {
    /**
     * Public, and also reachable through getHasRoom and setHasRoom; neither constructor sets it.
     */
    public boolean hasRoom;
    /**
     * Public, so it can be null; getKeyword() returns "" in that case.
     */
    public String keyword;
    private long id;//房间id
    private long user_id = 0;
    private String nickname = null;//群昵称
    private String avatar = null;//房间头像
    private String avatar_default = null;//默认头像
    private String sign = null;//标签内容
    private int size = 0;//当前房间人数
    private boolean showSign = false;//是否显示标签
    private boolean permit_required = false;
    private boolean permit_add = false;
    private long created_at;
    private long updated_at;
    private long available_at;

    private long deleted_at;

    private String permit_notice;
    private int identity_type;
    private String desc = null;//群描述
    private int max_size = 0;
    private int level = 0;
    private boolean inviteable = false;//是否可以邀请
    private long pk_id;//pk主题id
    /**
     * These start as "", but the long constructor overwrites them with whatever it is given,
     * including null, which is why getProject() and getRemark() guard against null.
     */
    private String project = "";
    private String remark = "";
    private int show_history;//是否开启查看全部历史记录
    private ChatMessage notice;//群公告
    private AchievementTarget achievement_target;
    private AchievementRank achievement_ranking;//业绩榜单
    private AchievementRankShow achievement_rank_type_show;
    /**
     * Null means not loaded yet, while an empty list means loaded with no members; getMemberList()
     * queries storage only in the null case.
     */
    private List<UserProfile> memberList = null;

    /**
     * Assigns every field except memberList, so the first getMemberList() call on the result
     * always goes to storage.
     */
    public ChatRoomItem(long id, long user_id, String nickname, String avatar, String avatar_default, String sign, int size, boolean showSign, boolean permit_required, boolean permit_add, long created_at, long updated_at, long available_at, long deleted_at, String permit_notice, int identity_type, String desc, int max_size, int level, boolean inviteable, long pk_id, String project, String remark, int show_history, ChatMessage notice, AchievementTarget achievement_target, AchievementRank achievement_ranking, AchievementRankShow achievement_rank_type_show) {
        this.id = id;
        this.user_id = user_id;
        this.nickname = nickname;
        this.avatar = avatar;
        this.avatar_default = avatar_default;
        this.sign = sign;
        this.size = size;
        this.showSign = showSign;
        this.permit_required = permit_required;
        this.permit_add = permit_add;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.available_at = available_at;
        this.deleted_at = deleted_at;
        this.permit_notice = permit_notice;
        this.identity_type = identity_type;
        this.desc = desc;
        this.max_size = max_size;
        this.level = level;
        this.inviteable = inviteable;
        this.pk_id = pk_id;
        this.project = project;
        this.remark = remark;
        this.show_history = show_history;
        this.notice = notice;
        this.achievement_target = achievement_target;
        this.achievement_ranking = achievement_ranking;
        this.achievement_rank_type_show = achievement_rank_type_show;
    }

    /**
     * Leaves id at 0, so calling getMemberList() or setMemberList() before setId() queries or
     * deletes the rows stored under room id 0.
     */
    public ChatRoomItem() {
    }

    /**
     * Replaces only the cached list and writes nothing to storage. Passing null makes the next
     * getMemberList() reload from storage, whereas setMemberList(null) also deletes the stored
     * rows.
     */
    public void assignMemberListInMemory(List<UserProfile> list) {
        this.memberList = list;
    }

    public AchievementRankShow getAchievement_rank_type_show() {
        return this.achievement_rank_type_show;
    }

    public void setAchievement_rank_type_show(AchievementRankShow achievement_rank_type_show) {
        this.achievement_rank_type_show = achievement_rank_type_show;
    }

    public AchievementRank getAchievement_ranking() {
        return this.achievement_ranking;
    }

    public void setAchievement_ranking(AchievementRank achievement_ranking) {
        this.achievement_ranking = achievement_ranking;
    }

    public AchievementTarget getAchievement_target() {
        return this.achievement_target;
    }

    public void setAchievement_target(AchievementTarget achievement_target) {
        this.achievement_target = achievement_target;
    }

    public long getAvailable_at() {
        return this.available_at;
    }

    public void setAvailable_at(long available_at) {
        this.available_at = available_at;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_default() {
        return this.avatar_default;
    }

    public void setAvatar_default(String avatar_default) {
        this.avatar_default = avatar_default;
    }

    public long getCreated_at() {
        return this.created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getDeleted_at() {
        return this.deleted_at;
    }

    public void setDeleted_at(long deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getDesc() {
        // Null becomes "", so callers can use the result without a null check.
        return this.desc == null ? "" : this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean getHasRoom() {
        return this.hasRoom;
    }

    public void setHasRoom(boolean hasRoom) {
        this.hasRoom = hasRoom;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIdentity_type() {
        return this.identity_type;
    }

    public void setIdentity_type(int identity_type) {
        this.identity_type = identity_type;
    }

    public boolean getInviteable() {
        return this.inviteable;
    }

    public void setInviteable(boolean inviteable) {
        this.inviteable = inviteable;
    }

    public String getKeyword() {
        return this.keyword == null ? "" : this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMax_size() {
        return this.max_size;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }

    // Loads the members of this room from the database on first access
    public List<UserProfile> getMemberList() {
        // Loads only when nothing is cached. A room with no stored rows caches an empty list, and
        // later calls return it without querying again, even if rows are added to storage in
        // between.
        if (memberList == null) {
            memberList = new ArrayList<>();
            List<RoomMember> members = DbManager.INSTANCE.getSession().getRoomMemberItemDao().queryBuilder().where(RoomMemberItemDao.Properties.Room_id.eq(this.id)).list();
            for (RoomMember member : members) {
                // Each row's stored user profile is added as it comes; the query sets no ordering,
                // so the list follows the order the rows are returned in.
                memberList.add(member.getUserInfoItem());
            }
        }
        // Returns the cached list object itself, so changes a caller makes to it alter the cache
        // but are not written to storage.
        return memberList;
    }

    /**
     * Keeps the given list object as the cache, then makes storage match it.
     */
    public void setMemberList(List<UserProfile> list) {
        memberList = list;
        if (memberList == null) {
            // Null deletes every stored member of this room; the next getMemberList() then finds
            // no rows and caches an empty list.
            DbManager.INSTANCE.getSession().getRoomMemberItemDao().queryBuilder().where(RoomMemberItemDao.Properties.Room_id.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
        } else {
            // All rows are built, with each profile serialized to JSON, before any delete runs, so
            // a failure while serializing leaves the stored members unchanged.
            List<RoomMember> members = new ArrayList<>();
            for (UserProfile userinfo : list) {
                // Each row links this room id to the profile's id and a JSON copy of the profile.
                RoomMember member = new RoomMember(null,id,userinfo.id, GsonUtils.INSTANCE.toJson2(userinfo));
                members.add(member);
            }
            // Deleting first removes members that are absent from the new list, since
            // insertOrReplaceInTx alone would only add or overwrite rows. For example, stored
            // members 1, 2 and 3 with a new list of 2 and 4 leaves rows for 2 and 4 only.
            DbManager.INSTANCE.getSession().getRoomMemberItemDao().queryBuilder().where(RoomMemberItemDao.Properties.Room_id.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
            DbManager.INSTANCE.getSession().getRoomMemberItemDao().insertOrReplaceInTx(members);
        }
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public ChatMessage getNotice() {
        return this.notice;
    }

    public void setNotice(ChatMessage roomItem) {
        this.notice = roomItem;
    }

    public boolean getPermit_add() {
        return this.permit_add;
    }

    public void setPermit_add(boolean permit_add) {
        this.permit_add = permit_add;
    }

    public String getPermit_notice() {
        return this.permit_notice;
    }

    public void setPermit_notice(String permit_notice) {
        this.permit_notice = permit_notice;
    }

    public boolean getPermit_required() {
        return this.permit_required;
    }

    public void setPermit_required(boolean permit_required) {
        this.permit_required = permit_required;
    }

    public long getPk_id() {
        return this.pk_id;
    }

    public void setPk_id(long pk_id) {
        this.pk_id = pk_id;
    }

    public String getProject() {
        return this.project == null ? "" : this.project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getRemark() {
        return this.remark == null ? "" : this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoomAvatar() {
        // Falls back to avatar_default when EmptyUtils judges avatar blank; the default is
        // returned unchecked and may be null.
        return EmptyUtils.INSTANCE.isBlank(this.avatar) ? this.avatar_default : this.avatar;
    }

    public boolean getShowSign() {
        return this.showSign;
    }

    public void setShowSign(boolean showSign) {
        this.showSign = showSign;
    }

    public int getShow_history() {
        return this.show_history;
    }

    public void setShow_history(int show_history) {
        this.show_history = show_history;
    }

    //标签签名
    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getUpdated_at() {
        return this.updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public boolean isMemberListLoaded() {
        // True once getMemberList(), or setMemberList() or assignMemberListInMemory() with a
        // non-null list, has run; an empty cached list also counts as loaded.
        return memberList != null;
    }

    public String showName() {
        // A non-empty remark wins; otherwise the nickname is returned as stored and can be null.
        // For example, remark "" and nickname "Sales" gives "Sales".
        if (!getRemark().isEmpty()) {
            return getRemark();
        }
        return getNickname();
    }


    public String toString() {
        // Prints only identifying fields and leaves out the member list, so logging a room never
        // triggers a storage query.
        return "ChatRoomItem{id=" + this.id + ", user_id=" + this.user_id + ", nickname='" + this.nickname + "', deleted_at=" + this.deleted_at + ", remark='" + this.remark + "', keyword='" + this.keyword + "'}";
    }
}

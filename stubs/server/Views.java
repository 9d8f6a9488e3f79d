// Stand-in for the app's backend (not available): the JSON shapes of the stand-in server's answers,
// named after the app's model classes they are parsed into (app.chat6.UserProfile, ChatMsgItem,
// ChatRoomItem, FriendGroupItem, app.model.AuthInfo, Conversation, OrganizationData ...).
// Every field the model declares as a non-null Kotlin type is always present.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Views {

    private final Store s;

    Views(Store store) {
        this.s = store;
    }

    /** A JSON object from key/value pairs (null values are left out of the answer). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- people ------------------------------------------------------------------------------

    /** app.model.StaffInfo: the staff post, its department (group) and company (entity). */
    Map<String, Object> staffInfo(Store.Staff st) {
        Store.Entity dept = s.entities.get(st.entityId);
        Store.Entity root = s.rootOf(st.entityId);
        return obj("staff_id", st.id, "group_id", st.entityId, "group_name", dept == null ? "" : dept.name,
                "entity_id", root == null ? 0 : root.id, "entity_name", root == null ? "" : root.name,
                "position_name", st.position, "staff_name", st.name, "project_id", 0);
    }

    /**
     * app.chat6.UserProfile of a user as the viewer sees it: with the given staff identity (else
     * the user's first), and the viewer's friendship with the user if any.
     */
    Map<String, Object> user(Store.User u, long viewerId, long staffId) {
        Store.Staff st = s.staffFor(u.id, staffId);
        Map<String, Object> m = obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender,
                "sign", u.sign, "account", u.account,
                "phone", viewerId != u.id && s.mine.phoneTypeOf(u.id) == 0 ? "" : u.phone,
                "staff_id", st == null ? 0 : st.id, "created_at", u.createdAt, "updated_at", u.createdAt,
                "identity_type", 0, "type", 0, "project", st == null ? "" : st.project, "credit_score", 100,
                "oa_staff_id", st == null ? null : st.oaStaffId, "staff_type", st == null ? null : st.staffType,
                "warning", false, "staff", st == null ? null : staffInfo(st),
                "organizational", obj("group_type", 0, "is_online", !sessionsOf(u.id).isEmpty()),
                "medal", s.mine.medalsOf(u.id), "achievement_plan", viewerId == u.id ? s.mine.planOf(u.id) : null,
                "passeds", List.of(), "circle_imgs", List.of(), "entry_time", "");
        Store.Friend f = s.friendsOf(viewerId).get(u.id);
        if (f != null && viewerId != u.id) {
            m.put("friend", obj("cate_id", f.cateId, "remark", f.remark, "created_at", f.createdAt, "is_follow", f.follow));
        }
        return m;
    }

    Map<String, Object> user(Store.User u, long viewerId) {
        return user(u, viewerId, 0);
    }

    /** A room member: the user profile plus the membership (app.model.LevelInfo). */
    Map<String, Object> member(Store.Room r, Store.User u, long viewerId) {
        Store.Member mb = r.members.get(u.id);
        Map<String, Object> m = user(u, viewerId);
        m.put("member", obj("id", u.id, "level", mb.level, "liveness", 0, "remark", mb.remark,
                "created_at", mb.joinedAt, "available_at", s.roomState.mutedUntil(r.id, u.id, mb.level), "deleted_at", 0));
        return m;
    }

    private List<Store.Session> sessionsOf(long userId) {
        List<Store.Session> list = new ArrayList<>();
        for (Store.Session x : s.sessions.values()) if (x.userId == userId) list.add(x);
        return list;
    }

    /** app.model.AuthInfo: the logged-in user's profile plus the session fields. */
    Map<String, Object> authInfo(Store.Session session) {
        Store.User u = s.users.get(session.userId);
        Map<String, Object> m = user(u, u.id, session.staffId);
        m.put("token", session.token);
        m.put("check_captcha", false);
        m.put("need_auth", false);
        m.put("auth_url", null);
        m.put("user_account", u.account);
        m.put("qiniu_private_token", ObjectStoreApi.uploadToken("yim-chat"));
        m.put("qiniu_public_token", ObjectStoreApi.uploadToken("yim-dev"));
        m.put("qiniu_cloud_token", ObjectStoreApi.uploadToken("yim-userdata"));
        m.put("qiniu_debug_token", ObjectStoreApi.uploadToken("ydj-test-bucket"));
        m.put("ali_user_id", s.mine.aliUserId.getOrDefault(u.id, 0L));
        return m;
    }

    /** app.model.OAStaff (GET staff/me). */
    Map<String, Object> oaStaff(Store.Staff st, Store.User u) {
        return obj("id", st.id, "name", st.name, "gender", String.valueOf(u.gender), "oa_staff_id", st.oaStaffId,
                "project", st.project, "staff_type", st.staffType);
    }

    /** app.model.OrganizationData: a staff member as the organisation lists show them. */
    Map<String, Object> orgStaff(Store.Staff st) {
        Store.User u = s.users.get(st.userId);
        Store.Entity dept = s.entities.get(st.entityId);
        Map<String, Object> entity = obj("id", st.entityId, "name", dept == null ? "" : dept.name,
                "pivot", obj("employees_id", st.id, "organization_id", st.entityId, "organization_tree_level", ""));
        return obj("id", st.id, "name", st.name, "avatar_img", u.avatar, "gender", String.valueOf(u.gender),
                "organization_id", st.entityId, "phone", u.phone, "wx_number", "", "identity_type", 0,
                "sign", u.sign, "organizational", obj("group_type", 0, "is_online", !sessionsOf(u.id).isEmpty()),
                "employees_to_entity", List.of(entity),
                "employees_to_position", List.of(obj("id", 0, "name", st.position, "pivot", null)),
                "employees_to_rank", List.of());
    }

    /** app.model.SearchOAWorkerBean (GET staff/search). */
    Map<String, Object> searchStaff(Store.Staff st, String keyword) {
        Map<String, Object> m = orgStaff(st);
        m.put("employees_to_organization", m.get("employees_to_entity"));
        m.put("employees_to_position", List.of(obj("name", st.position)));
        m.put("keyword", keyword);
        m.put("select", 0);
        m.put("type", 0);
        return m;
    }

    // ---- organisation ------------------------------------------------------------------------

    private int staffCount(long entityId) {
        int n = 0;
        var ids = s.subtree(entityId);
        for (Store.Staff st : s.staff.values()) if (ids.contains(st.entityId)) n++;
        return n;
    }

    /** app.model.OrganizationChildren: a department in a department list. */
    Map<String, Object> department(Store.Entity e) {
        Map<String, Object> label = obj("id", 0, "name", "");
        int count = staffCount(e.id);
        return obj("id", e.id, "pid", e.pid, "name", e.name, "key", String.valueOf(e.id), "amount", count,
                "employees_sum", count, "now_organization_employees_sum", count,
                "organization_tree", treePath(e), "first_child_id", 0, "last_child_id", 0,
                "dept_label", label, "dept_label_id", 0, "link_organization", label, "link_organization_id", 0,
                "management_label", label, "management_label_id", 0, "unit_label", label, "unit_label_id", 0,
                "select", false);
    }

    private String treePath(Store.Entity e) {
        StringBuilder sb = new StringBuilder(String.valueOf(e.id));
        Store.Entity p = s.entities.get(e.pid);
        while (p != null) {
            sb.insert(0, p.id + "-");
            p = s.entities.get(p.pid);
        }
        return sb.toString();
    }

    /** app.model.OrganizationGroupBean (GET entity/{id}): sub-departments and the staff directly in it. */
    Map<String, Object> entity(Store.Entity e) {
        List<Object> children = new ArrayList<>();
        for (Store.Entity c : s.entities.values()) if (c.pid == e.id) children.add(department(c));
        List<Object> staff = new ArrayList<>();
        for (Store.Staff st : s.staff.values()) if (st.entityId == e.id) staff.add(orgStaff(st));
        return obj("id", e.id, "name", e.name, "children", children, "users", staff);
    }

    /**
     * app.model.OrganizationOut (GET entity/web): one entry per company, whose first child is the
     * company's own node (opened with GET entity/{id}); also read as HideOrganizationGsonBean.
     */
    Map<String, Object> companies() {
        List<Object> list = new ArrayList<>();
        for (Store.Entity e : s.entities.values()) {
            if (e.pid != 0) continue;
            list.add(obj("id", e.id, "entity_name", e.name, "type", e.type,
                    "children", List.of(department(e)), "users", List.of()));
        }
        return obj("children", list, "users", List.of());
    }

    // ---- rooms, friends ----------------------------------------------------------------------

    /** app.chat6.ChatRoomItem as the viewer sees it (level -1 when the viewer is not a member). */
    Map<String, Object> room(Store.Room r, long viewerId, boolean withMembers) {
        Store.Member me = r.members.get(viewerId);
        Map<String, Object> m = obj("id", r.id, "user_id", r.ownerId, "nickname", r.nickname, "avatar", r.avatar,
                "avatar_default", "", "sign", r.sign, "size", r.members.size(), "permit_required", r.permitRequired,
                "permit_add", false, "created_at", r.createdAt, "updated_at", r.updatedAt,
                "available_at", s.roomState.allMutedUntil.getOrDefault(r.id, 0L),
                "deleted_at", s.roomState.dissolvedAt.getOrDefault(r.id, 0L), "permit_notice", r.permitNotice, "identity_type", 0, "desc", r.desc,
                "max_size", 500, "level", me == null ? -1 : me.level, "inviteable", r.inviteable,
                "pk_id", RoomToolsState.pkOf(s.seed, r.id) == null ? 0 : RoomToolsState.pkOf(s.seed, r.id).get("id").getAsLong(),
                "project", "", "remark", me == null ? "" : me.roomRemark,
                "show_history", s.roomState.showHistory.getOrDefault(r.id, 1));
        RoomState.Notice notice = s.roomState.newest(r.id);
        if (notice != null) m.put("notice", RoomApi.notice(notice, viewerId));
        if (RoomToolsState.pkOf(s.seed, r.id) != null) m.put("achievement_rank_type_show", obj("setting_type", 0, "staff_yj", true));
        if (withMembers) {
            List<Object> members = new ArrayList<>();
            for (long uid : r.members.keySet()) members.add(member(r, s.users.get(uid), viewerId));
            m.put("memberList", members);
        }
        return m;
    }

    /** app.chat6.FriendGroupItem. */
    Map<String, Object> cate(Store.FriendCate c) {
        return obj("id", c.id, "user_id", c.userId, "name", c.name, "index", c.index,
                "created_at", c.createdAt, "updated_at", c.updatedAt);
    }

    // ---- messages, conversations -------------------------------------------------------------

    /** app.chat6.ChatMsgItem. */
    static Map<String, Object> message(Store.Message m) {
        return obj("id", m.id(), "type", m.type(), "content", m.content(), "device_id", 0, "from_id", m.fromId(),
                "to_id", m.toId(), "is_room", m.room(), "created_at", m.createdAt(), "update_at", m.createdAt(),
                "meta", m.meta(), "cancelled_by", m.cancelledBy(), "audio_text", "", "recall_content", "",
                "msg_is_s", 0, "msg_is_e", 0);
    }

    /** app.model.Conversation for its owner. */
    Map<String, Object> conversation(long userId, Store.Conv c) {
        Store.Message newest = s.messageById.get(c.newestMsgId);
        long targetRead = 0;
        if (!c.room) {
            Store.Conv other = s.conv(c.targetId, userId, false, false);
            if (other != null) targetRead = other.readMsgId;
        }
        Store.User u = c.room ? null : s.users.get(c.targetId);
        Store.Room r = c.room ? s.rooms.get(c.targetId) : null;
        return obj("target_id", c.targetId, "is_room", c.room, "remark", c.remark, "is_ignored", c.ignored,
                "unread", c.unread,
                "newest_msg", newest == null ? null : obj("id", newest.id(), "device_id", 0, "is_room", newest.room(),
                        "from_id", newest.fromId(), "to_id", newest.toId(), "type", newest.type(),
                        "content", newest.content(), "created_at", newest.createdAt(), "meta", newest.meta(),
                        "cancelled_by", newest.cancelledBy()),
                "newest_msg_id", c.newestMsgId, "read_msg_id", c.readMsgId, "target_read_msg_id", targetRead,
                "user", u == null ? null : user(u, userId), "chatroom", r == null ? null : room(r, userId, false),
                "to_top_time", c.toTopTime, "is_to_top", c.toTop, "is_to_bottom", c.toBottom,
                "chatroom_union_task", null);
    }
}

// Stand-in for the app's backend (not available): the room settings routes of the stand-in server
// beside Api's rooms and members - editing a room and its rules, quitting and dissolving,
// members' group nicknames, managers and ownership, removing and muting members, notices and their
// readers, group files, and the room apps. Paths and fields follow api/ChatApi and ChatApi2
// (updateChatRoom*, deleteChatRoom, updateRoomMember, removeRoomMembers, banChatRoom, getRoomSign,
// *ChatRoomFile*, recordFileDownloadTimes). Every handler runs under the store's lock.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class RoomApi {

    private final Store s;
    private final RoomState rs;
    private final Views v;
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    RoomApi(Store store) {
        this.s = store;
        this.rs = store.roomState;
        this.v = new Views(store);
    }

    private static Request.ApiError error(int status, String message) {
        return new Request.ApiError(status, message);
    }

    private Store.Room room(long id) {
        Store.Room rm = s.rooms.get(id);
        if (rm == null || rs.dissolvedAt.containsKey(id)) throw error(404, "群聊不存在");
        return rm;
    }

    private Store.Member member(Store.Room rm, long userId) {
        Store.Member mb = rm.members.get(userId);
        if (mb == null) throw error(403, "你不是该群成员");
        return mb;
    }

    /** The caller must be the room's owner or a manager. */
    private Store.Member manager(Store.Room rm, long userId, String refusal) {
        Store.Member mb = member(rm, userId);
        if (mb.level == 0) throw error(403, refusal);
        return mb;
    }

    /** Tells the room that members joined or left (type 10, as the join decision does). */
    private void membersChanged(Store.Room rm, long by, List<Long> userIds, boolean deleted) {
        s.send(by, rm.id, true, 10, gson.toJson(Map.of("chatroom_id", rm.id, "user_id", userIds.get(0),
                "user_ids", userIds, "is_delete", deleted, "by_type", 1, "by_id", by)), "");
    }

    void register(StandInServer.Router r) {
        rooms(r);
        members(r);
        notices(r);
        files(r);
        r.auth("GET", "chatroom/apps", q -> Views.obj("data", rs.apps));
    }

    // ---- the room and its rules ---------------------------------------------------------------

    private void rooms(StandInServer.Router r) {
        // Fields come as a JSON body (the profile) or as one query field; only those sent change.
        r.auth("PUT", "chatroom/{id}", q -> {
            Store.Room rm = room(q.pathLong("id"));
            manager(rm, q.me(), "只有群主和管理员可以修改群设置");
            if (q.has("nickname")) {
                String name = q.str("nickname", "").trim();
                if (name.isEmpty()) throw error(400, "群名称不能为空");
                rm.nickname = name;
            }
            if (q.has("desc")) rm.desc = q.str("desc", "");
            if (q.has("avatar")) rm.avatar = q.str("avatar", "");
            if (q.has("permit_required")) rm.permitRequired = q.bool("permit_required", false);
            if (q.has("permit_notice")) rm.permitNotice = q.str("permit_notice", "");
            if (q.has("inviteable")) rm.inviteable = q.bool("inviteable", true);
            if (q.has("show_history")) rs.showHistory.put(rm.id, (int) q.lng("show_history", 0));
            if (q.has("sign")) publish(rm, q.me(), q.str("sign", "").trim());
            rm.updatedAt = System.currentTimeMillis();
            return v.room(rm, q.me(), true);
        });

        // The owner dissolves the room; anyone else leaves it (the message goes to the owner).
        r.auth("DELETE", "chatroom/{id}", q -> {
            Store.Room rm = room(q.pathLong("id"));
            Store.Member mine = member(rm, q.me());
            if (mine.level == 1) {
                rs.dissolve(rm);
            } else {
                membersChanged(rm, q.me(), List.of(q.me()), true);
                rm.members.remove(q.me());
            }
            return Views.obj();
        });

        // Mute one member for duration ms, or everyone but the managers (is_all) until it is lifted:
        // the rules switch stays on; 0 lifts either.
        r.auth("POST", "chatroom/{id}/ban", q -> {
            Store.Room rm = room(q.pathLong("id"));
            manager(rm, q.me(), "只有群主和管理员可以禁言");
            long duration = q.lng("duration", 0);
            long until = duration > 0 ? System.currentTimeMillis() + duration : 0;
            if (q.bool("is_all", false)) {
                rs.allMutedUntil.put(rm.id, duration > 0 ? Long.MAX_VALUE : 0);
            } else {
                long uid = q.lng("user_id", 0);
                Store.Member target = rm.members.get(uid);
                if (target == null) throw error(404, "该用户不是群成员");
                if (target.level > 0) throw error(403, "不能禁言群主和管理员");
                rs.mutedUntil.computeIfAbsent(rm.id, k -> new java.util.HashMap<>()).put(uid, until);
            }
            return Views.obj();
        });
    }

    // ---- members, managers, ownership ---------------------------------------------------------

    private void members(StandInServer.Router r) {
        // A member's group nickname (remark), and with level: make (2) or unmake (0) a manager, or
        // hand the room over (1; the old owner becomes a manager). Levels are the owner's to give.
        r.auth("PUT", "chatroom/{id}/member/{user_id}", q -> {
            Store.Room rm = room(q.pathLong("id"));
            Store.Member mine = member(rm, q.me());
            long uid = q.pathLong("user_id");
            Store.Member target = rm.members.get(uid);
            if (target == null) throw error(404, "该用户不是群成员");
            if (q.has("level")) {
                int level = (int) q.lng("level", 0);
                if (level != target.level) {
                    if (mine.level != 1) throw error(403, "只有群主可以设置管理员和转让群主");
                    if (uid == q.me() || level < 0 || level > 2) throw error(400, "无效的成员级别");
                    if (level == 1) {
                        mine.level = 2;
                        rm.ownerId = uid;
                    }
                    target.level = level;
                }
            } else if (uid != q.me() && mine.level == 0) {
                throw error(403, "只有群主和管理员可以设置成员的群昵称");
            }
            if (q.has("remark")) target.remark = q.str("remark", "");
            return v.member(rm, s.users.get(uid), q.me());
        });

        // The owner removes anyone else; a manager removes plain members.
        r.auth("DELETE", "chatroom/{id}/member", q -> {
            Store.Room rm = room(q.pathLong("id"));
            Store.Member mine = manager(rm, q.me(), "只有群主和管理员可以移除成员");
            List<Long> ids = q.longs("user_ids");
            if (ids.isEmpty()) throw error(400, "请选择要移除的成员");
            for (long uid : ids) {
                Store.Member target = rm.members.get(uid);
                if (target == null) throw error(404, "该用户不是群成员");
                if (uid == q.me() || target.level == 1 || (target.level == 2 && mine.level != 1)) {
                    throw error(403, "不能移除该成员");
                }
            }
            membersChanged(rm, q.me(), ids, true);
            for (long uid : ids) rm.members.remove(uid);
            return Views.obj();
        });
    }

    // ---- notices ------------------------------------------------------------------------------

    /** A new notice: kept with its publisher as its first reader, and sent to the room (type -3). */
    private void publish(Store.Room rm, long from, String content) {
        if (content.isEmpty()) throw error(400, "群公告不能为空");
        RoomState.Notice n = new RoomState.Notice();
        n.id = rs.newId();
        n.roomId = rm.id;
        n.fromId = from;
        n.content = content;
        n.createdAt = System.currentTimeMillis();
        n.readers.add(from);
        rs.notices.computeIfAbsent(rm.id, k -> new ArrayList<>()).add(n);
        rm.sign = content;
        s.send(from, rm.id, true, -3, content, "");
    }

    /** app.model.ChatMessage of a notice as the viewer sees it. */
    static Map<String, Object> notice(RoomState.Notice n, long viewer) {
        return Views.obj("id", n.id, "device_id", 0, "is_room", true, "from_id", n.fromId, "to_id", n.roomId,
                "type", -3, "content", n.content, "created_at", n.createdAt, "meta", "", "cancelled_by", 0,
                "read_number", n.readers.size(), "is_read", n.readers.contains(viewer));
    }

    private void notices(StandInServer.Router r) {
        // The room's notices, newest first; a member who fetches them has read the newest.
        r.auth("GET", "chatroom/{id}/notice", q -> {
            Store.Room rm = room(q.pathLong("id"));
            member(rm, q.me());
            RoomState.Notice newest = rs.newest(rm.id);
            if (newest != null) newest.readers.add(q.me());
            List<RoomState.Notice> all = new ArrayList<>(rs.notices.getOrDefault(rm.id, List.of()));
            all.sort(Comparator.comparingLong((RoomState.Notice n) -> n.id).reversed());
            int page = (int) Math.max(1, q.lng("page", 1));
            int per = (int) Math.max(1, q.lng("per_page", 10));
            List<Object> data = new ArrayList<>();
            for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) data.add(notice(all.get(i), q.me()));
            return Views.obj("current_page", page, "data", data, "per_page", per, "total", all.size());
        });
    }

    // ---- group files --------------------------------------------------------------------------

    /** app.model.RoomFileInfo */
    private Map<String, Object> file(RoomState.RoomFile f) {
        Store.Staff st = s.staff.get(f.staffId);
        Store.User u = s.users.get(f.userId);
        Store.Entity dept = st == null ? null : s.entities.get(st.entityId);
        return Views.obj("id", f.id, "path", f.folder ? rs.path(f) : rs.path(rs.files.get(f.parentId)),
                "name", f.name, "url", f.url, "file_type", f.fileType, "file_size", f.size, "duration", 0,
                "width", f.width, "height", f.height, "is_folder", f.folder, "download_count", f.downloads,
                "staff_id", f.staffId, "staff_name", st != null ? st.name : u == null ? "" : u.nickname,
                "entity_name", dept == null ? "" : dept.name, "created_at", f.createdAt, "isSelect", false);
    }

    /** A file the caller may change: a manager's, or the uploader's own. */
    private RoomState.RoomFile writable(long id, long me) {
        RoomState.RoomFile f = rs.files.get(id);
        if (f == null) throw error(404, "文件不存在");
        Store.Member mb = member(room(f.roomId), me);
        if (mb.level == 0 && f.userId != me) throw error(403, "不能修改非本人的文件");
        return f;
    }

    private void files(StandInServer.Router r) {
        // A folder's files (path; none = the top level), or with search every match in the room;
        // folders first, newest first.
        r.auth("GET", "chatroom/{chatroom_id}/file", q -> {
            Store.Room rm = room(q.pathLong("chatroom_id"));
            member(rm, q.me());
            String search = q.str("search", "");
            List<RoomState.RoomFile> found = new ArrayList<>();
            if (search.isEmpty()) {
                found.addAll(rs.children(rm.id, rs.folderAt(rm.id, q.str("path", ""))));
            } else {
                for (RoomState.RoomFile f : rs.files.values()) {
                    if (f.roomId == rm.id && f.name.toLowerCase().contains(search.toLowerCase())) found.add(f);
                }
            }
            found.sort(Comparator.comparing((RoomState.RoomFile f) -> !f.folder)
                    .thenComparing(Comparator.comparingLong((RoomState.RoomFile f) -> f.id).reversed()));
            int page = (int) Math.max(1, q.lng("page", 1));
            int per = (int) Math.max(1, q.lng("per_page", 10));
            List<Object> data = new ArrayList<>();
            int to = Math.min(found.size(), page * per);
            for (int i = (page - 1) * per; i < to; i++) data.add(file(found.get(i)));
            return Views.obj("total", found.size(), "per_page", per, "to", to, "page", page, "data", data);
        });

        // A file already in the object store (url, or transfer_url for a chat's file saved to the
        // room: 存到群文件), or a folder (is_folder, the managers'), put in the folder id (none = the
        // top level).
        r.auth("POST", "chatroom/{chatroom_id}/file", q -> {
            Store.Room rm = room(q.pathLong("chatroom_id"));
            Store.Member mb = member(rm, q.me());
            boolean folder = q.bool("is_folder", false);
            if (folder && mb.level == 0) throw error(403, "只有群主和管理员可以新建文件夹");
            String name = q.str("name", "").trim();
            if (name.isEmpty()) throw error(400, folder ? "请输入文件夹名称" : "文件名不能为空");
            String url = q.str("url", q.str("transfer_url", ""));
            if (!folder && url.isEmpty()) throw error(400, "文件地址不能为空");
            long parent = q.lng("id", 0);
            RoomState.RoomFile in = rs.files.get(parent);
            if (parent > 0 && (in == null || !in.folder || in.roomId != rm.id)) throw error(404, "文件夹不存在");
            RoomState.RoomFile f = new RoomState.RoomFile();
            f.id = rs.newId();
            f.roomId = rm.id;
            f.parentId = parent;
            f.folder = folder;
            f.name = name;
            f.url = url;
            f.fileType = q.str("file_type", "");
            f.size = q.lng("file_size", 0);
            f.width = q.lng("width", 0);
            f.height = q.lng("height", 0);
            f.userId = q.me();
            Store.Staff st = s.staffFor(q.me(), q.session.staffId);
            f.staffId = st == null ? 0 : st.id;
            f.createdAt = System.currentTimeMillis();
            rs.files.put(f.id, f);
            return file(f);
        });

        // A member downloaded these files (ids): each counts one download more (下载次数).
        r.auth("POST", "chatroom/file/download/times", q -> {
            for (long id : q.longs("ids")) {
                RoomState.RoomFile f = rs.files.get(id);
                if (f == null || f.folder) throw error(404, "文件不存在");
                member(room(f.roomId), q.me());
                f.downloads++;
            }
            return Views.obj();
        });

        // A folder goes with everything in it.
        r.auth("DELETE", "chatroom/{chatroom_id}/file", q -> {
            List<Long> ids = q.longs("ids");
            if (ids.isEmpty()) throw error(400, "请选择文件");
            for (long id : ids) writable(id, q.me());
            for (long id : ids) {
                List<Long> gone = new ArrayList<>(List.of(id));
                for (int i = 0; i < gone.size(); i++) {
                    for (RoomState.RoomFile f : rs.files.values()) if (f.parentId == gone.get(i)) gone.add(f.id);
                }
                gone.forEach(rs.files::remove);
            }
            return Views.obj();
        });
    }
}

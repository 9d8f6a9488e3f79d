// Stand-in for the app's backend (not available): the contacts part's REST endpoints of the stand-in
// server, beside Api's friends, rooms and organisation: finding a room by its number and asking to
// join it (api/ChatApi searchChatroom, applyToChatroom), adding members (ChatApi2
// updateChatRoomMembers), forwarding a message to the people and rooms picked (ChatApi tanspondSend)
// and the rooms a room's messages are rebroadcast to (ChatApi2 joinChatroomUnion, getUnionHistory).
// Every handler runs under the store's lock.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ContactsApi {

    private final Store s;
    private final Views v;
    /** user id -> the rooms that user last chose to rebroadcast to */
    private final Map<Long, List<Long>> lastUnion = new HashMap<>();

    ContactsApi(Store store) {
        this.s = store;
        this.v = new Views(store);
    }

    void register(StandInServer.Router r) {
        // The room whose number is the keyword.
        r.auth("GET", "chatroom/search", q -> {
            Store.Room rm = s.rooms.get(q.lng("keyword", 0));
            if (rm == null) throw new Request.ApiError(404, "群聊不存在");
            return v.room(rm, q.me(), false);
        });

        // A room that asks for permission keeps the request for its owner and admins; any other
        // room takes the caller in at once. The answer is the text the app shows.
        r.auth("POST", "chatroom/{id}/apply", q -> {
            Store.Room rm = s.rooms.get(q.pathLong("id"));
            if (rm == null) throw new Request.ApiError(404, "群聊不存在");
            if (rm.members.containsKey(q.me())) return "你已在群聊中";
            if (rm.permitRequired) {
                s.requestJoin(q.me(), rm, q.str("message", ""));
                return "申请已发送，等待群主审核";
            }
            Store.Member member = new Store.Member();
            member.joinedAt = System.currentTimeMillis();
            rm.members.put(q.me(), member);
            return "已加入群聊";
        });

        // Members added by a member: users, staff members' users and whole departments. In a room
        // that asks for permission, an ordinary member's invitations wait for the owner and admins,
        // as join requests carrying the message.
        r.auth("PUT", "chatroom/{id}/member", q -> {
            Store.Room rm = s.rooms.get(q.pathLong("id"));
            if (rm == null) throw new Request.ApiError(404, "群聊不存在");
            Store.Member me = rm.members.get(q.me());
            if (me == null) throw new Request.ApiError(403, "你不是该群成员");
            for (long uid : people(q)) {
                if (rm.members.containsKey(uid)) continue;
                if (rm.permitRequired && me.level == 0) {
                    s.requestJoin(uid, rm, q.str("message", ""));
                } else {
                    Store.Member member = new Store.Member();
                    member.joinedAt = System.currentTimeMillis();
                    rm.members.put(uid, member);
                }
            }
            return Views.obj();
        });

        // One message of the caller's conversation sent on, as the caller, to each person and room
        // picked, followed by the caller's own words when there are any.
        r.auth("POST", "conversation/{id}/message/{msg_id}/forward", q -> {
            Store.Message m = s.messageById.get(q.pathLong("msg_id"));
            if (m == null || !s.chat(q.me(), q.pathLong("id"), q.bool("is_room", false)).contains(m)) {
                throw new Request.ApiError(404, "消息不存在");
            }
            String words = q.str("message", "");
            for (long roomId : q.longs("chatroom_ids")) {
                Store.Room rm = s.rooms.get(roomId);
                if (rm == null || !rm.members.containsKey(q.me())) throw new Request.ApiError(403, "你不是该群成员");
            }
            List<long[]> targets = new ArrayList<>();
            for (long uid : people(q)) targets.add(new long[]{uid, 0});
            for (long roomId : q.longs("chatroom_ids")) targets.add(new long[]{roomId, 1});
            for (long[] t : targets) {
                s.send(q.me(), t[0], t[1] == 1, m.type(), m.content(), m.meta());
                if (!words.isEmpty()) s.send(q.me(), t[0], t[1] == 1, 1, words, "");
            }
            return Views.obj();
        });

        // The rooms (owned or managed by the caller) that rebroadcast this room's messages.
        r.auth("POST", "chatroom/{id}/union", q -> {
            Store.Room rm = s.rooms.get(q.pathLong("id"));
            if (rm == null) throw new Request.ApiError(404, "群聊不存在");
            List<Long> following = new ArrayList<>();
            for (long id : q.longs("following_chatroom_ids")) {
                Store.Member mb = s.rooms.containsKey(id) ? s.rooms.get(id).members.get(q.me()) : null;
                if (mb == null || mb.level == 0) throw new Request.ApiError(403, "只能转播到你管理的群");
                following.add(id);
            }
            lastUnion.put(q.me(), following);
            s.roomToolsState.startUnion(q.me(), rm.id, following);
            return Views.obj("id", rm.id, "status", 1, "follower_num", following.size());
        });

        // The rooms the caller chose last time, as app.model.Rebroadcast.
        r.auth("GET", "chatroom/union/history", q -> {
            List<Object> list = new ArrayList<>();
            for (long id : lastUnion.getOrDefault(q.me(), List.of())) {
                Map<String, Object> room = v.room(s.rooms.get(id), q.me(), false);
                room.put("follow_status", 1);
                list.add(room);
            }
            return list;
        });
    }

    /** The users a request names: user_ids, the users of staff_ids and everyone in entity_ids' departments. */
    private Set<Long> people(Request q) {
        Set<Long> ids = new LinkedHashSet<>(q.longs("user_ids"));
        for (long staffId : q.longs("staff_ids")) {
            Store.Staff st = s.staff.get(staffId);
            if (st != null) ids.add(st.userId);
        }
        for (long entityId : q.longs("entity_ids")) {
            Set<Long> dept = s.subtree(entityId);
            for (Store.Staff st : s.staff.values()) if (dept.contains(st.entityId)) ids.add(st.userId);
        }
        ids.removeIf(uid -> !s.users.containsKey(uid));
        return ids;
    }
}

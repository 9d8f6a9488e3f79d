// Stand-in for the app's backend (not available): the routes of the room features (part 11) beside
// Api's rooms and members - word chains (work/chains: start one with a theme and lines, members add,
// change or drop their own lines, the starter changes the theme or deletes it). Paths and fields
// follow api/ChatApi2 (getWorkChains, createWorkChain, getWorkChain, updateWorkChain,
// deleteWorkChain). Every handler runs under the store's lock.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RoomToolsApi {

    private final Store s;
    private final RoomToolsState ts;

    RoomToolsApi(Store store) {
        this.s = store;
        this.ts = store.roomToolsState;
    }

    private static Request.ApiError error(int status, String message) {
        return new Request.ApiError(status, message);
    }

    private Store.Room room(long id, long userId) {
        Store.Room rm = s.rooms.get(id);
        if (rm == null) throw error(404, "群聊不存在");
        if (!rm.members.containsKey(userId)) throw error(403, "你不是该群成员");
        return rm;
    }

    private String nickname(long userId) {
        Store.User u = s.users.get(userId);
        return u == null ? "" : u.nickname;
    }

    void register(StandInServer.Router r) {
        chains(r);
    }

    // ---- word chains ----------------------------------------------------------------------------

    private RoomToolsState.Chain chain(Request q) {
        RoomToolsState.Chain c = ts.chains.get(q.pathLong("id"));
        if (c == null) throw error(404, "接龙不存在或已删除");
        room(c.roomId, q.me());
        return c;
    }

    private RoomToolsState.Entry entry(long userId, String content) {
        RoomToolsState.Entry e = new RoomToolsState.Entry();
        e.id = s.newId();
        e.userId = userId;
        e.content = content;
        e.createdAt = System.currentTimeMillis();
        return e;
    }

    private Map<String, Object> brief(RoomToolsState.Chain c, long me) {
        return Views.obj("id", c.id, "title", c.title, "user_id", c.userId, "nick_name", nickname(c.userId),
                "created_at", c.createdAt, "total", c.entries.size(),
                "is_join", c.entries.stream().anyMatch(e -> e.userId == me));
    }

    private void chains(StandInServer.Router r) {
        // A room's chains, newest first, a page at a time.
        r.auth("GET", "work/chains", q -> {
            room(q.lng("chatroom_id", 0), q.me());
            int page = (int) Math.max(1, q.lng("page", 1)), perPage = (int) Math.max(1, q.lng("per_page", 20));
            List<RoomToolsState.Chain> all = new ArrayList<>();
            for (RoomToolsState.Chain c : ts.chains.values()) if (c.roomId == q.lng("chatroom_id", 0)) all.add(0, c);
            List<Map<String, Object>> data = new ArrayList<>();
            for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) data.add(brief(all.get(i), q.me()));
            return Views.obj("total", all.size(), "page", page, "per_page", perPage, "data", data);
        });

        r.auth("POST", "work/chains", q -> {
            Store.Room rm = room(q.lng("chatroom_id", 0), q.me());
            String title = q.str("title", "").trim();
            if (title.isEmpty()) throw error(400, "请输入接龙主题");
            RoomToolsState.Chain c = new RoomToolsState.Chain();
            c.id = s.newId();
            c.roomId = rm.id;
            c.userId = q.me();
            c.title = title;
            c.createdAt = System.currentTimeMillis();
            for (String line : q.fields.getOrDefault("contents", List.of())) {
                if (!line.isBlank()) c.entries.add(entry(q.me(), line.trim()));
            }
            ts.chains.put(c.id, c);
            return Views.obj("id", c.id);
        });

        // The chain with every line (content, who, when).
        r.auth("GET", "work/chains/{id}", q -> {
            RoomToolsState.Chain c = chain(q);
            List<Map<String, Object>> data = new ArrayList<>();
            for (RoomToolsState.Entry e : c.entries) {
                data.add(Views.obj("id", e.id, "content", e.content, "user_id", e.userId,
                        "nick_name", nickname(e.userId), "created_at", e.createdAt));
            }
            Map<String, Object> m = brief(c, q.me());
            m.put("data", data);
            return m;
        });

        // A member's save: lines with id 0 are added as theirs, their own lines changed or dropped
        // (del_info_ids); the theme is the starter's to change.
        r.auth("PUT", "work/chains/{id}", q -> {
            RoomToolsState.Chain c = chain(q);
            String title = q.str("title", "").trim();
            if (!title.isEmpty() && !title.equals(c.title)) {
                if (c.userId != q.me()) throw error(403, "只有发起人可以修改接龙主题");
                c.title = title;
            }
            List<Long> deleted = q.longs("del_info_ids");
            c.entries.removeIf(e -> deleted.contains(e.id) && (e.userId == q.me() || c.userId == q.me()));
            for (String json : q.fields.getOrDefault("contents", List.of())) {
                JsonObject o = JsonParser.parseString(json).getAsJsonObject();
                long id = o.has("id") ? o.get("id").getAsLong() : 0;
                String content = o.has("content") ? o.get("content").getAsString().trim() : "";
                if (content.isEmpty()) continue;
                if (id == 0) {
                    c.entries.add(entry(q.me(), content));
                } else {
                    for (RoomToolsState.Entry e : c.entries) if (e.id == id && e.userId == q.me()) e.content = content;
                }
            }
            return Views.obj();
        });

        r.auth("DELETE", "work/chains/{id}", q -> {
            RoomToolsState.Chain c = chain(q);
            if (c.userId != q.me()) throw error(403, "只有发起人可以删除接龙");
            ts.chains.remove(c.id);
            return Views.obj();
        });
    }
}

// Stand-in for the app's backend (not available): the REST endpoints of the chat screen's own jobs
// in the paths and model shapes of api/ChatApi2, ChatApi and AiSupportApi - stickers
// (official tabs and stickers, a user's collected ones), quick phrases, favourites (collect, list,
// search, remark, delete, send into a chat), forwarding several messages one by one or merged into
// one record and the record's content, deleting messages from one's own history, messages put
// aside for later, praise, the AI trusteeship settings, cards (名片) of a person or a room. Pushes go over the long link: a collected
// sticker as event 13 (MediaProto.Thumbnail), a praise as event 29 (RecordProto.Record type 2), a
// message put aside as event 37 (MetricsProto.Metrics). It also serves the seeded web pages a link sent
// in a chat can point at (chat-links/{name}), whose title and description the app shows in the link card.
package server;

import app.messages.MediaProto;
import app.messages.MetricsProto;
import app.messages.RecordProto;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChatApi {

    static final int EVENT_EMOJI = 13, EVENT_MESSAGE_STATUS = 29, EVENT_READ_LATER = 37;
    /** A merged record (聊天记录) message. */
    static final int TYPE_RECORD = 19;

    private final Store s;
    private final ChatState c;
    private final Gson gson = new Gson();

    ChatApi(Store store) {
        this.s = store;
        this.c = store.chatState;
    }

    private static Request.ApiError error(int status, String message) {
        return new Request.ApiError(status, message);
    }

    void register(StandInServer.Router r) {
        stickers(r);
        phrases(r);
        favourites(r);
        forward(r);
        cards(r);
        misc(r);
        linkPages(r);
    }

    // ---- a web page a link in a chat points at (the app reads its title and description) --------

    private void linkPages(StandInServer.Router r) {
        r.open("GET", "chat-links/{name}", q -> {
            JsonObject page = c.linkPages.get(q.pathVars.get("name"));
            if (page == null) throw error(404, "页面不存在");
            String title = page.get("title").getAsString(), desc = page.get("desc").getAsString();
            String html = "<html><head><title>" + title + "</title><meta name=\"description\" content=\""
                    + desc + "\"></head><body>" + desc + "</body></html>";
            return new RawAnswer("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    // ---- stickers (ChatApi2 getEmojiTabs, loadOfficialGif, getEmojis, addEmoji, deleteEmojis) --

    private void stickers(StandInServer.Router r) {
        r.auth("GET", "emoji/tab", q -> {
            List<Object> list = new ArrayList<>();
            for (ChatState.Tab t : c.tabs) {
                list.add(Views.obj("id", t.id(), "type", t.type(), "remark", t.remark(), "url", t.url(), "status", 1,
                        "created_at", 0, "updated_at", 0));
            }
            return list;
        });
        r.auth("GET", "emoji/official", q ->
                page(c.official.getOrDefault((int) q.lng("type", 1), List.of()), q));
        r.auth("GET", "emoji", q -> page(c.collected.getOrDefault(q.me(), List.of()), q));
        // Collects a sticker (the picture of a received sticker message); a picture already
        // collected is not collected twice.
        r.auth("POST", "emoji", q -> {
            String url = q.str("url", "");
            if (url.isEmpty()) throw error(400, "表情地址不能为空");
            List<ChatState.Sticker> mine = c.collected.computeIfAbsent(q.me(), k -> new ArrayList<>());
            for (ChatState.Sticker st : mine) if (st.url().equals(url)) throw error(400, "表情已经添加过了");
            ChatState.Sticker st = new ChatState.Sticker(s.newId(), "", url, (int) q.lng("width", 0), (int) q.lng("height", 0));
            mine.add(0, st);
            pushSticker(q.me(), st, true);
            return Views.obj("id", st.id());
        });
        r.auth("DELETE", "emoji", q -> {
            List<ChatState.Sticker> mine = c.collected.getOrDefault(q.me(), new ArrayList<>());
            for (long id : q.longs("ids")) {
                for (ChatState.Sticker st : new ArrayList<>(mine)) {
                    if (st.id() == id) {
                        mine.remove(st);
                        pushSticker(q.me(), st, false);
                    }
                }
            }
            return Views.obj();
        });
    }

    /** app.model.GitBean: one page (page, per_page) of the stickers. */
    private static Map<String, Object> page(List<ChatState.Sticker> all, Request q) {
        int perPage = (int) Math.max(1, q.lng("per_page", 50));
        int page = (int) Math.max(1, q.lng("page", 1));
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            ChatState.Sticker st = all.get(i);
            data.add(Views.obj("id", st.id(), "remark", st.remark(), "url", st.url(), "width", st.width(), "height", st.height()));
        }
        return Views.obj("current_page", page, "per_page", perPage, "total", all.size(), "data", data);
    }

    private void pushSticker(long userId, ChatState.Sticker st, boolean added) {
        s.eventPusher.push(Set.of(userId), EVENT_EMOJI, MediaProto.Thumbnail.newBuilder().setId(st.id())
                .setUrl(st.url()).setLabel(st.remark()).setWidth(st.width()).setHeight(st.height())
                .setEnabled(added).build());
    }

    // ---- quick phrases (ChatApi2 getQuickPhrases, addQuickPhrase, updateQuickPhrase, deleteQuickPhrase)

    private void phrases(StandInServer.Router r) {
        r.auth("GET", "quick/phrases", q -> {
            List<Object> list = new ArrayList<>();
            int no = 1;
            for (ChatState.Phrase p : c.phrases.getOrDefault(q.me(), List.of())) {
                list.add(Views.obj("id", p.id, "content", p.content, "no", no++));
            }
            return Views.obj("data", list);
        });
        r.auth("POST", "quick/phrase", q -> {
            String content = q.str("content", "").trim();
            if (content.isEmpty()) throw error(400, "请输入内容");
            if (content.length() > 500) throw error(400, "常用语不能超过500字");
            return Views.obj("id", c.addPhrase(q.me(), content, s.newId()).id);
        });
        r.auth("PUT", "quick/phrase/{id}", q -> {
            ChatState.Phrase p = phrase(q.me(), q.pathLong("id"));
            String content = q.str("content", "").trim();
            if (content.isEmpty()) throw error(400, "请输入内容");
            p.content = content;
            return Views.obj("id", p.id);
        });
        r.auth("DELETE", "quick/phrase/{id}", q -> {
            c.phrases.getOrDefault(q.me(), new ArrayList<>()).remove(phrase(q.me(), q.pathLong("id")));
            return Views.obj();
        });
    }

    private ChatState.Phrase phrase(long me, long id) {
        for (ChatState.Phrase p : c.phrases.getOrDefault(me, List.of())) if (p.id == id) return p;
        throw error(404, "常用语不存在");
    }

    // ---- favourites (ChatApi2 forwardMessages = POST collection, getCollections, deleteCollections,
    // updateCollectionRemark, addCollectionMessages) ----------------------------------------------

    private void favourites(StandInServer.Router r) {
        // Collects messages of one of the user's chats or of a record sent to one (msg_ids), or a new text (content, type, meta).
        r.auth("POST", "collection", q -> {
            long to = q.lng("to_id", 0);
            boolean room = q.bool("is_room", false);
            List<Store.Message> picked = new ArrayList<>();
            for (long id : q.longs("msg_ids")) {
                Store.Message m = s.messageById.get(id);
                if (m == null || !s.inChat(m, q.me(), m.room() ? m.toId() : other(m, q.me()), m.room())
                        && !inRecordOf(q.me(), m)) {
                    throw error(404, "消息不存在");
                }
                if (m.cancelledBy() > 0) throw error(400, "消息已撤回");
                picked.add(m);
            }
            if (picked.isEmpty()) {
                String content = q.str("content", "");
                if (content.isEmpty()) throw error(400, "请选择要收藏的消息");
                picked.add(new Store.Message(0, q.me(), to, room, (int) q.lng("type", 1), content,
                        q.str("meta", ""), System.currentTimeMillis(), 0));
            }
            List<ChatState.Favourite> mine = c.favourites.computeIfAbsent(q.me(), k -> new ArrayList<>());
            for (Store.Message m : picked) {
                ChatState.Favourite f = new ChatState.Favourite();
                f.id = s.newId();
                f.msg = m;
                f.createdAt = System.currentTimeMillis();
                mine.add(0, f);
            }
            return Views.obj();
        });

        // Newest first; type 0 = every type; the keyword looks in the text, the remark and the sender.
        r.auth("GET", "collection", q -> {
            int type = (int) q.lng("type", 0);
            String keyword = q.str("keyword", "");
            List<Object> found = new ArrayList<>();
            for (ChatState.Favourite f : c.favourites.getOrDefault(q.me(), List.of())) {
                Store.User from = s.users.get(f.msg.fromId());
                String name = from == null ? "" : from.nickname;
                if (type != 0 && f.msg.type() != type) continue;
                if (!keyword.isEmpty() && !f.msg.content().contains(keyword) && !f.remark.contains(keyword)
                        && !name.contains(keyword)) continue;
                found.add(Views.obj("id", f.id, "msg", Views.message(f.msg), "from", name, "remark", f.remark,
                        "created_at", f.createdAt));
            }
            int perPage = (int) Math.max(1, q.lng("per_page", 100));
            int page = (int) Math.max(1, q.lng("page", 1));
            int from = Math.min(found.size(), (page - 1) * perPage);
            return Views.obj("total", found.size(), "page", page, "per_page", perPage,
                    "data", found.subList(from, Math.min(found.size(), from + perPage)));
        });

        r.auth("DELETE", "collection", q -> {
            List<Long> ids = q.longs("ids");
            if (ids.isEmpty()) throw error(400, "请选择要删除的收藏");
            c.favourites.getOrDefault(q.me(), new ArrayList<>()).removeIf(f -> ids.contains(f.id));
            return Views.obj();
        });

        r.auth("PUT", "collection/{id}", q -> {
            ChatState.Favourite f = favourite(q.me(), q.pathLong("id"));
            f.remark = q.str("remark", "");
            return Views.obj("id", f.id);
        });

        // Sends favourites (ids) into chats: as new messages from the user, of the same type and content.
        r.auth("POST", "collection/message", q -> {
            List<ChatState.Favourite> send = new ArrayList<>();
            for (long id : q.longs("ids")) send.add(favourite(q.me(), id));
            for (Target t : targets(s, q)) {
                for (ChatState.Favourite f : send) s.send(q.me(), t.id, t.room, f.msg.type(), f.msg.content(), f.msg.meta());
            }
            return Views.obj();
        });
    }

    /** Whether m lies in a merged record sent to one of the user's chats. */
    private boolean inRecordOf(long me, Store.Message m) {
        for (Map.Entry<Long, List<Store.Message>> pack : c.packs.entrySet()) {
            Store.Message record = s.messageById.get(pack.getKey());
            if (record != null && pack.getValue().stream().anyMatch(p -> p.id() == m.id())
                    && s.inChat(record, me, record.room() ? record.toId() : other(record, me), record.room())) return true;
        }
        return false;
    }

    private ChatState.Favourite favourite(long me, long id) {
        for (ChatState.Favourite f : c.favourites.getOrDefault(me, List.of())) if (f.id == id) return f;
        throw error(404, "收藏不存在");
    }

    private static long other(Store.Message m, long me) {
        return m.fromId() == me ? m.toId() : m.fromId();
    }

    record Target(long id, boolean room) {
    }

    /** The chats picked (user_ids, staff_ids' users, chatroom_ids the user is in). */
    static List<Target> targets(Store s, Request q) {
        Set<Long> users = new LinkedHashSet<>(q.longs("user_ids"));
        for (long staffId : q.longs("staff_ids")) {
            Store.Staff st = s.staff.get(staffId);
            if (st != null) users.add(st.userId);
        }
        List<Target> list = new ArrayList<>();
        for (long id : users) {
            if (!s.users.containsKey(id)) throw error(404, "用户不存在");
            list.add(new Target(id, false));
        }
        for (long id : q.longs("chatroom_ids")) {
            Store.Room room = s.rooms.get(id);
            if (room == null || !room.members.containsKey(q.me())) throw error(403, "你不是该群成员");
            list.add(new Target(id, true));
        }
        if (list.isEmpty()) throw error(400, "请选择发送对象");
        return list;
    }

    // ---- forwarding several messages (ChatApi forwardSend) and a merged record (getPackMessages) -

    private void forward(StandInServer.Router r) {
        r.auth("POST", "conversation/{id}/message/forward", q -> {
            long chat = q.pathLong("id");
            boolean room = q.bool("is_room", false);
            List<Store.Message> picked = new ArrayList<>();
            for (long id : q.longs("msg_ids")) {
                Store.Message m = s.messageById.get(id);
                if (m == null || !s.inChat(m, q.me(), chat, room)) throw error(404, "消息不存在");
                if (m.cancelledBy() == 0) picked.add(m);
            }
            if (picked.isEmpty()) throw error(400, "请选择要转发的消息");
            picked.sort((a, b) -> Long.compare(a.id(), b.id()));
            String words = q.str("message", "");
            for (Target t : targets(s, q)) {
                if (q.bool("is_packed", false)) {
                    Store.Message record = s.send(q.me(), t.id, t.room, TYPE_RECORD, "[聊天记录]",
                            gson.toJson(Map.of("title", recordTitle(q.me(), chat, room), "desc", recordDesc(picked))));
                    c.packs.put(record.id(), List.copyOf(picked));
                } else {
                    for (Store.Message m : picked) s.send(q.me(), t.id, t.room, m.type(), m.content(), m.meta());
                }
                if (!words.isEmpty()) s.send(q.me(), t.id, t.room, 1, words, "");
            }
            return Views.obj();
        });

        // The messages inside a merged record (msg_id) of one of the user's chats.
        r.auth("GET", "conversation/{to_id}/message/{msg_id}/pack", q -> {
            Store.Message record = s.messageById.get(q.pathLong("msg_id"));
            List<Store.Message> inside = record == null ? null : c.packs.get(record.id());
            boolean room = record != null && record.room();
            if (inside == null || !s.inChat(record, q.me(), room ? record.toId() : other(record, q.me()), room)) {
                throw error(404, "聊天记录不存在");
            }
            List<Object> list = new ArrayList<>();
            for (Store.Message m : inside) list.add(Views.message(m));
            return list;
        });
    }

    /** 「A和B的聊天记录」 of a single chat, 「群聊的聊天记录」 of a room. */
    private String recordTitle(long me, long chat, boolean room) {
        if (room) return "群聊的聊天记录";
        return s.users.get(me).nickname + "和" + s.users.get(chat).nickname + "的聊天记录";
    }

    // ---- cards (名片): a person's (sendMessageCard*, type 20) and a room's (type 7) ---------------

    private void cards(StandInServer.Router r) {
        // The card of card_user_id (or card_staff_id's user, under that post's name) to the chats picked.
        r.auth("POST", "message/card", q -> {
            Store.Staff st = s.staff.get(q.lng("card_staff_id", 0));
            long userId = q.lng("card_user_id", 0) > 0 ? q.lng("card_user_id", 0) : st == null ? 0 : st.userId;
            Store.User u = s.users.get(userId);
            if (u == null) throw error(404, "用户不存在");
            String card = gson.toJson(Views.obj("user_id", u.id, "nickname", st != null && st.userId == u.id ? st.name : u.nickname,
                    "avatar", u.avatar, "is_room", false));
            for (Target t : targets(s, q)) s.send(q.me(), t.id, t.room, 20, card, "");
            return Views.obj();
        });
    }

    /** A room's card as the app reads it (app.model.MsgCard) from the room id the app sends as a type 7 message. */
    static String roomCard(Store s, String roomId) {
        Store.Room room = roomId.matches("\\d{1,18}") ? s.rooms.get(Long.parseLong(roomId)) : null;
        if (room == null) throw error(404, "群聊不存在");
        return new Gson().toJson(Views.obj("user_id", room.id, "nickname", room.nickname, "avatar", room.avatar, "is_room", true));
    }

    /** The first four messages as 「sender：text」 lines, each ending in a line break. */
    private String recordDesc(List<Store.Message> picked) {
        StringBuilder sb = new StringBuilder();
        for (Store.Message m : picked.subList(0, Math.min(4, picked.size()))) {
            sb.append(s.users.get(m.fromId()).nickname).append("：").append(m.type() == 1 ? m.content() : "[消息]").append('\n');
        }
        return sb.toString();
    }

    // ---- put aside for later (later, later/marked), praise, AI trusteeship -----------------------

    private void misc(StandInServer.Router r) {
        // Deletes messages (msg_id, or several msg_ids) of one of the user's chats from the user's
        // own history; the other side keeps them.
        r.auth("DELETE", "message/delete", q -> {
            List<Long> ids = new ArrayList<>(q.longs("msg_ids"));
            if (q.has("msg_id")) ids.add(q.lng("msg_id", 0));
            if (ids.isEmpty()) throw error(400, "请选择要删除的消息");
            for (long id : ids) {
                Store.Message m = s.messageById.get(id);
                if (m == null || !s.inChat(m, q.me(), m.room() ? m.toId() : other(m, q.me()), m.room())) throw error(404, "消息不存在");
            }
            c.deleted.computeIfAbsent(q.me(), k -> new LinkedHashSet<>()).addAll(ids);
            return Views.obj();
        });
        r.auth("POST", "later", q -> {
            Store.Message m = s.messageById.get(q.lng("msg_id", 0));
            boolean room = q.bool("is_room", false);
            if (m == null || !s.inChat(m, q.me(), room ? m.toId() : other(m, q.me()), room)) throw error(404, "消息不存在");
            Set<Long> mine = c.later.computeIfAbsent(q.me(), k -> new LinkedHashSet<>());
            if (!mine.add(m.id())) throw error(400, "已在稍后处理中");
            s.eventPusher.push(Set.of(q.me()), EVENT_READ_LATER, MetricsProto.Metrics.newBuilder().setKind(1)
                    .setCount(m.id()).setStart(m.fromId()).setEnd(m.toId()).setActive(m.room()).setUserId(q.me())
                    .setScore(mine.size()).build());
            return Views.obj();
        });
        // The ids of the user's messages put aside in one chat (to_id, is_room).
        r.auth("GET", "later/marked", q -> {
            long to = q.lng("to_id", 0);
            boolean room = q.bool("is_room", false);
            List<Object> ids = new ArrayList<>();
            for (long id : c.later.getOrDefault(q.me(), Set.of())) {
                Store.Message m = s.messageById.get(id);
                if (m != null && s.inChat(m, q.me(), to, room)) ids.add(id);
            }
            return Views.obj("data", ids, "page", 1, "per_page", ids.size(), "total", ids.size());
        });

        // Praises a message of one of the user's chats; the others in the chat are told (event 29, type 2).
        r.auth("PUT", "message/praise", q -> {
            Store.Message m = s.messageById.get(q.lng("msg_id", 0));
            if (m == null || !s.inChat(m, q.me(), m.room() ? m.toId() : other(m, q.me()), m.room())) throw error(404, "消息不存在");
            if (!c.praises.computeIfAbsent(m.id(), k -> new LinkedHashSet<>()).add(q.me())) throw error(400, "你已经点过赞了");
            Set<Long> others = new LinkedHashSet<>(s.recipients(m));
            others.add(m.fromId());
            others.remove(q.me());
            s.eventPusher.push(others, EVENT_MESSAGE_STATUS, RecordProto.Record.newBuilder().setType(2)
                    .setStartTime(m.id()).setEndTime(m.fromId()).setUpdateTime(m.toId()).setEnabled(m.room())
                    .setUserId(q.me()).build());
            return Views.obj();
        });

        // AI trusteeship is allowed to the users the seed's "ai_trusteeship" names; others are refused.
        r.auth("GET", "ai_support/trusteeship", q -> trusteeship(q.me(), c.trusteeship.get(q.me())));
        r.auth("POST", "ai_support/trusteeship", q -> {
            if (!c.trusteeshipAllowed.contains(q.me())) throw error(403, "未开通AI托管");
            ChatState.Trusteeship t = c.trusteeship.computeIfAbsent(q.me(), k -> new ChatState.Trusteeship());
            t.open = q.bool("open", false);
            t.startAt = q.str("start_at", "");
            t.endAt = q.str("end_at", "");
            return trusteeship(q.me(), t);
        });
    }

    private Map<String, Object> trusteeship(long me, ChatState.Trusteeship t) {
        return Views.obj("allowed", c.trusteeshipAllowed.contains(me), "open", t != null && t.open, "active", false,
                "start_at", t == null ? "" : t.startAt, "end_at", t == null ? "" : t.endAt);
    }
}

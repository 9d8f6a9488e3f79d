// Stand-in for the app's backend (not available): the REST endpoints of the 消息 tab's own jobs
// - the system conversation (user 1), DINGs (ChatApi2 getDingMsgList, sendDingMessage,
// markDingRead, deleteDings, urgeDing), a room's read positions (getChatRoomReadStatus), PC login by
// QR code and the phone's notices while the PC is on (ChatApi2 acceptStaffSignin, MiscApi
// mobilenoticetab). Answers in the app's model shapes (app.model.DingListPage, DingMessage,
// ChatSessionItem, RoomReadBean, NoticeSetting); pushes go over the long link: a DING as event 35
// (MediaProtos.Media: created_at = DING id, size = sender, content), the PC's state as event 25
// (FlagMessages.Flags: enabled = PC on, visible = phone notices stopped); the popups shown at start (GET/PUT
// popup, app.model.YbsBean) and who read them.
package server;

import app.messages.FlagMessages;
import app.messages.MediaProtos;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageApi {

    static final long SYSTEM_USER = 1;
    static final int EVENT_PC_STATUS = 25, EVENT_NOTICE = 30, EVENT_DING = 35, EVENT_POPUP = 39;

    private final Store s;
    private final MessageState m;

    MessageApi(Store store) {
        this.s = store;
        this.m = store.messageState;
    }

    void register(StandInServer.Router r) {
        systemConversation(r);
        dings(r);
        // RoomReadBean for every member of the room: how far each has read (0 = nothing yet).
        r.auth("GET", "chatroom/{id}/read", q -> {
            Store.Room room = s.rooms.get(q.pathLong("id"));
            if (room == null) throw new Request.ApiError(404, "群聊不存在");
            if (!room.members.containsKey(q.me())) throw new Request.ApiError(403, "你不是该群成员");
            List<Object> list = new ArrayList<>();
            for (long uid : room.members.keySet()) {
                Store.Conv c = s.conv(uid, room.id, true, false);
                list.add(Views.obj("id", uid, "msg_id", c == null ? 0 : c.readMsgId));
            }
            return list;
        });
        pc(r);
        // The popups (app.model.YbsBean) the user has not read yet; PUT marks one read.
        r.auth("GET", "popup", q -> {
            List<Object> list = new ArrayList<>();
            for (MessageState.Popup p : m.popups.values()) {
                if (!p.userIds.contains(q.me()) || p.readBy.contains(q.me())) continue;
                list.add(Views.obj("id", p.id, "title", p.title, "content", p.content, "mobile_link", p.mobileLink,
                        "pc_link", p.pcLink, "imgs", List.of()));
            }
            return list;
        });
        r.auth("PUT", "popup", q -> {
            MessageState.Popup p = m.popups.get(q.lng("id", 0));
            if (p == null || !p.userIds.contains(q.me())) throw new Request.ApiError(404, "弹窗不存在");
            p.readBy.add(q.me());
            return Views.obj();
        });
        // A work app opened from the search results is counted (ChatApi2 getById).
        r.auth("GET", "app/{id}/click", q -> {
            m.appClicks.merge(q.pathLong("id"), 1, Integer::sum);
            return Views.obj();
        });
    }

    // ---- the system conversation (join requests and room notices from user 1) -------------------

    private void systemConversation(StandInServer.Router r) {
        r.auth("GET", "conversation/1/message", q -> {
            int count = (int) Math.max(1, q.lng("count", 20));
            List<Object> list = new ArrayList<>();
            for (Store.Message msg : s.history(q.me(), SYSTEM_USER, false, q.lng("msg_id", 0), count, q.bool("is_forward", false))) {
                list.add(Views.message(msg));
            }
            return list;
        });
        // Mute (is_ignored) or pin the system conversation.
        r.auth("PUT", "conversation/1", q -> {
            Store.Conv c = s.conv(q.me(), SYSTEM_USER, false, true);
            if (q.has("is_ignored")) c.ignored = q.bool("is_ignored", false);
            if (q.has("is_to_top")) c.toTop = q.bool("is_to_top", false);
            return Views.obj("target_id", SYSTEM_USER, "is_room", false, "is_ignored", c.ignored, "is_to_top", c.toTop);
        });
    }

    // ---- DING ----------------------------------------------------------------------------------

    private void dings(StandInServer.Router r) {
        // type 1: every DING the user sent or got; 2: the ones got and not read yet; 3: the ones sent;
        // 4: the count of 2 (the unread badge the main screen loads at start).
        r.auth("GET", "ding", q -> {
            long me = q.me();
            int type = (int) q.lng("type", 1);
            List<Map<String, Object>> all = new ArrayList<>();
            for (MessageState.Ding d : m.dings.values()) {
                if (d.deletedBy.contains(me)) continue;
                boolean sent = d.fromId == me;
                Boolean read = d.receivers.get(me);
                if (type == 3 && !sent) continue;
                if ((type == 2 || type == 4) && (read == null || read)) continue;
                if (type == 1 && !sent && read == null) continue;
                all.add(ding(d, me, type != 2 && sent));
            }
            all.sort((a, b) -> Long.compare((Long) b.get("updated_at"), (Long) a.get("updated_at")));
            int perPage = (int) Math.max(1, q.lng("per_page", 20));
            int page = (int) Math.max(1, q.lng("page", 1));
            int from = Math.min(all.size(), (page - 1) * perPage);
            return Views.obj("count", all.size(), "page", page, "ding_list", all.subList(from, Math.min(all.size(), from + perPage)));
        });

        r.auth("POST", "ding", q -> {
            String content = q.str("content", "").trim();
            if (content.isEmpty()) throw new Request.ApiError(400, "请输入发送的内容");
            Set<Long> to = new LinkedHashSet<>(q.longs("to_ids"));
            for (long staffId : q.longs("staff_ids")) {
                Store.Staff st = s.staff.get(staffId);
                if (st != null) to.add(st.userId);
            }
            to.removeIf(id -> !s.users.containsKey(id));
            if (to.isEmpty()) throw new Request.ApiError(400, "请选择接收者");
            MessageState.Ding d = new MessageState.Ding();
            d.id = s.newId();
            d.fromId = q.me();
            d.content = content;
            d.chatroomId = q.lng("chatroom_id", 0);
            d.createdAt = d.updatedAt = System.currentTimeMillis();
            for (long uid : to) d.receivers.put(uid, false);
            m.dings.put(d.id, d);
            push(d, to);
            return Views.obj("id", d.id);
        });

        // Marks one DING read for the user (id), or every DING the user got (id 0).
        r.auth("PUT", "ding/read", q -> {
            long id = q.lng("id", 0);
            for (MessageState.Ding d : m.dings.values()) {
                if ((id == 0 || d.id == id) && d.receivers.containsKey(q.me())) d.receivers.put(q.me(), true);
            }
            if (id != 0 && !m.dings.containsKey(id)) throw new Request.ApiError(404, "DING不存在");
            return Views.obj();
        });

        r.auth("DELETE", "ding", q -> {
            for (long id : q.longs("ids")) {
                MessageState.Ding d = m.dings.get(id);
                if (d != null) d.deletedBy.add(q.me());
            }
            return Views.obj();
        });

        // The sender reminds the receivers who have not read it yet (at most once in five minutes).
        r.auth("POST", "ding/urge", q -> {
            MessageState.Ding d = m.dings.get(q.lng("ding_id", 0));
            if (d == null) throw new Request.ApiError(404, "DING不存在");
            if (d.fromId != q.me()) throw new Request.ApiError(403, "只有发送人可以再次提醒");
            long now = System.currentTimeMillis();
            if (d.reminders > 0 && now - d.updatedAt < 5 * 60_000L) {
                throw new Request.ApiError(400, "为了避免提醒过于频繁，每次提醒需间隔5分钟");
            }
            Set<Long> unread = new LinkedHashSet<>();
            d.receivers.forEach((uid, read) -> {
                if (!read) unread.add(uid);
            });
            if (unread.isEmpty()) throw new Request.ApiError(400, "所有人都已读");
            d.reminders++;
            d.updatedAt = now;
            push(d, unread);
            return Views.obj();
        });
    }

    /** app.model.DingMessage as the user sees it: sent (ding_type 1, with every receiver) or got. */
    private Map<String, Object> ding(MessageState.Ding d, long me, boolean asSent) {
        Store.User from = s.users.get(d.fromId);
        List<Object> readers = new ArrayList<>();
        d.receivers.forEach((uid, read) -> {
            Store.User u = s.users.get(uid);
            readers.add(Views.obj("to_id", uid, "avatar", u.avatar, "user_name", u.nickname, "read", read, "select", false));
        });
        return Views.obj("id", d.id, "ding_id", d.id, "content", d.content, "from_id", d.fromId,
                "avatar", from.avatar, "name", from.nickname, "ding_type", asSent ? 1 : 0,
                "read", asSent || Boolean.TRUE.equals(d.receivers.get(me)), "updated_at", d.updatedAt,
                "user_read", readers, "chatroom_id", d.chatroomId);
    }

    private void push(MessageState.Ding d, Set<Long> to) {
        s.eventPusher.push(to, EVENT_DING, MediaProtos.Media.newBuilder().setCreatedAt(d.id).setSize(d.fromId)
                .setContent(d.content).build());
    }

    // ---- PC login and the phone's notices while the PC is on -------------------------------------

    private void pc(StandInServer.Router r) {
        // The phone confirms the login of the PC whose QR code it scanned.
        r.auth("POST", "staff/signin/accept", q -> {
            MessageState.PcLogin p = m.pcLogins.get(q.str("server_address", ""));
            if (p == null || !p.clientAddress.equals(q.str("client_address", ""))) {
                throw new Request.ApiError(400, "二维码无效");
            }
            if (p.userId != 0 || System.currentTimeMillis() - p.createdAt > MessageState.QR_LIFETIME_MS) {
                throw new Request.ApiError(400, "二维码已失效，请刷新后重试");
            }
            MessageState.PcLogin old = m.pcOf(q.me());
            if (old != null) m.pcLogins.remove(old.serverAddress);
            p.userId = q.me();
            pushPcStatus(q.me());
            return Views.obj();
        });

        r.auth("GET", "mobilenoticetab", q -> noticeSetting(q.me()));

        r.auth("POST", "mobilenoticetab", q -> {
            String option = q.str("option", "");
            boolean state = q.bool("state", false);
            if (option.equals("stop_msg_notice")) m.stopMsgNotice.put(q.me(), state);
            else if (option.equals("show_msg_content")) m.showMsgContent.put(q.me(), state);
            else throw new Request.ApiError(400, "未知的设置: " + option);
            return noticeSetting(q.me());
        });

        // Signs the user's PC out.
        r.auth("POST", "mobilenoticetab/pc/signout", q -> {
            MessageState.PcLogin p = m.pcOf(q.me());
            if (p == null) throw new Request.ApiError(400, "电脑未登录");
            m.pcLogins.remove(p.serverAddress);
            pushPcStatus(q.me());
            return Views.obj();
        });
    }

    private Map<String, Object> noticeSetting(long me) {
        return Views.obj("id", me, "user_id", me, "is_show_msg_content", m.showMsgContent.getOrDefault(me, true),
                "is_stop_msg_notice", m.stopMsgNotice.getOrDefault(me, false), "created_at", 0, "updated_at", 0);
    }

    /** Tells the user's phone whether a PC is signed in, and whether the phone is to stay silent. */
    void pushPcStatus(long userId) {
        s.eventPusher.push(Set.of(userId), EVENT_PC_STATUS, FlagMessages.Flags.newBuilder()
                .setEnabled(m.pcOf(userId) != null).setVisible(m.stopMsgNotice.getOrDefault(userId, false)).build());
    }
}

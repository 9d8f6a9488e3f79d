// Stand-in for the app's backend (not available): the routes of the room features beside
// Api's rooms and members - word chains (work/chains: start one with a theme and lines, members add,
// change or drop their own lines, the starter changes the theme or deletes it) and red packets (an
// order to pay, the packet made from the paid order as a message of type 25, members opening it, the
// sent and received records), staff care (the blessings offered for a colleague's birthday or work
// anniversary, staff/care/content) and linked rooms (带群: while the task runs, the main room's
// messages are relayed to the rooms that follow it; chatroom/union: its state, pause, begin, end, a
// room left out or taken back; ContactsApi starts it) and voice call signals (long-link event 17,
// LongLinkServer hands them here: passed to the other side, a room given when the callee answers,
// the call's record left in the chat when it ends) and a room's PK contest (pk/chatroom/{id}/show, achievement/pk/{id}:
// each group's achievement summed from its members' and ranked; the room's pk_id names it) and the app's
// config (config.json: whether the quantify page is open), a room's quantify tables (seeded under "quantifys") and a room's achievement ranking (chatroom/{id}/achievement/ranking,
// from its PK's members' achievements; sent to the room as a message) and the AI (ai/tools, the roles, a user's role
// picked; a question sent to the AI with use_ai in its meta answered as a message in the role's name). Paths and fields follow api/ChatApi2 (getWorkChains ... deleteWorkChain,
// redPacketUrl, createRedpack, openRedpack, loadSendPacket, loadReceiveRedpack). Every handler runs
// under the store's lock.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.messages.Measurements;
import app.messages.SimpleProto;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class RoomToolsApi {

    private final Store s;
    private final RoomToolsState ts;
    private final Views v;

    RoomToolsApi(Store store) {
        this.s = store;
        this.ts = store.roomToolsState;
        this.v = new Views(store);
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
        packets(r);
        care(r);
        unions(r);
        pks(r);
        ai(r);
        r.open("GET", "config.json", q -> Views.obj("quantifyUrl", ts.quantifyPage));
        r.auth("GET", "chatroom/quantifys/{id}/simple", q -> {
            room(q.pathLong("id"), q.me());
            List<Object> tables = new ArrayList<>();
            for (com.google.gson.JsonElement e : s.seed.getAsJsonArray("quantifys")) {
                if (e.getAsJsonObject().get("room").getAsLong() == q.pathLong("id")) tables.add(e);
            }
            return Views.obj("data", tables);
        });
        s.listeners.add((m, to) -> relay(m));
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

    // ---- red packets ----------------------------------------------------------------------------

    private static final long PACKET_LIFETIME = 24 * 3600 * 1000L;
    private final Random luck = new Random();

    /** The user's bound Alipay account, which must be the one the app names. */
    private void alipay(long userId, long aliUserId) {
        long bound = s.mine.aliUserId.getOrDefault(userId, 0L);
        if (bound <= 0 || aliUserId != bound) throw error(400, "请先绑定支付宝");
    }

    /**
     * A member opens the packet: an exclusive one only its receivers, a lucky one while shares are
     * left, each once, within a day. The message's meta then lists the take.
     */
    RoomToolsState.Take open(long packetId, long userId, long aliUserId) {
        RoomToolsState.Packet p = ts.packets.get(packetId);
        if (p == null) throw error(404, "红包不存在");
        if (p.room) room(p.toId, userId);
        else if (p.toId != userId) throw error(403, "不能领取该红包");
        alipay(userId, aliUserId);
        if (p.takes.stream().anyMatch(t -> t.userId == userId)) throw error(400, "你已经抢过该红包了");
        if (System.currentTimeMillis() - p.createdAt > PACKET_LIFETIME) throw error(400, "红包已过期");
        if (p.equally && !p.atUserIds.contains(userId)) throw error(403, "该红包为专享红包");
        if (!p.equally && p.shares.isEmpty()) throw error(400, "手慢了，红包已抢完");
        RoomToolsState.Take t = new RoomToolsState.Take();
        t.userId = userId;
        t.time = System.currentTimeMillis();
        t.value = p.equally ? p.amount / p.count : p.shares.remove(0);
        p.takes.add(t);
        Store.Message m = s.messageById.get(p.id);
        Store.Message opened = new Store.Message(m.id(), m.fromId(), m.toId(), m.room(), m.type(), m.content(),
                packetMeta(p), m.createdAt(), m.cancelledBy());
        s.messages.set(s.messages.indexOf(m), opened);
        s.messageById.put(m.id(), opened);
        return t;
    }

    /** A lucky packet's shares: each at least a cent, at most twice the mean of what is left. */
    private List<Integer> luckyShares(int amount, int count) {
        List<Integer> shares = new ArrayList<>();
        int left = amount;
        for (int n = count; n > 1; n--) {
            int most = Math.min(left - (n - 1), Math.max(1, 2 * left / n));
            int share = 1 + luck.nextInt(most);
            shares.add(share);
            left -= share;
        }
        shares.add(left);
        return shares;
    }

    /** The packet message's meta: who may open it or has, with their take and its time. */
    private String packetMeta(RoomToolsState.Packet p) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (long id : p.atUserIds) {
            RoomToolsState.Take t = p.takes.stream().filter(x -> x.userId == id).findFirst().orElse(null);
            users.add(Views.obj("id", id, "name", nickname(id), "value", t == null ? p.amount / p.count : t.value,
                    "time", t == null ? 0 : t.time));
        }
        for (RoomToolsState.Take t : p.takes) {
            if (!p.atUserIds.contains(t.userId)) {
                users.add(Views.obj("id", t.userId, "name", nickname(t.userId), "value", t.value, "time", t.time));
            }
        }
        return users.isEmpty() ? "" : new com.google.gson.Gson().toJson(Views.obj("at_user_ids", users));
    }

    private Map<String, Object> redpack(RoomToolsState.Packet p) {
        return Views.obj("id", p.id, "created_at", p.createdAt, "updated_at", p.createdAt, "ali_order_id", p.aliOrderId,
                "amount", p.amount, "open_count", p.takes.size(), "at_user_ids", p.atUserIds, "count", p.count,
                "equally", p.equally, "from_id", p.fromId, "from_nickname", nickname(p.fromId), "is_room", p.room,
                "msg_id", p.id, "name", p.name, "to_id", p.toId, "ignore_failed", false);
    }

    private static Map<String, Object> page(Request q, List<Map<String, Object>> all, int amountTotal) {
        int page = (int) Math.max(1, q.lng("page", 1)), perPage = (int) Math.max(1, q.lng("per_page", 50));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) data.add(all.get(i));
        return Views.obj("amount_total", amountTotal, "total", all.size(), "page", page, "per_page", perPage, "data", data);
    }

    private void packets(StandInServer.Router r) {
        // The order to pay (Alipay's order string): amount in cents, count, lucky or equal shares,
        // the receivers of an exclusive packet. The packet is made once the order is paid.
        r.auth("GET", "conversation/{to_id}/redpack/url", q -> {
            long toId = q.pathLong("to_id");
            boolean isRoom = q.bool("is_room", false);
            alipay(q.me(), q.lng("ali_user_id", 0));
            RoomToolsState.Order o = new RoomToolsState.Order();
            o.amount = (int) q.lng("amount", 0);
            o.count = (int) q.lng("count", 0);
            o.equally = q.bool("equally", false);
            o.atUserIds = q.longs("at_user_ids");
            if (isRoom) {
                Store.Room rm = room(toId, q.me());
                if (o.count > rm.members.size()) throw error(400, "红包个数不能超过群人数");
                if (o.equally && o.atUserIds.isEmpty()) throw error(400, "请选择领取人");
                for (long id : o.atUserIds) if (!rm.members.containsKey(id)) throw error(400, "领取人不是群成员");
            } else {
                if (!s.users.containsKey(toId) || toId == q.me()) throw error(404, "用户不存在");
                o.atUserIds = List.of(toId);
            }
            if (o.equally && !o.atUserIds.isEmpty()) o.count = o.atUserIds.size();
            if (o.count < 1) throw error(400, "红包个数至少为1");
            if (o.amount < o.count) throw error(400, "单个红包金额不可低于0.01元");
            o.orderNo = "RP" + s.newId();
            o.userId = q.me();
            o.toId = toId;
            o.room = isRoom;
            o.name = q.str("name", "");
            ts.orders.put(o.orderNo, o);
            return "app_id=2021000000000000&method=alipay.fund.trans.app.pay&out_biz_no=" + o.orderNo
                    + "&trans_amount=" + String.format("%.2f", o.amount / 100.0);
        });

        // Alipay paid the order: the caller's last unpaid order to this chat becomes the packet, sent
        // as a message. The same Alipay order again answers as before.
        r.auth("POST", "conversation/{to_id}/redpack", q -> {
            long toId = q.pathLong("to_id");
            boolean isRoom = q.bool("is_room", false);
            String aliOrder = q.str("ali_order_id", "");
            if (aliOrder.isBlank()) throw error(400, "支付订单号为空");
            for (RoomToolsState.Packet p : ts.packets.values()) {
                if (p.aliOrderId.equals(aliOrder)) return Views.obj("msg_id", p.id);
            }
            if (ts.alipayNoticeLate > 0) {
                ts.alipayNoticeLate--;
                throw error(400, "支付结果尚未到账");
            }
            RoomToolsState.Order o = null;
            for (RoomToolsState.Order x : ts.orders.values()) {
                if (!x.used && x.userId == q.me() && x.toId == toId && x.room == isRoom) o = x;
            }
            if (o == null) throw error(400, "红包订单不存在");
            o.used = true;
            RoomToolsState.Packet p = new RoomToolsState.Packet();
            p.fromId = q.me();
            p.toId = toId;
            p.room = isRoom;
            p.equally = o.equally;
            p.name = o.name;
            p.aliOrderId = aliOrder;
            p.amount = o.amount;
            p.count = o.count;
            if (o.equally) p.atUserIds.addAll(o.atUserIds);
            else p.shares.addAll(luckyShares(o.amount, o.count));
            String content = new com.google.gson.Gson().toJson(Views.obj("name", p.name, "ali_order_id", aliOrder,
                    "equally", p.equally, "amount", p.amount, "count", p.count));
            Store.Message m = s.send(q.me(), toId, isRoom, 25, content, packetMeta(p));
            p.id = m.id();
            p.createdAt = m.createdAt();
            ts.packets.put(p.id, p);
            return Views.obj("msg_id", p.id);
        });

        // A member opens the packet: an exclusive one only its receivers, a lucky one while shares
        // are left, each once, within a day. The message's meta then lists the take.
        r.auth("POST", "conversation/{to_id}/redpack/{packet_id}/open",
                q -> Views.obj("value", open(q.pathLong("packet_id"), q.me(), q.lng("ali_user_id", 0)).value));

        // The packets I sent, newest first.
        r.auth("GET", "redpack", q -> {
            List<Map<String, Object>> all = new ArrayList<>();
            int total = 0;
            for (RoomToolsState.Packet p : ts.packets.values()) {
                if (p.fromId != q.me()) continue;
                all.add(0, redpack(p));
                total += p.amount;
            }
            return page(q, all, total);
        });

        // The packets I opened, newest first, with my take.
        r.auth("GET", "redpack/luck", q -> {
            List<Map<String, Object>> all = new ArrayList<>();
            int total = 0;
            for (RoomToolsState.Packet p : ts.packets.values()) {
                for (RoomToolsState.Take t : p.takes) {
                    if (t.userId != q.me()) continue;
                    all.add(0, Views.obj("id", p.id, "amount", t.value, "code", "", "created_at", t.time, "msg", p.name,
                            "msg_id", p.id, "order_id", p.id, "redpack", redpack(p), "updated_at", t.time, "user_id", q.me()));
                    total += t.value;
                }
            }
            return page(q, all, total);
        });
    }

    // ---- staff care -----------------------------------------------------------------------------

    /** The blessings offered for a colleague's birthday (type 0) or work anniversary (type 1), with their name. */
    static List<String> blessings(int type, String name) {
        return type == 0
                ? List.of("祝" + name + "生日快乐，天天开心！", name + "，生日快乐，愿新的一岁万事顺意！", "祝" + name + "生日快乐，心想事成！")
                : List.of("祝" + name + "入职周年快乐，感谢一路同行！", name + "，周年快乐，未来继续一起加油！");
    }

    private void care(StandInServer.Router r) {
        r.auth("GET", "staff/care/content", q -> {
            Store.User u = s.users.get(q.lng("id", 0));
            if (u == null) throw error(404, "用户不存在");
            return blessings((int) q.lng("type", 0), u.nickname);
        });
    }

    // ---- linked rooms (带群) ---------------------------------------------------------------------

    /** A message of a running task's main room goes on to each room that follows it. */
    private void relay(Store.Message m) {
        if (!m.room()) return;
        for (RoomToolsState.Union u : new ArrayList<>(ts.unions.values())) {
            if (u.roomId != m.toId() || u.status != 1) continue;
            for (Map.Entry<Long, Integer> f : u.following.entrySet()) {
                if (f.getValue() == 1 && s.rooms.containsKey(f.getKey())) {
                    s.send(m.fromId(), f.getKey(), true, m.type(), m.content(), m.meta());
                }
            }
        }
    }

    private RoomToolsState.Union union(Request q) {
        RoomToolsState.Union u = ts.unions.get(q.me());
        if (u == null) throw error(404, "没有进行中的带群任务");
        return u;
    }

    /** app.model.RebroadcastGsonBean: the main room, the task's state and the following rooms. */
    private Map<String, Object> unionView(RoomToolsState.Union u, long me) {
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (Map.Entry<Long, Integer> f : u.following.entrySet()) {
            Store.Room rm = s.rooms.get(f.getKey());
            if (rm == null) continue;
            Map<String, Object> room = v.room(rm, me, false);
            room.put("follow_status", f.getValue());
            rooms.add(room);
        }
        return Views.obj("chatroom_id", u.roomId, "status", u.status, "following_chatroom", rooms);
    }

    private void unions(StandInServer.Router r) {
        r.auth("GET", "chatroom/union", q -> unionView(union(q), q.me()));
        r.auth("PUT", "chatroom/union/pause", q -> {
            RoomToolsState.Union u = union(q);
            u.status = 2;
            return unionView(u, q.me());
        });
        r.auth("PUT", "chatroom/union/begin", q -> {
            RoomToolsState.Union u = union(q);
            u.status = 1;
            return unionView(u, q.me());
        });
        r.auth("PUT", "chatroom/union/end", q -> {
            ts.unions.remove(union(q).userId);
            return Views.obj();
        });
        r.auth("PUT", "chatroom/union/child/{child_id}/pause", q -> {
            RoomToolsState.Union u = union(q);
            if (u.following.replace(q.pathLong("child_id"), 2) == null) throw error(404, "该群不在带群任务中");
            return Views.obj();
        });
        r.auth("PUT", "chatroom/union/child/{child_id}/begin", q -> {
            RoomToolsState.Union u = union(q);
            if (u.status != 1) throw error(400, "请先开启主群任务再操作");
            if (u.following.replace(q.pathLong("child_id"), 1) == null) throw error(404, "该群不在带群任务中");
            return Views.obj();
        });
    }

    // ---- voice calls (long-link event 17) -------------------------------------------------------

    static final int EVENT_CALL = 17;

    /**
     * A call signal from [me]: the caller's invitation (SimpleProto.Simple: user_id = caller, first =
     * callee, second = 1) or a Measurements.Sample (type, offset = caller, length = callee): 7 the
     * callee answers (both get the audio room and its sig), 4 cancelled, 5 unanswered, 6 refused, 8
     * hung up (passed on, and the call's record, type 24, left in the chat), 10 a poor link (passed
     * on), 9 a heartbeat.
     */
    void signal(long me, byte[] data) throws IOException {
        SimpleProto.Simple invite = SimpleProto.Simple.parseFrom(data);
        Measurements.Sample sig = invite.getSecond() == 1 && invite.getUserId() == me
                ? Measurements.Sample.newBuilder().setType(1).setOffset(me).setLength(invite.getFirst()).build()
                : Measurements.Sample.parseFrom(data);
        long caller = sig.getOffset(), callee = sig.getLength();
        if (me != caller && me != callee) throw error(403, "不是该通话的一方");
        long other = me == caller ? callee : caller;
        RoomToolsState.Call c = ts.calls.get(caller);
        switch ((int) sig.getType()) {
            case 1 -> {
                if (!s.users.containsKey(callee) || callee == caller) throw error(404, "用户不存在");
                if (c != null && c.calleeId == callee) {
                    s.eventPusher.push(Set.of(callee), EVENT_CALL, sig);
                    return;
                }
                boolean busy = ts.calls.values().stream().anyMatch(x -> x.callerId == callee || x.calleeId == callee);
                if (busy) {
                    s.eventPusher.push(Set.of(caller), EVENT_CALL, Measurements.Sample.newBuilder().setType(3)
                            .setOffset(caller).setLength(callee).build());
                    callRecord(caller, callee, 3, 0);
                    return;
                }
                c = new RoomToolsState.Call();
                c.callerId = caller;
                c.calleeId = callee;
                ts.calls.put(caller, c);
                s.eventPusher.push(Set.of(callee), EVENT_CALL, sig);
            }
            case 7 -> {
                if (c == null || c.calleeId != callee || me != callee) throw error(400, "通话已结束");
                c.roomId = (int) (s.newId() % 1_000_000_000L);
                c.sig = s.newToken();
                c.startedAt = System.currentTimeMillis();
                s.eventPusher.push(Set.of(caller, callee), EVENT_CALL, Measurements.Sample.newBuilder().setType(7)
                        .setOffset(caller).setLength(callee).setEnd(c.roomId).setName(c.sig)
                        .setStart(c.startedAt).build());
            }
            case 9 -> { }
            case 10 -> s.eventPusher.push(Set.of(other), EVENT_CALL, sig);
            default -> {
                if (c == null || c.calleeId != callee) return;
                ts.calls.remove(caller);
                s.eventPusher.push(Set.of(other), EVENT_CALL, sig);
                long seconds = c.startedAt == 0 ? 0 : (System.currentTimeMillis() - c.startedAt) / 1000;
                callRecord(caller, callee, (int) sig.getType(), sig.getType() == 8 ? seconds : 0);
            }
        }
    }

    /** The call's record (app.model.MsgTrtc) in the caller's chat with the callee. */
    private void callRecord(long caller, long callee, int status, long seconds) {
        s.send(caller, callee, false, 24, new com.google.gson.Gson().toJson(Views.obj("status", status, "duration", seconds)), "");
    }

    // ---- PK contests ----------------------------------------------------------------------------

    /** app.model.AchievePkData: a room's PK, each group's achievement the sum of its members', ranked. */
    private void pks(StandInServer.Router r) {
        r.auth("GET", "achievement/pk/{id}", q -> {
            long id = q.pathLong("id");
            for (Store.Room rm : s.rooms.values()) {
                JsonObject pk = RoomToolsState.pkOf(s.seed, rm.id);
                if (pk == null || pk.get("id").getAsLong() != id) continue;
                room(rm.id, q.me());
                List<Map<String, Object>> groups = new ArrayList<>();
                for (com.google.gson.JsonElement e : pk.getAsJsonArray("groups")) {
                    JsonObject g = e.getAsJsonObject();
                    double sum = 0;
                    for (Map.Entry<String, com.google.gson.JsonElement> m : g.getAsJsonObject("members").entrySet()) {
                        sum += m.getValue().getAsDouble();
                    }
                    groups.add(Views.obj("id", g.get("id").getAsLong(), "name", g.get("name").getAsString(),
                            "achievement", sum, "value", String.valueOf((long) sum), "rank", 0, "color", g.get("color").getAsString()));
                }
                groups.sort((a, b) -> Double.compare((double) b.get("achievement"), (double) a.get("achievement")));
                for (int i = 0; i < groups.size(); i++) groups.get(i).put("rank", i + 1);
                long start = rm.createdAt;
                return Views.obj("id", id, "start_at", start, "end_at", start + pk.get("days").getAsLong() * 86400_000L,
                        "method", pk.get("method").getAsInt(), "name", pk.get("name").getAsString(),
                        "state", pk.get("state").getAsInt(), "groups", groups);
            }
            throw error(404, "PK不存在");
        });
        r.auth("GET", "chatroom/{id}/achievement/ranking", q -> {
            room(q.pathLong("id"), q.me());
            return ranking(q.pathLong("id"));
        });
        r.auth("POST", "chatroom/{id}/send/achievement/ranking", q -> {
            long id = q.pathLong("id");
            room(id, q.me());
            Object list = ranking(id).get(q.str("dimension", ""));
            if (!(list instanceof List<?> rows)) throw error(400, "不支持的榜单");
            StringBuilder text = new StringBuilder("业绩排行榜");
            for (int i = 0; i < rows.size(); i++) {
                Map<?, ?> row = (Map<?, ?>) rows.get(i);
                text.append('\n').append(i + 1).append(". ").append(row.get("name")).append(' ').append(String.format("%.0f", (Double) row.get("amount")));
            }
            s.send(q.me(), id, true, 1, text.toString(), "");
            return Views.obj();
        });
        r.auth("GET", "pk/chatroom/{id}/show", q -> {
            room(q.pathLong("id"), q.me());
            JsonObject pk = RoomToolsState.pkOf(s.seed, q.pathLong("id"));
            if (pk == null) throw error(404, "本群没有PK");
            Map<String, Object> brief = Views.obj("id", pk.get("id").getAsLong(), "name", pk.get("name").getAsString());
            return Views.obj("running", pk.get("state").getAsInt() == 1 ? List.of(brief) : List.of(),
                    "finished", pk.get("state").getAsInt() == 1 ? List.of() : List.of(brief));
        });
    }

    // ---- achievement rankings -------------------------------------------------------------------

    /** The room's achievement ranking, from its PK's members' achievements: staff, departments (sum and per head). */
    private Map<String, Object> ranking(long roomId) {
        JsonObject pk = RoomToolsState.pkOf(s.seed, roomId);
        if (pk == null) throw error(404, "本群没有业绩数据");
        Map<String, Double> staffs = new java.util.LinkedHashMap<>(), units = new java.util.LinkedHashMap<>();
        Map<String, Integer> heads = new java.util.LinkedHashMap<>();
        for (com.google.gson.JsonElement g : pk.getAsJsonArray("groups")) {
            for (Map.Entry<String, com.google.gson.JsonElement> m : g.getAsJsonObject().getAsJsonObject("members").entrySet()) {
                long userId = Long.parseLong(m.getKey());
                double amount = m.getValue().getAsDouble();
                staffs.merge(nickname(userId), amount, Double::sum);
                Store.Staff st = s.staffFor(userId, 0);
                if (st == null) continue;
                String unit = s.entities.get(st.entityId).name;
                units.merge(unit, amount, Double::sum);
                heads.merge(unit, 1, Integer::sum);
            }
        }
        Map<String, Double> perHead = new java.util.LinkedHashMap<>();
        units.forEach((unit, sum) -> perHead.put(unit, sum / heads.get(unit)));
        return Views.obj("staffs", ranked(staffs), "staff_new_amounts", List.of(), "entitys", ranked(units),
                "entity_new_amounts", List.of(), "entity_renjun_yejis", ranked(perHead));
    }

    private static List<Map<String, Object>> ranked(Map<String, Double> amounts) {
        List<Map<String, Object>> list = new ArrayList<>();
        amounts.forEach((name, amount) -> list.add(Views.obj("name", name, "amount", amount)));
        list.sort((a, b) -> Double.compare((double) b.get("amount"), (double) a.get("amount")));
        return list;
    }

    // ---- the AI ---------------------------------------------------------------------------------

    /** The AI's users (app.talk.ChatRules' special users). */
    private static boolean isAi(long userId) {
        return userId == 7 || userId == 18;
    }

    /** The user's AI role: the one picked, else the seed's first. */
    private JsonObject aiRole(long userId) {
        com.google.gson.JsonArray roles = s.seed.getAsJsonArray("ai_roles");
        Integer picked = ts.aiRoles.get(userId);
        for (com.google.gson.JsonElement e : roles) {
            if (picked != null && e.getAsJsonObject().get("role_id").getAsInt() == picked) return e.getAsJsonObject();
        }
        return roles.get(0).getAsJsonObject();
    }

    private void ai(StandInServer.Router r) {
        r.auth("GET", "ai/tools", q -> s.seed.getAsJsonArray("ai_tools"));
        r.auth("GET", "ai/iframe/url", q -> "https://ai.example/chat?role=" + aiRole(q.me()).get("role_id").getAsInt());
        r.auth("GET", "ai/role", q -> Views.obj("roles", s.seed.getAsJsonArray("ai_roles")));
        r.auth("GET", "conversation/ai-role", q -> aiRole(q.me()));
        r.auth("POST", "conversation/ai-role", q -> {
            int roleId = (int) q.lng("role_id", 0);
            for (com.google.gson.JsonElement e : s.seed.getAsJsonArray("ai_roles")) {
                if (e.getAsJsonObject().get("role_id").getAsInt() != roleId) continue;
                ts.aiRoles.put(q.me(), roleId);
                return Views.obj();
            }
            throw error(404, "角色不存在");
        });
        // A question to the AI that asks for the AI's answer (use_ai) is answered in the asker's role's name.
        s.listeners.add((m, to) -> {
            if (m.room() || !isAi(m.toId()) || isAi(m.fromId()) || !m.meta().startsWith("{")) return;
            JsonObject meta = JsonParser.parseString(m.meta()).getAsJsonObject();
            if (!meta.has("use_ai") || !meta.get("use_ai").getAsBoolean()) return;
            s.send(m.toId(), m.fromId(), false, 1, aiRole(m.fromId()).get("name").getAsString() + "：收到「" + m.content() + "」", "");
        });
    }
}

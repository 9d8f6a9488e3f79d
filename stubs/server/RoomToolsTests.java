// Stand-in for the app's backend (not available): what tests see of the room features' server state
// - a user's AI trusteeship settings, a room's word chains; another member adding a line;
// a user's Alipay binding, red packets and their takes, Alipay's notice arriving late; another member opening one; a staff care
// message posted to a room; a user's linked-room task; voice calls, one answered or refused by its callee.
package server;

import java.util.ArrayList;
import java.util.List;

public final class RoomToolsTests {

    private final Store s;

    RoomToolsTests(Store store) {
        this.s = store;
    }

    /** The user's AI trusteeship as "open start-end" or "closed start-end"; empty when never saved. */
    public String trusteeship(String account) {
        synchronized (s) {
            ChatState.Trusteeship t = s.chatState.trusteeship.get(s.userByAccount(account).id);
            return t == null ? "" : (t.open ? "open " : "closed ") + t.startAt + "-" + t.endAt;
        }
    }

    /** The room's word chains as "theme: line (who) | line (who)", oldest first. */
    public List<String> chains(long roomId) {
        synchronized (s) {
            List<String> list = new ArrayList<>();
            for (RoomToolsState.Chain c : s.roomToolsState.chains.values()) {
                if (c.roomId != roomId) continue;
                List<String> lines = new ArrayList<>();
                for (RoomToolsState.Entry e : c.entries) lines.add(e.content + " (" + s.users.get(e.userId).account + ")");
                list.add(c.title + ": " + String.join(" | ", lines));
            }
            return list;
        }
    }

    /** [account] adds a line to the room's chain with that theme, as the app's save does. */
    public void addChainLine(String account, String theme, String line) {
        synchronized (s) {
            for (RoomToolsState.Chain c : s.roomToolsState.chains.values()) {
                if (!c.title.equals(theme)) continue;
                RoomToolsState.Entry e = new RoomToolsState.Entry();
                e.id = s.newId();
                e.userId = s.userByAccount(account).id;
                e.content = line;
                e.createdAt = System.currentTimeMillis();
                c.entries.add(e);
                return;
            }
            throw new IllegalArgumentException("no chain " + theme);
        }
    }

    /** Binds [account] to the Alipay user [aliUserId], as the wallet's 绑定 leaves it. */
    public void bindAlipay(String account, long aliUserId) {
        synchronized (s) {
            s.mine.aliUserId.put(s.userByAccount(account).id, aliUserId);
        }
    }

    /** The red packets sent to the chat as "name: amount/count lucky|equal, takes (who value)", oldest first. */
    public List<String> packets(long toId) {
        synchronized (s) {
            List<String> list = new ArrayList<>();
            for (RoomToolsState.Packet p : s.roomToolsState.packets.values()) {
                if (p.toId != toId) continue;
                List<String> takes = new ArrayList<>();
                for (RoomToolsState.Take t : p.takes) takes.add(s.users.get(t.userId).account + " " + t.value);
                list.add(p.name + ": " + p.amount + "/" + p.count + (p.equally ? " equal" : " lucky") + ", " + String.join(" | ", takes));
            }
            return list;
        }
    }

    /** [account] opens the chat's newest red packet with its bound Alipay account, as the app's 开 does. */
    public void openPacket(String account, long toId) {
        synchronized (s) {
            long userId = s.userByAccount(account).id, packet = 0;
            for (RoomToolsState.Packet p : s.roomToolsState.packets.values()) if (p.toId == toId) packet = p.id;
            new RoomToolsApi(s).open(packet, userId, s.mine.aliUserId.getOrDefault(userId, 0L));
        }
    }

    /** [fromAccount] posts to the room the care message (type 32) for [account]'s birthday (0) or work anniversary (1). */
    public void postCare(String fromAccount, long roomId, String account, int type) {
        synchronized (s) {
            Store.User u = s.userByAccount(account);
            String content = "今天是" + u.nickname + (type == 0 ? "的生日" : "的入职周年纪念日") + "，一起送上祝福吧";
            s.send(s.userByAccount(fromAccount).id, roomId, true, 32, new com.google.gson.Gson().toJson(Views.obj("name", u.nickname,
                    "avatar", u.avatar, "background", "", "crown", "", "content", content, "id", u.id, "type", type)), "");
        }
    }

    /** [account]'s linked-room task as "main room -> following room (1 following, 2 left out) ... : status", or "". */
    public String union(String account) {
        synchronized (s) {
            RoomToolsState.Union u = s.roomToolsState.unions.get(s.userByAccount(account).id);
            if (u == null) return "";
            List<String> rooms = new ArrayList<>();
            u.following.forEach((id, follow) -> rooms.add(id + " (" + follow + ")"));
            return u.roomId + " -> " + String.join(", ", rooms) + ": " + u.status;
        }
    }

    /** [account]'s call as "caller -> callee: ringing" or ": talking", or "". */
    public String call(String account) {
        synchronized (s) {
            long id = s.userByAccount(account).id;
            for (RoomToolsState.Call c : s.roomToolsState.calls.values()) {
                if (c.callerId != id && c.calleeId != id) continue;
                return s.users.get(c.callerId).account + " -> " + s.users.get(c.calleeId).account
                        + (c.roomId == 0 ? ": ringing" : ": talking");
            }
            return "";
        }
    }

    /** [account] answers (7) or refuses (6) the call ringing on their phone, as its call screen does. */
    public void answerCall(String account, boolean accept) throws java.io.IOException {
        synchronized (s) {
            long id = s.userByAccount(account).id;
            for (RoomToolsState.Call c : s.roomToolsState.calls.values()) {
                if (c.calleeId != id) continue;
                new RoomToolsApi(s).signal(id, app.messages.Measurements.Sample.newBuilder().setType(accept ? 7 : 6)
                        .setOffset(c.callerId).setLength(id).build().toByteArray());
                return;
            }
        }
    }

    /** [caller] calls [callee], as the caller's call screen does. */
    public void placeCall(String caller, String callee) throws java.io.IOException {
        synchronized (s) {
            long id = s.userByAccount(caller).id;
            new RoomToolsApi(s).signal(id, app.messages.SimpleProto.Simple.newBuilder().setUserId(id)
                    .setFirst(s.userByAccount(callee).id).setSecond(1).build().toByteArray());
        }
    }

    /** [account] hangs up the call they are in (8), as its call screen does. */
    public void hangUp(String account) throws java.io.IOException {
        synchronized (s) {
            long id = s.userByAccount(account).id;
            for (RoomToolsState.Call c : s.roomToolsState.calls.values()) {
                if (c.callerId != id && c.calleeId != id) continue;
                new RoomToolsApi(s).signal(id, app.messages.Measurements.Sample.newBuilder().setType(8)
                        .setOffset(c.callerId).setLength(c.calleeId).build().toByteArray());
                return;
            }
        }
    }

    /** Alipay's notice of a payment reaches the server after the next [reports] reports of paid orders, which it refuses till then. */
    public void alipayNoticeLate(int reports) {
        synchronized (s) {
            s.roomToolsState.alipayNoticeLate = reports;
        }
    }

    /** Opens or closes the rooms' quantify page in the app's config. */
    public void quantifyPage(boolean open) {
        synchronized (s) {
            s.roomToolsState.quantifyPage = open;
        }
    }
}

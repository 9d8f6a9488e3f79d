// Stand-in for the app's backend (not available): what tests see and do of the 消息 tab's server state
// - conversation settings, friend groups, join-request decisions, DINGs, PC sessions.
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageTests {

    private final Store s;

    MessageTests(Store store) {
        this.s = store;
    }

    /** A user's settings of one conversation. */
    public record ConversationSettings(boolean toTop, boolean ignored, boolean toBottom, int unread) {
    }

    /** One DING: sender, content, each receiver's read state, reminders sent. */
    public record DingInfo(long id, long fromId, String content, Map<Long, Boolean> receivers, int reminders) {
    }

    private long id(String account) {
        Store.User u = s.userByAccount(account);
        if (u == null) throw new IllegalArgumentException("no such user: " + account);
        return u.id;
    }

    /** Whether the user has read the popup (PUT popup). */
    public boolean popupRead(long popupId, String account) {
        synchronized (s) {
            return s.messageState.popups.get(popupId).readBy.contains(id(account));
        }
    }

    /** The user's settings of the conversation, or null when it is not in the user's list. */
    public ConversationSettings conversation(String account, long targetId, boolean room) {
        synchronized (s) {
            Store.Conv c = s.conv(id(account), targetId, room, false);
            return c == null ? null : new ConversationSettings(c.toTop, c.ignored, c.toBottom, c.unread);
        }
    }

    /** The friend's remark and the name of the friend group it is in, as the user keeps them. */
    public List<String> friend(String account, String friendAccount) {
        synchronized (s) {
            Store.Friend f = s.friendsOf(id(account)).get(id(friendAccount));
            if (f == null) return null;
            Store.FriendCate cate = s.cates.get(f.cateId);
            return List.of(f.remark, cate == null ? "" : cate.name);
        }
    }

    /** A new room owned by the user, with no admins. Returns its id. */
    public long newRoom(String owner, String name, String... members) {
        synchronized (s) {
            Store.Room r = new Store.Room();
            r.id = s.newId();
            r.ownerId = id(owner);
            r.nickname = name;
            r.createdAt = r.updatedAt = System.currentTimeMillis();
            Store.Member o = new Store.Member();
            o.level = 1;
            r.members.put(r.ownerId, o);
            for (String m : members) r.members.put(id(m), new Store.Member());
            s.rooms.put(r.id, r);
            return r.id;
        }
    }

    /** A join request's outcome: null while undecided, else whether it was accepted. */
    public Boolean joinDecision(long requestId) {
        synchronized (s) {
            Store.JoinRequest req = s.joinRequests.get(requestId);
            return req == null || req.handledBy == 0 ? null : req.accepted;
        }
    }

    public boolean isMember(String account, long roomId) {
        synchronized (s) {
            Store.Room room = s.rooms.get(roomId);
            return room != null && room.members.containsKey(id(account));
        }
    }

    /** Every DING, oldest first. */
    public List<DingInfo> dings() {
        synchronized (s) {
            return s.messageState.dings.values().stream()
                    .map(d -> new DingInfo(d.id, d.fromId, d.content, new LinkedHashMap<>(d.receivers), d.reminders)).toList();
        }
    }

    /** The user reads the DING (as from another device). */
    public void readDing(String account, long dingId) {
        synchronized (s) {
            s.messageState.dings.get(dingId).receivers.put(id(account), true);
        }
    }

    /** The user sends a DING to the receivers (as from another device); it is pushed to them. */
    public long sendDing(String account, String content, String... receivers) {
        synchronized (s) {
            MessageState.Ding d = new MessageState.Ding();
            d.id = s.newId();
            d.fromId = id(account);
            d.content = content;
            d.createdAt = d.updatedAt = System.currentTimeMillis();
            for (String r : receivers) d.receivers.put(id(r), false);
            s.messageState.dings.put(d.id, d);
            s.eventPusher.push(d.receivers.keySet(), MessageApi.EVENT_DING, app.messages.MediaProtos.Media.newBuilder()
                    .setCreatedAt(d.id).setSize(d.fromId).setContent(content).build());
            return d.id;
        }
    }

    /**
     * An announcement is published (as from the admin console): listed with the company's announcements and
     * pushed to the users. Returns its id.
     */
    public long publishAnnouncement(String author, String title, String summary, String... accounts) {
        synchronized (s) {
            long id = s.newId();
            WorkState.Announcement a = new WorkState.Announcement();
            a.id = id;
            a.title = title;
            a.createdAt = System.currentTimeMillis();
            for (Store.Staff st : s.staff.values()) if (st.name.equals(author)) a.staffId = st.id;
            s.work.announcements.add(a);
            s.eventPusher.push(ids(accounts), MessageApi.EVENT_NOTICE, app.messages.NoteProto.Note.newBuilder().setId(id)
                    .setTitle(title).setSummary(summary).setAuthor(author).setCreatedAt(a.createdAt).build());
            return id;
        }
    }

    /**
     * A popup (a survey with its link) is posted to the users (as from the admin console). Returns its id.
     * The app reads the phone's link from the post's author field and the PC's from its link field.
     */
    public long publishPopup(String title, String content, String link, String... accounts) {
        synchronized (s) {
            long id = s.newId();
            s.eventPusher.push(ids(accounts), MessageApi.EVENT_POPUP, app.messages.PostProto.Post.newBuilder().setId(id)
                    .setTitle(title).setContent(content).setAuthor(link).setLink(link).build());
            return id;
        }
    }

    private java.util.Set<Long> ids(String... accounts) {
        java.util.Set<Long> ids = new java.util.LinkedHashSet<>();
        for (String a : accounts) ids.add(id(a));
        return ids;
    }

    /** The DING was sent (or last reminded) [minutes] earlier than it was. */
    public void ageDing(long dingId, int minutes) {
        synchronized (s) {
            s.messageState.dings.get(dingId).updatedAt -= minutes * 60_000L;
        }
    }

    /** A PC shows a fresh login QR code; this is what it encodes. */
    public String pcLoginQr() {
        synchronized (s) {
            MessageState.PcLogin p = new MessageState.PcLogin();
            p.serverAddress = s.newToken().substring(0, 16);
            p.clientAddress = "192.168.1." + (s.newId() % 200 + 10);
            p.createdAt = System.currentTimeMillis();
            s.messageState.pcLogins.put(p.serverAddress, p);
            return "yim://pc?action=login&server_address=" + p.serverAddress + "&client_address=" + p.clientAddress
                    + "&current_time=" + p.createdAt;
        }
    }

    /** The QR code's PC ages past its lifetime (as if the code was left on screen too long). */
    public void expirePcQrs() {
        synchronized (s) {
            for (MessageState.PcLogin p : s.messageState.pcLogins.values()) p.createdAt -= MessageState.QR_LIFETIME_MS + 1;
        }
    }

    /** Whether a PC is signed in for the user. */
    public boolean pcOnline(String account) {
        synchronized (s) {
            return s.messageState.pcOf(id(account)) != null;
        }
    }

    /** Whether the user's phone stays silent while the PC is on. */
    public boolean stopMsgNotice(String account) {
        synchronized (s) {
            return s.messageState.stopMsgNotice.getOrDefault(id(account), false);
        }
    }
}

// Stand-in for the app's backend (not available): the in-memory state of the stand-in server -
// users, staff identities, organisation, sessions, friends, rooms, messages and each user's
// conversations - seeded from server/seed.json. Every method runs under the one lock (this object).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Store {

    // ---- the kinds of things the server keeps -------------------------------------------------

    static final class User {
        long id;
        String account, password, phone, nickname, avatar = "", sign = "";
        int gender;
        long createdAt;
        final List<Long> staffIds = new ArrayList<>();
    }

    /** One staff (OA) identity of a user: a post in one department of the organisation. */
    static final class Staff {
        long id, oaStaffId, userId, entityId;
        String name, position, project = "", staffType = "staff";
    }

    /** A node of the organisation tree (company, department, group). */
    static final class Entity {
        long id, pid;
        String name;
        int type;
    }

    static final class Session {
        String token;
        long userId, staffId;
        String device, umengToken;
    }

    static final class FriendCate {
        long id, userId, createdAt, updatedAt;
        String name;
        int index;
    }

    static final class Friend {
        long cateId, createdAt;
        String remark = "";
        boolean follow;
    }

    static final class Room {
        long id, ownerId, createdAt, updatedAt;
        String nickname, avatar = "", sign = "", desc = "", permitNotice = "";
        boolean permitRequired, inviteable = true;
        /** member user id -> membership, in joining order */
        final Map<Long, Member> members = new LinkedHashMap<>();
    }

    static final class Member {
        /** 0 member, 1 owner, 2 admin (as the app reads it) */
        int level;
        String remark = "";
        String roomRemark = "";
        long joinedAt;
    }

    /** A stored chat message. For a single chat to_id is the receiver, for a room the room id. */
    public record Message(long id, long fromId, long toId, boolean room, int type, String content,
                          String meta, long createdAt, long cancelledBy) {
    }

    /** One user's view of one chat (single or room). */
    static final class Conv {
        final long targetId;
        final boolean room;
        int unread;
        long newestMsgId, readMsgId, toTopTime;
        String remark = "";
        boolean ignored, toTop, toBottom;

        Conv(long targetId, boolean room) {
            this.targetId = targetId;
            this.room = room;
        }
    }

    /** A login step in progress: users/login/secret hands out a secret that staff/signin brings back. */
    record Pending(long userId, String actSign) {
    }

    /** Told about every stored message (the long link pushes it). */
    public interface MessageListener {
        void messageStored(Message message, Set<Long> recipients);
    }

    /** Pushes an event (command 6) of the given type to the users' long links. */
    public interface EventPusher {
        void push(Set<Long> userIds, int type, com.google.protobuf.MessageLite event);
    }

    /** Told when a user's read position in a chat moves (the long link pushes the read receipt). */
    public interface ReadListener {
        void readMoved(long userId, long targetId, boolean room, long readMsgId);
    }

    /**
     * A staff member's attendance: the group (served as seeded: locations, Wi-Fi, auto punch-in
     * switches) and today's shift, its times placed relative to when the seed was loaded.
     */
    static final class Attendance {
        long staffId, shiftId, officeAt, closingAt, startBreakAt, endBreakAt;
        int lateWork, earlyWork, severelyLate;
        JsonObject group;
    }

    /** One clock-in (type 0, 上班) or clock-out (type 1, 下班) of a staff member. */
    static final class ClockIn {
        long id, staffId, createdAt;
        int type, status, modelType;
        String latitude, longitude, locationName, address, method, desc;
    }

    /** A request to join a room, waiting for its owner or an admin to decide; messageIds: its messages to them. */
    static final class JoinRequest {
        long id, roomId, applicantId, handledBy;
        String message = "";
        boolean accepted;
        final List<Long> messageIds = new ArrayList<>();
    }

    // ---- state -------------------------------------------------------------------------------

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Staff> staff = new LinkedHashMap<>();
    final Map<Long, Entity> entities = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Pending> secrets = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** The newest Android release on offer (version/android) and its notes; the app is 176, 1.50.0. */
    int versionCode = 176;
    String versionName = "1.50.0";
    String versionNotes = "1. 新增云文件与云备忘\n2. 修复已知问题";
    /** The requests answered, as "METHOD /path", oldest first (for tests; cleared by reset). */
    final List<String> requests = new ArrayList<>();
    /** device sign (device/register) -> what the device said about itself */
    final Map<String, Map<String, Object>> devices = new HashMap<>();
    final Map<Long, FriendCate> cates = new LinkedHashMap<>();
    /** owner user id -> friend user id -> friendship */
    final Map<Long, Map<Long, Friend>> friends = new HashMap<>();
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    /** The workplace's application groups (GET app), served as seeded. */
    com.google.gson.JsonArray workApps = new com.google.gson.JsonArray();
    final Map<Long, Message> messageById = new HashMap<>();
    /** user id -> conversation key -> conversation */
    final Map<Long, Map<String, Conv>> convs = new HashMap<>();
    /** user id -> conversation key -> messages up to this id are deleted for that user */
    final Map<Long, Map<String, Long>> cleared = new HashMap<>();
    /** user id -> ids of messages not yet pushed to that user's long link */
    final Map<Long, ArrayDeque<Long>> undelivered = new HashMap<>();
    final List<MessageListener> listeners = new CopyOnWriteArrayList<>();
    final List<ReadListener> readListeners = new CopyOnWriteArrayList<>();
    final Map<Long, JoinRequest> joinRequests = new LinkedHashMap<>();
    /** The 工作 tab's rules, punches, announcements, memos and sign-ins. */
    final WorkState work = new WorkState();
    /** The 消息 tab's DINGs, PC sessions and notice settings. */
    final MessageState messageState = new MessageState();
    /** Set by the long link when it attaches. */
    EventPusher eventPusher = (ids, type, event) -> { };
    /** The 我的 tab's medals, goals, phone visibility, Alipay and OA state. */
    final MineState mine = new MineState();
    /** staff id -> attendance group and shift */
    final Map<Long, Attendance> attendance = new HashMap<>();
    final List<ClockIn> clockIns = new ArrayList<>();
    /** clock-in signature (handed out with the attendance info) -> the staff id it was given to */
    final Map<String, Long> clockKeys = new HashMap<>();
    /** The seed this state was loaded from (the parts that keep their own state read their keys). */
    JsonObject seed;
    /** The object store: key -> the uploaded bytes (ObjectStoreApi). */
    final Map<String, byte[]> objects = new HashMap<>();
    /** Cloud storage: spaces, folders and files, the recycle bin, recent files (CloudApi). */
    final Disk disk = new Disk(this);
    /** Stickers, quick phrases, favourites, merged records, praise (ChatApi). */
    final ChatState chatState = new ChatState();
    /** Rooms' notices, files, mutes, history rule, dissolution and room apps (RoomApi). */
    final RoomState roomState = new RoomState();
    /** Word chains (RoomToolsApi). */
    final RoomToolsState roomToolsState = new RoomToolsState();

    private final SecureRandom random = new SecureRandom();
    private long nextMessageId = 10001;
    private long nextId = 900001;   // devices, friend groups, rooms made at run time: six digits, as the app's ids

    // ---- seed --------------------------------------------------------------------------------

    /** Loads server/seed.json from the class path, or stubs/server/seed.json from the working directory. */
    static Store seeded() {
        try (InputStream in = openSeed(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Store store = new Store();
            store.load(JsonParser.parseReader(reader).getAsJsonObject());
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server: cannot read seed.json", e);
        }
    }

    private static InputStream openSeed() throws Exception {
        InputStream in = Store.class.getResourceAsStream("/server/seed.json");
        if (in != null) return in;
        return Files.newInputStream(Path.of("stubs/server/seed.json"));
    }

    synchronized void load(JsonObject seed) {
        this.seed = seed;
        if (seed.has("work_apps")) workApps = seed.getAsJsonArray("work_apps");
        if (seed.has("disk")) disk.load(seed.getAsJsonObject("disk"));
        chatState.load(seed, this);
        if (seed.has("room_apps")) roomState.apps = seed.getAsJsonArray("room_apps");
        if (seed.has("mine")) mine.load(seed.getAsJsonObject("mine"));
        for (JsonElement e : seed.getAsJsonArray("entities")) {
            JsonObject o = e.getAsJsonObject();
            Entity n = new Entity();
            n.id = o.get("id").getAsLong();
            n.pid = o.get("pid").getAsLong();
            n.name = o.get("name").getAsString();
            n.type = o.get("type").getAsInt();
            entities.put(n.id, n);
        }
        long created = System.currentTimeMillis() - 400L * 24 * 3600 * 1000;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsLong();
            u.account = o.get("account").getAsString();
            u.password = o.get("password").getAsString();
            u.phone = o.get("phone").getAsString();
            u.nickname = o.get("nickname").getAsString();
            u.gender = o.get("gender").getAsInt();
            if (o.has("sign")) u.sign = o.get("sign").getAsString();
            u.createdAt = created;
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("staff")) {
            JsonObject o = e.getAsJsonObject();
            Staff s = new Staff();
            s.id = o.get("id").getAsLong();
            s.oaStaffId = o.get("oa_staff_id").getAsLong();
            s.userId = o.get("user_id").getAsLong();
            s.entityId = o.get("entity_id").getAsLong();
            s.name = o.get("name").getAsString();
            s.position = o.get("position").getAsString();
            if (o.has("project")) s.project = o.get("project").getAsString();
            staff.put(s.id, s);
            users.get(s.userId).staffIds.add(s.id);
        }
        for (JsonElement e : seed.getAsJsonArray("friend_groups")) {
            JsonObject o = e.getAsJsonObject();
            FriendCate c = new FriendCate();
            c.id = o.get("id").getAsLong();
            c.userId = o.get("user_id").getAsLong();
            c.name = o.get("name").getAsString();
            c.index = o.get("index").getAsInt();
            c.createdAt = c.updatedAt = created;
            cates.put(c.id, c);
            for (JsonElement f : o.getAsJsonArray("friends")) {
                Friend friend = new Friend();
                friend.cateId = c.id;
                friend.createdAt = created;
                friends.computeIfAbsent(c.userId, k -> new LinkedHashMap<>()).put(f.getAsLong(), friend);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject o = e.getAsJsonObject();
            Room r = new Room();
            r.id = o.get("id").getAsLong();
            r.ownerId = o.get("owner_id").getAsLong();
            r.nickname = o.get("nickname").getAsString();
            if (o.has("sign")) r.sign = o.get("sign").getAsString();
            if (o.has("desc")) r.desc = o.get("desc").getAsString();
            if (o.has("permit_required")) r.permitRequired = o.get("permit_required").getAsBoolean();
            if (o.has("permit_notice")) r.permitNotice = o.get("permit_notice").getAsString();
            r.createdAt = r.updatedAt = created;
            Set<Long> admins = new LinkedHashSet<>();
            if (o.has("admins")) o.getAsJsonArray("admins").forEach(a -> admins.add(a.getAsLong()));
            for (JsonElement m : o.getAsJsonArray("members")) {
                long uid = m.getAsLong();
                Member member = new Member();
                member.level = uid == r.ownerId ? 1 : admins.contains(uid) ? 2 : 0;
                member.joinedAt = created;
                r.members.put(uid, member);
            }
            rooms.put(r.id, r);
        }
        work.load(seed);
        messageState.load(seed);
        if (seed.has("attendance")) {
            long loaded = System.currentTimeMillis();
            for (JsonElement e : seed.getAsJsonArray("attendance")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject shift = o.getAsJsonObject("shift");
                Attendance a = new Attendance();
                a.staffId = o.get("staff_id").getAsLong();
                a.group = o.getAsJsonObject("group");
                a.shiftId = shift.get("id").getAsLong();
                a.officeAt = loaded + shift.get("office_in_minutes").getAsLong() * 60_000L;
                a.closingAt = loaded + shift.get("closing_in_minutes").getAsLong() * 60_000L;
                a.startBreakAt = loaded + shift.get("start_break_in_minutes").getAsLong() * 60_000L;
                a.endBreakAt = loaded + shift.get("end_break_in_minutes").getAsLong() * 60_000L;
                a.lateWork = shift.get("late_work").getAsInt();
                a.earlyWork = shift.get("early_work").getAsInt();
                a.severelyLate = shift.get("severely_late").getAsInt();
                attendance.put(a.staffId, a);
            }
        }
        // Messages go through the same path as live ones (oldest first), so conversations, newest
        // messages and unread counts follow from them; "read": true marks them read by the receivers.
        List<JsonObject> seeded = new ArrayList<>();
        seed.getAsJsonArray("messages").forEach(m -> seeded.add(m.getAsJsonObject()));
        // a chat with pictures, files and links over several days, for its history search
        if (seed.has("history_messages")) seed.getAsJsonArray("history_messages").forEach(m -> seeded.add(m.getAsJsonObject()));
        seeded.sort(Comparator.comparingLong((JsonObject m) -> m.get("minutes_ago").getAsLong()).reversed());
        long now = System.currentTimeMillis();
        for (JsonObject m : seeded) {
            boolean room = m.has("room") && m.get("room").getAsBoolean();
            long from = m.get("from").getAsLong();
            long to = m.get("to").getAsLong();
            long at = now - m.get("minutes_ago").getAsLong() * 60_000L;
            Message msg = store(from, to, room, m.has("type") ? m.get("type").getAsInt() : 1,
                    m.get("content").getAsString(), m.has("meta") ? m.get("meta").toString() : "", at, false);
            if (m.has("read") && m.get("read").getAsBoolean()) {
                for (long uid : recipients(msg)) markRead(uid, room ? to : from, room);
            }
        }
    }

    // ---- users, staff, sessions --------------------------------------------------------------

    synchronized User userByAccount(String accountOrPhone) {
        if (accountOrPhone == null) return null;
        String key = accountOrPhone.trim();
        for (User u : users.values()) {
            if (u.account.equalsIgnoreCase(key) || u.phone.equals(key)) return u;
        }
        return null;
    }

    synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** The user's staff identities, in seed order. */
    synchronized List<Staff> staffOf(long userId) {
        List<Staff> list = new ArrayList<>();
        User u = users.get(userId);
        if (u != null) for (long id : u.staffIds) list.add(staff.get(id));
        return list;
    }

    synchronized Staff staffByOaId(long oaStaffId) {
        for (Staff s : staff.values()) if (s.oaStaffId == oaStaffId) return s;
        return null;
    }

    /** A fresh 6-digit SMS code for the phone, kept until used. */
    synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    synchronized String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    synchronized Session openSession(long userId, long staffId, String device) {
        Session s = new Session();
        s.token = newToken();
        s.userId = userId;
        s.staffId = staffId;
        s.device = device;
        sessions.put(s.token, s);
        return s;
    }

    synchronized long newId() {
        return nextId++;
    }

    /** The primary staff identity of a user: the one the session chose, else the first. */
    synchronized Staff staffFor(long userId, long chosenStaffId) {
        Staff chosen = staff.get(chosenStaffId);
        if (chosen != null && chosen.userId == userId) return chosen;
        User u = users.get(userId);
        return u == null || u.staffIds.isEmpty() ? null : staff.get(u.staffIds.get(0));
    }

    synchronized Entity rootOf(long entityId) {
        Entity e = entities.get(entityId);
        while (e != null && e.pid != 0 && entities.containsKey(e.pid)) e = entities.get(e.pid);
        return e;
    }

    /** The entity and every entity below it. */
    synchronized Set<Long> subtree(long entityId) {
        Set<Long> ids = new LinkedHashSet<>();
        ids.add(entityId);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (Entity e : entities.values()) if (ids.contains(e.pid) && ids.add(e.id)) grown = true;
        }
        return ids;
    }

    // ---- messages and conversations ----------------------------------------------------------

    static String key(long targetId, boolean room) {
        return targetId + "_" + room;
    }

    synchronized Conv conv(long userId, long targetId, boolean room, boolean create) {
        Map<String, Conv> mine = convs.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        Conv c = mine.get(key(targetId, room));
        if (c == null && create) {
            c = new Conv(targetId, room);
            // A conversation made again after a delete starts where the old one was read.
            c.readMsgId = cleared.getOrDefault(userId, Map.of()).getOrDefault(key(targetId, room), 0L);
            mine.put(key(targetId, room), c);
        }
        return c;
    }

    /** Everyone who receives the message (room members or the single-chat receiver), sender excluded. */
    synchronized Set<Long> recipients(Message m) {
        Set<Long> ids = new LinkedHashSet<>();
        if (m.room()) {
            Room r = rooms.get(m.toId());
            if (r != null) ids.addAll(r.members.keySet());
        } else {
            ids.add(m.toId());
        }
        ids.remove(m.fromId());
        return ids;
    }

    /**
     * Stores a message with a new id and time, brings the sender's and every receiver's
     * conversation up to it, counts it unread for the receivers and queues it for their long link.
     */
    synchronized Message send(long fromId, long toId, boolean room, int type, String content, String meta) {
        return store(fromId, toId, room, type, content, meta, System.currentTimeMillis(), true);
    }

    private Message store(long fromId, long toId, boolean room, int type, String content, String meta,
                          long at, boolean deliver) {
        Message m = new Message(nextMessageId++, fromId, toId, room, type, content == null ? "" : content,
                meta == null ? "" : meta, at, 0);
        messages.add(m);
        messageById.put(m.id(), m);
        Conv own = conv(fromId, toId, room, true);
        own.newestMsgId = m.id();
        own.readMsgId = m.id();
        own.unread = 0;
        Set<Long> to = recipients(m);
        for (long uid : to) {
            Conv c = conv(uid, room ? toId : fromId, room, true);
            c.newestMsgId = m.id();
            c.unread++;
            if (deliver) undelivered.computeIfAbsent(uid, k -> new ArrayDeque<>()).add(m.id());
        }
        if (deliver) for (MessageListener l : listeners) l.messageStored(m, to);
        return m;
    }

    /** Marks the user's conversation read up to its newest message. */
    synchronized void markRead(long userId, long targetId, boolean room) {
        markReadUpTo(userId, targetId, room, 0);
    }

    /**
     * Marks the user's conversation read up to msgId (0 = its newest message); the unread count
     * becomes the number of later messages from others. The read position only moves forward.
     */
    synchronized void markReadUpTo(long userId, long targetId, boolean room, long msgId) {
        Conv c = conv(userId, targetId, room, false);
        if (c == null) return;
        long upTo = msgId <= 0 ? c.newestMsgId : Math.min(msgId, c.newestMsgId);
        if (upTo <= c.readMsgId) return;
        c.readMsgId = upTo;
        int unread = 0;
        for (Message m : chat(userId, targetId, room)) if (m.id() > upTo && m.fromId() != userId) unread++;
        c.unread = unread;
        for (ReadListener l : readListeners) l.readMoved(userId, targetId, room, upTo);
    }

    synchronized void markAllRead(long userId) {
        for (Conv c : convs.getOrDefault(userId, Map.of()).values()) markRead(userId, c.targetId, c.room);
    }

    /** Removes the conversation from the user's list; with deleteMessages its history is hidden too. */
    synchronized boolean deleteConversation(long userId, long targetId, boolean room, boolean deleteMessages) {
        Conv c = convs.getOrDefault(userId, Map.of()).remove(key(targetId, room));
        if (c != null && deleteMessages) {
            cleared.computeIfAbsent(userId, k -> new HashMap<>()).put(key(targetId, room), c.newestMsgId);
        }
        return c != null;
    }

    /** True if the message belongs to the user's chat with the target. */
    synchronized boolean inChat(Message m, long userId, long targetId, boolean room) {
        if (m.room() != room) return false;
        if (room) return m.toId() == targetId;
        return (m.fromId() == userId && m.toId() == targetId) || (m.fromId() == targetId && m.toId() == userId);
    }

    /** The user's messages with the target, oldest first, without the ones the user deleted (one by one or all). */
    synchronized List<Message> chat(long userId, long targetId, boolean room) {
        long hiddenUpTo = cleared.getOrDefault(userId, Map.of()).getOrDefault(key(targetId, room), 0L);
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.id() > hiddenUpTo && inChat(m, userId, targetId, room) && !chatState.isDeleted(userId, m.id())) list.add(m);
        }
        return list;
    }

    /**
     * One page of history: up to count messages older than msgId (msgId 0 = the newest), or with
     * forward the ones newer than msgId; oldest first either way.
     */
    synchronized List<Message> history(long userId, long targetId, boolean room, long msgId, int count, boolean forward) {
        List<Message> all = chat(userId, targetId, room);
        List<Message> page = new ArrayList<>();
        if (forward) {
            for (Message m : all) if (m.id() > msgId && page.size() < count) page.add(m);
        } else {
            for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
                Message m = all.get(i);
                if (msgId <= 0 || m.id() < msgId) page.add(0, m);
            }
        }
        return page;
    }

    /** The user's conversations: pinned first (latest pin first), then by newest message. */
    synchronized List<Conv> conversations(long userId) {
        List<Conv> list = new ArrayList<>(convs.getOrDefault(userId, Map.of()).values());
        list.sort(Comparator.comparing((Conv c) -> !c.toTop)
                .thenComparing(Comparator.comparingLong((Conv c) -> c.toTop ? c.toTopTime : 0).reversed())
                .thenComparing(Comparator.comparingLong((Conv c) -> newestTime(c)).reversed()));
        return list;
    }

    private long newestTime(Conv c) {
        Message m = messageById.get(c.newestMsgId);
        return m == null ? 0 : m.createdAt();
    }

    /** The ids of the messages not yet acknowledged by the user's long link (pushed again on sign-in). */
    synchronized List<Long> undelivered(long userId) {
        ArrayDeque<Long> q = undelivered.get(userId);
        return q == null ? List.of() : new ArrayList<>(q);
    }

    /** The user's long link acknowledged these messages. */
    synchronized void acked(long userId, List<Long> ids) {
        ArrayDeque<Long> q = undelivered.get(userId);
        if (q != null) q.removeAll(ids);
    }

    /** Recalls a message: it keeps its id and place, counted as recalled by the user. */
    synchronized Message recall(Message m, long byUserId) {
        return replace(m, m.content(), byUserId);
    }

    /** The message with new content (and recalled by), in its id and place. */
    private Message replace(Message m, String content, long cancelledBy) {
        Message next = new Message(m.id(), m.fromId(), m.toId(), m.room(), m.type(), content, m.meta(),
                m.createdAt(), cancelledBy);
        messages.set(messages.indexOf(m), next);
        messageById.put(m.id(), next);
        return next;
    }

    /** Takes (and forgets) the ids of the messages not yet pushed to the user. */
    synchronized List<Long> takeUndelivered(long userId) {
        ArrayDeque<Long> q = undelivered.remove(userId);
        return q == null ? List.of() : new ArrayList<>(q);
    }

    // ---- attendance ----------------------------------------------------------------------------

    /** A fresh clock-in signature for the staff member. */
    synchronized String newClockKey(long staffId) {
        String key = newToken();
        clockKeys.put(key, staffId);
        return key;
    }

    /** The staff member's clock-ins and clock-outs of today, oldest first. */
    synchronized List<ClockIn> clockInsToday(long staffId) {
        java.time.LocalDate today = java.time.LocalDate.now();
        List<ClockIn> list = new ArrayList<>();
        for (ClockIn c : clockIns) {
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(c.createdAt)
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            if (c.staffId == staffId && day.equals(today)) list.add(c);
        }
        return list;
    }

    /**
     * Stores a clock-in now: late (1) past the shift's grace minutes, a clock-out early (1) before the
     * closing time less its grace minutes, else fieldwork (2) or normal (0).
     */
    synchronized ClockIn clockIn(Attendance a, int type, boolean fieldwork) {
        ClockIn c = new ClockIn();
        c.id = newId();
        c.staffId = a.staffId;
        c.type = type;
        c.createdAt = System.currentTimeMillis();
        boolean late = type == 0 && c.createdAt > a.officeAt + a.lateWork * 60_000L;
        boolean early = type == 1 && c.createdAt < a.closingAt - a.earlyWork * 60_000L;
        c.status = late || early ? 1 : fieldwork ? 2 : 0;
        clockIns.add(c);
        return c;
    }

    // ---- rooms and friends -------------------------------------------------------------------

    /**
     * [applicantId] asks to join [room]: the request is kept and the room's owner and admins get it
     * as a join-request message (type 8, from the system user 1).
     */
    synchronized JoinRequest requestJoin(long applicantId, Room room, String message) {
        JoinRequest req = new JoinRequest();
        req.id = newId();
        req.roomId = room.id;
        req.applicantId = applicantId;
        req.message = message;
        joinRequests.put(req.id, req);
        room.members.forEach((uid, m) -> {
            if (m.level > 0) req.messageIds.add(send(1, uid, false, 8, applyContent(req), "").id());
        });
        return req;
    }

    /** A join request as its messages carry it (app.model.RoomMemberApply), with its decision once made. */
    private static String applyContent(JoinRequest req) {
        return new com.google.gson.Gson().toJson(Map.of("from_id", req.applicantId, "to_id", req.roomId,
                "message", req.message, "request_id", req.id, "by_type", 0, "by_id", 0, "handled_by", req.handledBy,
                "is_accept", req.accepted));
    }

    /** The request was decided: its messages keep the decision, as the system conversation shows them again. */
    synchronized void joinDecided(JoinRequest req) {
        for (long id : req.messageIds) {
            Message m = messageById.get(id);
            if (m != null) replace(m, applyContent(req), m.cancelledBy());
        }
    }

    synchronized List<Room> roomsOf(long userId) {
        List<Room> list = new ArrayList<>();
        for (Room r : rooms.values()) if (r.members.containsKey(userId)) list.add(r);
        return list;
    }

    synchronized Map<Long, Friend> friendsOf(long userId) {
        return friends.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    synchronized List<FriendCate> catesOf(long userId) {
        List<FriendCate> list = new ArrayList<>();
        for (FriendCate c : cates.values()) if (c.userId == userId) list.add(c);
        list.sort(Comparator.comparingInt(c -> c.index));
        return list;
    }
}

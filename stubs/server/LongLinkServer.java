// Stand-in for the app's backend (not available): the long link of the stand-in server. It takes the
// connections whose first byte is 0 (a frame length) on the server's one port (StandInServer hands
// them over), signs them in with the token of a logged-in session, answers the app's tasks and pushes
// messages and events to every connection of the users they concern. Plain JDK sockets; the bodies
// are the app's own protobuf classes (app.messages), so both sides agree.
//
// Frames, big endian (the same as the client stand-in, stubs/com/tencent/mars/stn/StnLogic.java):
//   length (4 bytes: the bytes that follow) | cmdId (4 bytes) | seq (4 bytes) | body
// A request's answer carries its cmdId and seq; a refused request is answered with -cmdId and a
// UTF-8 reason. seq 0 from the server is a push.
//
// Commands (client -> server, answered):
//   1 SignIn       SessionProto2.AuthRequest (token)      -> SessionProto2.Envelope (timestamp = server
//                  time in ms, user_id, 0 when refused), then the unacknowledged messages (push 5)
//   2 EventSend    Messages.Chunk (type, data)            -> SessionMessages2.SessionInfo (updated_at)
//                  1 read (MetricsMessages.MetricsSnapshot), 2 recall (Metrics.Sample),
//                  3 join-request decision (TimingRecords.TimingRecord), 16 speech to text
//                  (AudioMessages.AudioTransformReq), 17 call signals (RoomToolsApi.signal); applied,
//                  then pushed as event (push 6)
//   3 Heartbeat    empty                                  -> empty
//   4 MessageSend  SendTaskApi.Item (type, content, timestamp = to id, active = is room, label = meta)
//                  -> SendTaskApi.Record (timestamp = message id); stored through Store.send
//   5 message ack  RecordMessages.PackedLongs (ids)       -> the same ids
//   6 event ack    Messages.Counter (event id)            -> the same id
// Pushes (server -> client, seq 0):
//   5 MessagePush  RecordMessages.RecordList: values = ids, records = Record (id, type, content,
//                  created_at = from id, updated_at = to id, enabled = is room, offset = time in ms,
//                  source = meta); to every member's connections, kept for the receivers until acked
//   6 EventPush    Messages.Chunk (type, value = event id, data = the event as above)
//   7 Logout       StringMessageOuterClass.StringMessage (message) - see kick
package server;

import app.messages.AudioMessages;
import app.messages.MeasurementOuterClass;
import app.messages.Messages;
import app.messages.Metrics;
import app.messages.MetricsMessages;
import app.messages.RecordMessages;
import app.messages.SendTaskApi;
import app.messages.SessionMessages2;
import app.messages.SessionProto2;
import app.messages.StringMessageOuterClass;
import app.messages.TimingRecords;
import com.google.gson.Gson;
import com.google.protobuf.MessageLite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

final class LongLinkServer {

    static final int SIGN_IN = 1, EVENT_SEND = 2, HEARTBEAT = 3, MESSAGE_SEND = 4, MESSAGE_PUSH = 5,
            EVENT_PUSH = 6, LOGOUT = 7;

    /** Event types the server applies (Messages.Chunk type). */
    static final int EVENT_READ = 1, EVENT_RECALL = 2, EVENT_JOIN_DECISION = 3, EVENT_SPEECH_TO_TEXT = 16;

    /** A refused request; its message goes back as the answer's body. */
    static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** One client connection. */
    final class Conn {
        final Socket socket;
        final DataOutputStream out;
        volatile long userId;
        volatile String token;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void write(int cmdId, int seq, byte[] body) {
            try {
                out.writeInt(8 + body.length);
                out.writeInt(cmdId);
                out.writeInt(seq);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final Supplier<Store> store;
    private final Gson gson = new Gson();
    private final Map<Long, List<Conn>> connections = new ConcurrentHashMap<>();
    private long nextEventId = 1;

    LongLinkServer(Supplier<Store> store) {
        this.store = store;
    }

    /** Hooks the pushes to a (new) store: stored messages and moved read positions. */
    void attach(Store s) {
        s.listeners.add(this::messageStored);
        s.readListeners.add(this::readMoved);
        s.eventPusher = this::pushEvent;
    }

    /** Closes every connection (the state behind them is gone). */
    void closeAll() {
        for (List<Conn> list : connections.values()) for (Conn c : list) c.close();
        connections.clear();
    }

    // ---- a connection --------------------------------------------------------------------------

    /** Serves one connection; firstByte is the byte the front door already read. */
    void serve(Socket socket, int firstByte) {
        Conn conn;
        try {
            conn = new Conn(socket);
        } catch (IOException e) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            int length = (firstByte << 24) | (in.readUnsignedByte() << 16) | (in.readUnsignedByte() << 8) | in.readUnsignedByte();
            while (true) {
                int cmdId = in.readInt();
                int seq = in.readInt();
                byte[] body = new byte[length - 8];
                in.readFully(body);
                handle(conn, cmdId, seq, body);
                length = in.readInt();
            }
        } catch (IOException e) {
            // closed
        } finally {
            if (conn.userId > 0) {
                List<Conn> list = connections.get(conn.userId);
                if (list != null) list.remove(conn);
            }
            conn.close();
        }
    }

    /** The pushes a request causes, written after its answer (a sent message's own push comes after its id). */
    private final ThreadLocal<List<Runnable>> afterAnswer = new ThreadLocal<>();

    private void handle(Conn conn, int cmdId, int seq, byte[] body) {
        Store s = store.get();
        afterAnswer.set(new ArrayList<>());
        try {
            byte[] answer;
            synchronized (s) {
                answer = answer(s, conn, cmdId, body);
            }
            conn.write(cmdId, seq, answer);
            if (cmdId == SIGN_IN && conn.userId > 0) pushUndelivered(s, conn);
        } catch (Refused e) {
            conn.write(-cmdId, seq, e.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            conn.write(-cmdId, seq, ("服务器内部错误: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            List<Runnable> pushes = afterAnswer.get();
            afterAnswer.remove();
            pushes.forEach(Runnable::run);
        }
    }

    private byte[] answer(Store s, Conn conn, int cmdId, byte[] body) throws IOException {
        if (cmdId == SIGN_IN) return signIn(s, conn, SessionProto2.AuthRequest.parseFrom(body));
        if (cmdId == HEARTBEAT) return new byte[0];
        long me = conn.userId;
        if (me <= 0 || !s.sessions.containsKey(conn.token)) throw new Refused("未登录");
        switch (cmdId) {
            case MESSAGE_SEND: {
                SendTaskApi.Item req = SendTaskApi.Item.parseFrom(body);
                checkTarget(s, me, req.getTimestamp(), req.getActive());
                if (req.getContent().isEmpty()) throw new Refused("消息内容不能为空");
                Store.Message m = s.send(me, req.getTimestamp(), req.getActive(), req.getType(), req.getContent(), req.getLabel());
                return SendTaskApi.Record.newBuilder().setTimestamp(m.id()).build().toByteArray();
            }
            case MESSAGE_PUSH: {
                RecordMessages.PackedLongs ack = RecordMessages.PackedLongs.parseFrom(body);
                s.acked(me, ack.getValueList());
                return body;
            }
            case EVENT_PUSH:
                return Messages.Counter.parseFrom(body).toByteArray();
            case EVENT_SEND: {
                Messages.Chunk chunk = Messages.Chunk.parseFrom(body);
                event(s, me, chunk.getType(), chunk.getData().toByteArray());
                return SessionMessages2.SessionInfo.newBuilder().setUpdatedAt(System.currentTimeMillis()).build().toByteArray();
            }
            case LOGOUT: {
                List<Conn> list = connections.get(me);
                if (list != null) list.remove(conn);
                conn.userId = 0;
                return new byte[0];
            }
            default:
                throw new Refused("未知命令: " + cmdId);
        }
    }

    private byte[] signIn(Store s, Conn conn, SessionProto2.AuthRequest req) {
        Store.Session session = s.sessions.get(req.getToken());
        SessionProto2.Envelope.Builder answer = SessionProto2.Envelope.newBuilder().setTimestamp(System.currentTimeMillis());
        if (session == null) {
            return answer.setUserId(0).setMessage("invalid token").build().toByteArray();
        }
        conn.userId = session.userId;
        conn.token = session.token;
        connections.computeIfAbsent(session.userId, k -> new CopyOnWriteArrayList<>()).add(conn);
        return answer.setUserId(session.userId).setMessage("ok").build().toByteArray();
    }

    /** The messages the user has not acknowledged yet, in one push. */
    private void pushUndelivered(Store s, Conn conn) {
        byte[] push;
        synchronized (s) {
            List<Store.Message> list = new ArrayList<>();
            for (long id : s.undelivered(conn.userId)) {
                Store.Message m = s.messageById.get(id);
                if (m != null) list.add(m);
            }
            if (list.isEmpty()) return;
            push = recordList(list);
        }
        conn.write(MESSAGE_PUSH, 0, push);
    }

    // ---- events --------------------------------------------------------------------------------

    private void event(Store s, long me, int type, byte[] data) throws IOException {
        switch (type) {
            case EVENT_READ: {
                MetricsMessages.MetricsSnapshot read = MetricsMessages.MetricsSnapshot.parseFrom(data);
                // The system conversation (system user 1, no seeded user) is read like any other.
                if (read.isActive() || read.getEndMillis() != MessageApi.SYSTEM_USER) checkTarget(s, me, read.getEndMillis(), read.isActive());
                s.markReadUpTo(me, read.getEndMillis(), read.isActive(), read.getCount());
                return;
            }
            case EVENT_RECALL: {
                Metrics.Sample recall = Metrics.Sample.parseFrom(data);
                List<Long> ids = recall.getType() == 1 ? recall.getSamplesList() : List.of(recall.getDurationNanos());
                for (long id : ids) recall(s, me, id);
                return;
            }
            case EVENT_JOIN_DECISION: {
                TimingRecords.TimingRecord decision = TimingRecords.TimingRecord.parseFrom(data);
                decide(s, me, decision);
                return;
            }
            case RoomToolsApi.EVENT_CALL:
                new RoomToolsApi(s).signal(me, data);
                return;
            case EVENT_SPEECH_TO_TEXT: {
                AudioMessages.AudioTransformReq req = AudioMessages.AudioTransformReq.parseFrom(data);
                Store.Message m = s.messageById.get(req.getMsgId());
                if (m == null || !s.inChat(m, me, req.getToId(), req.getIsRoom())) throw new Refused("消息不存在");
                // The stand-in has no speech recognizer: the answer says so (the note), with no text.
                MeasurementOuterClass.Measurement result = MeasurementOuterClass.Measurement.newBuilder()
                        .setStartMillis(m.id()).setNote("语音识别不可用").build();
                pushEvent(Set.of(me), EVENT_SPEECH_TO_TEXT, result);
                return;
            }
            default:
                throw new Refused("不支持的事件: " + type);
        }
    }

    /**
     * Recalls the message as the user (its sender, or the room's owner or an admin) and tells
     * everyone in the chat (event 2: Metrics.Sample with start = who recalled, end = the chat's
     * other side, flag = room, duration = the message id).
     */
    void recall(Store s, long me, long msgId) {
        Store.Message m = s.messageById.get(msgId);
        if (m == null) throw new Refused("消息不存在");
        boolean admin = m.room() && s.rooms.containsKey(m.toId())
                && s.rooms.get(m.toId()).members.containsKey(me) && s.rooms.get(m.toId()).members.get(me).level > 0;
        // A system message (from user 1) to the user is "ignored" by the user this way.
        boolean systemToMe = m.fromId() == 1 && !m.room() && m.toId() == me;
        if (m.fromId() != me && !admin && !systemToMe) throw new Refused("只能撤回自己的消息");
        if (m.cancelledBy() > 0) return;
        s.recall(m, me);
        Metrics.Sample event = Metrics.Sample.newBuilder().setStartNanos(me)
                .setEndNanos(m.room() || me == m.fromId() ? m.toId() : m.fromId())
                .setFlag(m.room()).setDurationNanos(m.id()).build();
        pushEvent(members(s, m), EVENT_RECALL, event);
    }

    /** The owner or an admin accepts or refuses a join request (event 3), then the room's managers are told. */
    private void decide(Store s, long me, TimingRecords.TimingRecord decision) {
        Store.JoinRequest req = s.joinRequests.get(decision.getCount());
        if (req == null) throw new Refused("申请不存在");
        Store.Room room = s.rooms.get(req.roomId);
        Store.Member mine = room == null ? null : room.members.get(me);
        if (mine == null || mine.level == 0) throw new Refused("只有群主和管理员可以处理入群申请");
        if (req.handledBy > 0) throw new Refused("该申请已处理");
        req.handledBy = me;
        req.accepted = decision.isEnabled();
        s.joinDecided(req);
        if (req.accepted && !room.members.containsKey(req.applicantId)) {
            Store.Member member = new Store.Member();
            member.joinedAt = System.currentTimeMillis();
            room.members.put(req.applicantId, member);
            s.send(me, room.id, true, 10, gson.toJson(Map.of("chatroom_id", room.id, "user_id", req.applicantId,
                    "user_ids", List.of(req.applicantId), "is_delete", false, "by_type", 1, "by_id", me)), "");
        }
        pushEvent(managers(room), EVENT_JOIN_DECISION, decision);
    }

    private static Set<Long> managers(Store.Room room) {
        Set<Long> ids = new LinkedHashSet<>();
        room.members.forEach((uid, m) -> {
            if (m.level > 0) ids.add(uid);
        });
        return ids;
    }

    // ---- pushes --------------------------------------------------------------------------------

    /** A stored message goes to every member's connections (the sender's included). */
    private void messageStored(Store.Message m, Set<Long> recipients) {
        Set<Long> everyone = new LinkedHashSet<>(recipients);
        everyone.add(m.fromId());
        byte[] push = recordList(List.of(m));
        for (long uid : everyone) write(uid, MESSAGE_PUSH, push);
    }

    /** A read receipt (event 1) to the reader's connections and the other side of the chat. */
    private void readMoved(long userId, long targetId, boolean room, long readMsgId) {
        Store s = store.get();
        Set<Long> to = new LinkedHashSet<>();
        to.add(userId);
        if (room) {
            Store.Room r = s.rooms.get(targetId);
            if (r != null) to.addAll(r.members.keySet());
        } else {
            to.add(targetId);
        }
        pushEvent(to, EVENT_READ, MetricsMessages.MetricsSnapshot.newBuilder().setStartMillis(userId)
                .setEndMillis(targetId).setActive(room).setCount(readMsgId).build());
    }

    private void pushEvent(Set<Long> userIds, int type, MessageLite event) {
        long id;
        synchronized (this) {
            id = nextEventId++;
        }
        byte[] push = Messages.Chunk.newBuilder().setType(type).setSize(id)
                .setData(event.toByteString()).build().toByteArray();
        for (long uid : userIds) write(uid, EVENT_PUSH, push);
    }

    /** Forced logout: the user's sessions end and every connection gets the logout push (7) and is closed. */
    void kick(Store s, long userId, String message) {
        synchronized (s) {
            s.sessions.values().removeIf(session -> session.userId == userId);
        }
        List<Conn> list = connections.remove(userId);
        if (list == null) return;
        byte[] push = StringMessageOuterClass.StringMessage.newBuilder().setMessage(message).build().toByteArray();
        for (Conn c : list) {
            c.write(LOGOUT, 0, push);
            c.close();
        }
    }

    boolean isOnline(long userId) {
        List<Conn> list = connections.get(userId);
        return list != null && !list.isEmpty();
    }

    private void write(long userId, int cmdId, byte[] body) {
        List<Conn> list = connections.get(userId);
        if (list == null) return;
        List<Runnable> later = afterAnswer.get();
        for (Conn c : list) {
            if (later != null) later.add(() -> c.write(cmdId, 0, body));
            else c.write(cmdId, 0, body);
        }
    }

    private static byte[] recordList(List<Store.Message> messages) {
        RecordMessages.RecordList.RecordListBuilder list = RecordMessages.RecordList.newBuilder();
        for (Store.Message m : messages) {
            list.addValue(m.id());
            list.addRecord(RecordMessages.Record.newBuilder().setId(m.id()).setType(m.type())
                    .setContent(m.content()).setCreatedAt(m.fromId()).setUpdatedAt(m.toId())
                    .setEnabled(m.room()).setOffset(m.createdAt()).setSource(m.meta()).build());
        }
        return list.build().toByteArray();
    }

    // ---- rules ---------------------------------------------------------------------------------

    /** The users who see the message: the room's members, or the two sides of a single chat. */
    private static Set<Long> members(Store s, Store.Message m) {
        Set<Long> ids = new LinkedHashSet<>();
        ids.add(m.fromId());
        if (m.room()) {
            Store.Room r = s.rooms.get(m.toId());
            if (r != null) ids.addAll(r.members.keySet());
        } else {
            ids.add(m.toId());
        }
        return ids;
    }

    private static void checkTarget(Store s, long me, long targetId, boolean room) {
        if (room) {
            Store.Room r = s.rooms.get(targetId);
            if (r == null) throw new Refused("群聊不存在");
            if (!r.members.containsKey(me)) throw new Refused("你不是该群成员");
        } else if (!s.users.containsKey(targetId)) {
            throw new Refused("用户不存在");
        }
    }
}

// Stand-in for the app's backend (not available): a small HTTP server (com.sun.net.httpserver) that
// answers the app's REST calls from its own in-memory state (Store, seeded from server/seed.json),
// and the long link (LongLinkServer) on the same port: a front door takes each connection and hands
// it to the long link when its first byte is 0 (a frame length), else to the HTTP server.
// The app reaches it through the system property yim.server (read by error.HttpClientFactory), which
// startShared() sets. Tests start it in-process; main() starts it on a port for manual tries.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {

    /** The system property the app's HTTP client factory reads (host:port). */
    public static final String SERVER_PROPERTY = "yim.server";

    private static StandInServer shared;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile Store store;
    private volatile Router router;
    private final LongLinkServer link = new LongLinkServer(() -> store);
    private HttpServer http;
    private ServerSocket door;
    private ExecutorService executor;
    /** HTTP requests being answered, and when the last one came or went. */
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastRequestAt;
    private volatile boolean verbose = Boolean.getBoolean("yim.server.verbose");

    public StandInServer() {
        reset();
    }

    /** Starts one shared server on a free port (once) and points the app at it. */
    public static synchronized StandInServer startShared() {
        if (shared == null) {
            StandInServer server = new StandInServer();
            server.start(0);
            shared = server;
        }
        System.setProperty(SERVER_PROPERTY, "127.0.0.1:" + shared.port());
        return shared;
    }

    /**
     * Starts the server on 127.0.0.1 at the port (0 = any free port): the front door listens there,
     * the HTTP server behind it on a port of its own.
     */
    public synchronized StandInServer start(int port) {
        if (http != null) return this;
        try {
            door = new ServerSocket();
            door.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot listen on port " + port, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        ServerSocket listening = door;
        Thread accept = new Thread(() -> acceptLoop(listening), "stand-in-server-door");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public synchronized int port() {
        return door == null ? -1 : door.getLocalPort();
    }

    public synchronized void stop() {
        if (http == null) return;
        try {
            door.close();
        } catch (IOException ignored) {
        }
        link.closeAll();
        http.stop(0);
        executor.shutdownNow();
        http = null;
        door = null;
        if (shared == this) shared = null;
    }

    // ---- the front door: long link or HTTP ----------------------------------------------------

    private void acceptLoop(ServerSocket listening) {
        while (!listening.isClosed()) {
            try {
                Socket socket = listening.accept();
                executor.execute(() -> enter(socket));
            } catch (IOException | RuntimeException e) {
                // closed
            }
        }
    }

    /** A frame length starts with byte 0; an HTTP request with a letter. */
    private void enter(Socket socket) {
        try {
            int first = socket.getInputStream().read();
            if (first < 0) {
                socket.close();
            } else if (first == 0) {
                link.serve(socket, first);
            } else {
                relayToHttp(socket, first);
            }
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Passes the connection's bytes both ways between the client and the HTTP server. */
    private void relayToHttp(Socket client, int first) throws IOException {
        Socket server = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
        try {
            OutputStream toServer = server.getOutputStream();
            toServer.write(first);
            executor.execute(() -> copy(client, server));
            copy(server, client);
        } finally {
            server.close();
            client.close();
        }
    }

    private static void copy(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            try {
                to.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Throws the state away and loads the seed again (sessions, messages and codes included). */
    public void reset() {
        Store fresh = Store.seeded();
        Router routes = new Router();
        new Api(fresh).register(routes);
        link.closeAll();
        link.attach(fresh);
        store = fresh;
        router = routes;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    // ---- Java API for tests ------------------------------------------------------------------

    /** A user as tests see it. */
    public record UserInfo(long id, String account, String phone, String nickname) {
    }

    /** One of a user's conversations as tests see it. */
    public record ConversationInfo(long targetId, boolean room, int unread, long newestMsgId, long readMsgId,
                                   String newestContent) {
    }

    public UserInfo userByAccount(String accountOrPhone) {
        synchronized (store) {
            Store.User u = store.userByAccount(accountOrPhone);
            return u == null ? null : new UserInfo(u.id, u.account, u.phone, u.nickname);
        }
    }

    /** The room id of the room with that name, or 0. */
    public long roomByName(String nickname) {
        synchronized (store) {
            for (Store.Room r : store.rooms.values()) if (r.nickname.equals(nickname)) return r.id;
            return 0;
        }
    }

    /** The members of a room (user ids, in joining order), and the messages of its open join requests. */
    public List<Long> roomMembers(long roomId) {
        synchronized (store) {
            return new ArrayList<>(store.rooms.get(roomId).members.keySet());
        }
    }

    public List<String> joinRequests(long roomId) {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (Store.JoinRequest r : store.joinRequests.values()) if (r.roomId == roomId && r.handledBy == 0) list.add(r.message);
            return list;
        }
    }

    /** The user's friend groups in order, each as its name and its friends' user ids. */
    public Map<String, List<Long>> friendGroupsOf(String account) {
        synchronized (store) {
            long me = requireUser(account).id;
            Map<String, List<Long>> groups = new LinkedHashMap<>();
            for (Store.FriendCate c : store.catesOf(me)) {
                List<Long> ids = new ArrayList<>();
                store.friendsOf(me).forEach((id, f) -> { if (f.cateId == c.id) ids.add(id); });
                groups.put(c.name, ids);
            }
            return groups;
        }
    }

    /** Sends a message as the user, as if from another device: stored, counted unread, queued for push. */
    public Store.Message sendMessage(String fromAccount, long toId, boolean isRoom, int type, String content) {
        synchronized (store) {
            return store.send(requireUser(fromAccount).id, toId, isRoom, type, content, "");
        }
    }

    public List<ConversationInfo> conversationsOf(String account) {
        synchronized (store) {
            List<ConversationInfo> list = new ArrayList<>();
            for (Store.Conv c : store.conversations(requireUser(account).id)) {
                Store.Message m = store.messageById.get(c.newestMsgId);
                list.add(new ConversationInfo(c.targetId, c.room, c.unread, c.newestMsgId, c.readMsgId,
                        m == null ? null : m.content()));
            }
            return list;
        }
    }

    /** The unread count of the user's conversation with the target (0 when there is none). */
    public int unreadOf(String account, long targetId, boolean isRoom) {
        synchronized (store) {
            Store.Conv c = store.conv(requireUser(account).id, targetId, isRoom, false);
            return c == null ? 0 : c.unread;
        }
    }

    /** The user's messages with a user or room, oldest first. */
    public List<Store.Message> messagesBetween(String account, long targetId, boolean isRoom) {
        synchronized (store) {
            return store.chat(requireUser(account).id, targetId, isRoom);
        }
    }

    /** The SMS code last sent to the phone (users/login/phone/verifyCode), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Whether the user has a logged-in session. */
    public boolean isLoggedIn(String account) {
        synchronized (store) {
            long id = requireUser(account).id;
            return store.sessions.values().stream().anyMatch(s -> s.userId == id);
        }
    }

    /** The staff identity of the user's logged-in session (0 when there is none). */
    public long sessionStaffId(String account) {
        synchronized (store) {
            long id = requireUser(account).id;
            return store.sessions.values().stream().filter(s -> s.userId == id).mapToLong(s -> s.staffId).findFirst().orElse(0);
        }
    }

    /** Takes the 工作 tab's app group [name] off the app list, as an administrator does. */
    public void removeWorkGroup(String name) {
        synchronized (store) {
            for (int i = store.workApps.size() - 1; i >= 0; i--)
                if (store.workApps.get(i).getAsJsonObject().get("name").getAsString().equals(name)) store.workApps.remove(i);
        }
    }

    /** Offers a new Android release with its notes (what version/android answers). */
    public void publishVersion(int versionCode, String versionName, String notes) {
        synchronized (store) {
            store.versionCode = versionCode;
            store.versionName = versionName;
            store.versionNotes = notes;
        }
    }

    /** A user's profile as the user sees it (app.chat6.UserProfile's fields, medals, goal and bound Alipay account included). */
    public Map<String, Object> profileOf(String account) {
        return profileOf(account, account);
    }

    /** A user's profile as [viewerAccount] sees it. */
    public Map<String, Object> profileOf(String account, String viewerAccount) {
        synchronized (store) {
            Store.User u = requireUser(account);
            Map<String, Object> m = new Views(store).user(u, requireUser(viewerAccount).id, sessionStaffId(account));
            m.put("ali_user_id", store.mine.aliUserId.getOrDefault(u.id, 0L));
            return m;
        }
    }

    /** The keys of the files uploaded to the object store, in no particular order. */
    public List<String> storedKeys() {
        synchronized (store) {
            return new ArrayList<>(store.objects.keySet());
        }
    }

    /** The compliance promise the user submitted (code, video_url, status ...), or null. */
    public Map<String, Object> promiseOf(String account) {
        synchronized (store) {
            return store.mine.promises.get(requireUser(account).id);
        }
    }

    /** What the OA web login shows: a new QR code to scan. */
    public String newOaQrCode() {
        synchronized (store) {
            MineState.OaQr qr = new MineState.OaQr();
            qr.createdAt = System.currentTimeMillis();
            String code = "oa-" + store.newToken();
            store.mine.oaQrCodes.put(code, qr);
            return code;
        }
    }

    /** The staff id that logged in with the OA QR code, 0 while none has. */
    public long oaQrLogin(String code) {
        synchronized (store) {
            return store.mine.oaQrCodes.get(code).staffId;
        }
    }

    /** The HTTP requests answered since the last reset, as "METHOD /path", oldest first. */
    public List<String> requests() {
        synchronized (store) {
            return new ArrayList<>(store.requests);
        }
    }

    /** Takes the ids of the messages not yet pushed to the user (for the long link). */
    public List<Long> takeUndelivered(long userId) {
        synchronized (store) {
            return store.takeUndelivered(userId);
        }
    }

    public void addMessageListener(Store.MessageListener listener) {
        store.listeners.add(listener);
    }

    /** The ids of the messages the user's long link has not acknowledged yet (they are pushed again on sign-in). */
    public List<Long> undelivered(String account) {
        synchronized (store) {
            return store.undelivered(requireUser(account).id);
        }
    }

    public Store.Message message(long id) {
        synchronized (store) {
            return store.messageById.get(id);
        }
    }

    /** Whether the user has a signed-in long link. */
    public boolean isOnline(String account) {
        return link.isOnline(requireUser(account).id);
    }

    /** The user reads the chat up to its newest message (as from another device); the read receipt is pushed. */
    public void markRead(String account, long targetId, boolean isRoom) {
        synchronized (store) {
            store.markRead(requireUser(account).id, targetId, isRoom);
        }
    }

    /** The user recalls the message (as from another device); everyone in the chat is told. */
    public void recall(String account, long msgId) {
        synchronized (store) {
            link.recall(store, requireUser(account).id, msgId);
        }
    }

    /**
     * The user asks to join the room: the request is kept and its owner and admins get it as a
     * join-request message (type 8, from the system user 1). Returns the request id.
     */
    public long requestJoin(String account, long roomId, String message) {
        synchronized (store) {
            Store.Room room = store.rooms.get(roomId);
            if (room == null) throw new IllegalArgumentException("no such room: " + roomId);
            if (room.members.containsKey(requireUser(account).id)) throw new IllegalArgumentException(account + " is a member already");
            Store.JoinRequest req = store.requestJoin(requireUser(account).id, room, message);
            return req.id;
        }
    }

    /** What tests see and do of the 消息 tab's server state (DINGs, PC sessions, conversation settings). */
    public MessageTests messages() {
        return new MessageTests(store);
    }

    /** What tests see and do of the chat screen's server state (stickers, phrases, favourites). */
    public ChatTests chat() {
        return new ChatTests(store);
    }

    /** What tests see of the room features' state. */
    public RoomToolsTests roomTools() {
        return new RoomToolsTests(store);
    }

    /** What tests see of a room's settings, members, notices and files. */
    public RoomTests rooms() {
        return new RoomTests(store);
    }

    /** Forced logout: the user's sessions end and the long link pushes the logout (7) with the message. */
    public void kick(String account, String message) {
        link.kick(store, requireUser(account).id, message);
    }

    /**
     * The cloud storage space with that name as tests see it: each node as "folder>name.type",
     * with " (回收站)" when it is in the recycle bin; empty when there is no such space.
     */
    public List<String> diskFiles(String spaceName) {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (Disk.Space sp : store.disk.spaces.values()) {
                if (!sp.name.equals(spaceName)) continue;
                for (Disk.Node n : store.disk.nodes.values()) {
                    if (n.spaceId != sp.id) continue;
                    String path = store.disk.pathNames(n);
                    String folder = path.contains(">") ? path.substring(path.indexOf('>') + 1) + ">" : "";
                    list.add(folder + n.name + n.fileType + (n.deletedAt > 0 ? " (回收站)" : ""));
                }
            }
            return list;
        }
    }

    /** The names of the cloud storage spaces the user's first staff identity sees. */
    public List<String> diskSpaces(String account) {
        synchronized (store) {
            Store.Staff st = store.staffFor(requireUser(account).id, 0);
            List<String> list = new ArrayList<>();
            for (Disk.Space sp : store.disk.visible(st.id)) list.add(sp.name);
            return list;
        }
    }

    private Store.User requireUser(String account) {
        Store.User u = store.userByAccount(account);
        if (u == null) throw new IllegalArgumentException("no such user: " + account);
        return u;
    }

    // ---- HTTP --------------------------------------------------------------------------------

    /** What a route does: the answer object (written as JSON) or an ApiError. */
    interface Handler {
        Object handle(Request r);
    }

    /** Routes by method and path; {name} parts match one segment, literal parts win over them. */
    static final class Router {
        private record Route(String method, String[] parts, boolean open, Handler handler) {
        }

        private final List<Route> routes = new ArrayList<>();

        /** A route that needs the header token of a logged-in session. */
        void auth(String method, String path, Handler h) {
            routes.add(new Route(method, path.split("/"), false, h));
        }

        /** A route anyone may call (login, version check ...). */
        void open(String method, String path, Handler h) {
            routes.add(new Route(method, path.split("/"), true, h));
        }

        Route match(String method, String[] segs, Map<String, String> vars) {
            Route best = null;
            int bestLiterals = -1;
            for (Route r : routes) {
                if (!r.method.equals(method) || r.parts.length != segs.length) continue;
                int literals = 0;
                boolean ok = true;
                for (int i = 0; i < segs.length && ok; i++) {
                    if (r.parts[i].startsWith("{")) continue;
                    if (r.parts[i].equals(segs[i])) literals++;
                    else ok = false;
                }
                if (ok && literals > bestLiterals) {
                    best = r;
                    bestLiterals = literals;
                }
            }
            if (best != null) {
                for (int i = 0; i < segs.length; i++) {
                    String p = best.parts[i];
                    if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), segs[i]);
                }
            }
            return best;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        lastRequestAt = System.currentTimeMillis();
        try {
            answer(ex);
        } finally {
            lastRequestAt = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /**
     * Waits until no request has come or been answered for [quietMs] (at most [maxMs]): the calls an
     * app still had on their way end before the state they were made for is thrown away.
     */
    public void awaitQuiet(long quietMs, long maxMs) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end
                && (inFlight.get() > 0 || System.currentTimeMillis() - lastRequestAt < quietMs)) {
            Thread.sleep(20);
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        String path = rawPath.replaceAll("^/+|/+$", "");
        int status = 200;
        Object answer;
        try {
            Request r = new Request(method, path, ex.getRequestHeaders().getFirst("token"));
            r.addForm(ex.getRequestURI().getRawQuery());
            r.body = ex.getRequestBody().readAllBytes();
            String body = new String(r.body, StandardCharsets.UTF_8);
            String type = r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json")) addJson(r, body);
            else if (!type.startsWith("multipart/")) r.addForm(body);
            String[] segs = path.split("/");
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
            Store current = store;
            Router.Route route = router.match(method, segs, r.pathVars);
            if (route == null) throw new Request.ApiError(404, "接口不存在: " + method + " /" + path);
            synchronized (current) {
                current.requests.add(method + " /" + path);
                r.session = r.token == null ? null : current.sessions.get(r.token);
                if (!route.open() && r.session == null) throw new Request.ApiError(401, "invalid token");
                answer = route.handler().handle(r);
            }
        } catch (Request.ApiError e) {
            status = e.status;
            answer = Views.obj("code", e.status, "message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = Views.obj("code", 500, "message", "服务器内部错误: " + e);
            e.printStackTrace();
        }
        if (verbose || status == 404 || status == 500) {
            System.err.println("[stand-in server] " + method + " " + ex.getRequestURI() + " -> " + status);
        }
        if (answer instanceof RawAnswer raw) {
            ex.getResponseHeaders().set("Content-Type", raw.contentType());
            ex.sendResponseHeaders(status, raw.bytes().length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.bytes());
            }
            return;
        }
        byte[] out = gson.toJson(answer == null ? Map.of() : answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A JSON body's top-level fields become request fields (arrays as repeated values). */
    private static void addJson(Request r, String body) {
        if (body.isBlank()) return;
        JsonElement root = JsonParser.parseString(body);
        if (!root.isJsonObject()) return;
        JsonObject o = root.getAsJsonObject();
        for (String k : o.keySet()) {
            JsonElement v = o.get(k);
            List<String> values = r.fields.computeIfAbsent(k, x -> new ArrayList<>());
            if (v.isJsonArray()) v.getAsJsonArray().forEach(e -> values.add(e.isJsonPrimitive() ? e.getAsString() : e.toString()));
            else if (!v.isJsonNull()) values.add(v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    /** Starts the server on the given port (default 18080) and waits. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StandInServer server = new StandInServer();
        server.setVerbose(true);
        server.start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port()
                + "  (start the app with -D" + SERVER_PROPERTY + "=127.0.0.1:" + server.port() + ")");
        System.out.println("accounts: alice / bob / carol / dave, password 123456");
        Thread.currentThread().join();
    }
}

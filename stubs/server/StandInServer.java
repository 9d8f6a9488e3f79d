// Stand-in for the app's backend (not available): a small HTTP server (com.sun.net.httpserver) that
// answers the app's REST calls from its own in-memory state (Store, seeded from server/seed.json).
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
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** The system property the app's HTTP client factory reads (host:port). */
    public static final String SERVER_PROPERTY = "yim.server";

    private static StandInServer shared;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile Store store;
    private volatile Router router;
    private HttpServer http;
    private ExecutorService executor;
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

    /** Starts the server on 127.0.0.1 at the port (0 = any free port). */
    public synchronized StandInServer start(int port) {
        if (http != null) return this;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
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
        return this;
    }

    public synchronized int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
        if (shared == this) shared = null;
    }

    /** Throws the state away and loads the seed again (sessions, messages and codes included). */
    public void reset() {
        Store fresh = Store.seeded();
        Router routes = new Router();
        new Api(fresh).register(routes);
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

    /** Takes the ids of the messages not yet pushed to the user (for the long link). */
    public List<Long> takeUndelivered(long userId) {
        synchronized (store) {
            return store.takeUndelivered(userId);
        }
    }

    public void addMessageListener(Store.MessageListener listener) {
        store.listeners.add(listener);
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
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        String path = rawPath.replaceAll("^/+|/+$", "");
        int status = 200;
        Object answer;
        try {
            Request r = new Request(method, path, ex.getRequestHeaders().getFirst("token"));
            r.addForm(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json")) addJson(r, body);
            else r.addForm(body);
            String[] segs = path.split("/");
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
            Store current = store;
            Router.Route route = router.match(method, segs, r.pathVars);
            if (route == null) throw new Request.ApiError(404, "接口不存在: " + method + " /" + path);
            synchronized (current) {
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

// Stand-in for the app's backend (not available): one HTTP request to the stand-in server - the
// query and form fields (repeated keys kept), the {name} parts of the path and the caller's session -
// and ApiError, the 4xx answer {"code":..,"message":".."} the app shows.
package server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Request {

    final String method, path;
    final Map<String, List<String>> fields = new LinkedHashMap<>();
    final Map<String, String> pathVars = new LinkedHashMap<>();
    final String token;
    Store.Session session;
    /** The raw body and its content type (a multipart upload is read from these). */
    byte[] body = new byte[0];
    String contentType = "";

    Request(String method, String path, String token) {
        this.method = method;
        this.path = path;
        this.token = token;
    }

    /** Adds the pairs of a query string or form body (a=1&b=x&b=y). */
    void addForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    boolean has(String name) {
        return fields.containsKey(name);
    }

    String str(String name, String def) {
        List<String> v = fields.get(name);
        return v == null || v.isEmpty() ? def : v.get(0);
    }

    long lng(String name, long def) {
        String v = str(name, null);
        if (v == null || v.isBlank()) return def;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean bool(String name, boolean def) {
        String v = str(name, null);
        if (v == null || v.isBlank()) return def;
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    /** Every value of a repeated key, each also split at commas (ids=1&ids=2 or ids=1,2). */
    List<Long> longs(String name) {
        List<Long> list = new ArrayList<>();
        for (String v : fields.getOrDefault(name, List.of())) {
            for (String part : v.split(",")) {
                String t = part.replaceAll("[\\[\\]\\s]", "");
                if (!t.isEmpty()) list.add(Long.parseLong(t));
            }
        }
        return list;
    }

    long pathLong(String name) {
        try {
            return Long.parseLong(pathVars.get(name));
        } catch (NumberFormatException e) {
            throw new ApiError(404, "无效的编号: " + pathVars.get(name));
        }
    }

    /** The caller's user id (the route is authenticated, so there is a session). */
    long me() {
        return session.userId;
    }

    /** A 4xx answer: {"code": status, "message": message}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}

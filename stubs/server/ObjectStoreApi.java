// Stand-in for the app's object store (Qiniu, not reachable): the form upload the Qiniu SDK sends
// (multipart fields token, key and file) stores the bytes under their key, and GET /<key> serves
// them back, so the URL the app builds from the key loads the file. Upload tokens are Qiniu-shaped
// (access key : signature : URL-safe Base64 policy with scope and deadline) and signed here, so
// the SDK accepts them and the upload route can check them.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

final class ObjectStoreApi {

    private static final String ACCESS_KEY = "standin";
    private static final byte[] SECRET = new SecureRandom().generateSeed(20);

    private final Store s;

    ObjectStoreApi(Store store) {
        this.s = store;
    }

    /** An upload token for the bucket, valid for an hour. */
    static String uploadToken(String bucket) {
        String policy = "{\"scope\":\"" + bucket + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String encoded = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void register(StandInServer.Router r) {
        // The SDK's form upload: POST / with the fields token, key, crc32 and file.
        r.open("POST", "", q -> {
            Map<String, byte[]> parts = multipart(q);
            String token = text(parts.get("token"));
            String[] t = token.split(":");
            if (t.length != 3 || !sign(t[2]).equals(t[1])) throw new Request.ApiError(401, "bad token");
            JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) throw new Request.ApiError(401, "expired token");
            byte[] file = parts.get("file");
            String key = text(parts.get("key"));
            if (file == null || key.isEmpty()) throw new Request.ApiError(400, "file and key are required");
            s.objects.put(key, file);
            return Views.obj("key", key, "hash", HexFormat.of().formatHex(sha1(file)));
        });
        // The stored bytes at the URL the app builds (base URL + key; the app's keys are android/<name>).
        r.open("GET", "android/{name}", q -> {
            String key = "android/" + q.pathVars.get("name");
            byte[] bytes = s.objects.get(key);
            if (bytes == null) throw new Request.ApiError(404, "no such object: " + key);
            String type = URLConnection.guessContentTypeFromName(key);
            return new RawAnswer(type == null ? "application/octet-stream" : type, bytes);
        });
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(Request q) {
        int at = q.contentType.indexOf("boundary=");
        if (at < 0) throw new Request.ApiError(400, "multipart body expected");
        byte[] delimiter = ("--" + q.contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = q.body;
        Map<String, byte[]> parts = new HashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersFrom = start + delimiter.length + 2;   // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, headersFrom);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersFrom);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersFrom, headersEnd - headersFrom, StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                parts.put(name, Arrays.copyOfRange(body, headersEnd + 4, next - 2));   // less the CRLF before the delimiter
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}

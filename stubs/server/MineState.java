// Stand-in for the app's backend (not available): the state behind the 我的 tab's jobs - the medal
// catalogue and each user's medals, performance goals, phone visibility, the bound Alipay account,
// the host OA identity, OA QR-code logins and the ybs tokens the web logins carry. Kept with the
// Store (one per seed, loaded from its "mine" key); every method runs under the store's lock.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineState {

    /** A medal of the catalogue (app.model.MedalInfo). */
    static final class Medal {
        long id;
        int type;
        String name, icon, image, background, bgColor, desc;
    }

    /** A medal a user holds: when first won, every date won, whether it is the one worn. */
    static final class Owned {
        long medalId, createdAt;
        String dates = "";
        boolean worn;
    }

    /** A user's performance goal this month, and last month's goal and result. */
    static final class Plan {
        long target, lastTarget;
        double amount, lastAmount;
    }

    /** An OA QR code shown by the OA web login, and the staff identity that logged in with it. */
    static final class OaQr {
        long createdAt, staffId;
    }

    /** A QR code is good for five minutes. */
    static final long QR_LIFETIME_MS = 5 * 60_000L;

    final Map<Long, Medal> medals = new LinkedHashMap<>();
    /** user id -> medals held, in the order won */
    final Map<Long, List<Owned>> owned = new HashMap<>();
    final Map<Long, Plan> plans = new HashMap<>();
    /** user id -> 1 everyone sees the phone, 0 it is hidden from others */
    final Map<Long, Integer> phoneType = new HashMap<>();
    /** users allowed to hide their phone */
    final Map<Long, Boolean> phoneCanSetting = new HashMap<>();
    /** user id -> bound Alipay user id */
    final Map<Long, Long> aliUserId = new HashMap<>();
    /** user id -> the staff id of the host OA identity */
    final Map<Long, Long> hostStaff = new HashMap<>();
    final Map<String, OaQr> oaQrCodes = new LinkedHashMap<>();
    /** ybs token -> user id */
    final Map<String, Long> ybsTokens = new HashMap<>();
    /** app.model.DeveloperConfig as JSON: whether developer mode opens, and for whom */
    String developerMode;
    /** the web view kernel packages (app.model.WebViewPlatform) the developer page offers */
    com.google.gson.JsonArray webViewPlatforms = new com.google.gson.JsonArray();
    /** Alipay authorisation requests handed out: auth string -> user id */
    final Map<String, Long> aliAuthRequests = new HashMap<>();
    /** The compliance promise's text (念稿录像), with the code it is handed out under. */
    String promiseSpeech, promiseCode;
    /** user id -> the compliance promise submitted (app.model.CompliancePromiseBean) */
    final Map<Long, Map<String, Object>> promises = new HashMap<>();

    void load(JsonObject mine) {
        for (JsonElement e : mine.getAsJsonArray("medals")) {
            JsonObject o = e.getAsJsonObject();
            Medal m = new Medal();
            m.id = o.get("id").getAsLong();
            m.type = o.get("type").getAsInt();
            m.name = o.get("name").getAsString();
            m.desc = o.get("desc").getAsString();
            m.bgColor = o.get("bg_color").getAsString();
            m.icon = m.image = m.background = "";
            medals.put(m.id, m);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : mine.getAsJsonArray("owned")) {
            JsonObject o = e.getAsJsonObject();
            Owned w = new Owned();
            w.medalId = o.get("medal_id").getAsLong();
            w.dates = o.get("dates").getAsString();
            w.worn = o.has("worn") && o.get("worn").getAsBoolean();
            w.createdAt = now - o.get("days_ago").getAsLong() * 86_400_000L; // ms, as the app compares it with the clock
            owned.computeIfAbsent(o.get("user_id").getAsLong(), k -> new ArrayList<>()).add(w);
        }
        for (JsonElement e : mine.getAsJsonArray("plans")) {
            JsonObject o = e.getAsJsonObject();
            Plan p = new Plan();
            p.target = o.get("target").getAsLong();
            p.amount = o.get("amount").getAsDouble();
            p.lastTarget = o.get("last_target").getAsLong();
            p.lastAmount = o.get("last_amount").getAsDouble();
            plans.put(o.get("user_id").getAsLong(), p);
        }
        mine.getAsJsonArray("phone_can_setting").forEach(id -> phoneCanSetting.put(id.getAsLong(), true));
        mine.getAsJsonArray("phone_hidden").forEach(id -> phoneType.put(id.getAsLong(), 0));
        developerMode = mine.get("developer_mode").toString();
        webViewPlatforms = mine.getAsJsonArray("webview_platforms");
        promiseSpeech = mine.getAsJsonObject("compliance_speech").get("speech").getAsString();
        promiseCode = mine.getAsJsonObject("compliance_speech").get("code").getAsString();
    }

    int phoneTypeOf(long userId) {
        return phoneType.getOrDefault(userId, 1);
    }

    /** The user's medals as app.model.MedalInfo (owned, worn flag, dates). */
    List<Object> medalsOf(long userId) {
        List<Object> list = new ArrayList<>();
        for (Owned w : owned.getOrDefault(userId, List.of())) {
            Medal m = medals.get(w.medalId);
            Map<String, Object> v = view(m);
            v.put("is_default", w.worn);
            v.put("own", true);
            v.put("dates", w.dates);
            v.put("created_at", w.createdAt);
            list.add(v);
        }
        return list;
    }

    Map<String, Object> view(Medal m) {
        return Views.obj("id", m.id, "name", m.name, "icon", m.icon, "image", m.image, "img", m.image,
                "background", m.background, "bg_color", m.bgColor, "desc", m.desc, "type", m.type,
                "is_default", false, "own", false, "preview", false, "dates", "", "created_at", 0, "index", m.id);
    }

    /** app.model.AmountInfo of the user's plan, or null without one. */
    Map<String, Object> planOf(long userId) {
        Plan p = plans.get(userId);
        return p == null ? null : Views.obj("amount", p.amount, "target_amount", p.target,
                "last_amount", p.lastAmount, "last_target_amount", p.lastTarget);
    }
}

// Stand-in for the app's backend (not available): the state behind the 工作 tab's own jobs -
// the v1 attendance rules and each day's punches, announcements, cloud memos, field sign-ins with
// their addresses and photo URLs, and the places the map's place search finds. Seeded from seed.json ("attendance_rules", "announcements",
// "checkins", "places"); kept with
// the Store (one per seed); every method runs under the store's lock.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WorkState {

    /** A v1 attendance rule: working times per weekday (0 = Sunday) and the places where a punch counts. */
    static final class Rule {
        long id;
        String name, beginLimit;
        int useAddress;
        final Map<Integer, String[]> times = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>();
    }

    /** A v1 punch day: clock-in and clock-out times (HH:mm) and where they were made. */
    static final class Day {
        String begin = "", beginAddress = "", end = "", endAddress = "";
        int lateMin, quitMin;
    }

    static final class Announcement {
        long id, staffId, createdAt;
        String title;
        boolean forceRead;
    }

    static final class Memo {
        long id, userId, createdAt, updatedAt;
        String uuid, title, content;
        boolean share;
    }

    static final class Checkin {
        long id, staffId, createdAt;
        String country, province, city, district, address, position, remark;
        double longitude, latitude;
        List<String> images = new ArrayList<>();
    }

    /** staff id -> v1 rule */
    final Map<Long, Rule> rules = new HashMap<>();
    /** staff id -> day -> punches */
    final Map<Long, Map<LocalDate, Day>> days = new HashMap<>();
    final List<Announcement> announcements = new ArrayList<>();
    final Map<Long, Memo> memos = new LinkedHashMap<>();
    final List<Checkin> checkins = new ArrayList<>();
    /** The places the map's place search knows (title, address, province, city, district, lat, lng). */
    final List<JsonObject> places = new ArrayList<>();

    void load(JsonObject seed) {
        long now = System.currentTimeMillis();
        if (seed.has("attendance_rules")) {
            for (JsonElement e : seed.getAsJsonArray("attendance_rules")) {
                JsonObject o = e.getAsJsonObject();
                Rule r = new Rule();
                r.id = o.get("id").getAsLong();
                r.name = o.get("name").getAsString();
                r.useAddress = o.get("use_address").getAsInt();
                r.beginLimit = o.get("begin_limit").getAsString();
                for (JsonElement t : o.getAsJsonArray("times")) {
                    JsonObject time = t.getAsJsonObject();
                    r.times.put(time.get("weekday").getAsInt(), new String[]{time.get("begin").getAsString(), time.get("end").getAsString()});
                }
                o.getAsJsonArray("addresses").forEach(a -> r.addresses.add(a.getAsJsonObject()));
                rules.put(o.get("staff_id").getAsLong(), r);
            }
        }
        if (seed.has("announcements")) {
            for (JsonElement e : seed.getAsJsonArray("announcements")) {
                JsonObject o = e.getAsJsonObject();
                Announcement a = new Announcement();
                a.id = o.get("id").getAsLong();
                a.title = o.get("title").getAsString();
                a.staffId = o.get("staff_id").getAsLong();
                a.createdAt = now - o.get("minutes_ago").getAsLong() * 60_000L;
                a.forceRead = o.has("force_read") && o.get("force_read").getAsBoolean();
                announcements.add(a);
            }
        }
        loadCheckins(seed, now, 80001);
        if (seed.has("places")) seed.getAsJsonArray("places").forEach(p -> places.add(p.getAsJsonObject()));
    }

    void loadCheckins(JsonObject seed, long now, long firstId) {
        if (!seed.has("checkins")) return;
        long id = firstId;
        for (JsonElement e : seed.getAsJsonArray("checkins")) {
            JsonObject o = e.getAsJsonObject();
            Checkin c = new Checkin();
            c.id = id++;
            c.staffId = o.get("staff_id").getAsLong();
            c.createdAt = now - o.get("minutes_ago").getAsLong() * 60_000L;
            c.country = "中国";
            c.province = o.get("province").getAsString();
            c.city = o.get("city").getAsString();
            c.district = o.get("district").getAsString();
            c.address = o.get("address").getAsString();
            c.position = o.get("position").getAsString();
            c.remark = o.get("remark").getAsString();
            c.latitude = o.get("latitude").getAsDouble();
            c.longitude = o.get("longitude").getAsDouble();
            checkins.add(c);
        }
    }

    Day day(long staffId, LocalDate date) {
        return days.computeIfAbsent(staffId, k -> new HashMap<>()).computeIfAbsent(date, k -> new Day());
    }
}

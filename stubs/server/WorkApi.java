// Stand-in for the app's backend (not available): the REST endpoints of the 工作 tab's own jobs (part
// 15), in the shapes of the app's models - the v1 attendance rule and punches (WorkplaceApi
// getMyAttendanceRule, getMyAttendanceRecord, beginAttendance, endAttendance: app.model.CheckWorkBean2,
// PunchInBean), announcements (getNoticeSystem: AnnounceTotal), cloud memos (createNote*, getNoteList,
// getNoteSign, updateNote*, deleteNotes: CloudMemoGsonBean, CloudMemoSignBean) and field sign-ins
// (getCheckinStatus, submitCheckin, getCheckinGroupList, getNoCheckinList: CheckinTime, SignPage,
// UnSignGsonBean), worked out from WorkState; and the places near a point that the map's place search
// (the Tencent search stand-in) asks for.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

final class WorkApi {

    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");

    private final Store s;
    private final WorkState w;

    WorkApi(Store store) {
        this.s = store;
        this.w = store.work;
    }

    void register(StandInServer.Router r) {
        attendance(r);
        // The attendance web app's token for the session (its statistics and apply pages take it):
        // derived from the session, so it is the same for each ask of one session.
        r.auth("GET", "token/ybs", q -> "ybs-" + sha256("ybs:" + q.session.token).substring(0, 32));
        announcements(r);
        memos(r);
        checkins(r);
        // The map's place search (the Tencent search stand-in asks here): the places within radius
        // metres of the point, nearest first.
        r.open("GET", "ws/place/v1/explore", q -> {
            double lat = Double.parseDouble(q.str("lat", "0")), lng = Double.parseDouble(q.str("lng", "0"));
            long radius = q.lng("radius", 0) > 0 ? q.lng("radius", 0) : 1000;
            List<Map<String, Object>> found = new ArrayList<>();
            for (var p : w.places) {
                double d = distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
                if (d > radius) continue;
                found.add(Views.obj("title", p.get("title").getAsString(), "address", p.get("address").getAsString(),
                        "province", p.get("province").getAsString(), "city", p.get("city").getAsString(),
                        "district", p.get("district").getAsString(), "lat", p.get("lat").getAsDouble(),
                        "lng", p.get("lng").getAsDouble(), "distance", Math.round(d)));
            }
            found.sort((a, b) -> Long.compare((Long) a.get("distance"), (Long) b.get("distance")));
            int size = (int) (q.lng("page_size", 0) > 0 ? q.lng("page_size", 0) : 10);
            return Views.obj("data", found.subList(0, Math.min(size, found.size())));
        });
    }

    private static Request.ApiError error(int status, String message) {
        return new Request.ApiError(status, message);
    }

    private Store.Staff staff(Request q) {
        Store.Staff st = s.staffFor(q.me(), q.session.staffId);
        if (st == null) throw error(403, "你还没有所属部门");
        return st;
    }

    /** A day given as y-M-d ("2026-03-05" or "2026-3-5"). */
    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("y-M-d"));
        } catch (DateTimeParseException e) {
            throw error(400, "日期格式错误: " + text);
        }
    }

    private static LocalDate dayOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    // ---- 打卡 v1: the rule and each day's clock-in and clock-out --------------------------------

    private void attendance(StandInServer.Router r) {
        r.auth("GET", "attendance/rule/me", q -> {
            WorkState.Rule rule = w.rules.get(staff(q).id);
            if (rule == null) throw error(404, "未设置考勤规则");
            List<Object> times = new ArrayList<>();
            rule.times.forEach((weekday, t) -> times.add(Views.obj("id", rule.id * 10 + weekday, "rule_id", rule.id,
                    "weekday", weekday, "begin", t[0], "end", t[1])));
            List<Object> addresses = new ArrayList<>();
            for (var a : rule.addresses) {
                addresses.add(Views.obj("id", a.get("id").getAsInt(), "rule_id", rule.id, "desc", a.get("desc").getAsString(),
                        "latitude", a.get("latitude").getAsDouble(), "longitude", a.get("longitude").getAsDouble(),
                        "radius", a.get("radius").getAsInt()));
            }
            return Views.obj("id", rule.id, "name", rule.name, "use_address", rule.useAddress, "times", times,
                    "addresses", addresses, "begin_limit", rule.beginLimit);
        });
        r.auth("GET", "attendance/record/me", q -> record(staff(q), date(q.str("date", ""))));
        // Clock-in of today: late by the minutes past the day's begin time; once a day.
        r.auth("PUT", "attendance/begin", q -> {
            Store.Staff st = staff(q);
            String[] times = todaysTimes(st);
            WorkState.Day day = w.day(st.id, LocalDate.now());
            if (!day.begin.isEmpty()) throw error(400, "今天已打过上班卡");
            LocalTime now = LocalTime.now();
            day.begin = now.format(HH_MM);
            day.beginAddress = q.str("address", "");
            day.lateMin = (int) Math.max(0, LocalTime.parse(times[0], HH_MM).until(now, ChronoUnit.MINUTES));
            return record(st, LocalDate.now());
        });
        // Clock-out of today (again: an update): early by the minutes before the day's end time.
        r.auth("PUT", "attendance/end", q -> {
            Store.Staff st = staff(q);
            String[] times = todaysTimes(st);
            WorkState.Day day = w.day(st.id, LocalDate.now());
            LocalTime now = LocalTime.now();
            day.end = now.format(HH_MM);
            day.endAddress = q.str("address", "");
            day.quitMin = (int) Math.max(0, now.until(LocalTime.parse(times[1], HH_MM), ChronoUnit.MINUTES));
            return record(st, LocalDate.now());
        });
    }

    /** Today's begin and end times of the staff member's rule; none (a rest day) refuses the punch. */
    private String[] todaysTimes(Store.Staff st) {
        WorkState.Rule rule = w.rules.get(st.id);
        if (rule == null) throw error(404, "未设置考勤规则");
        String[] times = rule.times.get(LocalDate.now().getDayOfWeek().getValue() % 7);
        if (times == null) throw error(400, "今日休息，无需打卡");
        return times;
    }

    /** app.model.PunchInBean of the staff member's day (empty times: no punch). */
    private Map<String, Object> record(Store.Staff st, LocalDate date) {
        WorkState.Day day = w.days.getOrDefault(st.id, Map.of()).getOrDefault(date, new WorkState.Day());
        int total = day.begin.isEmpty() || day.end.isEmpty() ? 0
                : (int) LocalTime.parse(day.begin, HH_MM).until(LocalTime.parse(day.end, HH_MM), ChronoUnit.MINUTES);
        return Views.obj("id", date.toEpochDay(), "staff_id", st.id, "date", date.toString(),
                "weekday", date.getDayOfWeek().getValue() % 7, "begin", day.begin, "begin_address", day.beginAddress,
                "end", day.end, "end_address", day.endAddress, "late_min", day.lateMin, "quit_min", day.quitMin,
                "total_min", Math.max(0, total), "absent", 0, "unrecord", 0, "current_time", System.currentTimeMillis());
    }

    // ---- 企业公告 ---------------------------------------------------------------------------------

    private void announcements(StandInServer.Router r) {
        // Newest first, a page at a time; search matches the title.
        r.auth("GET", "notice/system", q -> {
            int page = (int) Math.max(1, q.lng("page", 1));
            int perPage = (int) Math.max(1, q.lng("per_page", 10));
            String search = q.str("search", "");
            List<WorkState.Announcement> found = new ArrayList<>();
            for (WorkState.Announcement a : w.announcements) if (a.title.contains(search)) found.add(a);
            found.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
            List<Object> data = new ArrayList<>();
            for (WorkState.Announcement a : found.subList(Math.min(found.size(), (page - 1) * perPage), Math.min(found.size(), page * perPage))) {
                Store.Staff author = s.staff.get(a.staffId);
                Store.Entity company = author == null ? null : s.rootOf(author.entityId);
                data.add(Views.obj("id", a.id, "title", a.title, "send_at", a.createdAt, "created_at", a.createdAt,
                        "staff_name", author == null ? "" : author.name, "entity_name", company == null ? "" : company.name,
                        "forceRead", a.forceRead));
            }
            return Views.obj("total", found.size(), "page", page, "per_page", perPage, "data", data);
        });
    }

    // ---- 云备忘 -----------------------------------------------------------------------------------

    private void memos(StandInServer.Router r) {
        // A new memo, from a JSON body (ShareContent) or the query (createNote).
        r.auth("PUT", "remind/note", q -> {
            WorkState.Memo m = new WorkState.Memo();
            m.id = s.newId();
            m.userId = q.me();
            m.uuid = s.newToken();
            m.createdAt = m.updatedAt = System.currentTimeMillis();
            m.title = q.str("title", "新建云备忘");
            m.content = q.str("content", "");
            m.share = q.bool("is_share", true);
            w.memos.put(m.id, m);
            return memo(m);
        });
        // The user's memos, newest change first; keyword matches the title or the text.
        r.auth("GET", "remind/note", q -> {
            int page = (int) Math.max(1, q.lng("page", 1));
            int perPage = (int) Math.max(1, q.lng("per_page", 20));
            String keyword = q.str("keyword", "");
            List<WorkState.Memo> found = new ArrayList<>();
            for (WorkState.Memo m : w.memos.values()) {
                if (m.userId == q.me() && (m.title.contains(keyword) || text(m.content).contains(keyword))) found.add(m);
            }
            found.sort((a, b) -> Long.compare(b.updatedAt, a.updatedAt));
            List<Object> data = new ArrayList<>();
            for (WorkState.Memo m : found.subList(Math.min(found.size(), (page - 1) * perPage), Math.min(found.size(), page * perPage))) {
                data.add(memo(m));
            }
            return Views.obj("data", data, "page", page, "per_page", perPage, "total", found.size());
        });
        // The share link's signature: a hash of the memo's uuid and the time, good while sharing is on.
        r.auth("GET", "remind/note/sign", q -> {
            WorkState.Memo m = null;
            for (WorkState.Memo x : w.memos.values()) if (x.uuid.equals(q.str("uuid", "")) && x.userId == q.me()) m = x;
            if (m == null) throw error(404, "备忘不存在");
            if (!m.share) throw error(400, "该备忘未开启分享");
            long ts = System.currentTimeMillis() / 1000;
            return Views.obj("sign", sha256(m.uuid + ":" + ts + ":" + m.id), "ts", ts, "uuid", m.uuid);
        });
        r.auth("POST", "remind/note/{id}", q -> {
            WorkState.Memo m = w.memos.get(q.pathLong("id"));
            if (m == null || m.userId != q.me()) throw error(404, "备忘不存在");
            if (q.has("title")) m.title = q.str("title", m.title);
            if (q.has("content")) m.content = q.str("content", m.content);
            m.share = q.bool("is_share", m.share);
            m.updatedAt = System.currentTimeMillis();
            return memo(m);
        });
        r.auth("DELETE", "remind/note", q -> {
            List<Long> ids = q.longs("note_ids");
            for (long id : ids) {
                WorkState.Memo m = w.memos.get(id);
                if (m == null || m.userId != q.me()) throw error(404, "备忘不存在: " + id);
            }
            ids.forEach(w.memos::remove);
            return Views.obj("deleted", ids.size());
        });
    }

    /** A memo's text without its markup (the editor page stores HTML). */
    private static String text(String content) {
        return content.replaceAll("<[^>]*>", "");
    }

    private static Map<String, Object> memo(WorkState.Memo m) {
        return Views.obj("id", m.id, "user_id", m.userId, "uuid", m.uuid, "title", m.title, "content", m.content,
                "word_content", text(m.content), "is_share", m.share, "created_at", m.createdAt, "updated_at", m.updatedAt,
                "push_time", 0, "deleted_at", 0, "is_select", false);
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- 签到 (field sign-in) and 团队签到 ---------------------------------------------------------

    private void checkins(StandInServer.Router r) {
        // The server's time and how often the staff member has signed in today.
        r.auth("GET", "checkin", q -> {
            long staffId = staff(q).id;
            int today = 0;
            for (WorkState.Checkin c : w.checkins) if (c.staffId == staffId && dayOf(c.createdAt).equals(LocalDate.now())) today++;
            return Views.obj("time_total", today, "system_time", System.currentTimeMillis());
        });
        r.auth("POST", "checkin", q -> {
            WorkState.Checkin c = new WorkState.Checkin();
            c.id = s.newId();
            c.staffId = staff(q).id;
            c.createdAt = System.currentTimeMillis();
            c.country = q.str("country", "");
            c.province = q.str("province", "");
            c.city = q.str("city", "");
            c.district = q.str("district", "");
            c.address = q.str("address", "");
            c.position = q.str("position", "");
            c.remark = q.str("remark", "");
            try {
                c.longitude = Double.parseDouble(q.str("longitude", ""));
                c.latitude = Double.parseDouble(q.str("latitude", ""));
            } catch (NumberFormatException e) {
                throw error(400, "定位失败，请稍后重试");
            }
            for (String url : q.fields.getOrDefault("images", List.of())) if (!url.isBlank()) c.images.add(url);
            w.checkins.add(c);
            return Views.obj("id", c.id);
        });
        // The day's sign-ins of the staff under the group (department), newest first, a page at a time.
        r.auth("GET", "checkin/group/list", q -> {
            LocalDate day = date(q.str("date", ""));
            List<Long> team = team(q.lng("group_id", 0));
            List<WorkState.Checkin> found = new ArrayList<>();
            for (WorkState.Checkin c : w.checkins) if (team.contains(c.staffId) && dayOf(c.createdAt).equals(day)) found.add(c);
            found.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
            int page = (int) Math.max(1, q.lng("page", 1));
            int perPage = (int) Math.max(1, q.lng("per_page", 50));
            List<Object> data = new ArrayList<>();
            for (WorkState.Checkin c : found.subList(Math.min(found.size(), (page - 1) * perPage), Math.min(found.size(), page * perPage))) {
                Store.Staff st = s.staff.get(c.staffId);
                Store.Entity dept = s.entities.get(st.entityId);
                Store.Entity company = s.rootOf(st.entityId);
                data.add(Views.obj("id", c.id, "staff_id", st.id, "staff_name", st.name, "staff_avatar", "",
                        "entity_name", company == null ? "" : company.name, "group_name", dept == null ? "" : dept.name,
                        "position", st.position, "country", c.country, "province", c.province, "city", c.city,
                        "district", c.district, "address", c.address, "location", c.position, "remark", c.remark,
                        "images", c.images, "created_at", c.createdAt, "time", (int) (c.createdAt / 1000),
                        "longitude", c.longitude, "latitude", c.latitude));
            }
            long people = found.stream().mapToLong(c -> c.staffId).distinct().count();
            return Views.obj("data", data, "page", page, "per_page", perPage, "person_total", people, "total", found.size());
        });
        // The staff under the group who have not signed in that day.
        r.auth("GET", "nocheckin/list", q -> {
            LocalDate day = date(q.str("date", ""));
            List<Object> list = new ArrayList<>();
            for (long staffId : team(q.lng("group_id", 0))) {
                boolean signed = w.checkins.stream().anyMatch(c -> c.staffId == staffId && dayOf(c.createdAt).equals(day));
                if (!signed) list.add(Views.obj("staff_id", staffId, "staff_name", s.staff.get(staffId).name, "staff_avatar", ""));
            }
            return Views.obj("staff_list", list, "total", list.size());
        });
    }

    /** The staff of the department and the groups under it. */
    private List<Long> team(long groupId) {
        if (!s.entities.containsKey(groupId)) throw error(404, "部门不存在");
        List<Long> ids = new ArrayList<>();
        for (Store.Staff st : s.staff.values()) {
            for (Store.Entity e = s.entities.get(st.entityId); e != null; e = s.entities.get(e.pid)) {
                if (e.id == groupId) {
                    ids.add(st.id);
                    break;
                }
            }
        }
        return ids;
    }

    /**
     * Whether a 打卡 v2 punch is inside its group's range: within the scope (metres) of one of its
     * places, or made on one of its access points (a Wi-Fi punch names the access point, and gives
     * its MAC as the address when the group does not locate: the MAC's last part aside).
     */
    static boolean inRange(com.google.gson.JsonObject group, String latitude, String longitude, String locationName, String address) {
        if (group.has("attendance_group_to_wifi")) {
            String prefix = address.lastIndexOf(':') > 0 ? address.substring(0, address.lastIndexOf(':')).toLowerCase() : null;
            for (var e : group.getAsJsonArray("attendance_group_to_wifi")) {
                var ap = e.getAsJsonObject();
                String mac = ap.get("mac_addr").getAsString().toLowerCase();
                if (ap.get("name").getAsString().equals(locationName)) return true;
                if (prefix != null && mac.lastIndexOf(':') > 0 && mac.substring(0, mac.lastIndexOf(':')).equals(prefix)) return true;
            }
        }
        double lat, lng;
        try {
            lat = Double.parseDouble(latitude);
            lng = Double.parseDouble(longitude);
        } catch (NumberFormatException e) {
            return false;
        }
        if (!group.has("attendance_group_to_locations")) return false;
        for (var e : group.getAsJsonArray("attendance_group_to_locations")) {
            var place = e.getAsJsonObject();
            double meters = distance(lat, lng, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
            if (meters <= place.get("scope").getAsDouble()) return true;
        }
        return false;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }
}

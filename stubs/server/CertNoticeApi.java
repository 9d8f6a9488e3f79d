// Stand-in for the app's backend (not available): the certification notice (持证上岗通知) that the
// main screen loads after login (GET /cert/notice, app.model.CertNotice) and shows until the staff
// member confirms having read it (POST /cert/notice). Seeded from seed.json's "cert_notices": one
// entry per staff identity still to confirm, in the fields of app.model.CertNoticePerson.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CertNoticeApi {

    private final Store s;
    /** staff id -> its notice, until confirmed */
    private final Map<Long, Map<String, Object>> pending = new HashMap<>();

    CertNoticeApi(Store store) {
        this.s = store;
        if (!store.seed.has("cert_notices")) return;
        for (JsonElement e : store.seed.getAsJsonArray("cert_notices")) {
            JsonObject o = e.getAsJsonObject();
            Store.Staff st = store.staff.get(o.get("staff_id").getAsLong());
            pending.put(st.id, Views.obj("id", st.oaStaffId, "name", st.name, "entryDate", o.get("entry_date").getAsString(),
                    "position_name", st.position, "entry_years", o.get("entry_years").getAsInt(),
                    "deadline_months", o.get("deadline_months").getAsInt(),
                    "anniversary_months", o.get("anniversary_months").getAsInt(),
                    "anniversary_type", o.get("anniversary_type").getAsInt()));
        }
    }

    void register(StandInServer.Router r) {
        r.auth("GET", "cert/notice", q -> {
            Map<String, Object> notice = pending.get(staffId(q));
            List<Object> data = notice == null ? List.of() : List.of(notice);
            return Views.obj("data", data, "meta", Views.obj("pagination", Views.obj("current_page", 1, "per_page", 10,
                    "total", data.size(), "count", data.size(), "total_pages", data.isEmpty() ? 0 : 1, "page", 1)));
        });
        r.auth("POST", "cert/notice", q -> {
            pending.remove(staffId(q));
            return Views.obj();
        });
    }

    /** The staff identity the session signed in as (0 for a user who is not staff). */
    private long staffId(Request q) {
        Store.Staff st = s.staffFor(q.me(), q.session.staffId);
        return st == null ? 0 : st.id;
    }
}

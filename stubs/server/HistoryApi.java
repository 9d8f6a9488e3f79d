// Stand-in for the app's backend (not available): the compliance reports made from
// imported WeChat chat records (api/ComplianceApi: monitor/compliance/report and its detail, list
// and title). A report keeps its messages as the app sends them (media as their object-store
// URLs); its customer is the one of seed.json's "crm_customers" whose phone or order code it
// names. seed.json's "history_work_apps" adds the part's 工作 grid group (合规上报 and the web apps).
// The CDN's font that the video composer draws its texts with (android/ADOBEHEITISTD_REGULAR.OTF)
// is ADOBEHEITISTD_REGULAR.OTF beside this file, a copy of a font this machine has (DejaVu Sans Mono).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HistoryApi {

    private final Store s;
    private final List<JsonObject> customers = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private long nextReportId = 8001;

    private static final class Report {
        long id, userId, customerId, createdAt, updatedAt;
        String title, orderCode, handset, nickname;
        JsonArray messages;
    }

    HistoryApi(Store store) {
        this.s = store;
        if (store.seed.has("crm_customers")) store.seed.getAsJsonArray("crm_customers").forEach(c -> customers.add(c.getAsJsonObject()));
        if (store.seed.has("history_work_apps") && store.workApps != null) store.workApps.addAll(store.seed.getAsJsonArray("history_work_apps"));
        try (InputStream font = HistoryApi.class.getResourceAsStream("/server/" + FONT)) {
            store.objects.put("android/" + FONT, font != null ? font.readAllBytes() : Files.readAllBytes(Path.of("stubs/server", FONT)));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server: cannot read " + FONT, e);
        }
    }

    private static final String FONT = "ADOBEHEITISTD_REGULAR.OTF";

    void register(StandInServer.Router r) {
        // ComplianceReportReq as JSON: title, order_code, handset, my_nickname, messages.
        r.auth("POST", "monitor/compliance/report", q -> {
            JsonObject body = JsonParser.parseString(new String(q.body, StandardCharsets.UTF_8)).getAsJsonObject();
            Report rep = new Report();
            rep.title = text(body, "title");
            rep.orderCode = text(body, "order_code");
            rep.handset = text(body, "handset");
            rep.nickname = text(body, "my_nickname");
            rep.messages = body.has("messages") ? body.getAsJsonArray("messages") : new JsonArray();
            if (rep.title.isBlank()) throw new Request.ApiError(400, "上报标题不能为空");
            if (rep.orderCode.isBlank() && rep.handset.isBlank()) throw new Request.ApiError(400, "请填写客户手机号或订单号");
            if (rep.messages.isEmpty()) throw new Request.ApiError(400, "没有可上报的消息");
            JsonObject customer = customerOf(rep);
            rep.customerId = customer == null ? 0 : customer.get("customer_id").getAsLong();
            rep.id = nextReportId++;
            rep.userId = q.me();
            rep.createdAt = rep.updatedAt = System.currentTimeMillis();
            reports.add(rep);
            return Views.obj("id", rep.id);
        });

        // ComplianceReportList: the caller's reports, newest first, kept to an order code or a phone.
        r.auth("GET", "monitor/compliance/report", q -> {
            String orderCode = q.str("order_code", ""), handset = q.str("handset", "");
            List<Object> found = new ArrayList<>();
            for (int i = reports.size() - 1; i >= 0; i--) {
                Report rep = reports.get(i);
                if (rep.userId != q.me()) continue;
                if (!orderCode.isEmpty() && !rep.orderCode.contains(orderCode)) continue;
                if (!handset.isEmpty() && !rep.handset.contains(handset)) continue;
                found.add(item(rep));
            }
            int page = (int) Math.max(1, q.lng("page", 1)), perPage = (int) Math.max(1, q.lng("per_page", 10));
            int from = Math.min(found.size(), (page - 1) * perPage);
            return Views.obj("page", page, "per_page", perPage, "total", found.size(),
                    "data", found.subList(from, Math.min(found.size(), from + perPage)));
        });

        // ComplianceReportDetail with the messages as reported.
        r.auth("GET", "monitor/compliance/report/detail", q -> {
            Report rep = own(q, q.lng("id", 0));
            Map<String, Object> detail = item(rep);
            detail.put("my_nickname", rep.nickname);
            detail.put("staff_id", q.session.staffId);
            detail.put("messages", rep.messages);
            detail.put("updated_at", rep.updatedAt);
            return detail;
        });

        // ComplianceReportTitle: count is the number of reports renamed (0 for none of the caller's).
        r.auth("POST", "monitor/compliance/report/title", q -> {
            String title = q.str("title", "").trim();
            if (title.isEmpty()) throw new Request.ApiError(400, "标题不能为空");
            for (Report rep : reports) {
                if (rep.id == q.lng("id", 0) && rep.userId == q.me()) {
                    rep.title = title;
                    rep.updatedAt = System.currentTimeMillis();
                    return Views.obj("count", 1);
                }
            }
            return Views.obj("count", 0);
        });
    }

    private Report own(Request q, long id) {
        for (Report rep : reports) if (rep.id == id && rep.userId == q.me()) return rep;
        throw new Request.ApiError(404, "上报记录不存在");
    }

    private Map<String, Object> item(Report rep) {
        JsonObject c = customerOf(rep);
        Object customer = c == null ? null : Views.obj("customer_id", c.get("customer_id").getAsLong(),
                "customer_name", c.get("customer_name").getAsString(), "handset", c.get("handset").getAsLong());
        return Views.obj("id", rep.id, "title", rep.title, "order_code", rep.orderCode, "customer_id", rep.customerId,
                "created_at", rep.createdAt, "customer", customer);
    }

    /** The customer whose phone is the report's handset or who placed its order. */
    private JsonObject customerOf(Report rep) {
        for (JsonObject c : customers) {
            if (!rep.handset.isEmpty() && c.get("handset").getAsString().equals(rep.handset)) return c;
            for (JsonElement order : c.getAsJsonArray("order_codes")) {
                if (order.getAsString().equals(rep.orderCode)) return c;
            }
        }
        return null;
    }

    private static String text(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString().trim();
    }
}

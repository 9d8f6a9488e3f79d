// Stand-in for the app's backend (not available): the 我的 tab's REST endpoints (api/MiscApi, ChatApi2's
// Alipay binding, WorkplaceApi's token fetch), worked out from MineState and the Store. Every handler
// runs under the store's lock.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MineApi {

    private final Store s;
    private final MineState m;

    MineApi(Store store) {
        this.s = store;
        this.m = store.mine;
    }

    private static Request.ApiError error(int status, String message) {
        return new Request.ApiError(status, message);
    }

    /**
     * Where the current Android release's package is downloaded from: the object store, which gets
     * the package when first asked for it.
     */
    static String packageUrl(Store s) {
        String key = "android/yim-" + s.versionName + ".apk";
        s.objects.computeIfAbsent(key, k -> releasePackage(s));
        return "https://download.example/" + key;
    }

    /** The package of the current release: a zip that names its version. */
    private static byte[] releasePackage(Store s) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write((s.versionCode + " " + s.versionName + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    void register(StandInServer.Router r) {
        // The developer page's list of web view kernel packages (an absolute URL on the CDN).
        r.open("GET", "android/im/chrome/web-view-package-info.json", q -> m.webViewPlatforms);

        // A token for the ybs web pages (college, finance, authorisation): handed out per user.
        r.auth("GET", "token/ybs", q -> {
            String token = "ybs-" + s.newToken();
            m.ybsTokens.put(token, q.me());
            return token;
        });

        // ---- the compliance promise (念稿录像): its text, then the recorded video's URL with the text's code
        r.auth("GET", "api/employee/compliance/promise/standard/speech", q -> {
            Map<String, Object> done = m.promises.get(q.me());
            // "message": the app's converter reads the answer as its envelope first (an empty message: the object as it is).
            return Views.obj("message", "", "employee_id", q.me(), "code", m.promiseCode, "speech", m.promiseSpeech,
                    "status", done == null ? 0 : 1, "promised_time", done == null ? 0L : done.get("promised_time"));
        });
        r.auth("POST", "api/employee/compliance/promises", q -> {
            String video = q.str("video_url", "");
            if (video.isBlank()) throw error(400, "请先录制承诺视频");
            if (!m.promiseCode.equals(q.str("code", ""))) throw error(400, "承诺文案已更新，请重新录制");
            Map<String, Object> promise = Views.obj("message", "", "id", q.me(), "code", m.promiseCode, "video_url", video,
                    "status", "submitted", "promised_time", System.currentTimeMillis() / 1000, "employee_id", String.valueOf(q.me()));
            m.promises.put(q.me(), promise);
            return promise;
        });

        // ---- medals
        r.auth("GET", "medal", q -> {
            List<Object> list = new ArrayList<>();
            for (MineState.Medal x : m.medals.values()) list.add(m.view(x));
            return list;
        });
        r.auth("PUT", "user/medal/default", q -> {
            long id = q.lng("medal_id", 0);
            List<MineState.Owned> mine = m.owned.getOrDefault(q.me(), List.of());
            if (mine.stream().noneMatch(w -> w.medalId == id)) throw error(400, "未获得该勋章，不能佩戴");
            for (MineState.Owned w : mine) w.worn = w.medalId == id;
            return Views.obj();
        });

        // ---- performance goal
        r.auth("POST", "achievement/plan", q -> {
            long amount;
            try {
                amount = Long.parseLong(q.str("amount", ""));
            } catch (NumberFormatException e) {
                throw error(400, "业绩目标须为整数");
            }
            if (amount <= 0 || amount > 1_000_000) throw error(400, "业绩目标须在 1 到 100 万之间");
            m.plans.computeIfAbsent(q.me(), k -> new MineState.Plan()).target = amount;
            return Views.obj();
        });

        // ---- phone visibility (app.model.PhoneStateBean)
        r.auth("GET", "phone_setting", q -> Views.obj("phone_can_type", m.phoneTypeOf(q.me()),
                "phone_can_setting", m.phoneCanSetting.getOrDefault(q.me(), false)));
        r.auth("PUT", "phone_setting", q -> {
            int type = (int) q.lng("phone_can_type", -1);
            if (type != 0 && type != 1) throw error(400, "手机号可见范围错误");
            if (type == 0 && !m.phoneCanSetting.getOrDefault(q.me(), false)) throw error(403, "无权隐藏手机号");
            m.phoneType.put(q.me(), type);
            return Views.obj();
        });

        // ---- Alipay binding: the app asks for an authorisation request, Alipay (the app's stand-in)
        // answers with the account and an auth code, the app binds them; 0 and "" unbind.
        r.auth("GET", "alipay/auth/url", q -> {
            String auth = "apiname=com.alipay.account.auth&app_id=2021000000000000&target_id=" + s.newToken();
            m.aliAuthRequests.put(auth, q.me());
            return auth;
        });
        r.auth("PUT", "alipay/auth", q -> {
            long aliId = q.lng("ali_user_id", 0);
            String code = q.str("auth_code", "");
            if (aliId == 0 && code.isEmpty()) {
                m.aliUserId.remove(q.me());
                return Views.obj();
            }
            if (aliId <= 0 || code.isEmpty()) throw error(400, "支付宝授权信息不完整");
            m.aliUserId.put(q.me(), aliId);
            return Views.obj();
        });

        // ---- OA identities (app.model.OAAccount): the user's staff identities, one of them the host
        r.auth("GET", "staff/employees/bind/list", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.Staff st : s.staffOf(q.me())) list.add(oaAccount(st));
            return list;
        });
        r.auth("PUT", "staff/setting/host/account/{oa_staff_id}", q -> {
            Store.Staff st = s.staffByOaId(q.pathLong("oa_staff_id"));
            if (st == null) st = s.staff.get(q.pathLong("oa_staff_id"));
            if (st == null || st.userId != q.me()) throw error(400, "该身份不属于当前账号");
            m.hostStaff.put(q.me(), st.id);
            return Views.obj();
        });

        // ---- OA login by QR: the code lists the identities the user may log in with; picking one logs it in
        r.auth("GET", "oa/bing/staff/list", q -> {
            qrCode(q.str("qrcode", ""));
            List<Object> list = new ArrayList<>();
            Store.User u = s.users.get(q.me());
            for (Store.Staff st : s.staffOf(q.me())) {
                Store.Entity dept = s.entities.get(st.entityId);
                list.add(Views.obj("avatar_img", u.avatar, "entity_name", dept == null ? "" : dept.name,
                        "staff_id", st.id, "account", st.name, "select", false));
            }
            if (list.isEmpty()) throw error(400, "无法找到关联账号");
            return list;
        });
        r.auth("POST", "oa/select/staff", q -> {
            MineState.OaQr qr = qrCode(q.str("qrcode", ""));
            Store.Staff st = s.staff.get(q.lng("oa_staff_id", 0));
            if (st == null || st.userId != q.me()) throw error(400, "该身份不属于当前账号");
            qr.staffId = st.id;
            return Views.obj();
        });
    }

    private MineState.OaQr qrCode(String code) {
        MineState.OaQr qr = m.oaQrCodes.get(code);
        if (qr == null || qr.staffId != 0) throw error(400, "二维码无效");
        if (System.currentTimeMillis() - qr.createdAt > MineState.QR_LIFETIME_MS) throw error(400, "二维码已过期");
        return qr;
    }

    private Map<String, Object> oaAccount(Store.Staff st) {
        Store.User u = s.users.get(st.userId);
        Store.Entity root = s.rootOf(st.entityId);
        long host = m.hostStaff.getOrDefault(st.userId, s.staffOf(st.userId).get(0).id);
        return Views.obj("account", st.name + "（" + st.position + "）", "avatar_img", u.avatar,
                "dw_entity_name", root == null ? "" : root.name, "handset", Long.parseLong(u.phone),
                "identity_card", "", "is_host", host == st.id ? "是" : "否", "staff_id", st.oaStaffId, "valid_flag", 1);
    }
}

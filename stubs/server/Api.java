// Stand-in for the app's backend (not available): the REST endpoints of the stand-in server. Paths,
// methods and field names follow the app's Retrofit interfaces (api/AccountApi, ChatApi, ChatApi2,
// MiscApi, WorkplaceApi); the answers are bare JSON bodies in the shapes of Views, worked out from
// the Store. Every handler runs under the store's lock.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Api {

    private static final long CAPTCHA_APP_ID = 2_000_000_001L;

    private final Store s;
    private final Views v;

    Api(Store store) {
        this.s = store;
        this.v = new Views(store);
    }

    private static Request.ApiError error(int status, String message) {
        return new Request.ApiError(status, message);
    }

    private static Map<String, Object> ok() {
        return Views.obj();
    }

    void register(StandInServer.Router r) {
        login(r);
        startup(r);
        conversations(r);
        contacts(r);
        organisation(r);
        emoji(r);
        attendance(r);
        new CertNoticeApi(s).register(r);
        new MessageApi(s).register(r);
        new ContactsApi(s).register(r);
        new ObjectStoreApi(s).register(r);
        new WorkApi(s).register(r);
        new CloudApi(s).register(r);
        new HistoryApi(s).register(r);
        new PlaceApi(s).register(r);
        new ChatApi(s).register(r);
        new RoomApi(s).register(r);
        new RoomToolsApi(s).register(r);
        new MineApi(s).register(r);
    }

    // ---- attendance (WorkplaceApi.getEmployeeInfo / getAttendanceInfo, clockIn) --------------

    private void attendance(StandInServer.Router r) {
        // app.model.AttendanceInfoBean for the session's staff identity: group, shift, today's records
        // and a signature that a clock-in must bring back.
        r.auth("GET", "api/attendance/employee/info", q -> {
            Store.Staff st = s.staffFor(q.me(), q.session.staffId);
            Store.Attendance a = st == null ? null : s.attendance.get(st.id);
            if (a == null) throw error(404, "未加入考勤组");
            List<Object> records = new ArrayList<>();
            for (Store.ClockIn c : s.clockInsToday(st.id)) {
                records.add(Views.obj("id", c.id, "type", c.type, "status", c.status, "model_type", c.modelType,
                        "time", 0, "location_name", c.locationName, "address", c.address, "created_at", c.createdAt));
            }
            return Views.obj("employee", Views.obj("id", st.oaStaffId, "avatar_img", "", "name", st.name),
                    "attendance_group", a.group,
                    "attendance_records", records,
                    "key", Views.obj("signature", s.newClockKey(st.id), "timestamp", System.currentTimeMillis() / 1000),
                    "shifts", Views.obj("id", a.shiftId, "late_work", a.lateWork, "early_work", a.earlyWork,
                            "severely_late", a.severelyLate, "office_attendance_time", a.officeAt,
                            "closing_attendance_time", a.closingAt, "start_break_attendance_time", a.startBreakAt,
                            "end_break_attendance_time", a.endBreakAt));
        });

        // app.model.PunchInSucBean; type is 上班 (stored as 0) or 下班 (1).
        r.auth("POST", "api/attendance/clockIn", q -> {
            Store.Staff st = s.staffFor(q.me(), q.session.staffId);
            Store.Attendance a = st == null ? null : s.attendance.get(st.id);
            if (a == null) throw error(404, "未加入考勤组");
            Long keyOwner = s.clockKeys.get(q.str("signature", ""));
            if (keyOwner == null || keyOwner != st.id) throw error(400, "打卡签名无效，请刷新后重试");
            String type = q.str("type", "");
            if (!type.equals("上班") && !type.equals("下班")) throw error(400, "打卡类型错误");
            // Out of the group's range (its places or its Wi-Fi) is fieldwork, refused unless the group
            // allows it.
            boolean inRange = WorkApi.inRange(a.group, q.str("latitude", ""), q.str("longitude", ""),
                    q.str("location_name", ""), q.str("address", ""));
            if (!inRange && !(a.group.has("is_field_clock") && a.group.get("is_field_clock").getAsInt() == 1)) {
                throw error(400, "不在考勤范围内，不允许外勤打卡");
            }
            Store.ClockIn c = s.clockIn(a, type.equals("上班") ? 0 : 1, !inRange);
            c.modelType = (int) q.lng("model_type", 0);
            c.latitude = q.str("latitude", "");
            c.longitude = q.str("longitude", "");
            c.locationName = q.str("location_name", "");
            c.address = q.str("address", "");
            c.desc = q.str("desc", "");
            c.method = q.str("attendance_method", "1");
            return Views.obj("attendance_time", c.createdAt, "status", String.valueOf(c.status), "type", type);
        });
    }

    // ---- emoji package (app/emoji/EmojiInitializer) ------------------------------------------

    private void emoji(StandInServer.Router r) {
        r.open("GET", "android/common/emoji-version.json", q -> EmojiPack.version());
        r.open("GET", "android/common/emoji.zip", q -> new RawAnswer("application/zip", EmojiPack.zip()));
    }

    // ---- login (AccountApi, MiscApi.checkVersion) --------------------------------------------

    private void login(StandInServer.Router r) {
        r.open("GET", "users/captcha/app/id", q -> Views.obj("captcha_app_id", CAPTCHA_APP_ID));

        r.open("POST", "device/register", q -> {
            Map<String, Object> device = Views.obj("id", s.newId(), "user_id", 0, "sign", s.newToken(),
                    "os_name", q.str("os_name", ""), "os_version", q.str("os_version", ""),
                    "app_version", q.str("app_version", ""), "model", q.str("model", ""),
                    "mac_address", q.str("mac_address", ""), "imei", q.str("imei", ""));
            s.devices.put((String) device.get("sign"), device);
            return device;
        });

        // Step 1: check the password (or the SMS code) and list the account's staff identities.
        r.open("POST", "users/login/secret", q -> {
            Store.User u = checkCredentials(q, false);
            String secret = s.newToken();
            String actSign = s.newToken();
            s.secrets.put(secret, new Store.Pending(u.id, actSign));
            List<Object> staffList = new ArrayList<>();
            for (Store.Staff st : s.staffOf(u.id)) {
                Store.Entity dept = s.entities.get(st.entityId);
                staffList.add(Views.obj("account", st.name + " · " + (dept == null ? "" : dept.name) + " · " + st.position,
                        "staff_id", st.id));
            }
            return Views.obj("act_sign", actSign, "auth_url", null, "need_auth", false, "secret", secret,
                    "staff_list", staffList, "ybs_id", 0, "ybs_phone", null, "ybs_staff_id", 0, "ybs_token", null,
                    "device", q.str("device", ""), "check_captcha", false);
        });

        // Step 2: sign in with the chosen staff identity; answers AuthInfo with the session token.
        r.open("POST", "staff/signin", q -> {
            Store.User u;
            Store.Pending pending = s.secrets.get(q.str("secret", ""));
            Store.User byAccount = s.userByAccount(q.str("account", null));
            if (pending != null && byAccount != null && pending.userId() == byAccount.id) {
                s.secrets.remove(q.str("secret", ""));
                u = byAccount;
            } else {
                u = checkCredentials(q, true);
            }
            long staffId = q.lng("staff_id", 0);
            if (staffId > 0) {
                Store.Staff st = s.staff.get(staffId);
                if (st == null || st.userId != u.id) throw error(400, "该工号不属于当前账号");
            } else {
                Store.Staff first = s.staffFor(u.id, 0);
                staffId = first == null ? 0 : first.id;
            }
            return v.authInfo(s.openSession(u.id, staffId, q.str("device", "")));
        });

        r.open("POST", "user/signin", q -> {
            Store.User u = s.userByAccount(q.str("phone", null));
            if (u == null || !u.password.equals(q.str("password", ""))) throw error(400, "账号或密码错误");
            Store.Staff first = s.staffFor(u.id, 0);
            return v.authInfo(s.openSession(u.id, first == null ? 0 : first.id, q.str("sign", "")));
        });

        r.open("POST", "users/login/phone/verifyCode", q -> {
            String phone = q.str("phone", "");
            if (s.userByPhone(phone) == null) throw error(400, "该手机号未注册");
            String code = s.newSmsCode(phone);
            // No SMS is sent: the code only goes to standard error, so a sign-in by code needs it
            // read from there, unlike a real SMS service, which texts the code to the phone.
            System.err.println("[stand-in server] SMS code for " + phone + ": " + code);
            return Views.obj("message", "验证码已发送", "success", true, "check_captcha", false);
        });

        r.open("GET", "users/name/{name}/oa/accounts", q -> {
            String name = q.pathVars.get("name");
            List<Object> list = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (!u.account.equalsIgnoreCase(name) && !u.phone.equals(name) && !u.nickname.equals(name)) continue;
                for (Store.Staff st : s.staffOf(u.id)) list.add(Views.obj("account", u.account, "staff_id", st.id));
            }
            return list;
        });

        r.open("POST", "staff/signout", q -> {
            if (q.token != null) s.sessions.remove(q.token);
            return ok();
        });

        r.auth("PUT", "staff/password", q -> {
            Store.User u = s.users.get(q.me());
            if (!u.password.equals(q.str("old_password", ""))) throw error(400, "原密码错误");
            String next = q.str("new_password", "");
            if (next.length() < 6) throw error(400, "新密码至少 6 位");
            u.password = next;
            return ok();
        });

        r.open("GET", "version/android", q -> Views.obj("versionCode", s.versionCode, "versionName", s.versionName,
                "updateContent", s.versionNotes, "url", MineApi.packageUrl(s), "force", 0, "md5", "", "updated_at", 0));

        // fir.im version check (MiscApi.checkFirVersion, absolute URL http://api.bq04.com/apps/latest/...)
        r.open("GET", "apps/latest/{id}", q -> Views.obj("name", "yim", "version", String.valueOf(s.versionCode),
                "versionShort", s.versionName, "build", String.valueOf(s.versionCode), "changelog", s.versionNotes,
                "install_url", "", "installUrl", "", "direct_install_url", "", "update_url", "", "updated_at", 0,
                "binary", Views.obj("fsize", 0)));
    }

    /**
     * The user named by the form's account, checked by password, or by verify_code (the SMS code)
     * when no password is sent. A used SMS code is kept by step 1 and used up by step 2.
     */
    private Store.User checkCredentials(Request q, boolean useUpCode) {
        Store.User u = s.userByAccount(q.str("account", null));
        String password = q.str("password", "");
        String code = q.str("verify_code", "");
        if (password.isEmpty() && !code.isEmpty()) {
            if (u == null || !code.equals(s.smsCodes.get(u.phone))) throw error(400, "验证码错误或已过期");
            if (useUpCode) s.smsCodes.remove(u.phone);
            return u;
        }
        if (u == null || !u.password.equals(password)) throw error(400, "账号或密码错误");
        return u;
    }

    // ---- what the main screen loads at start (StartupTasks) ----------------------------------

    private void startup(StandInServer.Router r) {
        r.auth("GET", "alipay/failed", q -> List.of());
        r.auth("DELETE", "alipay/failed/{id}", q -> ok());
        r.auth("GET", "staff/account/status", q -> Views.obj("is_invalid", !s.users.containsKey(q.me()), "reason", ""));
        r.auth("GET", "app/init", q -> ok());
        r.auth("GET", "staff/me", q -> {
            // A user without a staff identity gets an empty one (id 0) under the user's nickname.
            Store.User u = s.users.get(q.me());
            Store.Staff st = s.staffFor(q.me(), q.session.staffId);
            if (st == null) return Views.obj("id", 0, "name", u.nickname, "gender", String.valueOf(u.gender),
                    "oa_staff_id", 0, "project", "", "staff_type", "");
            return v.oaStaff(st, u);
        });
        r.auth("GET", "app", q -> s.workApps);
        // 稍后处理: the number of messages the user put aside for later (ChatApi)
        r.auth("GET", "later/total", q -> s.chatState.later.getOrDefault(q.me(), java.util.Set.of()).size());
        r.open("GET", "common/config", q -> Views.obj("data", "app_webview_urls".equals(q.str("key", ""))
                ? "{\"blacklist\":[],\"enableWhitelist\":false,\"whitelist\":[],\"enableHttpDns\":false,"
                + "\"enableHttpDnsWhitelist\":false,\"dnslist\":[],\"skipDnsResolve\":[],\"yimAvailable\":true}"
                : "key_android_developer_mode".equals(q.str("key", "")) ? s.mine.developerMode : null));
        r.auth("GET", "user/meta", q -> Views.obj("font", null));
        // The chat's connection probe (SingleChatModel.loadConfig): any answer means the server is reached.
        r.open("GET", "config.txt", q -> "ok");
        r.auth("PUT", "device", q -> {
            if (q.has("umeng_token")) q.session.umengToken = q.str("umeng_token", "");
            return ok();
        });
        // Upload tokens for the object store (AccountApi.getQiNiu*Token): a plain string.
        r.auth("GET", "qiniu", q -> ObjectStoreApi.uploadToken(q.str("bucket", "yim-chat")));
    }

    // ---- conversations and messages (ChatApi, ChatApi2) --------------------------------------

    private void conversations(StandInServer.Router r) {
        r.auth("GET", "conversation", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.Conv c : s.conversations(q.me())) list.add(v.conversation(q.me(), c));
            return list;
        });

        r.auth("GET", "conversation/{id}", q -> {
            long id = q.pathLong("id");
            boolean room = q.bool("is_room", false);
            checkTarget(q.me(), id, room);
            Store.Conv c = s.conv(q.me(), id, room, false);
            return v.conversation(q.me(), c != null ? c : new Store.Conv(id, room));
        });

        // Opens (or finds) the conversation with a user, a staff member's user, or a room.
        r.auth("POST", "conversation", q -> {
            boolean room = q.bool("is_room", false);
            long target = q.lng("user_id", 0);
            if (!room && q.lng("staff_id", 0) > 0) {
                Store.Staff st = s.staff.get(q.lng("staff_id", 0));
                if (st == null) throw error(404, "员工不存在");
                target = st.userId;
            }
            checkTarget(q.me(), target, room);
            return v.conversation(q.me(), s.conv(q.me(), target, room, true));
        });

        r.auth("PUT", "conversation/{id}", q -> {
            long id = q.pathLong("id");
            boolean room = q.bool("is_room", false);
            // A room the user has left (or that was dissolved) keeps its conversation in the user's list.
            if (s.conv(q.me(), id, room, false) == null) checkTarget(q.me(), id, room);
            Store.Conv c = s.conv(q.me(), id, room, true);
            if (q.has("is_to_top")) {
                boolean top = q.bool("is_to_top", false);
                if (top && !c.toTop) c.toTopTime = System.currentTimeMillis();
                if (!top) c.toTopTime = 0;
                c.toTop = top;
            }
            if (q.has("is_ignored")) c.ignored = q.bool("is_ignored", false);
            if (q.has("is_to_bottom")) c.toBottom = q.bool("is_to_bottom", false);
            if (q.has("remark")) c.remark = q.str("remark", "");
            return v.conversation(q.me(), c);
        });

        r.auth("DELETE", "conversation/{id}", q -> {
            s.deleteConversation(q.me(), q.pathLong("id"), q.bool("is_room", false), q.bool("is_del_msg", false));
            return ok();
        });

        // Mark read: one single chat (user_id), one room (chatroom_id), or everything (both 0).
        r.auth("DELETE", "message/unread", q -> {
            long userId = q.lng("user_id", 0);
            long roomId = q.lng("chatroom_id", 0);
            if (userId > 0) s.markRead(q.me(), userId, false);
            if (roomId > 0) s.markRead(q.me(), roomId, true);
            if (userId <= 0 && roomId <= 0) s.markAllRead(q.me());
            return ok();
        });

        r.auth("GET", "conversation/{id}/message", q -> {
            long id = q.pathLong("id");
            boolean room = q.bool("is_room", false);
            checkTarget(q.me(), id, room);
            int count = (int) Math.max(1, q.lng("count", 20));
            return messages(s.history(q.me(), id, room, q.lng("msg_id", 0), count, q.bool("is_forward", false)));
        });

        r.auth("GET", "conversation/{id}/message/{msg_id}", q -> {
            Store.Message m = s.messageById.get(q.pathLong("msg_id"));
            long id = q.pathLong("id");
            boolean room = q.bool("is_room", false);
            if (m == null || !s.chat(q.me(), id, room).contains(m)) throw error(404, "消息不存在");
            return Views.message(m);
        });

        // Send: fields come as a form (sendMessageTo) or in the query (sendConversationMessage).
        r.auth("POST", "conversation/{id}/message", q -> {
            long id = q.pathLong("id");
            boolean room = q.bool("is_room", false);
            checkTarget(q.me(), id, room);
            String content = q.str("content", "");
            if (content.isEmpty()) throw error(400, "消息内容不能为空");
            int type = (int) q.lng("type", 1);
            if (type == 7) content = ChatApi.roomCard(s, content);
            return Views.message(s.send(q.me(), id, room, type, content, q.str("meta", "")));
        });

        // Search in one chat (id > 0) or in all of the user's chats (id 0), newest first.
        r.auth("GET", "conversation/{id}/message/search", q -> {
            long id = q.pathLong("id");
            String keyword = q.str("keyword", "");
            long before = q.lng("last_msg_id", 0);
            int perPage = (int) Math.max(1, q.lng("per_page", 100));
            List<Long> types = q.longs("type");
            List<Long> fromIds = q.longs("from_ids");
            // Across chats (id 0) the search may be kept to some chats (user_ids, chatroom_ids) and days (from_date, to_date).
            List<Long> userIds = q.longs("user_ids"), roomIds = q.longs("chatroom_ids");
            long fromTime = day(q.str("from_date", ""), 0), toTime = day(q.str("to_date", ""), 1);
            List<Store.Message> found = new ArrayList<>();
            List<Store.Conv> chats = new ArrayList<>();
            if (id > 0) chats.add(new Store.Conv(id, q.bool("is_room", false)));
            else chats.addAll(s.conversations(q.me()));
            for (Store.Conv c : chats) {
                if ((!userIds.isEmpty() || !roomIds.isEmpty()) && !(c.room ? roomIds : userIds).contains(c.targetId)) continue;
                for (Store.Message m : s.chat(q.me(), c.targetId, c.room)) {
                    if (before > 0 && m.id() >= before) continue;
                    if (m.createdAt() < fromTime || (toTime > 0 && m.createdAt() >= toTime)) continue;
                    if (!keyword.isEmpty() && !m.content().contains(keyword)) continue;
                    if (!types.isEmpty() && !types.contains((long) m.type())) continue;
                    if (!fromIds.isEmpty() && !fromIds.contains(m.fromId())) continue;
                    found.add(m);
                }
            }
            found.sort((a, b) -> Long.compare(b.id(), a.id()));
            return messages(found.subList(0, Math.min(perPage, found.size())));
        });
    }

    /** The start of the day "yyyy-MM-dd" (plus [plusDays] days) in this machine's zone; 0 for no day. */
    private static long day(String date, int plusDays) {
        if (date.isBlank()) return 0;
        return java.time.LocalDate.parse(date.substring(0, 10)).plusDays(plusDays)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static List<Object> messages(List<Store.Message> list) {
        List<Object> out = new ArrayList<>();
        for (Store.Message m : list) out.add(Views.message(m));
        return out;
    }

    /** A chat target must exist; a room also needs the caller as a member. */
    private void checkTarget(long me, long targetId, boolean room) {
        if (room) {
            Store.Room rm = s.rooms.get(targetId);
            if (rm == null) throw error(404, "群聊不存在");
            if (!rm.members.containsKey(me)) throw error(403, "你不是该群成员");
        } else if (!s.users.containsKey(targetId)) {
            throw error(404, "用户不存在");
        }
    }

    // ---- friends and rooms (ChatApi, ChatApi2) -----------------------------------------------

    private void contacts(StandInServer.Router r) {
        r.auth("GET", "friend", q -> {
            long cate = q.lng("cate_id", 0);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Long, Store.Friend> e : s.friendsOf(q.me()).entrySet()) {
                if (cate > 0 && e.getValue().cateId != cate) continue;
                list.add(v.user(s.users.get(e.getKey()), q.me()));
            }
            return list;
        });

        r.auth("DELETE", "friend", q -> {
            for (long id : q.longs("ids")) s.friendsOf(q.me()).remove(id);
            return ok();
        });

        r.auth("PUT", "friend/{id}", q -> {
            Store.Friend f = s.friendsOf(q.me()).get(q.pathLong("id"));
            if (f == null) throw error(404, "好友不存在");
            if (q.has("remark")) f.remark = q.str("remark", "");
            long cate = q.lng("cate_id", 0);
            if (cate > 0 && myCate(q.me(), cate) != null) f.cateId = cate;
            return v.user(s.users.get(q.pathLong("id")), q.me());
        });

        r.auth("POST", "friend/{id}", q -> {
            Store.Friend f = s.friendsOf(q.me()).get(q.pathLong("id"));
            if (f == null) throw error(404, "好友不存在");
            f.follow = q.bool("is_follow", false);
            return v.user(s.users.get(q.pathLong("id")), q.me());
        });

        r.auth("GET", "friend/cate", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.FriendCate c : s.catesOf(q.me())) list.add(v.cate(c));
            return list;
        });

        r.auth("POST", "friend/cate", q -> {
            String name = q.str("name", "").trim();
            if (name.isEmpty()) throw error(400, "分组名称不能为空");
            Store.FriendCate c = new Store.FriendCate();
            c.id = s.newId();
            c.userId = q.me();
            c.name = name;
            c.index = s.catesOf(q.me()).size();
            c.createdAt = c.updatedAt = System.currentTimeMillis();
            s.cates.put(c.id, c);
            return v.cate(c);
        });

        r.auth("PUT", "friend/cate/{id}", q -> {
            Store.FriendCate c = myCate(q.me(), q.pathLong("id"));
            if (c == null) throw error(404, "分组不存在");
            if (q.has("name") && !q.str("name", "").isBlank()) c.name = q.str("name", "");
            for (long friendId : q.longs("new_friend_ids")) {
                Store.Friend f = s.friendsOf(q.me()).get(friendId);
                if (f != null) f.cateId = c.id;
            }
            c.updatedAt = System.currentTimeMillis();
            return v.cate(c);
        });

        // Deleting a group moves its friends to the first remaining group.
        r.auth("DELETE", "friend/cate/{id}", q -> {
            Store.FriendCate c = myCate(q.me(), q.pathLong("id"));
            if (c == null) throw error(404, "分组不存在");
            List<Store.FriendCate> rest = s.catesOf(q.me());
            rest.remove(c);
            if (rest.isEmpty()) throw error(400, "至少保留一个分组");
            for (Store.Friend f : s.friendsOf(q.me()).values()) if (f.cateId == c.id) f.cateId = rest.get(0).id;
            s.cates.remove(c.id);
            return ok();
        });

        r.auth("GET", "chatroom", q -> {
            List<Long> ids = q.longs("ids");
            List<Object> list = new ArrayList<>();
            if (ids.isEmpty()) {
                for (Store.Room rm : s.roomsOf(q.me())) list.add(v.room(rm, q.me(), false));
            } else {
                for (long id : ids) if (s.rooms.containsKey(id)) list.add(v.room(s.rooms.get(id), q.me(), false));
            }
            return list;
        });

        r.auth("GET", "chatroom/{id}", q -> v.room(room(q.pathLong("id")), q.me(), true));

        r.auth("GET", "chatroom/{id}/member", q -> {
            Store.Room rm = room(q.pathLong("id"));
            List<Long> only = q.longs("user_ids");
            List<Object> list = new ArrayList<>();
            for (long uid : rm.members.keySet()) {
                if (only.isEmpty() || only.contains(uid)) list.add(v.member(rm, s.users.get(uid), q.me()));
            }
            return list;
        });

        r.auth("GET", "chatroom/{id}/member/{user_id}", q -> {
            Store.Room rm = room(q.pathLong("id"));
            long uid = q.pathLong("user_id");
            if (!rm.members.containsKey(uid)) throw error(404, "该用户不是群成员");
            return v.member(rm, s.users.get(uid), q.me());
        });

        r.auth("PUT", "chatroom/{id}/member/me", q -> {
            Store.Room rm = room(q.pathLong("id"));
            Store.Member mb = rm.members.get(q.me());
            if (mb == null) throw error(403, "你不是该群成员");
            mb.remark = q.str("remark", "");
            return v.member(rm, s.users.get(q.me()), q.me());
        });

        r.auth("PUT", "chatroom/{id}/remark", q -> {
            Store.Member mb = room(q.pathLong("id")).members.get(q.me());
            if (mb == null) throw error(403, "你不是该群成员");
            mb.roomRemark = q.str("remark", "");
            return ok();
        });

        // Create a room with the caller as owner and the given users / staff members' users.
        r.auth("POST", "chatroom", q -> {
            String name = q.str("nickname", "").trim();
            if (name.isEmpty()) throw error(400, "群名称不能为空");
            Store.Room rm = new Store.Room();
            rm.id = s.newId();
            rm.ownerId = q.me();
            rm.nickname = name;
            rm.permitRequired = q.bool("permit_required", false);
            rm.permitNotice = q.str("permit_notice", "");
            rm.createdAt = rm.updatedAt = System.currentTimeMillis();
            List<Long> memberIds = new ArrayList<>(List.of(q.me()));
            memberIds.addAll(q.longs("user_ids"));
            for (long staffId : q.longs("staff_ids")) {
                Store.Staff st = s.staff.get(staffId);
                if (st != null) memberIds.add(st.userId);
            }
            for (long entityId : q.longs("entity_ids")) {
                var ids = s.subtree(entityId);
                for (Store.Staff st : s.staff.values()) if (ids.contains(st.entityId)) memberIds.add(st.userId);
            }
            for (long uid : memberIds) {
                if (!s.users.containsKey(uid) || rm.members.containsKey(uid)) continue;
                Store.Member mb = new Store.Member();
                mb.level = uid == q.me() ? 1 : 0;
                mb.joinedAt = rm.createdAt;
                rm.members.put(uid, mb);
            }
            s.rooms.put(rm.id, rm);
            return v.room(rm, q.me(), true);
        });
    }

    private Store.FriendCate myCate(long me, long id) {
        Store.FriendCate c = s.cates.get(id);
        return c != null && c.userId == me ? c : null;
    }

    private Store.Room room(long id) {
        Store.Room rm = s.rooms.get(id);
        if (rm == null) throw error(404, "群聊不存在");
        return rm;
    }

    // ---- organisation, users, staff ----------------------------------------------------------

    private void organisation(StandInServer.Router r) {
        r.auth("GET", "entity/web", q -> v.companies());
        r.auth("GET", "entity", q -> v.companies());

        r.auth("GET", "entity/{id}", q -> {
            Store.Entity e = s.entities.get(q.pathLong("id"));
            if (e == null) throw error(404, "部门不存在");
            return v.entity(e);
        });

        r.auth("GET", "entity/web/2", q -> {
            String name = q.str("entity_name", "");
            for (Store.Entity e : s.entities.values()) if (e.name.equals(name)) return v.entity(e);
            throw error(404, "部门不存在");
        });

        // Staff in a department and everything below it (entity_id 0 = everyone), by keyword, paged.
        r.auth("GET", "staff", q -> {
            long entityId = q.lng("entity_id", 0);
            String keyword = q.str("keyword", "");
            var ids = entityId > 0 ? s.subtree(entityId) : null;
            List<Object> all = new ArrayList<>();
            for (Store.Staff st : s.staff.values()) {
                if (ids != null && !ids.contains(st.entityId)) continue;
                Store.User u = s.users.get(st.userId);
                if (!keyword.isEmpty() && !st.name.contains(keyword) && !u.phone.contains(keyword)
                        && !u.nickname.contains(keyword)) continue;
                all.add(v.orgStaff(st));
            }
            int perPage = (int) Math.max(1, q.lng("per_page", 1000));
            int page = (int) Math.max(1, q.lng("page", 1));
            int from = Math.min(all.size(), (page - 1) * perPage);
            return Views.obj("data", all.subList(from, Math.min(all.size(), from + perPage)));
        });

        r.auth("GET", "staff/search", q -> {
            String keyword = q.str("keyWord", q.str("keyword", ""));
            List<Object> list = new ArrayList<>();
            for (Store.Staff st : s.staff.values()) {
                Store.User u = s.users.get(st.userId);
                if (keyword.isEmpty() || st.name.contains(keyword) || u.phone.contains(keyword)
                        || u.account.contains(keyword)) list.add(v.searchStaff(st, keyword));
            }
            return list;
        });

        r.auth("GET", "staff/{id}", q -> {
            Store.Staff st = s.staff.get(q.pathLong("id"));
            if (st == null) throw error(404, "员工不存在");
            return v.user(s.users.get(st.userId), q.me(), st.id);
        });

        r.auth("GET", "oa/staff/{id}", q -> {
            long id = q.pathLong("id");
            Store.Staff st = s.staffByOaId(id);
            if (st == null) st = s.staff.get(id);
            if (st == null) throw error(404, "员工不存在");
            return v.user(s.users.get(st.userId), q.me(), st.id);
        });

        r.auth("GET", "user/{id}", q -> v.user(user(q.pathLong("id")), q.me()));
        r.auth("GET", "user/{id}/card", q -> v.user(user(q.pathLong("id")), q.me()));

        r.auth("GET", "user", q -> {
            List<Object> list = new ArrayList<>();
            for (long id : q.longs("ids")) if (s.users.containsKey(id)) list.add(v.user(s.users.get(id), q.me()));
            return list;
        });

        r.auth("PUT", "user", q -> {
            Store.User u = s.users.get(q.me());
            if (q.has("nickname") && !q.str("nickname", "").isBlank()) u.nickname = q.str("nickname", "");
            if (q.has("avatar")) u.avatar = q.str("avatar", "");
            if (q.has("sign")) u.sign = q.str("sign", "");
            if (q.has("gender")) u.gender = (int) q.lng("gender", u.gender);
            return v.user(u, q.me(), q.session.staffId);
        });
    }

    private Store.User user(long id) {
        Store.User u = s.users.get(id);
        if (u == null) throw error(404, "用户不存在");
        return u;
    }
}

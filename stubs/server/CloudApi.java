// Stand-in for the app's backend (not available): the cloud storage routes of WorkplaceApi (disk/...):
// spaces and their members, folders and files, rename, move, copy, save, share, the recycle bin,
// search and recent-file records, worked out on Disk (Store.disk) for the session's staff identity,
// and files sent to chats as file messages (api/ChatApi forwardCloudFiles).
package server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CloudApi {

    private final Store s;
    private final Disk d;

    CloudApi(Store store) {
        this.s = store;
        this.d = store.disk;
    }

    private static Request.ApiError error(int status, String message) {
        return new Request.ApiError(status, message);
    }

    private long staff(Request q) {
        Store.Staff st = s.staffFor(q.me(), q.session.staffId);
        if (st == null) throw error(403, "非企业员工不能使用云文件");
        return st.id;
    }

    private Disk.Space space(long id, long staffId, int atLeast) {
        Disk.Space sp = d.spaces.get(id);
        if (sp == null || d.level(sp, staffId) < 0) throw error(404, "空间不存在");
        if (d.level(sp, staffId) < atLeast) throw error(403, "没有权限");
        return sp;
    }

    /** A node the staff member may change: a manager's, the personal space's, or their own. */
    private Disk.Node writable(long id, long staffId) {
        Disk.Node n = d.nodes.get(id);
        if (n == null) throw error(404, "文件不存在");
        int level = d.level(space(n.spaceId, staffId, 0), staffId);
        if (level < 2 && n.staffId != staffId) throw error(403, "没有权限");
        return n;
    }

    private Map<String, Object> staffView(long staffId) {
        Store.Staff st = s.staff.get(staffId);
        if (st == null) return null;
        Store.Entity e = s.entities.get(st.entityId);
        String entity = e == null ? "" : e.name;
        return Views.obj("id", st.id, "name", st.name, "entity_name", entity, "oa_entity_name", entity, "group_name", entity);
    }

    /** app.model.CloudSpaceBean */
    private Map<String, Object> file(Disk.Node n, long viewer, String keyword) {
        Disk.Space sp = d.spaces.get(n.spaceId);
        int level = sp == null ? 0 : Math.max(0, d.level(sp, viewer));
        return Views.obj("id", n.id, "copy_from_id", n.copyFromId, "created_at", n.createdAt, "updated_at", n.updatedAt,
                "del_staff_id", n.delStaffId, "deleted_at", n.deletedAt, "download_count", 0, "save_count", 0,
                "duration", n.duration, "file_size", n.size, "file_type", n.fileType, "height", n.height, "width", n.width,
                "local_id", 0, "name", n.name, "path", "", "url", n.url, "staff_id", n.staffId,
                "record", Views.obj("id", 0, "staff_id", viewer, "disk_file_id", n.id, "type", 0, "created_at", n.updatedAt),
                "staff", staffView(n.staffId), "del_staff", staffView(n.delStaffId), "path_names", d.pathNames(n),
                "in_space_id", n.spaceId, "in_folder_id", n.parentId, "space_type", sp == null ? 0 : sp.type,
                "type", n.folder ? 3 : 0, "keyword", keyword, "selected", false,
                "i_readonly", level == 0, "i_can_manage", level == 2, "readonly", level == 0);
    }

    /** app.model.CloudStorageDisk */
    private Map<String, Object> spaceView(Disk.Space sp, long viewer) {
        List<Object> scopes = new ArrayList<>();
        sp.entities.forEach((id, level) -> {
            Store.Entity e = s.entities.get(id);
            scopes.add(Views.obj("id", id, "space_id", sp.id, "entity_id", id, "entity_name", e == null ? "" : e.name,
                    "staff_id", 0, "staff_name", "", "level", level, "scope", "entity", "created_at", sp.createdAt, "updated_at", sp.updatedAt));
        });
        sp.staff.forEach((id, level) -> {
            Store.Staff st = s.staff.get(id);
            scopes.add(Views.obj("id", id, "space_id", sp.id, "entity_id", 0, "entity_name", "",
                    "staff_id", id, "staff_name", st == null ? "" : st.name, "level", level, "scope", "staff", "created_at", sp.createdAt, "updated_at", sp.updatedAt));
        });
        return Views.obj("id", sp.id, "name", sp.name, "origin_name", sp.name, "desc", sp.desc, "avatar", sp.avatar,
                "type", sp.type, "access_level", d.level(sp, viewer), "staff_id", sp.ownerStaffId, "scopes", scopes,
                "created_at", sp.createdAt, "updated_at", sp.updatedAt, "deleted_at", 0);
    }

    private static Map<String, Object> page(List<Object> all, Request q) {
        int page = (int) Math.max(1, q.lng("page", 1));
        int per = (int) Math.max(1, q.lng("per_page", 20));
        List<Object> data = all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per));
        return Views.obj("data", new ArrayList<>(data), "page", page, "per_page", per, "total", all.size());
    }

    /** Sorted by sort_by (updated_at or file_size), ascending when sort_asc, folders first. */
    private static void sort(List<Disk.Node> list, Request q) {
        Comparator<Disk.Node> by = q.str("sort_by", "updated_at").equals("file_size")
                ? Comparator.comparingLong(n -> n.size) : Comparator.comparingLong(n -> n.updatedAt * 100000 + n.id % 100000);
        if (!q.bool("sort_asc", false)) by = by.reversed();
        list.sort(Comparator.comparing((Disk.Node n) -> !n.folder).thenComparing(by));
    }

    private static boolean matches(Disk.Node n, String search) {
        return search.isEmpty() || (n.name + n.fileType).toLowerCase().contains(search.toLowerCase());
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    void register(StandInServer.Router r) {
        r.auth("GET", "disk", q -> {
            long me = staff(q);
            List<Object> list = new ArrayList<>();
            for (Disk.Space sp : d.visible(me)) list.add(spaceView(sp, me));
            return list;
        });

        // A new space: its maker manages it; the picked staff and departments are members.
        r.auth("POST", "disk", q -> {
            long me = staff(q);
            String name = q.str("name", "").trim();
            if (name.isEmpty()) throw error(400, "请输入空间的名称");
            Disk.Space sp = new Disk.Space();
            sp.id = d.newId();
            sp.type = 0;
            sp.name = name;
            sp.desc = q.str("desc", "");
            sp.avatar = q.str("avatar", "");
            sp.ownerStaffId = me;
            sp.createdAt = sp.updatedAt = now();
            for (long id : q.longs("staff_ids")) sp.staff.put(id, 1);
            for (long id : q.longs("entity_ids")) sp.entities.put(id, 1);
            sp.staff.put(me, 2);
            d.spaces.put(sp.id, sp);
            return spaceView(sp, me);
        });

        // Edit (app.model.GroupInfo as JSON): only the fields sent change; members are sent in full.
        r.auth("PUT", "disk/{id}", q -> {
            long me = staff(q);
            Disk.Space sp = space(q.pathLong("id"), me, 2);
            if (q.has("name")) {
                if (q.str("name", "").trim().isEmpty()) throw error(400, "请输入空间的名称");
                sp.name = q.str("name", "").trim();
            }
            if (q.has("desc")) sp.desc = q.str("desc", "");
            if (q.has("avatar")) sp.avatar = q.str("avatar", "");
            if (q.has("staff_ids") || q.has("entity_ids")) {
                int mine = sp.staff.getOrDefault(me, 2);
                sp.staff.clear();
                sp.entities.clear();
                for (long id : q.longs("staff_ids")) sp.staff.put(id, 1);
                for (long id : q.longs("entity_ids")) sp.entities.put(id, 1);
                sp.staff.put(me, mine);
            }
            sp.updatedAt = now();
            return spaceView(sp, me);
        });

        r.auth("DELETE", "disk/{id}", q -> {
            long me = staff(q);
            Disk.Space sp = space(q.pathLong("id"), me, 2);
            if (sp.type != 0) throw error(403, "该空间不能删除");
            d.spaces.remove(sp.id);
            d.nodes.values().removeIf(n -> n.spaceId == sp.id);
            return Views.obj();
        });

        r.auth("POST", "disk/{id}/quit", q -> {
            long me = staff(q);
            Disk.Space sp = space(q.pathLong("id"), me, 0);
            if (sp.type != 0 || sp.ownerStaffId == me) throw error(403, "不能退出该空间");
            sp.staff.remove(me);
            return Views.obj();
        });

        // A folder's files, or with search its matches at any depth below it.
        r.auth("GET", "disk/{id}/folder/{file_id}/file", q -> {
            long me = staff(q);
            Disk.Space sp = space(q.pathLong("id"), me, 0);
            long folder = q.pathLong("file_id");
            String search = q.str("search", "");
            List<Disk.Node> found = new ArrayList<>();
            for (Disk.Node n : search.isEmpty() ? d.children(sp.id, folder) : d.subtree(sp.id, folder)) {
                if (matches(n, search)) found.add(n);
            }
            sort(found, q);
            List<Object> views = new ArrayList<>();
            for (Disk.Node n : found) views.add(file(n, me, search));
            return page(views, q);
        });

        r.auth("POST", "disk/{id}/folder/{file_id}/folder", q -> {
            long me = staff(q);
            Disk.Space sp = space(q.pathLong("id"), me, 1);
            String name = q.str("name", "").trim();
            if (name.isEmpty()) throw error(400, "请输入文件夹名称");
            Disk.Node n = new Disk.Node();
            n.id = d.newId();
            n.spaceId = sp.id;
            n.parentId = q.pathLong("file_id");
            n.folder = true;
            n.name = name;
            n.staffId = me;
            n.createdAt = n.updatedAt = now();
            d.nodes.put(n.id, n);
            return file(n, me, "");
        });

        // A file record for bytes already in the object store (app.model.CloudFileParams as JSON or form).
        r.auth("POST", "disk/{id}/folder/{file_id}/file", q -> {
            long me = staff(q);
            Disk.Space sp = space(q.pathLong("id"), me, 1);
            String url = q.str("url", "");
            if (url.isEmpty()) throw error(400, "文件地址不能为空");
            Disk.Node n = new Disk.Node();
            n.id = d.newId();
            n.spaceId = sp.id;
            n.parentId = q.pathLong("file_id");
            n.name = q.str("name", "");
            n.fileType = q.str("file_type", "");
            n.url = url;
            n.size = q.lng("file_size", 0);
            n.duration = q.lng("duration", 0);
            n.width = q.lng("width", 0);
            n.height = q.lng("height", 0);
            n.staffId = me;
            n.createdAt = n.updatedAt = now();
            d.nodes.put(n.id, n);
            d.record(me, n.id);
            return file(n, me, "");
        });

        r.auth("POST", "disk/file/{id}/rename", q -> {
            long me = staff(q);
            Disk.Node n = writable(q.pathLong("id"), me);
            String name = q.str("name", "").trim();
            if (name.isEmpty()) throw error(400, "请输入名称");
            n.name = name;
            n.updatedAt = now();
            return file(n, me, "");
        });

        // Opening a file counts as a visit: it heads the recent files.
        r.auth("POST", "disk/file/{id}/record", q -> {
            long me = staff(q);
            Disk.Node n = d.nodes.get(q.pathLong("id"));
            if (n == null || n.deletedAt > 0) throw error(404, "文件已删除");
            space(n.spaceId, me, 0);
            d.record(me, n.id);
            return Views.obj();
        });

        r.auth("GET", "disk/record", q -> {
            long me = staff(q);
            String search = q.str("search", "");
            List<Object> views = new ArrayList<>();
            for (Disk.Record rec : d.records) {
                Disk.Node n = d.nodes.get(rec.fileId);
                if (rec.staffId != me || n == null || !matches(n, search)) continue;
                Disk.Space sp = d.spaces.get(n.spaceId);
                if (sp == null || d.level(sp, me) < 0) continue;
                views.add(file(n, me, search));
            }
            return page(views, q);
        });

        r.auth("DELETE", "disk/record/0", q -> {
            long me = staff(q);
            List<Long> ids = q.longs("ids");
            d.records.removeIf(rec -> rec.staffId == me && ids.contains(rec.fileId));
            return Views.obj();
        });

        // To the recycle bin, or for good with force.
        r.auth("DELETE", "disk/file/0", q -> remove(q, q.longs("ids")));
        r.auth("DELETE", "disk/file/{id}", q -> remove(q, List.of(q.pathLong("id"))));

        r.auth("POST", "disk/file/0/recover", q -> {
            long me = staff(q);
            for (long id : q.longs("ids")) {
                Disk.Node n = writable(id, me);
                n.deletedAt = 0;
                n.delStaffId = 0;
                // A file whose folder is gone comes back at the space's top.
                Disk.Node parent = d.nodes.get(n.parentId);
                if (parent != null && parent.deletedAt > 0) n.parentId = 0;
            }
            return Views.obj();
        });

        r.auth("GET", "disk/bin", q -> {
            long me = staff(q);
            String search = q.str("search", "");
            List<Disk.Node> found = new ArrayList<>();
            for (Disk.Node n : d.nodes.values()) {
                if (n.deletedAt == 0 || !matches(n, search)) continue;
                Disk.Space sp = d.spaces.get(n.spaceId);
                if (sp != null && (n.delStaffId == me || d.level(sp, me) == 2)) found.add(n);
            }
            sort(found, q);
            List<Object> views = new ArrayList<>();
            for (Disk.Node n : found) views.add(file(n, me, search));
            return page(views, q);
        });

        r.auth("POST", "disk/file/0/move", q -> {
            long me = staff(q);
            Target t = target(q, me, q.lng("to_space_id", 0));
            for (long id : q.longs("ids")) {
                Disk.Node n = writable(id, me);
                List<Disk.Node> below = d.subtree(n.spaceId, n.id);
                if (n.id == t.folder || below.stream().anyMatch(c -> c.id == t.folder)) throw error(400, "不能移动到自身");
                n.spaceId = t.space.id;
                n.parentId = t.folder;
                for (Disk.Node c : below) c.spaceId = t.space.id;
                n.updatedAt = now();
            }
            return Views.obj();
        });
        r.auth("POST", "disk/file/0/copy", q -> copyTo(q, q.lng("to_space_id", 0)));
        r.auth("POST", "disk/file/0/share", q -> copyTo(q, q.lng("to_space_id", 0)));
        // 保存到: into a folder of the staff member's own space.
        r.auth("POST", "disk/file/0/save", q -> copyTo(q, d.personal(staff(q)).id));

        // 传输: each file to each person and room picked, as a file message (type 6) from the caller.
        r.auth("POST", "disk/file/forward", q -> {
            long me = staff(q);
            List<ChatApi.Target> targets = ChatApi.targets(s, q);
            for (long id : q.longs("ids")) {
                Disk.Node n = d.nodes.get(id);
                if (n == null || n.folder || n.deletedAt > 0) throw error(404, "文件不存在");
                space(n.spaceId, me, 0);
                String meta = new Gson().toJson(Views.obj("title", n.name + n.fileType, "file_size", n.size, "file_type", n.fileType));
                for (ChatApi.Target t : targets) s.send(q.me(), t.id(), t.room(), 6, n.url, meta);
            }
            return Views.obj();
        });
    }

    private record Target(Disk.Space space, long folder) {
    }

    private Target target(Request q, long me, long spaceId) {
        Disk.Space sp = space(spaceId, me, 1);
        long folder = q.lng("to_folder_id", 0);
        Disk.Node f = d.nodes.get(folder);
        if (folder != 0 && (f == null || !f.folder || f.spaceId != sp.id || f.deletedAt > 0)) throw error(404, "目标文件夹不存在");
        return new Target(sp, folder);
    }

    private Object copyTo(Request q, long spaceId) {
        long me = staff(q);
        Target t = target(q, me, spaceId);
        List<Long> ids = q.longs("ids");
        if (ids.isEmpty()) throw error(400, "请先选择");
        for (long id : ids) {
            Disk.Node n = d.nodes.get(id);
            if (n == null || n.deletedAt > 0) throw error(404, "文件不存在");
            space(n.spaceId, me, 0);
            if (n.id == t.folder || d.subtree(n.spaceId, n.id).stream().anyMatch(c -> c.id == t.folder)) throw error(400, "不能复制到自身");
            d.copy(n, t.space.id, t.folder, me);
        }
        return Views.obj();
    }

    private Object remove(Request q, List<Long> ids) {
        long me = staff(q);
        boolean force = q.bool("force", false);
        for (long id : ids) {
            Disk.Node n = writable(id, me);
            if (force) {
                for (Disk.Node c : d.subtree(n.spaceId, n.id)) d.nodes.remove(c.id);
                d.nodes.remove(n.id);
            } else {
                n.deletedAt = now();
                n.delStaffId = me;
            }
        }
        return Views.obj();
    }
}

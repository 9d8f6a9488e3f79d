// Stand-in for the app's backend (not available): the cloud storage state - spaces with their
// members, folders and files (their bytes sit in the object store under the URL's key), the
// recycle bin and each staff member's recent-file records - seeded from seed.json's "disk" part.
// Spaces: type 1 company, 2 department, 0 made by a user, 3 a staff member's own (made on first
// use). Access levels: 0 read only, 1 member, 2 manager. Times are in ms, as the app's rows format them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Disk {

    static final class Space {
        long id, ownerStaffId, createdAt, updatedAt;
        String name = "", desc = "", avatar = "";
        int type;
        /** staff id -> access level */
        final Map<Long, Integer> staff = new LinkedHashMap<>();
        /** entity id -> access level (every staff member in it or below it) */
        final Map<Long, Integer> entities = new LinkedHashMap<>();
    }

    static final class Node {
        long id, spaceId, parentId, staffId, createdAt, updatedAt, deletedAt, delStaffId, copyFromId;
        long size, duration, width, height;
        boolean folder;
        String name = "", fileType = "", url = "";
    }

    static final class Record {
        long id, staffId, fileId, createdAt;
    }

    final Map<Long, Space> spaces = new LinkedHashMap<>();
    final Map<Long, Node> nodes = new LinkedHashMap<>();
    final List<Record> records = new ArrayList<>();
    private final Store s;
    private long nextId = 70001;

    Disk(Store store) {
        this.s = store;
    }

    long newId() {
        return nextId++;
    }

    void load(JsonObject seed) {
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("spaces")) {
            JsonObject o = e.getAsJsonObject();
            Space sp = new Space();
            sp.id = o.get("id").getAsLong();
            sp.name = o.get("name").getAsString();
            sp.desc = o.has("desc") ? o.get("desc").getAsString() : "";
            sp.type = o.get("type").getAsInt();
            sp.ownerStaffId = o.get("owner").getAsLong();
            sp.createdAt = sp.updatedAt = now - 86_400_000L * 30;
            if (o.has("staff")) o.getAsJsonObject("staff").entrySet().forEach(x -> sp.staff.put(Long.parseLong(x.getKey()), x.getValue().getAsInt()));
            if (o.has("entities")) o.getAsJsonObject("entities").entrySet().forEach(x -> sp.entities.put(Long.parseLong(x.getKey()), x.getValue().getAsInt()));
            spaces.put(sp.id, sp);
        }
        for (JsonElement e : seed.getAsJsonArray("files")) {
            JsonObject o = e.getAsJsonObject();
            Node n = new Node();
            n.id = o.get("id").getAsLong();
            n.spaceId = o.get("space").getAsLong();
            n.parentId = o.has("parent") ? o.get("parent").getAsLong() : 0;
            n.staffId = o.get("staff").getAsLong();
            n.name = o.get("name").getAsString();
            n.folder = !o.has("type");
            n.fileType = n.folder ? "" : o.get("type").getAsString();
            if (o.has("text")) {
                byte[] bytes = o.get("text").getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                String key = "android/seed_" + n.id + n.fileType;
                s.objects.put(key, bytes);
                n.url = "https://chat-storage.example/" + key;
                n.size = bytes.length;
            }
            n.createdAt = n.updatedAt = now - 86_400_000L * (o.has("days_ago") ? o.get("days_ago").getAsLong() : 1);
            if (o.has("deleted_by")) {
                n.delStaffId = o.get("deleted_by").getAsLong();
                n.deletedAt = now - 3_600_000L;
            }
            nodes.put(n.id, n);
        }
        for (JsonElement e : seed.getAsJsonArray("records")) {
            JsonObject o = e.getAsJsonObject();
            record(o.get("staff").getAsLong(), o.get("file").getAsLong());
        }
    }

    /** The staff member's own space (type 3), made on first use. */
    Space personal(long staffId) {
        for (Space sp : spaces.values()) if (sp.type == 3 && sp.ownerStaffId == staffId) return sp;
        Space sp = new Space();
        sp.id = newId();
        sp.type = 3;
        sp.name = "个人空间";
        sp.ownerStaffId = staffId;
        sp.staff.put(staffId, 2);
        sp.createdAt = sp.updatedAt = System.currentTimeMillis();
        spaces.put(sp.id, sp);
        return sp;
    }

    /** The staff member's access level in the space, or -1 when the space is not theirs to see. */
    int level(Space sp, long staffId) {
        int level = sp.staff.getOrDefault(staffId, -1);
        Store.Staff st = s.staff.get(staffId);
        for (Long entity = st == null ? null : st.entityId; entity != null && entity != 0; ) {
            level = Math.max(level, sp.entities.getOrDefault(entity, -1));
            Store.Entity n = s.entities.get(entity);
            entity = n == null ? null : n.pid;
        }
        return level;
    }

    List<Space> visible(long staffId) {
        personal(staffId);
        List<Space> list = new ArrayList<>();
        for (Space sp : spaces.values()) if (level(sp, staffId) >= 0) list.add(sp);
        return list;
    }

    /** The live (not deleted) children of a folder (0 = the space's top). */
    List<Node> children(long spaceId, long parentId) {
        List<Node> list = new ArrayList<>();
        for (Node n : nodes.values()) if (n.spaceId == spaceId && n.parentId == parentId && n.deletedAt == 0) list.add(n);
        return list;
    }

    /** Every live node under the folder, at any depth. */
    List<Node> subtree(long spaceId, long parentId) {
        List<Node> list = new ArrayList<>();
        for (Node n : children(spaceId, parentId)) {
            list.add(n);
            if (n.folder) list.addAll(subtree(spaceId, n.id));
        }
        return list;
    }

    /** Folder names from the space's top down to the node's folder, joined by ">". */
    String pathNames(Node n) {
        Space sp = spaces.get(n.spaceId);
        StringBuilder path = new StringBuilder(sp == null ? "" : sp.name);
        List<String> names = new ArrayList<>();
        for (Node p = nodes.get(n.parentId); p != null; p = nodes.get(p.parentId)) names.add(0, p.name);
        for (String name : names) path.append('>').append(name);
        return path.toString();
    }

    Node copy(Node from, long spaceId, long parentId, long staffId) {
        Node n = new Node();
        n.id = newId();
        n.spaceId = spaceId;
        n.parentId = parentId;
        n.staffId = staffId;
        n.folder = from.folder;
        n.name = from.name;
        n.fileType = from.fileType;
        n.url = from.url;
        n.size = from.size;
        n.duration = from.duration;
        n.width = from.width;
        n.height = from.height;
        n.copyFromId = from.id;
        n.createdAt = n.updatedAt = System.currentTimeMillis();
        nodes.put(n.id, n);
        if (from.folder) for (Node child : children(from.spaceId, from.id)) copy(child, spaceId, n.id, staffId);
        return n;
    }

    void record(long staffId, long fileId) {
        records.removeIf(r -> r.staffId == staffId && r.fileId == fileId);
        Record r = new Record();
        r.id = newId();
        r.staffId = staffId;
        r.fileId = fileId;
        r.createdAt = System.currentTimeMillis();
        records.add(0, r);
    }
}

// Stand-in for the app's backend (not available): what tests see of a room on the stand-in server
// - its settings, members and their levels, notices and their readers, and its files.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RoomTests {

    public record Member(int level, String remark, long mutedUntil) {
    }

    public record Notice(long fromId, String content, List<Long> readers) {
    }

    public record File(long id, String name, boolean folder, long size, String url, long uploaderId, long parentId,
                       long downloads) {
    }

    public record Room(String nickname, String desc, String avatar, long ownerId, boolean permitRequired,
                       boolean inviteable, int showHistory, long allMutedUntil, boolean dissolved,
                       Map<Long, Member> members, List<Notice> notices, List<File> files) {
    }

    private final Store s;

    RoomTests(Store store) {
        this.s = store;
    }

    /** The room's owner or a manager switched on joining by request, with this notice to applicants. */
    public void requirePermit(long roomId, String notice) {
        synchronized (s) {
            s.rooms.get(roomId).permitRequired = true;
            s.rooms.get(roomId).permitNotice = notice;
        }
    }

    /** Its owner dissolved the room. */
    public void dissolve(long roomId) {
        synchronized (s) {
            s.roomState.dissolve(s.rooms.get(roomId));
        }
    }

    /** A file of [size] bytes the member uploaded to the room's top level. Returns its id. */
    public long upload(long roomId, String account, String name, long size) {
        synchronized (s) {
            RoomState.RoomFile f = new RoomState.RoomFile();
            f.id = s.roomState.newId();
            f.roomId = roomId;
            f.name = name;
            f.size = size;
            f.userId = s.userByAccount(account).id;
            Store.Staff st = s.staffFor(f.userId, 0);
            f.staffId = st == null ? 0 : st.id;
            f.createdAt = System.currentTimeMillis();
            s.roomState.files.put(f.id, f);
            return f.id;
        }
    }

    /** A snapshot of the room. */
    public Room room(long id) {
        synchronized (s) {
            Store.Room r = s.rooms.get(id);
            RoomState rs = s.roomState;
            Map<Long, Member> members = new LinkedHashMap<>();
            r.members.forEach((uid, m) -> members.put(uid, new Member(m.level, m.remark, rs.mutedUntil(id, uid))));
            List<Notice> notices = new ArrayList<>();
            for (RoomState.Notice n : rs.notices.getOrDefault(id, List.of())) {
                notices.add(new Notice(n.fromId, n.content, new ArrayList<>(n.readers)));
            }
            List<File> files = new ArrayList<>();
            for (RoomState.RoomFile f : rs.files.values()) {
                if (f.roomId == id) files.add(new File(f.id, f.name, f.folder, f.size, f.url, f.userId, f.parentId, f.downloads));
            }
            return new Room(r.nickname, r.desc, r.avatar, r.ownerId, r.permitRequired, r.inviteable,
                    rs.showHistory.getOrDefault(id, 1), rs.allMutedUntil.getOrDefault(id, 0L),
                    rs.dissolvedAt.containsKey(id), members, notices, files);
        }
    }
}

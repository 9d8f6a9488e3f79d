// Stand-in for the app's backend (not available): what the stand-in server keeps of rooms beyond
// their members - notices with who has read them, group files and folders, muted members and
// mute-all, how much history new members see, dissolved rooms, and the room apps the chat offers
// (seeded under "room_apps"). Every method runs under the store's lock.
package server;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RoomState {

    /** A published notice (群公告) and the members who have read it (its publisher first). */
    static final class Notice {
        long id, roomId, fromId, createdAt;
        String content;
        final Set<Long> readers = new LinkedHashSet<>();
    }

    /** A group file or folder; parentId 0 is the room's top level. */
    static final class RoomFile {
        long id, roomId, parentId, userId, staffId, createdAt, size, width, height, downloads;
        String name, url = "", fileType = "";
        boolean folder;
    }

    /** room id -> its notices, oldest first */
    final Map<Long, List<Notice>> notices = new HashMap<>();
    final Map<Long, RoomFile> files = new LinkedHashMap<>();
    /** room id -> user id -> muted until (ms) */
    final Map<Long, Map<Long, Long>> mutedUntil = new HashMap<>();
    /** room id -> everyone but the managers muted until (ms) */
    final Map<Long, Long> allMutedUntil = new HashMap<>();
    /** room id -> days of history a new member sees */
    final Map<Long, Integer> showHistory = new HashMap<>();
    /** room id -> when its owner dissolved it */
    final Map<Long, Long> dissolvedAt = new HashMap<>();
    /** The room apps (GET chatroom/apps), as seeded. */
    JsonArray apps = new JsonArray();
    private long nextId = 70001;

    long newId() {
        return nextId++;
    }

    Notice newest(long roomId) {
        List<Notice> list = notices.get(roomId);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The owner dissolved the room: it keeps its files and notices, and has no members. */
    void dissolve(Store.Room room) {
        dissolvedAt.put(room.id, System.currentTimeMillis());
        room.members.clear();
    }

    long mutedUntil(long roomId, long userId) {
        return mutedUntil.getOrDefault(roomId, Map.of()).getOrDefault(userId, 0L);
    }

    /** When a member may speak again: their own mute, or for a plain member (level 0) the room's mute-all. */
    long mutedUntil(long roomId, long userId, int level) {
        return Math.max(mutedUntil(roomId, userId), level == 0 ? allMutedUntil.getOrDefault(roomId, 0L) : 0L);
    }

    /** The path a folder's files are listed under ("/3/7"); the top level is "". */
    String path(RoomFile folder) {
        StringBuilder sb = new StringBuilder();
        for (RoomFile f = folder; f != null; f = files.get(f.parentId)) sb.insert(0, "/" + f.id);
        return sb.toString();
    }

    /** The folder a path names, or null for the top level (or a path that names no folder). */
    RoomFile folderAt(long roomId, String path) {
        if (path == null || path.isEmpty()) return null;
        for (RoomFile f : files.values()) if (f.folder && f.roomId == roomId && path(f).equals(path)) return f;
        return null;
    }

    /** The room's files and folders directly in the folder (null: the top level). */
    List<RoomFile> children(long roomId, RoomFile folder) {
        List<RoomFile> list = new ArrayList<>();
        long parent = folder == null ? 0 : folder.id;
        for (RoomFile f : files.values()) if (f.roomId == roomId && f.parentId == parent) list.add(f);
        return list;
    }
}

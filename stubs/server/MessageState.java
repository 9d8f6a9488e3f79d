// Stand-in for the app's backend (not available): the state behind the 消息 tab's own jobs - DINGs with
// their receivers' read state and reminders, PC sessions signed in by QR code, the phone's notice
// settings while a PC is on, work apps opened from the search, the popups (surveys) shown at start
// (seeded from seed.json "popups") and who has read them. Kept with the Store (one per seed); every method runs under the store's lock.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class MessageState {

    /** One DING: its receivers (user id -> read), who deleted it from their lists, its reminders. */
    static final class Ding {
        long id, fromId, chatroomId, createdAt, updatedAt;
        String content;
        int reminders;
        final Map<Long, Boolean> receivers = new LinkedHashMap<>();
        final Set<Long> deletedBy = new LinkedHashSet<>();
    }

    /** A PC's QR code waiting to be scanned (server_address is its id), then the user it signed in. */
    static final class PcLogin {
        String serverAddress, clientAddress;
        long createdAt, userId;
    }

    /** A popup (a survey with its links) for some users, and the users who have read it. */
    static final class Popup {
        long id;
        String title, content, mobileLink, pcLink;
        final Set<Long> userIds = new LinkedHashSet<>();
        final Set<Long> readBy = new LinkedHashSet<>();
    }

    /** A QR code is good for five minutes. */
    static final long QR_LIFETIME_MS = 5 * 60_000L;

    final Map<Long, Ding> dings = new LinkedHashMap<>();
    final Map<String, PcLogin> pcLogins = new LinkedHashMap<>();
    /** user id -> the phone stays silent while the PC is on (mobilenoticetab stop_msg_notice) */
    final Map<Long, Boolean> stopMsgNotice = new LinkedHashMap<>();
    /** user id -> the phone shows message contents in notices (mobilenoticetab show_msg_content) */
    final Map<Long, Boolean> showMsgContent = new LinkedHashMap<>();
    /** work app id -> times it was opened from the search results */
    final Map<Long, Integer> appClicks = new LinkedHashMap<>();

    final Map<Long, Popup> popups = new LinkedHashMap<>();

    void load(JsonObject seed) {
        if (!seed.has("popups")) return;
        for (JsonElement e : seed.getAsJsonArray("popups")) {
            JsonObject o = e.getAsJsonObject();
            Popup p = new Popup();
            p.id = o.get("id").getAsLong();
            p.title = o.get("title").getAsString();
            p.content = o.get("content").getAsString();
            p.mobileLink = o.get("mobile_link").getAsString();
            p.pcLink = o.get("pc_link").getAsString();
            o.getAsJsonArray("users").forEach(u -> p.userIds.add(u.getAsLong()));
            popups.put(p.id, p);
        }
    }

    /** The PC session the user signed in, or null. */
    PcLogin pcOf(long userId) {
        for (PcLogin p : pcLogins.values()) if (p.userId == userId) return p;
        return null;
    }
}

// Stand-in for the app's backend (not available): the state behind the 消息 tab's own jobs - DINGs with
// their receivers' read state and reminders, PC sessions signed in by QR code, the phone's notice
// settings while a PC is on, work apps opened from the search. Kept with the Store (one per seed); every method runs under the store's lock.
package server;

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

    /** The PC session the user signed in, or null. */
    PcLogin pcOf(long userId) {
        for (PcLogin p : pcLogins.values()) if (p.userId == userId) return p;
        return null;
    }
}

// Stand-in for the app's backend (not available): the room features' state - word chains
// and their entries, red packets with their payment orders and takes, linked rooms (带群) tasks,
// voice calls in progress. Kept with the Store (one per seed); every method runs under the store's lock.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomToolsState {

    /** One line of a word chain, added by a member. */
    static final class Entry {
        long id, userId, createdAt;
        String content;
    }

    /** A word chain of a room: its theme, its starter and the members' lines in order. */
    static final class Chain {
        long id, roomId, userId, createdAt;
        String title;
        final List<Entry> entries = new ArrayList<>();
    }

    /** chain id -> chain, oldest first */
    final Map<Long, Chain> chains = new LinkedHashMap<>();

    /** A red packet asked for and waiting to be paid: what the sender filled in. */
    static final class Order {
        String orderNo, name;
        long userId, toId;
        boolean room, equally, used;
        int amount, count;
        List<Long> atUserIds = new ArrayList<>();
    }

    /** One member's take of a red packet, in cents. */
    static final class Take {
        long userId, time;
        int value;
    }

    /** A paid red packet; its id is its message's. Lucky shares are drawn when it is made. */
    static final class Packet {
        long id, fromId, toId, createdAt;
        boolean room, equally;
        String name, aliOrderId;
        int amount, count;
        final List<Long> atUserIds = new ArrayList<>();
        final List<Integer> shares = new ArrayList<>();
        final List<Take> takes = new ArrayList<>();
    }

    /** order no -> order */
    final Map<String, Order> orders = new LinkedHashMap<>();

    /** packet (message) id -> packet, oldest first */
    final Map<Long, Packet> packets = new LinkedHashMap<>();

    /** How many more paid orders' reports come before Alipay's notice of the payment (refused until then). */
    int alipayNoticeLate;

    /** A user's linked-room task: the main room's messages are relayed to the following rooms it follows with. */
    static final class Union {
        long userId, roomId;
        /** 1 running, 2 paused */
        int status = 1;
        /** following room id -> 1 following, 2 left out */
        final Map<Long, Integer> following = new LinkedHashMap<>();
    }

    /** owner user id -> the linked-room task */
    final Map<Long, Union> unions = new LinkedHashMap<>();

    /** Starts (or starts again) the user's linked-room task from the room to the following rooms. */
    void startUnion(long userId, long roomId, List<Long> following) {
        Union u = new Union();
        u.userId = userId;
        u.roomId = roomId;
        for (long id : following) u.following.put(id, 1);
        unions.put(userId, u);
    }

    /** A voice call: ringing until the callee answers, then talking in its audio room. */
    static final class Call {
        long callerId, calleeId, startedAt;
        int roomId;
        String sig = "";
    }

    /** caller user id -> the call */
    final Map<Long, Call> calls = new LinkedHashMap<>();

    /** The app's config: whether the rooms' quantify page is open (else the app shows its empty page). */
    boolean quantifyPage = true;

    /** user id -> the AI role they picked (the seed's first "ai_roles" entry until then) */
    final Map<Long, Integer> aiRoles = new LinkedHashMap<>();

    /** The PK contest of a room (seed "pks", served from the seed), or null. */
    static JsonObject pkOf(JsonObject seed, long roomId) {
        if (seed == null || !seed.has("pks")) return null;
        for (JsonElement e : seed.getAsJsonArray("pks")) {
            if (e.getAsJsonObject().get("room").getAsLong() == roomId) return e.getAsJsonObject();
        }
        return null;
    }
}

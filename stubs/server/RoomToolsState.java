// Stand-in for the app's backend (not available): the room features' state (part 11) - word chains
// and their entries. Kept with the Store (one per seed); every method runs under the store's lock.
package server;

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
}

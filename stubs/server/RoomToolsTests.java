// Stand-in for the app's backend (not available): what tests see of the room features' server state
// (part 11): a user's AI trusteeship settings.
package server;

public final class RoomToolsTests {

    private final Store s;

    RoomToolsTests(Store store) {
        this.s = store;
    }

    /** The user's AI trusteeship as "open start-end" or "closed start-end"; empty when never saved. */
    public String trusteeship(String account) {
        synchronized (s) {
            ChatState.Trusteeship t = s.chatState.trusteeship.get(s.userByAccount(account).id);
            return t == null ? "" : (t.open ? "open " : "closed ") + t.startAt + "-" + t.endAt;
        }
    }
}

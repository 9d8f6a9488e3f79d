// Stand-in for the app's backend (not available): the contacts part's REST endpoints of the stand-in
// server, beside Api's friends, rooms and organisation: finding a room by its number and asking to
// join it (api/ChatApi searchChatroom, applyToChatroom). Every handler runs under the store's lock.
package server;

final class ContactsApi {

    private final Store s;
    private final Views v;

    ContactsApi(Store store) {
        this.s = store;
        this.v = new Views(store);
    }

    void register(StandInServer.Router r) {
        // The room whose number is the keyword.
        r.auth("GET", "chatroom/search", q -> {
            Store.Room rm = s.rooms.get(q.lng("keyword", 0));
            if (rm == null) throw new Request.ApiError(404, "群聊不存在");
            return v.room(rm, q.me(), false);
        });

        // A room that asks for permission keeps the request for its owner and admins; any other
        // room takes the caller in at once. The answer is the text the app shows.
        r.auth("POST", "chatroom/{id}/apply", q -> {
            Store.Room rm = s.rooms.get(q.pathLong("id"));
            if (rm == null) throw new Request.ApiError(404, "群聊不存在");
            if (rm.members.containsKey(q.me())) return "你已在群聊中";
            if (rm.permitRequired) {
                s.requestJoin(q.me(), rm, q.str("message", ""));
                return "申请已发送，等待群主审核";
            }
            Store.Member member = new Store.Member();
            member.joinedAt = System.currentTimeMillis();
            rm.members.put(q.me(), member);
            return "已加入群聊";
        });
    }
}

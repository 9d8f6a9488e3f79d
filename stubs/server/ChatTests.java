// Stand-in for the app's backend (not available): what tests see and do of the chat screen's server
// state: a user's collected stickers, quick phrases, favourites and messages put aside, a
// message with a meta.
package server;

import java.util.ArrayList;
import java.util.List;

public final class ChatTests {

    private final Store s;

    ChatTests(Store store) {
        this.s = store;
    }

    private long id(String account) {
        Store.User u = s.userByAccount(account);
        if (u == null) throw new IllegalArgumentException("no such user: " + account);
        return u.id;
    }

    /** The URLs of the user's collected stickers, newest first. */
    public List<String> collectedStickers(String account) {
        synchronized (s) {
            List<String> urls = new ArrayList<>();
            for (ChatState.Sticker st : s.chatState.collected.getOrDefault(id(account), List.of())) urls.add(st.url());
            return urls;
        }
    }

    /** The URL of an official sticker of the type. */
    public String officialSticker(int type, int index) {
        synchronized (s) {
            return s.chatState.official.get(type).get(index).url();
        }
    }

    /** The user's quick phrases, in order. */
    public List<String> phrases(String account) {
        synchronized (s) {
            List<String> list = new ArrayList<>();
            for (ChatState.Phrase p : s.chatState.phrases.getOrDefault(id(account), List.of())) list.add(p.content);
            return list;
        }
    }

    /** The contents of the messages the user collected as favourites, newest first. */
    public List<String> favourites(String account) {
        synchronized (s) {
            List<String> list = new ArrayList<>();
            for (ChatState.Favourite f : s.chatState.favourites.getOrDefault(id(account), List.of())) list.add(f.msg.content());
            return list;
        }
    }

    /** The ids of the messages the user put aside for later (稍后处理). */
    public List<Long> later(String account) {
        synchronized (s) {
            return new ArrayList<>(s.chatState.later.getOrDefault(id(account), java.util.Set.of()));
        }
    }

    /** The ids of the users who praised the message. */
    public List<Long> praisersOf(long msgId) {
        synchronized (s) {
            return new ArrayList<>(s.chatState.praises.getOrDefault(msgId, java.util.Set.of()));
        }
    }

    /** Sends a message with its meta (JSON) as the user, as if from another device. */
    public Store.Message send(String fromAccount, long toId, boolean room, int type, String content, String meta) {
        synchronized (s) {
            return s.send(id(fromAccount), toId, room, type, content, meta);
        }
    }
}

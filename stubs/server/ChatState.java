// Stand-in for the app's backend (not available): the state behind the chat screen's own jobs
// - the official sticker tabs and stickers (seeded; their pictures drawn here, one solid
// shape each, and kept in the object store), each user's collected stickers, quick phrases and
// favourites, the messages put aside for later (稍后处理), the messages inside a merged record,
// praises and the AI trusteeship settings. Kept with the Store (one per seed); every method runs
// under the store's lock.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

final class ChatState {

    /** Where the object store's pictures are found (AppUrls.devBaseUrl). */
    static final String STORAGE = "https://dev-storage.example/";

    /** A sticker: official (of a tab's type) or collected by a user. */
    record Sticker(long id, String remark, String url, int width, int height) {
    }

    /** An official sticker tab (emoji/tab); the stickers of its type show under it. */
    record Tab(long id, int type, String remark, String url) {
    }

    static final class Phrase {
        long id;
        String content;
    }

    /** A favourite: a copy of the message as it was when collected, with the user's remark. */
    static final class Favourite {
        long id, createdAt;
        Store.Message msg;
        String remark = "";
    }

    static final class Trusteeship {
        boolean open;
        String startAt = "", endAt = "";
    }

    final List<Tab> tabs = new ArrayList<>();
    /** sticker type -> the official stickers of that type */
    final Map<Integer, List<Sticker>> official = new LinkedHashMap<>();
    /** user id -> collected stickers, newest first */
    final Map<Long, List<Sticker>> collected = new HashMap<>();
    final Map<Long, List<Phrase>> phrases = new HashMap<>();
    /** user id -> favourites, newest first */
    final Map<Long, List<Favourite>> favourites = new HashMap<>();
    /** user id -> ids of the messages put aside for later */
    final Map<Long, Set<Long>> later = new HashMap<>();
    /** merged record message id -> the copies of the messages it holds, oldest first */
    final Map<Long, List<Store.Message>> packs = new HashMap<>();
    /** message id -> the users who praised it */
    final Map<Long, Set<Long>> praises = new HashMap<>();
    final Map<Long, Trusteeship> trusteeship = new HashMap<>();
    /** name -> the title and description of a web page a link in a chat points at (chat-links/{name}) */
    final Map<String, JsonObject> linkPages = new HashMap<>();
    /** the users the seed allows AI trusteeship */
    final Set<Long> trusteeshipAllowed = new HashSet<>();
    /** user id -> ids of the messages the user deleted (gone from the user's history only) */
    final Map<Long, Set<Long>> deleted = new HashMap<>();

    boolean isDeleted(long userId, long msgId) {
        Set<Long> ids = deleted.get(userId);
        return ids != null && ids.contains(msgId);
    }

    /** Reads the "stickers", "quick_phrases" and "link_pages" keys of the seed; pictures go into [objects]. */
    void load(JsonObject seed, Store s) {
        if (seed.has("stickers")) {
            JsonObject st = seed.getAsJsonObject("stickers");
            for (JsonElement e : st.getAsJsonArray("tabs")) {
                JsonObject o = e.getAsJsonObject();
                int type = o.get("type").getAsInt();
                tabs.add(new Tab(s.newId(), type, o.get("remark").getAsString(),
                        picture(s, "sticker_tab_" + type, o.get("color").getAsString(), 32)));
            }
            for (JsonElement e : st.getAsJsonArray("official")) {
                JsonObject o = e.getAsJsonObject();
                long id = s.newId();
                official.computeIfAbsent(o.get("type").getAsInt(), k -> new ArrayList<>())
                        .add(new Sticker(id, o.get("remark").getAsString(),
                                picture(s, "sticker_" + id, o.get("color").getAsString(), 120), 120, 120));
            }
        }
        if (seed.has("ai_trusteeship")) {
            for (JsonElement id : seed.getAsJsonArray("ai_trusteeship")) trusteeshipAllowed.add(id.getAsLong());
        }
        if (seed.has("quick_phrases")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("quick_phrases").entrySet()) {
                for (JsonElement text : e.getValue().getAsJsonArray()) {
                    addPhrase(Long.parseLong(e.getKey()), text.getAsString(), s.newId());
                }
            }
        }
        if (seed.has("link_pages")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("link_pages").entrySet()) {
                linkPages.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    Phrase addPhrase(long userId, String content, long id) {
        Phrase p = new Phrase();
        p.id = id;
        p.content = content;
        phrases.computeIfAbsent(userId, k -> new ArrayList<>()).add(p);
        return p;
    }

    /** A square picture of one colour in the object store; its URL. */
    private static String picture(Store s, String name, String color, int size) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(color));
        g.fillOval(size / 10, size / 10, size * 4 / 5, size * 4 / 5);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String key = "android/" + name + ".png";
        s.objects.put(key, out.toByteArray());
        return STORAGE + key;
    }
}

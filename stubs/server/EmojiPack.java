// Stand-in for the app's backend (not available): the emoji package the app downloads
// (app/emoji/EmojiInitializer: emoji-version.json, then emoji.zip). The zip holds emoji/emoji.json
// (Title, Version, Emoticons [File, ID, Tag]), emoji/emoji-version.json and emoji/icons/*.png; each
// icon is a placeholder, one solid shape in one colour, drawn here.
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

import com.google.gson.Gson;

final class EmojiPack {

    static final int VERSION = 2;

    /** Tag, icon file, shape, colour. */
    private static final String[][] EMOTICONS = {
            {"[微笑]", "weixiao.png", "circle", "#F5C518"},
            {"[爱心]", "aixin.png", "diamond", "#E53935"},
            {"[点赞]", "dianzan.png", "triangle", "#1E88E5"},
            {"[鼓掌]", "guzhang.png", "square", "#43A047"},
            {"[玫瑰]", "meigui.png", "circle", "#D81B60"},
            // The read marks the app puts after a DING receiver's or an @-mentioned member's name.
            {"[read\u2005]", "read.png", "circle", "#00BBBA"},
            {"[unread\u2005]", "unread.png", "circle", "#9E9E9E"},
    };

    private static byte[] zip;

    private EmojiPack() {
    }

    /** The version answer, in the shape of the app's EmojiVersion (code 0 = ok). */
    static Map<String, Object> version() {
        return Views.obj("code", 0, "data", Views.obj("desc", "stand-in emoji", "version", VERSION), "msg", "ok");
    }

    static synchronized byte[] zip() {
        if (zip == null) zip = build();
        return zip;
    }

    private static byte[] build() {
        Gson gson = new Gson();
        List<Object> emoticons = new ArrayList<>();
        for (int i = 0; i < EMOTICONS.length; i++) {
            emoticons.add(Views.obj("File", EMOTICONS[i][1], "ID", String.valueOf(i + 1), "Tag", EMOTICONS[i][0]));
        }
        Map<String, Object> catalog = Views.obj("Title", "default", "Version", VERSION, "Emoticons", emoticons);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            put(out, "emoji/emoji.json", gson.toJson(catalog).getBytes(StandardCharsets.UTF_8));
            put(out, "emoji/emoji-version.json", gson.toJson(version()).getBytes(StandardCharsets.UTF_8));
            for (String[] e : EMOTICONS) put(out, "emoji/icons/" + e[1], icon(e[2], Color.decode(e[3])));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream out, String name, byte[] data) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        out.write(data);
        out.closeEntry();
    }

    /** A 64x64 PNG: one solid shape on a transparent ground. */
    private static byte[] icon(String shape, Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        switch (shape) {
            case "circle" -> g.fillOval(4, 4, 56, 56);
            case "square" -> g.fillRect(8, 8, 48, 48);
            case "triangle" -> g.fillPolygon(new Polygon(new int[]{32, 60, 4}, new int[]{6, 58, 58}, 3));
            default -> g.fillPolygon(new Polygon(new int[]{32, 60, 32, 4}, new int[]{4, 32, 60, 32}, 4));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

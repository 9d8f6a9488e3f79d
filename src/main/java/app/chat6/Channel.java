/*
 * Holds the fields of one channel as a plain mutable record: the full constructor fills every
 * field at once, the empty constructor leaves it blank, and each field has a matching getter and
 * setter with no checks or conversion, so any value, null included, is stored and returned as
 * given.
 */
package app.chat6;

public class Channel {

    /**
     * Protected rather than private, so subclasses and classes in this package can read or change
     * it without going through setId.
     */
    protected long id;
    private int type;
    private boolean isRoom;
    private String avatar;
    private String name;
    private String oaName;
    private String route;
    private String url;
    private String platform;
    private String origin_id;
    private String path;
    private long create_at;

    /**
     * Copies each argument straight into its field; nothing is validated, so a null name or route
     * simply stays null.
     */
    public Channel(long id, int type, boolean isRoom, String avatar, String name, String oaName, String route, String url, String platform, String origin_id, String path, long create_at) {
        this.id = id;
        this.type = type;
        this.isRoom = isRoom;
        this.avatar = avatar;
        this.name = name;
        this.oaName = oaName;
        this.route = route;
        this.url = url;
        this.platform = platform;
        this.origin_id = origin_id;
        this.path = path;
        this.create_at = create_at;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public long getCreate_at() {
        return this.create_at;
    }

    public long getId() {
        return this.id;
    }

    public boolean getIsRoom() {
        return this.isRoom;
    }

    public String getName() {
        return this.name;
    }

    public String getOaName() {
        return this.oaName;
    }

    public String getOrigin_id() {
        return this.origin_id;
    }

    public String getPath() {
        return this.path;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRoute() {
        return this.route;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsRoom(boolean isRoom) {
        this.isRoom = isRoom;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOaName(String oaName) {
        this.oaName = oaName;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Sets every field except id to zero, false or null; id keeps Java's default of 0, so a
     * channel built here reports id 0 until setId is called.
     */
    public Channel() {
        this.type = 0;
        this.isRoom = false;
        this.avatar = null;
        this.name = null;
        this.oaName = null;
        this.route = null;
        this.url = null;
        this.platform = null;
        this.origin_id = null;
        this.path = null;
        this.create_at = 0l;

    }

}

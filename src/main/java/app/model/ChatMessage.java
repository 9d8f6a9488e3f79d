/*
 * Plain holder for one chat message: ids of sender, target and device, a room flag, a numeric
 * type, text content and meta, a creation value, cancellation, a read count and a read state. It
 * has no logic. Each field is read and written through its own accessors, and unset fields keep
 * the Java defaults of 0, false or null.
 */
package app.model;

/**
 * <pre>
 *     desc   : 聊天消息
 * </pre>
 */


public class ChatMessage {

    /**
     * If instances are filled by matching field names, renaming any of these fields changes which
     * key fills it.
     */
    private long id;
    private long device_id;
    private boolean is_room;
    private long from_id;
    private long to_id;
    private int type;
    private String content;
    private long created_at;
    private String meta;
    private long cancelled_by;
    private int read_number;
    private boolean is_read;


    /**
     * is_read is separate from read_number, and setting one does not change the other.
     */
    public boolean isIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public int getRead_number() {
        return read_number;
    }

    public void setRead_number(int read_number) {
        this.read_number = read_number;
    }

    public long getCancelled_by() {
        return cancelled_by;
    }

    public String getContent() {
        return content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getDevice_id() {
        return device_id;
    }

    public long getFrom_id() {
        return from_id;
    }

    public long getId() {
        return id;
    }

    public String getMeta() {
        return meta;
    }

    public long getTo_id() {
        return to_id;
    }

    public int getType() {
        return type;
    }

    /**
     * isIs_room and is_room both return the same field, so either accessor gives the same answer.
     */
    public boolean isIs_room() {
        return is_room;
    }

    public boolean is_room() {
        return is_room;
    }

    public void setCancelled_by(long cancelled_by) {
        this.cancelled_by = cancelled_by;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDevice_id(long device_id) {
        this.device_id = device_id;
    }

    public void setFrom_id(long from_id) {
        this.from_id = from_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_room(boolean is_room) {
        this.is_room = is_room;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public void setTo_id(long to_id) {
        this.to_id = to_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Plain holder for one level record: an id, a level number, a liveness count, a remark and three
 * timestamps, all set and read through accessors with no checks.
 */
package app.model;

public class LevelInfo {

    private long id;
    private int level;
    private long liveness;
    private String remark;
    /**
     * These three timestamps are bare long values: the class applies no unit or time zone, and an
     * unset one reads as 0.
     */
    private long created_at;
    private long available_at;
    private long deleted_at;

    public long getAvailable_at() {
        return available_at;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getDeleted_at() {
        return deleted_at;
    }

    public long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public long getLiveness() {
        return liveness;
    }

    public String getRemark() {
        return remark;
    }

    public void setAvailable_at(long available_at) {
        this.available_at = available_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(long deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLiveness(long liveness) {
        this.liveness = liveness;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}

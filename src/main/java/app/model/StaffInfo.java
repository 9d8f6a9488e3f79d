/*
 * Holds one staff member's ids and names for entity, group, position and project, mostly behind
 * accessors.
 */
package app.model;

public class StaffInfo {

    private long staff_id;
    private long group_id;
    private long entity_id;
    private String group_name;
    private String position_name;
    private String entity_name;
    private String staff_name;
    /**
     * project_id is an int while the other ids are long, so it cannot hold a value above
     * Integer.MAX_VALUE.
     */
    private int project_id;

    /**
     * These three fields are public and have no accessors, unlike the private fields above.
     * pianqu_id is a boxed Long, so it can be null, and auto-unboxing a null value throws
     * NullPointerException.
     */
    public Long pianqu_id;
    public String pianqu_name;

    public String xz_name;

    public long getEntity_id() {
        return entity_id;
    }

    public String getEntity_name() {
        return entity_name;
    }

    public long getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getPosition_name() {
        return position_name;
    }

    public int getProject_id() {
        return project_id;
    }

    public long getStaff_id() {
        return staff_id;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setEntity_id(long entity_id) {
        this.entity_id = entity_id;
    }

    public void setEntity_name(String entity_name) {
        this.entity_name = entity_name;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setStaff_id(long staff_id) {
        this.staff_id = staff_id;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }
}

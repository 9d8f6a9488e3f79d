/*
 * Holds a group's numeric type and online flag; the flag's getter is named getIs_online.
 */
package app.model;

public class GroupStatus {

    private int group_type;
    private boolean is_online;

    public int getGroup_type() {
        return group_type;
    }

    public boolean getIs_online() {
        return is_online;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }
}

/*
 * Plain holder for one friend relation's fields; only toString adds any behaviour.
 */
package app.model;

public class FriendInfo {

    // 分组ID
    private long cate_id;
    // 备注名
    private String remark;
    // 添加时间
    private long created_at;
    // 好友关注状态
    private boolean is_follow;

    public long getCate_id() {
        return cate_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getRemark() {
        return remark;
    }

    public boolean is_follow() {
        return is_follow;
    }

    public void setCate_id(long cate_id) {
        this.cate_id = cate_id;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // The printed label is UserInfo_Friend rather than the class name, and a null remark
        // prints as 'null'.
        return "UserInfo_Friend{" +
                "cate_id=" + cate_id +
                ", remark='" + remark + '\'' +
                ", created_at=" + created_at +
                ", is_follow=" + is_follow +
                '}';
    }
}

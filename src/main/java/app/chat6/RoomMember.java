/*
 * Ties a user to a room and keeps that user's profile as a stored string, turned into a
 * UserProfile on demand.
 */
package app.chat6;

import app.util2.GsonUtils;

/**
 * 成员
 */
public class RoomMember {

    private String member_id; // 唯一id room_id + user_id
    private long room_id;
    private long user_id;
    private String userInfo;

    public RoomMember(String member_id, long room_id, long user_id, String userInfo){
        this.member_id = member_id;
        this.room_id = room_id;
        this.user_id = user_id;
        this.userInfo = userInfo;
    }

    private UserProfile userInfoItem;

    /**
     * Ignores the stored member_id and builds the key from the two ids, so room 12 and user 34
     * give "12_34"; setMember_id has no effect here.
     */
    public String getMember_id() {
        return this.room_id + "_" + this.user_id;
    }

    public long getRoom_id() {
        return room_id;
    }

    public String getUserInfo() {
        return userInfo;
    }

    /**
     * Parses userInfo once via GsonUtils and caches it, so a later setUserInfo is not reflected;
     * with no result, each call returns a new empty UserProfile whose edits are not kept.
     */
    public UserProfile getUserInfoItem() {
        if (userInfoItem == null && userInfo != null) {
            userInfoItem = GsonUtils.INSTANCE.parseObject(this.userInfo, UserProfile.class);
        }
        return userInfoItem == null ? new UserProfile() : userInfoItem;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setRoom_id(long room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public RoomMember() {
    }
}

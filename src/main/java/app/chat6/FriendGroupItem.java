/*
 * Holds one friend group: its ids, display name, ordering index and timestamps, plus a public
 * friend list and a search keyword that neither constructor sets.
 */
package app.chat6;

import java.util.ArrayList;
import java.util.List;

public class FriendGroupItem {
    public String keyword;
    private Long id;
    private long user_id;
    /**
     * This default name applies only to the no-argument constructor; the long constructor
     * overwrites it, even with null.
     */
    private String name = "我的好友";
    private int index;
    private long created_at;
    private long updated_at;
    /**
     * Starts as an empty list rather than null under both constructors, so it can be iterated
     * without a null check.
     */
    public List<UserProfile> friendList = new ArrayList<>();

    public FriendGroupItem(Long id, long user_id, String name, int index, long created_at, long updated_at) {
        this.id = id;
        this.user_id = user_id;
        this.name = name;
        this.index = index;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public FriendGroupItem() {
    }

    public long getCreated_at() {
        return this.created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getKeyword() {
        // A null keyword reads as "", the same as ChatRoomItem.getKeyword().
        return this.keyword == null ? "" : this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getUpdated_at() {
        return this.updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}

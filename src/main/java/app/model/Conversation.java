/*
 * Describes one entry of a conversation list: the target id and whether it is a room, the user
 * profile or chat room it points to, unread and read-position counters, pin and bottom flags, and
 * a copy of the newest message. The nested Message2 carries that newest message, and
 * ChatroomUnionTask carries a follower count and a status. All members are plain accessors with no
 * checks, so values stay exactly as set or filled. None of them keeps two fields in step.
 */
package app.model;

import app.chat6.ChatRoomItem;
import app.chat6.UserProfile;

public class Conversation {
    private long target_id;
    private boolean is_room;
    private String remark;
    private boolean is_ignored;
    private int unread;
    /**
     * newest_msg and newest_msg_id are separate fields. setNewest_msg does not update
     * newest_msg_id, so both must be set for them to agree.
     */
    private Message2 newest_msg;
    private long newest_msg_id;
    /**
     * read_msg_id and target_read_msg_id are plain longs, with no ordering enforced against
     * newest_msg_id or unread.
     */
    private long read_msg_id;
    private long target_read_msg_id;
    /**
     * user and chatroom can both be set at once, and nothing here ties either one to is_room.
     */
    private UserProfile user;
    private ChatRoomItem chatroom;
    /**
     * to_top_time and is_to_top are independent, so setting the flag leaves the time at its
     * current value, which is 0 by default.
     */
    private long to_top_time;
    private boolean is_to_top;
    private boolean is_to_bottom;

    private ChatroomUnionTask chatroom_union_task;

    /**
     * Returns null until the task is set or filled.
     */
    public ChatroomUnionTask getChatroom_union_task() {
        return chatroom_union_task;
    }

    public void setChatroom_union_task(ChatroomUnionTask chatroom_union_task) {
        this.chatroom_union_task = chatroom_union_task;
    }

    public ChatRoomItem getChatroom() {
        return chatroom;
    }

    public Message2 getNewest_msg() {
        return newest_msg;
    }

    public long getNewest_msg_id() {
        return newest_msg_id;
    }

    public long getRead_msg_id() {
        return read_msg_id;
    }

    public String getRemark() {
        return remark;
    }

    public long getTarget_id() {
        return target_id;
    }

    public long getTarget_read_msg_id() {
        return target_read_msg_id;
    }

    public UserProfile getUser() {
        return user;
    }

    public int getUnread() {
        return unread;
    }

    public boolean isIs_ignored() {
        return is_ignored;
    }

    public boolean isIs_room() {
        return is_room;
    }

    public boolean isIs_to_bottom() {
        return is_to_bottom;
    }

    public boolean isIs_to_top() {
        return is_to_top;
    }

    public long getTo_top_time() {
        return to_top_time;
    }

    public void setChatroom(ChatRoomItem chatroom) {
        this.chatroom = chatroom;
    }

    public void setIs_ignored(boolean is_ignored) {
        this.is_ignored = is_ignored;
    }

    public void setIs_room(boolean is_room) {
        this.is_room = is_room;
    }

    public void setIs_to_bottom(boolean is_to_bottom) {
        this.is_to_bottom = is_to_bottom;
    }

    public void setIs_to_top(boolean is_to_top) {
        this.is_to_top = is_to_top;
    }

    public void setNewest_msg(Message2 newest_msg) {
        this.newest_msg = newest_msg;
    }

    public void setNewest_msg_id(long newest_msg_id) {
        this.newest_msg_id = newest_msg_id;
    }

    public void setRead_msg_id(long read_msg_id) {
        this.read_msg_id = read_msg_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTarget_id(long target_id) {
        this.target_id = target_id;
    }

    public void setTarget_read_msg_id(long target_read_msg_id) {
        this.target_read_msg_id = target_read_msg_id;
    }

    public void setUser(UserProfile user) {
        this.user = user;
    }

    public void setTo_top_time(long to_top_time) {
        this.to_top_time = to_top_time;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    /**
     * Mirrors most ChatMessage fields but has no read count or read flag. It also stores device_id
     * as an int rather than a long, so copying a ChatMessage device id into it needs a narrowing
     * cast that drops bits beyond the int range.
     */
    public static class Message2 {

        private long id;
        private int device_id;
        private boolean is_room;
        private long from_id;
        private long to_id;
        private int type;
        private String content;
        private long created_at;
        private String meta;
        private long cancelled_by;

        public long getCancelled_by() {
            return cancelled_by;
        }

        public String getContent() {
            return content;
        }

        public long getCreated_at() {
            return created_at;
        }

        public int getDevice_id() {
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
         * Message2 offers only isIs_room for the room flag, whereas ChatMessage also has is_room.
         */
        public boolean isIs_room() {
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

        public void setDevice_id(int device_id) {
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

    /**
     * Holds two ints for a chat room entry, and both default to 0 when unset.
     */
    public static class ChatroomUnionTask {

        private int follower_num;
        private int status;

        public int getFollower_num() {
            return follower_num;
        }

        public int getStatus() {
            return status;
        }

        public void setFollower_num(int follower_num) {
            this.follower_num = follower_num;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}

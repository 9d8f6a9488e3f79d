package app.model;

/**
 * 会话状态
 */
public interface ConversationStatus {

    //无状态
    int STATUS_NONE = 0;
    //房间标签X
    int STATUS_ROOM_SIGN = 10;
    //特别关注X
    int STATUS_SPECIAL_CARE = 20;
    //聊天红包X
    int STATUS_VIP_PACKET = 30;
    //@所有人
    int STATUS_AT_ALL = 40;
    //草稿
    int STATUS_DRAFT = 50;
    //@ 我
    int STATUS_AT_ME = 60;
}

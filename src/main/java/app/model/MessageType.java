package app.model;

/**
 * Item kinds as plain ints. Values must stay distinct to be told apart.
 */
public interface MessageType {

    //消息类型
    int MSG_TYPE = 0;
    //系统类型
    int SYSTEM_TYPE = 1;
    //搜索类型
    int SEARCH_TYPE = 2;
}

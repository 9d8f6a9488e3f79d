package app.model;

/**
 * Action codes 0 to 8. USER_APPLY is 0, which is also the int default.
 */
public interface RoomUserAction {

    //申请入群
    int USER_APPLY=0;
    //同意入群
    int USER_AGREE=1;
    //拒绝入群
    int USER_REFUSE=2;
    //解散群
    int ROOM_DISMISS=3;
    //移除群
    int ROOM_REMOVE=4;
    //拒绝群成员申请
    int ROOM_REFUSE=5;
    //主动退群
    int USER_EXIT=6;
    //被移除群
    int USER_REMOVE=7;
    //已忽略
    int USER_IGNORE=8;
}

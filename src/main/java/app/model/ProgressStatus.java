package app.model;

/**
 * STATUS_NONE is 0, the int default, so an unset field reads as none.
 */
public interface ProgressStatus {

    //无
    int STATUS_NONE = 0;
    //进度中
    int STATUS_DOING = 1;
    //进度完成
    int STATUS_DONE = 2;
}

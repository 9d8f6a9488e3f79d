package app.model;

/**
 * STATUS_INIT is 0, so a field that was never set reads as initial.
 */
public interface LoadStatus {

    //数据加载中
    int STATUS_DOING = 1;
    //数据加载成功
    int STATUS_OK = 2;
    //初始值
    int STATUS_INIT = 0;
}

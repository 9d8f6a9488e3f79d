package app.surface;

import app.player.PlayerController;

/**
 * Receives decoder events together with the controller that raised them.
 */
public interface MediaEventListener {

    /**
     * 本地解码器事件回调.
     * @param playerController 媒体播放器控制器
     * @param event 事件标识
     * @param possition 回调的数值
     * @param isMediaCodec 是否为硬解
     */
    void onMediaEvent(PlayerController playerController, String event, int possition, boolean isMediaCodec);
}

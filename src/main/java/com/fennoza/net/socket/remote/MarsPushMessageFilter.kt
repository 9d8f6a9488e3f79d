/*
 * Receives each push the long link delivers and passes its command id and body to the shared
 * MsgPushHandler.
 */
package com.fennoza.net.socket.remote

/**
 * 长连接推送的接收方：把服务端推来的命令（5 消息、6 事件、1 登录、7 下线）交给 MsgPushHandler。
 */
class MarsPushMessageFilter : PushMessageFilter.PushMessageFilterStub() {

    override fun filter(service: Int, body: ByteArray): Boolean {
        return MarsServiceProxy.getMsgPushHandler().handleCmdCode(service, body)
    }
}

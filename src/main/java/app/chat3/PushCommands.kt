/*
 * Writes verbose debug logs for push-channel traffic. The two logging helpers print a String
 * argument as-is and turn any other value into JSON through GsonUtils before logging it.
 * handleCommand maps an integer command id to a fixed log label. Only id 5 decodes its buffer into
 * a RecordList and logs it as JSON. Id 6 decodes a Chunk without logging it, and unknown ids do
 * nothing.
 */
package app.chat3

import app.messages.Messages
import app.messages.RecordMessages
import app.util2.GsonUtils
import com.google.protobuf.InvalidProtocolBufferException

object PushCommands {
    @JvmStatic
    inline fun <T> logRequest(request: T) {
        if (request is String) {
            XlogManager.verbose("PushLogUtils----> addSendReqLog 字符：", "$request")
        } else {
            XlogManager.verbose(
                "PushLogUtils----> addSendReqLog",
                "${GsonUtils.instance.toJson2(request)}"
            )
        }
    }

    @JvmStatic
    inline fun <T> logResponse(response: T) {
        if (response is String) {
            XlogManager.verbose("PushLogUtils----> addSendRespLog 字符：", "$response")
        } else {
            XlogManager.verbose(
                "PushLogUtils----> addSendRespLog",
                "${GsonUtils.instance.toJson2(response)}"
            )
        }
    }



    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    fun handleCommand(cmdId: Int, buffer: ByteArray) {
        // Ids 1 to 4 and 7 ignore the buffer and only log a fixed label.
        when (cmdId) {
            1 -> XlogManager.verbose("PushLogUtils 设备登录----> PackCmdCode.SignIn", "SignIn")
            2 -> XlogManager.verbose("PushLogUtils 客户端事件发送----> PackCmdCode.EventSend", "EventSend")
            3 -> XlogManager.verbose("PushLogUtils- 心跳---> PackCmdCode.Heartbeat", "Heartbeat")
            4 ->XlogManager.verbose("PushLogUtils-客户端消息发送---> PackCmdCode.MessageSend", "MessageSend")
            5 -> {
                // A malformed buffer makes parseFrom throw InvalidProtocolBufferException, which
                // reaches the caller as the @Throws annotation declares.
                val uplisted = RecordMessages.RecordList.parseFrom(buffer)
                XlogManager.verbose("PushLogUtils-服务端消息推送---> PackCmdCode.MessagePush", "${GsonUtils.instance.toJson2(uplisted)}")
            }
            6 -> {
                // Parsed only; the result is not used
                Messages.Chunk.parseFrom(buffer)
            }
            7 -> XlogManager.verbose("PushLogUtils-客户端退出登录：---> PackCmdCode.Logout", "Logout")
            else -> {}
        }
    }
}

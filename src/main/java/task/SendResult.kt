/*
 * Wraps a protobuf request and an optional response builder as a long-link task. fetchBytes
 * serializes the request, and sendBytes merges reply bytes into the response builder. updateTask
 * then hands the outcome to the stored callback on the main thread.
 */
package task

import com.fennoza.net.socket.remote.AbsMarsTask
import com.google.protobuf.MessageLite
import com.tencent.mars.stn.StnLogic
import core.AppContext
import java.io.IOException

/**
 * 长连接任务：请求消息以命令号 [cmdId] 发出，服务端的应答合并进 [response]，任务结束时在主线程
 * 回调结果（成功时是应答，失败时是异常）。[Req] 与 [Resp] 是请求和应答消息的 Builder。
 * 没有应答 Builder 的任务只发不收（send_only）。
 *
 * 长连接上的各种任务（发消息、事件、回执）都是它，只是命令号和消息不同：见 [MsgSendTask]、
 * app.net.NetRequest、app.request.AckRequest、app.request.EventAckRequest。
 */
open class SendResult<Req : MessageLite.Builder, Resp : MessageLite.Builder>(
    cmdId: Int,
    val request: Req,
    val response: Resp?
) : AbsMarsTask() {

    private var callback: ((Resp?, Throwable?) -> Unit)? = null

    init {
        // The short link is turned off, so the task uses only the long link.
        setShortChannelSupport(false)
        setLongChannelSupport(true)
        setCmdId(cmdId)
        setSendOnly(response == null)
    }

    /**
     * One callback is kept; a later call to any of the three setters replaces it.
     */
    fun onResult(callback: (Resp?, Throwable?) -> Unit): SendResult<Req, Resp> {
        this.callback = callback
        return this
    }

    fun setCallback(callback: (Resp?, Throwable?) -> Unit): SendResult<Req, Resp> = onResult(callback)

    fun subscribe(callback: (Resp?, Throwable?) -> Unit): SendResult<Req, Resp> = onResult(callback)

    override fun fetchBytes(): ByteArray = request.build().toByteArray()

    override fun sendBytes(data: ByteArray): Int {
        return try {
            response?.mergeFrom(data)
            StnLogic.RESP_FAIL_HANDLE_NORMAL
        } catch (e: IOException) {
            StnLogic.RESP_FAIL_HANDLE_TASK_END
        }
    }

    override fun updateTask(errType: Int, errCode: Int) {
        // Without a callback, the result is dropped.
        val cb = callback ?: return
        val error = if (errType == StnLogic.ectOK) null else IOException("长连接任务失败: errType=$errType, errCode=$errCode")
        AppContext.getMainHandler().post {
            cb(if (error == null) response else null, error)
        }
    }
}

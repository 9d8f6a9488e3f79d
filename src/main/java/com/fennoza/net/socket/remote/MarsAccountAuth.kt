package com.fennoza.net.socket.remote

import app.chat3.MsgPushHandler
import app.chat3.XlogManager
import app.messages.SessionProto2
import app.model.UserSession

/**
 * 长连接的账号：登录用户的 uid、名字和 token（MarsServiceStub 登录长连接时向它取）。
 * 登录包是 SessionProto2.AuthRequest（token、设备标识、客户端版本），以命令 1 SignIn 发出；
 * 服务端回的 Envelope 里 user_id > 0 表示登录成功，timestamp 是服务器时间（毫秒）。
 */
class MarsAccountAuth(private val session: UserSession) : AccountAuth.AccountAuthStub() {

    /** The uin the link signs in with: the user id. */
    override fun getTimestamp(): Long = session.uin

    override fun getAccount(): String = session.uname ?: ""

    /** The sign-in buffer; empty without a token, so the link does not sign in. */
    override fun getAuthToken(): ByteArray {
        val token = session.token
        if (token.isNullOrEmpty()) return ByteArray(0)
        return SessionProto2.AuthRequest.newBuilder()
            .setToken(token)
            .setDeviceId(session.sign ?: "")
            .setClientVersion(session.app_version ?: "")
            .build()
            .toByteArray()
    }

    override fun getSessionKey(): ByteArray = (session.token ?: "").toByteArray()

    /** The sign-in request and its answer both go as command 1 (SignIn). */
    override fun fillInts(channels: IntArray) {
        channels[0] = CMD_SIGN_IN
        channels[1] = CMD_SIGN_IN
    }

    /**
     * Checks the sign-in answer. On success the server clock is taken over and the conversations
     * are brought up to date (MsgPushHandler.syncOfflineMessage).
     */
    override fun verify(nonce: ByteArray, signature: ByteArray): Boolean {
        val answer = try {
            SessionProto2.Envelope.parseFrom(nonce)
        } catch (e: Exception) {
            XlogManager.verbose(TAG, "verify: $e")
            return false
        }
        XlogManager.verbose(TAG, "sign in: user ${answer.userId}, ${answer.message}")
        if (answer.userId <= 0 || answer.userId != session.uin) return false
        if (answer.timestamp > 0) {
            MarsServiceProxy.serverTimeOffset = answer.timestamp - System.currentTimeMillis()
        }
        // Each sign-in syncs anew: the cap of 10 counts the tries of one sync, not the sign-ins.
        MsgPushHandler.syncOfflineCurCount = 0
        MarsServiceProxy.getMsgPushHandler().syncOfflineMessage()
        return true
    }

    /** The link's status reports (MarsServiceStub.reportConnectInfo). */
    override fun configure(pushMode: Int, level: Int) {
        MarsServiceProxy.onConnectInfo(pushMode, level)
    }

    companion object {
        const val TAG = "MarsAccountAuth"
        const val CMD_SIGN_IN = 1
    }
}

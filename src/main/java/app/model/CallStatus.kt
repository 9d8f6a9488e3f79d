package app.model

/**
 * Integer call status codes from 1 to 10, each value distinct.
 */
class CallStatus {
    companion object {
        const val Notice = 1 //通话开始时和通方有通讯

        const val Fail = 2 //通话失败
        const val Busy = 3 //通话中,对方忙线

        const val Cancel = 4 //主动方 挂断或取消
        const val OverTime = 5 //超时长 倒计时或者接通时收到 通话超时
        const val Refuse = 6 //被动方 取消
        const val Communicate = 7 //主叫收到 通话中

        const val Finish = 8 // 结束

        const val Heartbeat = 9 //心跳

        const val Instability = 10 //网络不稳定
    }
}

/*
 * Mutable holder that pairs a nullable time string with a nullable QR code string, set in the
 * constructor and changed through plain getters and setters.
 */
package app.device

class QrCodeInfo(mTime: String?, mQrcode: String?) {

    private var time: String? = null
    private var qrCode: String? = null

    init {
        this.time=mTime
        this.qrCode=mQrcode
    }

    fun getQrCode(): String? {
        return qrCode
    }

    fun getTime(): String? {
        return time
    }
    fun setQrCode(qrCode: String?){
        this.qrCode=qrCode
    }
    fun setTime(time: String?){
        this.time=time
    }
}

package ai.chat

import android.os.Parcel
import android.os.Parcelable

/**
 * What the AI popup (AiPopupActivity) opens: a page address ([source]), or else the shared chat
 * named by [shareId], [ydjApp] and [ydjToken]; [sessionId] names a fragment class to show instead.
 */
class ShareConfig() : Parcelable {
    var source: String? = null
    var sessionId: String? = null
    var shareId: String? = null
    var ydjApp: String? = null
    var ydjToken: String? = null

    private constructor(parcel: Parcel) : this() {
        source = parcel.readString()
        sessionId = parcel.readString()
        shareId = parcel.readString()
        ydjApp = parcel.readString()
        ydjToken = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeString(sessionId)
        dest.writeString(shareId)
        dest.writeString(ydjApp)
        dest.writeString(ydjToken)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShareConfig> {
        override fun createFromParcel(parcel: Parcel) = ShareConfig(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ShareConfig>(size)
    }
}

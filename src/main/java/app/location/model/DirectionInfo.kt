/*
 * Holds a region's description, name and tags as nullable strings and moves them through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * that same order.
 */
package app.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DirectionInfo(
    var derectionDesc: String? = null,
    var name: String? = null,
    var tags: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(derectionDesc)
        dest.writeString(name)
        dest.writeString(tags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectionInfo> = object : Parcelable.Creator<DirectionInfo> {
            override fun createFromParcel(source: Parcel): DirectionInfo {
                // The reads follow the write order: derectionDesc, name, tags. Swapping two reads
                // would put values into the wrong fields without any error.
                return DirectionInfo(source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<DirectionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one place suggestion's id, name, tags and address and writes them to a Parcel as four
 * nullable strings in that order. GeoResult embeds these records inline in its own parcel, so
 * changing the field order here shifts every field GeoResult reads after its suggestion list.
 */
package app.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PlaceSuggestion(
    var id: String? = null,
    var name: String? = null,
    var tags: String? = null,
    var addr: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(tags)
        dest.writeString(addr)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceSuggestion> = object : Parcelable.Creator<PlaceSuggestion> {
            override fun createFromParcel(source: Parcel): PlaceSuggestion {
                return PlaceSuggestion(source.readString(), source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<PlaceSuggestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}

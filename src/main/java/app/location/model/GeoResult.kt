/*
 * Carries one location result (coordinates, source type, nearby place suggestions, address parts,
 * an optional region and a reason) and flattens it into an Android Parcel. A Parcel has no field
 * names, so writeToParcel and CREATOR.createFromParcel must visit the fields in exactly the same
 * order. Nested PlaceSuggestion and DirectionInfo objects are written inline through their own
 * parcel methods.
 */
package app.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class GeoResult(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var locType: Int = LOCATION_TYPE_NONE,
    var poiList: List<PlaceSuggestion> = ArrayList(),
    var locationDescribe: String? = null,
    var addrStr: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var poiRegion: DirectionInfo? = null,
    var country: String? = null,
    var direction: Float = 0f,
    var reason: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(locType)
        poiList.let {
            // The count goes before the items so the reader knows how many PlaceSuggestion records
            // to read. An empty list writes only 0.
            parcel.writeInt(it.size)
            it.forEach { poi ->
                poi.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(locationDescribe)
        parcel.writeString(addrStr)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        // Presence flag: 1 when a region follows, 0 when it is absent
        poiRegion?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(country)
        parcel.writeFloat(direction)
        parcel.writeString(reason)
    }

    companion object {
        /**
         * These are the values of locType, and a new instance starts at LOCATION_TYPE_NONE.
         */
        const val LOCATION_TYPE_NONE = 0
        const val LOCATION_TYPE_GPS = 1
        const val LOCATION_TYPE_NETWORK = 2
        const val LOCATION_TYPE_CACHE = 4
        const val ERROR_NOT_FOUND = 404

        @JvmField
        val CREATOR: Parcelable.Creator<GeoResult> = object : Parcelable.Creator<GeoResult> {
            override fun createFromParcel(parcel: Parcel): GeoResult = GeoResult(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                mutableListOf<PlaceSuggestion>().apply {
                    // This reads the count written by writeToParcel and then that many
                    // suggestions. A count of 0 leaves the list empty.
                    repeat(parcel.readInt()) {
                        add(PlaceSuggestion.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.takeIf { it.readInt() != 0 }?.let { DirectionInfo.CREATOR.createFromParcel(it) },
                parcel.readString(),
                parcel.readFloat(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<GeoResult?> = arrayOfNulls(size)
        }
    }
}

/*
 * Wraps any value as a Parcelable, but writes nothing to the parcel, so an instance rebuilt from a
 * parcel holds a fresh plain Any instead of the wrapped value.
 */
package app.base

import android.os.Parcel
import android.os.Parcelable

class ParcelableValue(var value: Any) : Parcelable {
    constructor(parcel: Parcel) : this(Any())

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelableValue> {
        override fun createFromParcel(parcel: Parcel): ParcelableValue {
            return ParcelableValue(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableValue?> {
            return arrayOfNulls(size)
        }
    }
}

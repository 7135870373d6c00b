/*
 * A folder's id, position and name, made Parcelable by writing and reading these fields by hand in
 * a fixed order.
 */
package com.dordezo.authenticator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Folder(
    val id: Int = 0,
    var position: Int = 0,
    var name: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The write order is id, name, then position, and it differs from the constructor order.
        // createFromParcel must follow it.
        parcel.writeString(name)
        parcel.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<Folder> {
        /**
         * Kotlin evaluates named arguments in the order written here, so the reads run as id,
         * name, then position, matching writeToParcel. A null name string becomes "".
         */
        override fun createFromParcel(parcel: Parcel): Folder = Folder(
            id = parcel.readInt(),
            name = parcel.readString() ?: "",
            position = parcel.readInt()
        )

        override fun newArray(size: Int): Array<Folder?> = arrayOfNulls(size)
    }
}

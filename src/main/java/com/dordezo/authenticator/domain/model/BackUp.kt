/*
 * Bundles optional lists of folders and services so they can travel together as one Parcelable.
 * Each list is written by its element type's own writeToParcel, and read back through that type's
 * CREATOR.
 */
package com.dordezo.authenticator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BackUp(
    val folders: List<Folder>? = null,
    val services: List<Service>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Folders are written before services, and createFromParcel reads them in that same order,
        // so the two must stay in step.
        parcel.writeTypedList(folders)
        parcel.writeTypedList(services)
    }

    companion object CREATOR : Parcelable.Creator<BackUp> {

        override fun createFromParcel(parcel: Parcel): BackUp {
            return BackUp(
                parcel.createTypedArrayList(Folder.CREATOR),
                parcel.createTypedArrayList(Service.CREATOR)
            )
        }

        override fun newArray(size: Int): Array<BackUp?> = arrayOfNulls(size)
    }
}

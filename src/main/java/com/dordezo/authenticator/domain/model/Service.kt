/*
 * A stored OTP account entry: its secret, its algorithm, type, digits, period and counter, and its
 * positions in the full list and in its folder. Parcelable is implemented by hand, writing each
 * field in constructor order and reading it back positionally. The two enums are parcelled as
 * their value strings.
 */
package com.dordezo.authenticator.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dordezo.authenticator.etc.otp.OtpAlgorithm
import com.dordezo.authenticator.etc.otp.OtpType

data class Service(
    var id: Int = 0,

    var account: String = "",

    var icon: String = "",

    var issuer: String = "",

    var secret: String = "",

    val algorithm: OtpAlgorithm = OtpAlgorithm.Sha1,

    val type: OtpType = OtpType.Totp,

    val digits: Int = 6,

    val period: Int = 30,

    val counter: Int = 0,

    var addInfo: String = "",

    val timestamp: Long = 0L,

    var allItemPosition: Int = 0,

    var folderId: Int = 1,

    var folderPosition: Int = 0,

    var remove: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Every field is written in constructor order, because createFromParcel passes its reads as
     * positional arguments. Adding, removing or reordering a field here without matching it there
     * would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(account)
        parcel.writeString(icon)
        parcel.writeString(issuer)
        parcel.writeString(secret)
        // The enum is stored as its value string. On reading, it is looked up in mapName, and Sha1
        // is used when the string is null or not found.
        parcel.writeString(algorithm.value)
        parcel.writeString(type.value)
        parcel.writeInt(digits)
        parcel.writeInt(period)
        parcel.writeInt(counter)
        parcel.writeString(addInfo)
        parcel.writeLong(timestamp)
        parcel.writeInt(allItemPosition)
        parcel.writeInt(folderId)
        parcel.writeInt(folderPosition)
        // Parcel is given one byte for the Boolean, 1 for true and 0 for false. On reading, any
        // nonzero byte becomes true.
        parcel.writeByte(if (remove) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            // Each argument's position must line up with the constructor parameter of the same
            // index. Null strings default to "", and unknown enum names fall back to Sha1 and
            // Totp.
            return Service(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                OtpAlgorithm.mapName[parcel.readString() ?: "sha1"] ?: OtpAlgorithm.Sha1,
                OtpType.mapName[parcel.readString() ?: "totp"] ?: OtpType.Totp,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
    }
}

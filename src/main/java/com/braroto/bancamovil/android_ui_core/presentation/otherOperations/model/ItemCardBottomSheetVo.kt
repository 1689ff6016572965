package com.braroto.bancamovil.android_ui_core.presentation.otherOperations.model

import android.os.Parcel
import android.os.Parcelable

class ItemCardBottomSheetVo(
    val code: Int,
    val commandName: String,
    val title: String,
    val subtitle: String? = null,
    val order: Int
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(commandName)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemCardBottomSheetVo> {
        override fun createFromParcel(parcel: Parcel): ItemCardBottomSheetVo {
            // commandName and title are asserted non-null when read back; subtitle is the only
            // field that may come back null.
            return ItemCardBottomSheetVo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItemCardBottomSheetVo?> {
            return arrayOfNulls(size)
        }
    }

}

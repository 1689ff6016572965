/*
 * Holds a list entry's title and optional index as a Parcelable, so lists of these can travel in a
 * Bundle. writeToParcel and the Parcel constructor must keep the same field order: title first,
 * then index.
 */
package com.teldelix.widgets.components.selectBottomSheet.model

import android.os.Parcel
import android.os.Parcelable

class ItemSelectBottomSheetVO(
    val title: String,
    val index: Int?
) : Parcelable {

    /**
     * A null title read back becomes "". The index goes through writeValue/readValue so that null
     * survives the round trip, and a non-Int value reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeValue(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemSelectBottomSheetVO> {
        override fun createFromParcel(parcel: Parcel): ItemSelectBottomSheetVO {
            return ItemSelectBottomSheetVO(parcel)
        }

        override fun newArray(size: Int): Array<ItemSelectBottomSheetVO?> {
            return arrayOfNulls(size)
        }
    }
}

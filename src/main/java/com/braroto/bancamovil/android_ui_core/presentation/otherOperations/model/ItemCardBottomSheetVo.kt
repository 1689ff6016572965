/*
 * A parcelable value for one card row of a bottom sheet: an integer code, a command name, a title,
 * an optional subtitle and an order. writeToParcel and CREATOR.createFromParcel use one fixed
 * field sequence, so a change to either must be made in both.
 */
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
     * The form compiled Java code calls when it leaves out the subtitle: bit 3 of mask set means
     * the default, null.
     */
    constructor(
        code: Int,
        commandName: String,
        title: String,
        subtitle: String?,
        order: Int,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(code, commandName, title, if (mask and 8 != 0) null else subtitle, order)

    /**
     * Writes code, commandName, title, subtitle, order in this sequence, and createFromParcel
     * reads them back in the same sequence; subtitle may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(commandName)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(order)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemCardBottomSheetVo> {
        /**
         * commandName and title are asserted non-null, so a parcel holding null in either slot
         * throws here; subtitle stays nullable.
         */
        override fun createFromParcel(parcel: Parcel): ItemCardBottomSheetVo {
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

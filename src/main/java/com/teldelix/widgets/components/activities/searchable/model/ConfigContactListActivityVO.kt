package com.teldelix.widgets.components.activities.searchable.model

import android.os.Parcel
import android.os.Parcelable
import app.searchable.contacts.ContactInfoType
import java.io.Serializable

data class ConfigContactListActivityVO(
    val showAlphabeticDividers: Boolean = true,
    val isMultiSelection: Boolean = false,
    val permissionGranted: Boolean = true,
    val showCountryPrefixFilter: Boolean = false,
    val infoToDisplay: ContactInfoType = ContactInfoType.PHONE,
    val isEnabledSyteza: Boolean = false
): Parcelable, Serializable{
    companion object{
        @JvmField
        val CREATOR = object  : Parcelable.Creator<ConfigContactListActivityVO> {
            // Fields must be read in exactly the order writeToParcel writes them: four booleans as
            // 1/0 ints, the enum name, then isEnabledSyteza.
            override fun createFromParcel(parcel: Parcel) = ConfigContactListActivityVO(
                showAlphabeticDividers = parcel.readInt() != 0,
                isMultiSelection = parcel.readInt() != 0,
                permissionGranted = parcel.readInt() != 0,
                showCountryPrefixFilter = parcel.readInt() != 0,
                infoToDisplay = ContactInfoType.valueOf(parcel.readString()!!),
                isEnabledSyteza = parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<ConfigContactListActivityVO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(if (this@ConfigContactListActivityVO.showAlphabeticDividers) 1 else 0)
            writeInt(if (this@ConfigContactListActivityVO.isMultiSelection) 1 else 0)
            writeInt(if (this@ConfigContactListActivityVO.permissionGranted) 1 else 0)
            writeInt(if (this@ConfigContactListActivityVO.showCountryPrefixFilter) 1 else 0)
            writeString(this@ConfigContactListActivityVO.infoToDisplay.name)
            writeInt(if (this@ConfigContactListActivityVO.isEnabledSyteza) 1 else 0)
        }
    }


    /* The flags under the names the contact list view model reads them by. */
    val isMultiSelect: Boolean get() = isMultiSelection
    val isPrefixEnabled: Boolean get() = showCountryPrefixFilter
    val isConsultSytezaEnabled: Boolean get() = isEnabledSyteza
    /** Handed on as the list's showAlphabeticDividers. */
    val isSytezaInContacts: Boolean get() = showAlphabeticDividers
    val contactToFind: ContactInfoType get() = infoToDisplay
    /** With several contacts to pick, the chosen ones show above the list (a tap removes one) with the continue button. */
    val contactClickable: Boolean get() = isMultiSelection
}

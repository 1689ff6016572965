/*
 * Carries the contacts to list, the contacts already chosen and an optional list configuration
 * between screens, as Parcelable or Serializable. writeToParcel and CREATOR share a hand-written
 * layout that must stay in step: a size and then each contact, a size and then a presence flag per
 * chosen entry, and last a presence flag for config.
 */
package com.teldelix.widgets.components.activities.searchable.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ContactWrapperVO(
    val data: List<ContactVO>,
    val contactsSelected: List<ContactVO?> = listOf(),
    val config: ConfigContactListActivityVO? = null
):Parcelable, Serializable{

    companion object{
        @JvmField
        val CREATOR = object  : Parcelable.Creator<ContactWrapperVO> {
            override fun createFromParcel(parcel: Parcel): ContactWrapperVO {
                val dataSize = parcel.readInt()
                val data = ArrayList<ContactVO>(dataSize)
                // Each ContactVO is read directly with ContactVO.CREATOR and no class marker,
                // mirroring the direct writeToParcel calls.
                repeat(dataSize) { data.add(ContactVO.CREATOR.createFromParcel(parcel)) }
                val selectedSize = parcel.readInt()
                val contactsSelected = ArrayList<ContactVO?>(selectedSize)
                repeat(selectedSize) {
                    // A 0 flag stands for a null entry, so nulls in contactsSelected survive the
                    // round trip: [a, null] is written as 2, 1, a, 0.
                    contactsSelected.add(if (parcel.readInt() != 0) ContactVO.CREATOR.createFromParcel(parcel) else null)
                }
                // When config is null only the 0 flag is written, and reading that 0 gives null
                // back.
                val config = if (parcel.readInt() != 0) ConfigContactListActivityVO.CREATOR.createFromParcel(parcel) else null
                return ContactWrapperVO(data, contactsSelected, config)
            }
            override fun newArray(size: Int): Array<ContactWrapperVO?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(this@ContactWrapperVO.data.size)
            this@ContactWrapperVO.data.forEach { it.writeToParcel(parcel, 0) }
            writeInt(this@ContactWrapperVO.contactsSelected.size)
            this@ContactWrapperVO.contactsSelected.forEach {
                if (it != null){
                    writeInt(1)
                    it.writeToParcel(parcel, 0)
                }else{
                    writeInt(0)
                }
            }
            if (this@ContactWrapperVO.config != null){
                writeInt(1)
                this@ContactWrapperVO.config.writeToParcel(parcel, 0)
            }else{
                writeInt(0)
            }
        }

    }

    /** The contacts to list, under the contact list view model's name. */
    val contactList: List<ContactVO> get() = data

    /** The contacts already chosen, as the one group the contact list view model flattens. */
    val consultList: List<List<ContactVO>> get() = listOf(contactsSelected.filterNotNull())
}

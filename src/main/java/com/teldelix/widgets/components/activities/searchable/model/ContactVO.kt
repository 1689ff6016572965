package com.teldelix.widgets.components.activities.searchable.model

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import app.util2.ContactUtils

data class ContactVO(
    val id: String,
    // A public field, as BaseContactVO (Java) holds the same name in one: a private backing field would hide
    // it from the field reads that Kotlin callers compile to. Java callers read it through getName().
    @JvmField val name: String,
    val data: List<String>,
    val phone: String? = null,
    val email: String? = null,
    val profileImage: String = "",
    val isSavedContact: Boolean = false,
    var hasSyteza: Boolean = false
):BaseContactVO(name) {
    /**
     * A null id or profileImage becomes an empty string. Data is empty, so formatPhone throws for
     * a contact built this way.
     */
    constructor(
        name: String,
        profileImage: String? = null,
        id: String? = null
    ) : this(
        id = id ?: "",
        name = name,
        data = listOf(),
        phone = "",
        email = "",
        profileImage = profileImage ?: ""
    )

    /**
     * The default-argument form of the constructor above that the Java adapters use: bits 2 and 4
     * of [defaults] leave out [profileImage] and [id], as their defaults (null) would.
     */
    constructor(name: String, profileImage: String?, id: String?, defaults: Int, marker: Any?) : this(
        name,
        if (defaults and 2 != 0) null else profileImage,
        if (defaults and 4 != 0) null else id
    )

    /**
     * Builds an unsaved contact whose name and phone are both the number as formatted for the
     * given country. When the number cannot be formatted, the name is the number as given.
     */
    constructor(phone: String, country: String) : this(
        id = "",
        name = PhoneNumberUtils.formatNumber(
            phone,
            country
        ) ?: phone,
        data = listOf(),
        phone = PhoneNumberUtils.formatNumber(
            phone,
            country
        ),
        email = "",
        isSavedContact = false
    )

    /**
     * A contact typed by the user: [mainPhone] is its phone and [listPhones] its numbers.
     */
    constructor(name: String, mainPhone: String, listPhones: List<String>) : this(
        id = "",
        name = name,
        data = listPhones,
        phone = mainPhone
    )

    /** The contact's phone, under the contact list view model's name. */
    val mainPhone: String? get() = phone

    /** The contact's numbers, under the contact list view model's name. */
    val listPhones: List<String> get() = data

    fun avatarDrawable(): Drawable = ContactUtils.createAvatarDrawable(name.hashCode())

    // Contacts match on their first number and their name
    override fun equals(other: Any?): Boolean {
        // Id, phone, email and the flags are ignored here. Two contacts with empty data and the
        // same name compare equal.
        return (other as? ContactVO)?.data?.firstOrNull() == data.firstOrNull() && (other as? ContactVO)?.name == name
    }

    override fun hashCode(): Int =
        name.hashCode() * 31 + (data.firstOrNull()?.hashCode() ?: 0)

    /**
     * Throws NoSuchElementException when data is empty.
     */
    fun formatPhone(defaultCountryIso: String) =
        PhoneNumberUtils.formatNumber(data.first(), defaultCountryIso)


    /**
     * Field order must mirror CREATOR. Phone and email are the only fields read back as nullable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeStringList(data)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(profileImage)
        dest.writeInt(if (isSavedContact) 1 else 0)
        dest.writeInt(if (hasSyteza) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object  : Parcelable.Creator<ContactVO> {
            override fun createFromParcel(parcel: Parcel) = ContactVO(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                data = parcel.createStringArrayList()!!,
                phone = parcel.readString(),
                email = parcel.readString(),
                profileImage = parcel.readString()!!,
                isSavedContact = parcel.readInt() != 0,
                hasSyteza = parcel.readInt() != 0,
            )
            override fun newArray(size: Int): Array<ContactVO?> = arrayOfNulls(size)
        }
    }
}

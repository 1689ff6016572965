/*
 * Carries a screen title, a list of Favorite items and a navigation flag through an Android
 * Parcel, for example inside a Bundle. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, and CREATOR lets the platform rebuild an instance through that
 * constructor.
 */
package com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite

data class AllFavoriteVO(
        val title: String,
        val favoriteList: List<Favorite>,
        val hasNavigationComponent: Boolean = true

) : Parcelable {
    /**
     * Reads the title, then a count n and n Favorite entries, then an int flag. A null title or
     * entry throws at the !! assertions.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            List(parcel.readInt()) { parcel.readParcelable<Favorite>(AllFavoriteVO::class.java.classLoader)!! },
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count goes first so the reader knows how many entries follow; an empty list writes
        // only 0.
        parcel.writeInt(favoriteList.size)
        for (favorite in favoriteList) {
            parcel.writeParcelable(favorite, flags)
        }
        // The flag is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (hasNavigationComponent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AllFavoriteVO> {
            override fun createFromParcel(parcel: Parcel) = AllFavoriteVO(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AllFavoriteVO>(size)
        }
    }
}

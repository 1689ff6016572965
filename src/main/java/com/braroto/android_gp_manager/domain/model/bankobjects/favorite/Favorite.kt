/*
 * Carries one favorite entry that can move between Android components as a Parcelable or through
 * Java serialization. writeToParcel and FavoriteParcelCreator.createFromParcel must agree on one
 * layout: five strings in declaration order, then each nullable Int as a presence flag, followed
 * by its value only when the flag is 1.
 */
package com.braroto.android_gp_manager.domain.model.bankobjects.favorite

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Favorite(
    val id: String? = null,
    val commandName: String = "",
    val name: String = "",
    val deeplink: String = "",
    val notifyHashId: String = "",
    val order: Int? = null,
    val maxFavorites: Int? = null
) : Serializable,
    Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Favorite> = FavoriteParcelCreator()
    }

    class FavoriteParcelCreator : Parcelable.Creator<Favorite> {

        override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)

        /**
         * Reads in exactly the write order. The !! on the four non-null strings throws if the
         * parcel holds null there, while id may be null.
         */
        override fun createFromParcel(source: Parcel): Favorite =
            Favorite(
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null
            )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(commandName)
        dest.writeString(name)
        dest.writeString(deeplink)
        dest.writeString(notifyHashId)
        // Example: order = 3 and maxFavorites = null write 1, 3, 0. Reading sees flag 1 and then
        // 3, then flag 0, and returns null.
        if (order != null) {
            dest.writeInt(1)
            dest.writeInt(order)
        } else {
            dest.writeInt(0)
        }
        if (maxFavorites != null) {
            dest.writeInt(1)
            dest.writeInt(maxFavorites)
        } else {
            dest.writeInt(0)
        }
    }
}

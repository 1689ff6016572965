/*
 * Defines the actions an other-operations screen can emit: starting an operation by deeplink,
 * opening one favorite by Uri, and opening the full favorites list. Each subtype is Parcelable
 * with its own CREATOR, and its Parcel constructor reads values in the same order writeToParcel
 * writes them. OpenAllFavorites stores its list in the same count-then-entries layout that
 * AllFavoriteVO uses.
 */
package com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.core2.deeplinks.DeeplinkUri

sealed class OtherOperationsActionView : Parcelable {

    data class OperationSelected(
            val deepLink: DeeplinkUri.Deeplink
    ) : OtherOperationsActionView() {
        /**
         * Uses this class's loader to resolve the DeeplinkUri.Deeplink class; a null entry throws
         * at the !! assertion.
         */
        constructor(parcel: Parcel) : this(
                parcel.readParcelable<DeeplinkUri.Deeplink>(OperationSelected::class.java.classLoader)!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The flags are passed through unchanged, so the nested deeplink is written under the
            // same context.
            parcel.writeParcelable(deepLink, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OperationSelected> {
                override fun createFromParcel(parcel: Parcel): OperationSelected {
                    return OperationSelected(parcel)
                }

                override fun newArray(size: Int): Array<OperationSelected?> {
                    return arrayOfNulls<OperationSelected?>(size)
                }
            }
        }

    }

    data class FavoriteSelected(
            val uri: Uri
    ) : OtherOperationsActionView() {
        /**
         * Restores the Uri that writeToParcel wrote; a null value in the parcel throws at the !!
         * assertion.
         */
        constructor(parcel: Parcel) : this(
                parcel.readParcelable<Uri>(FavoriteSelected::class.java.classLoader)!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(uri, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FavoriteSelected> {
                override fun createFromParcel(parcel: Parcel): FavoriteSelected {
                    return FavoriteSelected(parcel)
                }

                override fun newArray(size: Int): Array<FavoriteSelected?> {
                    // arrayOfNulls takes its element type from the declared return type
                    // Array<FavoriteSelected?>.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class OpenAllFavorites(
            val favorites: List<Favorite>
    ) : OtherOperationsActionView() {

        /**
         * Reads a count n, then calls readParcelable n times in order. A parcel written with three
         * favorites restores a three-element list in the original order.
         */
        constructor(parcel: Parcel) : this(
                List(parcel.readInt()) { parcel.readParcelable<Favorite>(OpenAllFavorites::class.java.classLoader)!! })

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size goes first so the constructor knows how many entries to read; an empty list
            // writes only 0.
            parcel.writeInt(favorites.size)
            // Each favorite is written as a separate Parcelable entry, in list order, so the
            // reader rebuilds the same sequence.
            for (favorite in favorites) {
                parcel.writeParcelable(favorite, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenAllFavorites> {
                override fun createFromParcel(parcel: Parcel): OpenAllFavorites {
                    return OpenAllFavorites(parcel)
                }

                override fun newArray(size: Int): Array<OpenAllFavorites?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

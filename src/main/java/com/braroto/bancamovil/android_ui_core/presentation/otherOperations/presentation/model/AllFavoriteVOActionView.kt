/*
 * Defines three actions an all-favorites view can emit: choosing a favorite by Uri, showing or
 * hiding loading, and dismissing. Each subtype writes itself to a Parcel and exposes its own
 * CREATOR, because the sealed parent declares none and cannot rebuild a subtype itself. Every
 * Parcel constructor reads values in the order the matching writeToParcel writes them.
 */
package com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

sealed class AllFavoriteVOActionView : Parcelable {

    data class OnSelectedItem(
            val favoriteUri: Uri
    ) : AllFavoriteVOActionView() {
        /**
         * Resolves the Uri class with this class's loader; a null Uri in the parcel throws at the
         * !! assertion.
         */
        constructor(parcel: Parcel) : this(
                parcel.readParcelable<Uri>(OnSelectedItem::class.java.classLoader)!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(favoriteUri, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnSelectedItem> {
                override fun createFromParcel(parcel: Parcel): OnSelectedItem {
                    return OnSelectedItem(parcel)
                }

                override fun newArray(size: Int): Array<OnSelectedItem?> {
                    return arrayOfNulls<OnSelectedItem?>(size)
                }
            }
        }

    }

    data class OnLoading(val showLoading: Boolean) : AllFavoriteVOActionView() {
        /**
         * Restores the flag from a single int: 1 gives true, 0 gives false, matching
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (showLoading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnLoading> {
                override fun createFromParcel(parcel: Parcel): OnLoading {
                    return OnLoading(parcel)
                }

                override fun newArray(size: Int): Array<OnLoading?> {
                    return arrayOfNulls<OnLoading?>(size)
                }
            }
        }

    }

    /**
     * A stateless singleton, so unparceling returns this same instance instead of building a new
     * one.
     */
    object OnDismiss : AllFavoriteVOActionView() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a marker int of 1 only so createFromParcel has a value to check.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OnDismiss> {
            override fun createFromParcel(parcel: Parcel): OnDismiss? {
                // A nonzero marker gives back the shared OnDismiss; a parcel holding 0 yields
                // null.
                return if(parcel.readInt() != 0) {
                    OnDismiss
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<OnDismiss?> {
                return arrayOfNulls<OnDismiss?>(size)
            }
        }

    }
}

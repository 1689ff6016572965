/*
 * Carries a screen title and an ordered list of rows across an Intent as Parcelables. Each class
 * writes its fields in writeToParcel and reads them back in the same order in its Parcel
 * constructor. Its CREATOR companion lets Android rebuild it from that constructor. Missing
 * strings come back as empty strings, and a missing item list comes back as an empty list.
 */
package com.teldelix.widgets.components.activities.detail.model

import android.os.Parcel
import android.os.Parcelable

class DetailActivityParams constructor(
    val title: String,
    val items: List<Item>
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order: title, then list. Item's class loader lets the
     * nested Items be resolved.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readArrayList(Item::class.java.classLoader)?.toList() as? List<Item> ?: listOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Each Item is written with its class name, which the read side resolves through the class
        // loader it passes.
        parcel.writeList(items)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailActivityParams> {
        override fun createFromParcel(parcel: Parcel): DetailActivityParams {
            return DetailActivityParams(parcel)
        }

        override fun newArray(size: Int): Array<DetailActivityParams?> {
            return arrayOfNulls(size)
        }
    }

    class Item(
        val title: String,
        val subtitle: String,
        var showDivider: Boolean
    ) : Parcelable {
        /**
         * The flag travels as an int: 1 reads back as true and any other value as false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt() == 1
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeInt(if (showDivider) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}

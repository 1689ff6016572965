/*
 * Holds a contact's display name and carries it across Android parcels or Java serialization. The
 * parcel form is that single string, written by writeToParcel and read back by the nested creator
 * into a new instance.
 */
package com.teldelix.widgets.components.activities.searchable.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public class BaseContactVO implements Parcelable, Serializable {

    public final String name;

    public String getName() {
        return name;
    }

    public BaseContactVO(String name) {
        // Rejects a null name by throwing, so a parcel whose string reads back as null also fails
        // in createFromParcel.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<BaseContactVO> CREATOR = new BaseContactCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.name);
    }

    public static final class BaseContactCreator implements Creator<BaseContactVO> {
        @Override
        public BaseContactVO createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "in");
            return new BaseContactVO(source.readString());
        }

        @Override
        public BaseContactVO[] newArray(int size) {
            return new BaseContactVO[size];
        }
    }
}

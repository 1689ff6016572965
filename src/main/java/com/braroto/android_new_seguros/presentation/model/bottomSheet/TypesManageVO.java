/*
 * Parcelable record of three required strings, two flags and an optional list of CallMeBack
 * entries. The nested creator reads exactly the sequence that writeToParcel writes. Booleans
 * travel as 0/1 ints, and the list sits behind a presence marker so that null and empty stay
 * different values. equals and hashCode cover all six fields.
 */
package com.braroto.android_new_seguros.presentation.model.bottomSheet;

import android.os.Parcel;
import android.os.Parcelable;

import app.insurance2.CallMeBack;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypesManageVO implements Parcelable {
    public static final Parcelable.Creator<TypesManageVO> CREATOR = new TypesManageVOCreator();
    public final String apiId;
    public final boolean changeAccount;
    public final boolean duplicateReceipt;
    /**
     * May be null. Null is kept distinct from an empty list across parceling.
     */
    public final List<CallMeBack> listCallMeBack;
    public final String phoneChangeData;
    public final String phoneSinister;

    public static final class TypesManageVOCreator implements Parcelable.Creator<TypesManageVO> {
        @Override // android.os.Parcelable.Creator
        public final TypesManageVO createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            ArrayList arrayList = null;
            String readString = in.readString();
            String readString2 = in.readString();
            String readString3 = in.readString();
            // Any nonzero int reads as true, which matches the 1/0 written for each flag.
            boolean changeAccount = in.readInt() != 0;
            boolean duplicateReceipt = in.readInt() != 0;
            // A marker of 0 means the list was null, so arrayList stays null. Otherwise the count
            // follows, then that many serialized entries.
            if (in.readInt() != 0) {
                int size = in.readInt();
                arrayList = new ArrayList(size);
                // Counts size down to zero, so a count of 0 yields an empty, non-null list.
                while (size != 0) {
                    arrayList.add((CallMeBack) in.readSerializable());
                    size--;
                }
            }
            // The arguments follow write order: apiId, phoneSinister, phoneChangeData.
            return new TypesManageVO(readString, readString2, readString3, changeAccount, duplicateReceipt, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final TypesManageVO[] newArray(int size) {
            return new TypesManageVO[size];
        }
    }

    /**
     * The three strings must be non-null or the checks throw. The list is stored as given, with no
     * copy and no null check.
     */
    public TypesManageVO(String apiId, String phoneSinister, String phoneChangeData, boolean changeAccount, boolean duplicateReceipt, List<CallMeBack> listCallMeBack) {
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        Intrinsics.checkNotNullParameter(phoneSinister, "phoneSinister");
        Intrinsics.checkNotNullParameter(phoneChangeData, "phoneChangeData");
        this.apiId = apiId;
        this.phoneSinister = phoneSinister;
        this.phoneChangeData = phoneChangeData;
        this.changeAccount = changeAccount;
        this.duplicateReceipt = duplicateReceipt;
        this.listCallMeBack = listCallMeBack;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TypesManageVO) {
                TypesManageVO typesManageVO = (TypesManageVO) obj;
                // The list comparison is null-safe. For two lists, the result depends on their
                // elements in order.
                if (Intrinsics.areEqual(this.apiId, typesManageVO.apiId) && Intrinsics.areEqual(this.phoneSinister, typesManageVO.phoneSinister) && Intrinsics.areEqual(this.phoneChangeData, typesManageVO.phoneChangeData) && this.changeAccount == typesManageVO.changeAccount && this.duplicateReceipt == typesManageVO.duplicateReceipt && Intrinsics.areEqual(this.listCallMeBack, typesManageVO.listCallMeBack)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getApiId() {
        return this.apiId;
    }

    public final boolean getDuplicateReceipt() {
        return this.duplicateReceipt;
    }

    public final List<CallMeBack> getListCallMeBack() {
        return this.listCallMeBack;
    }

    public final String getPhoneChangeData() {
        return this.phoneChangeData;
    }

    public final String getPhoneSinister() {
        return this.phoneSinister;
    }

    @Override
    public int hashCode() {
        String str = this.apiId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.phoneSinister;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.phoneChangeData;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        boolean changeAccount = this.changeAccount;
        // duplicateReceiptHash starts at 1 and is reset to 0 only when the flag is false, so each
        // flag adds 1 for true and 0 for false. For example, changeAccount true and
        // duplicateReceipt false add 1 and then 0 to the fold.
        int duplicateReceiptHash = 1;
        int changeAccountHash = changeAccount ? 1 : 0;
        int hashCode4 = (hashCode3 + changeAccountHash) * 31;
        boolean duplicateReceipt = this.duplicateReceipt;
        if (!duplicateReceipt) {
            duplicateReceiptHash = duplicateReceipt ? 1 : 0;
        }
        int hashCode5 = (hashCode4 + duplicateReceiptHash) * 31;
        List<CallMeBack> list = this.listCallMeBack;
        return hashCode5 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TypesManageVO(apiId=" + this.apiId + ", phoneSinister=" + this.phoneSinister + ", phoneChangeData=" + this.phoneChangeData + ", changeAccount=" + this.changeAccount + ", duplicateReceipt=" + this.duplicateReceipt + ", listCallMeBack=" + this.listCallMeBack + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.apiId);
        parcel.writeString(this.phoneSinister);
        parcel.writeString(this.phoneChangeData);
        parcel.writeInt(this.changeAccount ? 1 : 0);
        parcel.writeInt(this.duplicateReceipt ? 1 : 0);
        // A non-null list is written as 1, its size, then each entry. For example, two entries
        // give 1, 2, entry, entry, while null gives only 0. The early return keeps the 0 marker
        // from following a written list.
        List<CallMeBack> list = this.listCallMeBack;
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator<CallMeBack> it = list.iterator();
            while (it.hasNext()) {
                parcel.writeSerializable(it.next());
            }
            return;
        }
        parcel.writeInt(0);
    }
}

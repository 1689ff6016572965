/*
 * Holds one amortization record as nullable fields and lets Android pass it between components by
 * flattening it into a Parcel. writeToParcel writes each nullable number as an int presence flag
 * (1 or 0), followed by the value only when it is present, and writes the string last.
 * ParcelCreator.createFromParcel reads the same sequence back in the same order to rebuild the
 * object. The two methods must stay in step: adding, removing or reordering a field in one but not
 * the other shifts every later read.
 */
package com.braroto.drarivan.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class AmortizationVO(
    val numMovement: Int? = null,
    val numExtract: Int? = null,
    val numRefExt: Int? = null,
    val amountCents: Long? = null,
    val numberAccountCard: Int? = null,
    val entityCode: Int? = null,
    val impMaxAmortizationCents: Long? = null,
    val outStandingAmountCents: Long? = null,
    val movementKey: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag comes before the value so that null survives the round trip; for example,
        // numMovement = 5 writes 1 then 5, while null writes only 0.
        if (numMovement != null) {
            parcel.writeInt(1)
            parcel.writeInt(numMovement)
        } else {
            parcel.writeInt(0)
        }
        if (numExtract != null) {
            parcel.writeInt(1)
            parcel.writeInt(numExtract)
        } else {
            parcel.writeInt(0)
        }
        if (numRefExt != null) {
            parcel.writeInt(1)
            parcel.writeInt(numRefExt)
        } else {
            parcel.writeInt(0)
        }
        // The amount fields are written with writeLong, so their slots must be read back with
        // readLong and not readInt, or the stream falls out of alignment.
        if (amountCents != null) {
            parcel.writeInt(1)
            parcel.writeLong(amountCents)
        } else {
            parcel.writeInt(0)
        }
        if (numberAccountCard != null) {
            parcel.writeInt(1)
            parcel.writeInt(numberAccountCard)
        } else {
            parcel.writeInt(0)
        }
        if (entityCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(entityCode)
        } else {
            parcel.writeInt(0)
        }
        if (impMaxAmortizationCents != null) {
            parcel.writeInt(1)
            parcel.writeLong(impMaxAmortizationCents)
        } else {
            parcel.writeInt(0)
        }
        if (outStandingAmountCents != null) {
            parcel.writeInt(1)
            parcel.writeLong(outStandingAmountCents)
        } else {
            parcel.writeInt(0)
        }
        // movementKey needs no flag because writeString and readString carry null themselves.
        parcel.writeString(this.movementKey)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmortizationVO> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AmortizationVO> {

        override fun createFromParcel(parcel: Parcel): AmortizationVO {
            // Each line first consumes the flag and then reads the value only if the flag is
            // non-zero, mirroring the write order field by field.
            val numMovement = if (parcel.readInt() != 0) parcel.readInt() else null
            val numExtract = if (parcel.readInt() != 0) parcel.readInt() else null
            val numRefExt = if (parcel.readInt() != 0) parcel.readInt() else null
            val amountCents = if (parcel.readInt() != 0) parcel.readLong() else null
            // The local is named differently, but it fills the fifth slot, numberAccountCard,
            // exactly as it was written.
            val numberCardAccount = if (parcel.readInt() != 0) parcel.readInt() else null
            val entityCode = if (parcel.readInt() != 0) parcel.readInt() else null
            val impMaxAmortizationCents =
                if (parcel.readInt() != 0) parcel.readLong() else null
            val outStandingAmountCents =
                if (parcel.readInt() != 0) parcel.readLong() else null
            val movementKey = parcel.readString()

            return AmortizationVO(
                numMovement = numMovement,
                numExtract = numExtract,
                numRefExt = numRefExt,
                amountCents = amountCents,
                numberAccountCard = numberCardAccount,
                entityCode = entityCode,
                impMaxAmortizationCents = impMaxAmortizationCents,
                outStandingAmountCents = outStandingAmountCents,
                movementKey = movementKey,
            )
        }

        /**
         * Returns an array of nulls that the framework fills in when unparcelling lists or arrays.
         */
        override fun newArray(size: Int): Array<AmortizationVO?> = arrayOfNulls(size)
    }
}

/*
 * Maps numeric instalment codes to enum constants, with UnknownType for any unmatched code.
 */
package payment.model

import java.io.Serializable

enum class InstalmentType(val value: Int) : Serializable {
    EndMonth(1),
    PaymentInInstalments(9),
    FixedFee(15),
    UnknownType(-1);

    companion object {

        /**
         * For example 9 yields PaymentInInstalments, while 2 or -1 yields UnknownType.
         */
        fun fromValue(value: Int): InstalmentType =
            when (value) {
                EndMonth.value -> EndMonth
                PaymentInInstalments.value -> PaymentInInstalments
                FixedFee.value -> FixedFee
                else -> UnknownType
            }
    }
}

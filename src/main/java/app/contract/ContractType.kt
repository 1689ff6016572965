/*
 * Maps contract-type codes from strings to enum values, with UNKNOWN as the fallback for any
 * unmatched code, and builds the localized message for each type.
 */
package app.contract

import android.content.Context
import app.res3.StringResources

enum class ContractType(val param: String) {
    CONTRACT("CONTRATO"), CHANGE_ACCOUNT("CAMBIO_CUENTA"), UNKNOWN("UNKNOWN");

    companion object {
        fun fromValue(value: String): ContractType {
            return when (value) {
                CONTRACT.param -> CONTRACT
                CHANGE_ACCOUNT.param -> CHANGE_ACCOUNT
                else -> UNKNOWN
            }
        }

        /**
         * CHANGE_ACCOUNT formats its string with nuc, CONTRACT ignores nuc, and UNKNOWN yields an
         * empty string.
         */
        fun getMessage(context: Context, type: ContractType, nuc: String): String {
            return when(type)    {
                CONTRACT ->  context.getString(StringResources.flatRateContractRequest)
                CHANGE_ACCOUNT -> context.getString(StringResources.addressChange, nuc)
                else -> ""
            }
        }
    }
}

/*
 * A serializable holder of an account's number, optional bank identifiers, visibility, alias,
 * favorite setting, color and available amount. equals, hashCode and toString each cover all
 * twelve constructor properties. Two instances with the same values therefore compare equal and
 * hash alike, so they behave consistently as set members or map keys.
 */
package app.personalize

import app.offer.Amount
import app.offer.ThemeColor
import java.io.Serializable

/**
 * customizedColor has no default, so every caller must pass it, even when the value is null.
 */
class PersonalizeAccount(
    val accountNumber: String,
    val iban: String? = null,
    val usBankNumber: String? = null,
    val usLocalNumber: String? = null,
    val abaNumber: String? = null,
    val swiftCode: String? = null,
    val apiId: String? = null,
    val isVisible: Boolean = true,
    val alias: String? = null,
    val favoriteOp:String?=null,
    val customizedColor:ThemeColor? ,
    val amountAvailable: Amount? = null
): Serializable{
    override fun equals(other: Any?): Boolean {
        // An identity check answers quickly for the same instance. Otherwise customizedColor and
        // amountAvailable compare through their own equals.
        return if (this === other) true else
            other is PersonalizeAccount && accountNumber == other.accountNumber
                    && iban == other.iban && usBankNumber == other.usBankNumber
                    && usLocalNumber == other.usLocalNumber && abaNumber == other.abaNumber
                    && swiftCode == other.swiftCode && apiId == other.apiId
                    && isVisible == other.isVisible && alias == other.alias
                    && favoriteOp == other.favoriteOp && customizedColor == other.customizedColor
                    && amountAvailable == other.amountAvailable
    }

    override fun hashCode(): Int {
        // accountNumber is non-null and needs no guard. Each following step multiplies by 31 and
        // adds the next property's hash, with null adding 0 and isVisible adding 1 or 0. Int
        // arithmetic wraps on overflow, which is harmless for a hash.
        var hashCode = accountNumber.hashCode()
        hashCode = hashCode * 31 + (iban?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (usBankNumber?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (usLocalNumber?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (abaNumber?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (swiftCode?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (apiId?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (if (isVisible) 1 else 0)
        hashCode = hashCode * 31 + (alias?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (favoriteOp?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (customizedColor?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (amountAvailable?.hashCode() ?: 0)
        return hashCode
    }

    /**
     * Every property is printed, including the account number and all bank identifiers.
     */
    override fun toString(): String {
        return "PersonalizeAccount(accountNumber=$accountNumber, iban=$iban, usBankNumber=$usBankNumber" +
                ", usLocalNumber=$usLocalNumber, abaNumber=$abaNumber, swiftCode=$swiftCode, apiId=$apiId" +
                ", isVisible=$isVisible, alias=$alias, favoriteOp=$favoriteOp" +
                ", customizedColor=$customizedColor, amountAvailable=$amountAvailable)"
    }
}

/*
 * Holds one bank account's data as a serializable value, plus values derived from it: how much
 * credit is left and used, whether the blocked amount can be shown, and initials from an alias.
 * Equality and hashing use the IBAN, alias and type, while isSameAccount compares the settings a
 * user can change.
 */
package account

import app.offer.Amount
import app.offer.MovementTag
import app.offer.ThemeColor
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import java.io.Serializable
import kotlin.math.roundToInt

data class Account(
    var type: String,

    var notificationHashId: String,

    var hasOwnershipCertificate: Boolean = false,
    var destinationLoan: Boolean,
    var destinationFunds: Boolean,

    val apiID: String = "",

    var accountNumber: String,

    var hidden: List<String> = ArrayList(),

    var iban: String? = null,

    var destinationOtee: Boolean? = null,

    var currencyHost: String? = null,

    var accountAlias: String = "",

    var available: Amount? = null,
    var balanceAmount: Amount? = null,
    var limit: Amount? = null,

    var currency: String?,

    // US
    var abaNumber: String? = null,
    var usBankAccountNumber: String?,

    var isCreditAccount: Boolean? = null,
    var ownership: String? = null,
    var holders: String? = null,

    var blockedAmount: Amount? = null,

    var tags: List<MovementTag>? = null,
    var initials: String? = null,
    var customizedColor: ThemeColor?,
    var favorites: List<Favorite>? = null,
    var isVisible: Boolean = true,
    var favoriteOperation: String? = null,

    // Available operations
    var availableOperations: List<String> = emptyList(),
    var sendMoneyOperations: List<String> = emptyList()

) : Serializable {

    /*
     * What a summary row shows for this account (the result screens of transfers and cash
     * payments): the summary factories (card.Account, cardstyle.Account) set them; accounts read
     * from the bank leave them empty. They are not part of equals/hashCode.
     */
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var style: app.account2.AccountCardStyle? = null
    /** True for the account the money leaves from (the first row of a summary). */
    var selected: Boolean = false

    /**
     * True when the blocked amount is at least 100 cents and the account has an IBAN or a US
     * account number; 99 cents or no blocked amount gives false.
     */
    val isBlockedAmountEligible: Boolean
        get() = this.blockedAmount?.cents.run {
            this != null && this >= 100 && (iban != null || usBankAccountNumber != null)
        }

    val hasAvailableOperations: Boolean
        get() = availableOperations.isNotEmpty()

    /**
     * The account's id at the bank (its API id), under which its movements are cached and which
     * they carry.
     */
    fun accountId(): String = apiID

    /**
     * Limit minus balance, never below zero; a missing balance or limit gives 0. For example, a
     * limit of 50000 with a balance of 12000 gives 38000, and a balance of 60000 gives 0.
     */
    fun getRemainingAmount(): Long {
        val balance = balanceAmount?.cents ?: return 0
        val ceiling = limit?.cents ?: return 0
        val remaining = ceiling - balance
        return if (remaining > 0) remaining else 0
    }

    /**
     * Balance as a rounded percentage of the limit, not capped at 100: 12000 of 50000 gives 24,
     * 60000 of 50000 gives 120. A missing value or a limit of zero or less gives 0.
     */
    fun getUsedPercentage(): Int {
        val balance = balanceAmount?.cents ?: return 0
        val ceiling = limit?.cents ?: return 0
        return if (ceiling > 0) (balance.toDouble() * 100 / ceiling).roundToInt() else 0
    }

    /**
     * Checks the argument, not the alias field: hyphens are removed and the rest must parse as a
     * Double. "1234-5678" gives true, and an empty string throws and gives false.
     */
    fun isNumericAlias(accountAlias: String): Boolean {
        return try {
            accountAlias.replace("-", "").toDouble()
            true
        } catch (_: java.lang.NumberFormatException) {
            false
        }
    }

    /**
     * Compares visibility, color, alias and favorite operation rather than the identity fields
     * equals uses; null gives false.
     */
    fun isSameAccount(account: Account?): Boolean {
        return account != null &&
            this.isVisible == account.isVisible &&
            this.customizedColor == account.customizedColor &&
            this.accountAlias == account.accountAlias &&
            this.favoriteOperation == account.favoriteOperation
    }

    private fun String.firstLetter(): String {
        return if (this.isNotEmpty()) substring(0, 1) else ""
    }

    /**
     * Takes the first letters of the first two words split on whitespace, so "  Main savings fund"
     * gives "Ms". A blank alias splits to one empty word, which is dropped, and gives "".
     */
    fun computeInitials(alias: String?): String {
        if (alias == null) return ""
        val words = alias.trim { it <= ' ' }.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
        return when(words.size) {
            0 -> return ""
            1 -> words[0].firstLetter()
            else -> words[0].firstLetter() + words[1].firstLetter()
        }
    }

    /**
     * A null or a non-Account is never equal, because accountAlias is non-null and cannot match
     * null.
     */
    override fun equals(other: Any?): Boolean {
        val account = other as? Account
        return (iban == account?.iban
            && accountAlias == account?.accountAlias
            && type == account?.type)
    }

    /**
     * Hashes the same three fields equals compares, so equal accounts hash alike.
     */
    override fun hashCode(): Int {
        var result = accountAlias.hashCode()
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }
}

package app.bank.source

import account.Account
import app.banking.model.Result
import app.offer.ThemeColor
import app.preauthorize.PreauthorizeAccount
import usecases.UseCase3

/**
 * The accounts of the cached global position. [submitOperation] suspends while it stores an
 * account's personalization (alias, colour, visibility, favourite operation); the other calls
 * answer at once.
 *
 * BankDataGateway.java is the decompiled (compiled Java) form of this interface, where the
 * suspend function takes a Continuation.
 */
interface BankDataGateway {

    fun getBankAccounts(): List<Account>

    fun getConfig(): PreauthorizeAccount?

    /**
     * Stores the personalization of the account with [accountNumber]; a null [alias] keeps the
     * current one.
     */
    suspend fun submitOperation(
        accountNumber: String,
        alias: String?,
        customizedColor: ThemeColor?,
        visible: Boolean,
        favoriteOp: String?
    )

    fun fetchAccounts(flag: Boolean): Result<UseCase3.UseCaseEmpty>

    /** Whether the customer's accounts carry the Syteza tag (the last tag seen counts). */
    val isFirstLogin: Boolean

    /** [isFirstLogin] under the name the use cases call. */
    fun isAuthenticated(): Boolean = isFirstLogin
}

/*
 * Saves account personalisation changes in two steps: it reads the session PIN first, then sends
 * the accounts with that PIN to the transaction repository.
 */
package app.usecase8

import app.bank.source.BankDataGateway
import app.banking.model.Result
import app.personalize.AccountUpdateRequest
import app.personalize.PersonalizeAccount
import app.transaction.TransactionRepository
import app.usecase.base.StringParamUseCase
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class UpdateAccountUseCase(
    private val repository: TransactionRepository,
    private val getSessionPin: StringParamUseCase,
    private val overviewCache: BankDataGateway,
) : UseCase3<UseCaseEmpty, List<PersonalizeAccount>>() {
    override suspend fun run(params: List<PersonalizeAccount>): Result<UseCaseEmpty> =
        when (val pinResult = getSessionPin.run(UseCaseEmpty())) {
            is Result.Success ->
                repository.updateAccount(AccountUpdateRequest(params, pinResult.data)).also {
                    // Only the list's first account is passed to the cache; an empty list sends
                    // the update but submits nothing.
                    val account = params.firstOrNull()
                    // The cache is updated only when the repository succeeds, and the repository's
                    // result is returned unchanged.
                    if (it is Result.Success && account != null) {
                        overviewCache.submitOperation(
                            accountNumber = account.accountNumber,
                            alias = account.alias,
                            customizedColor = account.customizedColor,
                            visible = account.isVisible,
                            favoriteOp = account.favoriteOp,
                        )
                    }
                }
            else -> Result.Failure()
        }
}

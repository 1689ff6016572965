/*
 * Turns contact preferences into a flow of view states. Phones are normalized and the account
 * source is observed; each emitted result becomes a success holding plus-prefixed contacts, or a
 * failure carrying the redirect destination.
 */
package sendmoney

import app.api.contracts.AccountListSource
import app.banking.model.Result
import app.banking.model.ViewState
import app.syteza.contacts2.SytezaContactPref
import app.syteza.usecases.GetSytezaContactsPrefListUseCase as ColorFeatureDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import phone.PhoneNumberFormatter

class GetContactsSytezaUCImpl(
    private val repository: AccountListSource
) : ColorFeatureDataSource() {

    override suspend fun run(params: List<SytezaContactPref>): Flow<ViewState<List<SytezaContactPref>>> {
        // The flow is cold, so nothing runs until it is collected, and normalization and
        // observation start again on each new collection.
        return flow {

            val normalizedPhones = PhoneNumberFormatter.INSTANCE.normalizePhoneNumbers(params)

            repository.observeAccounts(normalizedPhones).collect { result ->
                when(result) {
                    is Result.Success -> emit(
                        ViewState
                            .Success(PhoneNumberFormatter.INSTANCE.addPlusPrefix(result.data)))
                    is Result.Redirect -> emit(ViewState.Failure(result.destination))
                }
            }
        }
    }
}

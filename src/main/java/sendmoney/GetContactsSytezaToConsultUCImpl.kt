/*
 * Builds the contact lists to consult. It normalizes the given phones, has the account source
 * split them into two lists, and returns both lists with a plus prefix together with the
 * configured per-query contact limit. A redirect from the split is returned unchanged.
 */
package sendmoney

import app.api.contracts.AccountListSource
import app.banking.model.Result
import app.syteza.contacts2.SytezaContactPrefWrapper
import app.bellaro.SytezaUseCase
import app.syteza.usecases.ConsultSytezaContactsPrefListUseCase as ColorFeatureRepository
import phone.PhoneNumberFormatter
import usecases.UseCase3.UseCaseEmpty

class GetContactsSytezaToConsultUCImpl(
    private val repository: AccountListSource,
    private val getSytezaConfigurationUC: SytezaUseCase
) : ColorFeatureRepository() {

    override suspend fun run(params: Params): Result<SytezaContactPrefWrapper> {

        // The limit stays 0 if the configuration call is not a success or yields no
        // maxContactsPerQuery. A failed configuration call does not stop the request.
        var limit = 0

        when(val initResult = getSytezaConfigurationUC.run(UseCaseEmpty())) {
            is Result.Success -> limit = initResult.data?.maxContactsPerQuery ?: 0
            else -> {}
        }
        val normalizedPhones = PhoneNumberFormatter.INSTANCE.normalizePhoneNumbers(params.phones)
        return when (val partitionResult = repository.partitionAccounts(normalizedPhones)) {
            is Result.Success -> Result.Success(
                SytezaContactPrefWrapper(
                    PhoneNumberFormatter.INSTANCE.addPlusPrefix(partitionResult.data.first),
                    PhoneNumberFormatter.INSTANCE.addPlusPrefix(partitionResult.data.second),
                    /* maxContactsPerQuery = */ limit
                )
            )
            is Result.Redirect -> partitionResult
        }
    }

}

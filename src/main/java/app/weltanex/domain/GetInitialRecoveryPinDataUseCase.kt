/*
 * Builds the initial recovery PIN data from the provisioned flag and the stored alias, and always
 * returns it as a Success.
 */
package app.weltanex.domain

import analytics.SetEnabledUseCase
import app.banking.model.Result
import app.base2.StringCache
import app.quatador.InitialRecoveryPinData
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class GetInitialRecoveryPinDataUseCase(
        val getAliasUCImpl: StringCache,
        val isProvisionedUC: SetEnabledUseCase
) : UseCase3<InitialRecoveryPinData, UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<InitialRecoveryPinData> {

        // A result that is not a Success counts as not provisioned, so the flag defaults to false.
        // The alias likewise becomes null, so neither failed lookup stops the use case.
        val provisioned = (isProvisionedUC.run(usecases.UseCase.UseCaseEmpty()) as? Result.Success<*>)?.let { it.data as Boolean } ?: false
        val alias = (getAliasUCImpl.run(UseCaseEmpty()) as? Result.Success<*>)?.data as String?

        return Result.Success(InitialRecoveryPinData(provisioned, alias))
    }
}

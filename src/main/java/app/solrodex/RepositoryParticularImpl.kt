/*
 * Logs in a particular client by picking one of two service endpoints from the step state stored
 * in preferences.
 */
package app.solrodex

import app.banking.model.Result
import app.banking.model.StepState
import app.mapping7.toParticularRequest
import app.network3.OperationApi
import app.permissions2.AuthenticationData
import app.permissions2.BaseResult
import app.preferences2.AbstractAppPreferences

class RepositoryParticularImpl(
    private val remoteDataSourceParticular: ParticularLoginService,
    private val corePreferencesRepository: AbstractAppPreferences

) : OperationApi {
    override suspend fun executeLogin(authenticationData: AuthenticationData): app.banking.model.Result<BaseResult> {
        // Pending goes to executeLoginV1, Completed to executeLoginV2, and both put the state's
        // code, as a string, into the request. The when has no else branch, so it only compiles
        // while these are the only StepState subtypes.
        return when (val state = corePreferencesRepository.getGlobalPositionVersion()) {
            is StepState.Pending ->
                remoteDataSourceParticular.executeLoginV1(authenticationData.toParticularRequest(state.code.toString()))
            is StepState.Completed ->
                remoteDataSourceParticular.executeLoginV2(authenticationData.toParticularRequest(state.code.toString()))
        }
    }
}

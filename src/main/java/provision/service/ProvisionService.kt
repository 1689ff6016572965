package provision.service

import app.banking.model.Result
import app.banking.model.ViewState
import app.client.address.ClientPersonalInfo
import app.email.ChangeEmailConfirmationRequest
import app.email.ChangeEmailConfirmationResponse
import app.email.ChangeEmailRequest
import kotlinx.coroutines.flow.Flow
import usecases.UseCase

/**
 * The client's profile as the settings screens use it (app.auth use cases): the personal
 * information, the e-mail change and its confirmation, and the profile picture kept on the device.
 */
interface ProvisionService {

    /** Asks the bank to change the e-mail; the bank sends a code to the new address. */
    suspend fun initProvision(request: ChangeEmailRequest): Result<UseCase.UseCaseEmpty>

    /** Confirms the e-mail change with the code that was sent. */
    suspend fun checkStatus(request: ChangeEmailConfirmationRequest): Result<ChangeEmailConfirmationResponse>

    /** The client's personal information: loading, then the data or the failure. */
    suspend fun loadConfig(): Flow<ViewState<ClientPersonalInfo>>

    /** Keeps the picture at the given uri as the profile picture and answers the uri kept. */
    suspend fun requestSecondFactor(imageUri: String): Result<String>

    /** The uri of the profile picture kept on the device, or null when there is none. */
    fun getSessionId(): String?
}

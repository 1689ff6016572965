/*
 * Implements the profile calls on three collaborators: the e-mail repository's callback-form
 * functions, a PersonalInfoViewModel used as the session's record, and a ContactEmailStore whose
 * email field holds the picture uri. The two e-mail calls each map one request and turn the
 * BaseResult into a Result, and the confirmation also refreshes the record on success. loadConfig
 * reads the record first and only goes to the repository when it is empty, storing what it
 * fetches.
 */
package provision.service

import app.banking.model.Result
import app.banking.model.ViewState
import app.client.address.ClientPersonalInfo
import app.data.mapper2.toResultState
import app.email.ChangeEmailConfirmationRequest
import app.email.ChangeEmailConfirmationResponse
import app.email.ChangeEmailRequest
import app.errordata.BaseResult
import app.mapper5.ClientMapperKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import overview.email.EmailChangeMappers
import overview2.ChangeEmailRepository
import overview2.ContactEmailStore
import overview2.PersonalInfoViewModel
import usecases.UseCase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The client's profile through the bank (OverviewApiClient), the record kept for the session
 * (PersonalInfoStore) and the picture uri kept on the device (ProfileImageStore).
 */
class ProvisionServiceImpl(
    private val remote: ChangeEmailRepository,
    private val cache: PersonalInfoViewModel,
    private val imageStore: ContactEmailStore
) : ProvisionService {

    override suspend fun initProvision(request: ChangeEmailRequest): Result<UseCase.UseCaseEmpty> {
        // Hands this coroutine's continuation to the repository: a COROUTINE_SUSPENDED answer
        // makes the coroutine wait until it is resumed, and any other answer is the response at
        // once.
        val response: BaseResult<*> = suspendCoroutineUninterceptedOrReturn {
            remote.requestEmailChange(EmailChangeMappers.toChangeEmailRequest(request), it)
        }
        // A failure whose error is null becomes Failure(null) through the safe call.
        return when (response) {
            is BaseResult.Success -> Result.Success(UseCase.UseCaseEmpty())
            is BaseResult.Failure -> Result.Failure(response.error?.toResultState())
        }
    }

    override suspend fun checkStatus(request: ChangeEmailConfirmationRequest): Result<ChangeEmailConfirmationResponse> {
        val response: BaseResult<*> = suspendCoroutineUninterceptedOrReturn {
            remote.confirmEmailChange(EmailChangeMappers.toConfirmationRequest(request), it)
        }
        return when (response) {
            is BaseResult.Success -> {
                // The record kept for the session may still hold the former address.
                cache.refresh()
                Result.Success(EmailChangeMappers.toConfirmationModel(response.data as com.braroto.overview.data.dto.ChangeEmailConfirmationResponseDTO))
            }
            is BaseResult.Failure -> Result.Failure(response.error?.toResultState())
        }
    }

    override suspend fun loadConfig(): Flow<ViewState<ClientPersonalInfo>> = flow {
        val kept = cache.clientPersonalInfo
        // A kept record ends the flow after one Success, with no Loading states and no network
        // call.
        if (kept != null) {
            emit(ViewState.Success(ClientMapperKt.toPersonalInfo(kept)))
            return@flow
        }
        emit(ViewState.Loading(true))
        val response: BaseResult<*> = suspendCoroutineUninterceptedOrReturn { remote.getClientPersonalInfo(it) }
        emit(ViewState.Loading(false))
        when (response) {
            is BaseResult.Success -> {
                val dto = response.data as com.braroto.overview.data.remote.dto.ClientPersonalInfoDTO
                // Stored before mapping, so the next collection answers from the record.
                cache.clientPersonalInfo = dto
                emit(ViewState.Success(ClientMapperKt.toPersonalInfo(dto)))
            }
            is BaseResult.Failure -> emit(ViewState.Failure(response.error?.toResultState()))
        }
    }

    /**
     * No network call is made: the uri is written to the store and always echoed back as Success,
     * and getSessionId reads that same field back.
     */
    override suspend fun requestSecondFactor(imageUri: String): Result<String> {
        imageStore.email = imageUri
        return Result.Success(imageUri)
    }

    override fun getSessionId(): String? = imageStore.email
}

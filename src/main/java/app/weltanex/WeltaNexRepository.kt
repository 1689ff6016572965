/*
 * Implements WeltaNexApi by wrapping each step's DTO in ApiRequest and fetching it through a
 * step-specific request object under a fixed tag. fetchRecoveryParams turns the callback-driven
 * ChallengeRequest into a suspend call, with Step1Callback as the bridge: the coroutine stays
 * suspended until the callback resumes it with a failure or a success.
 */
package app.weltanex

import app.errordata.BaseErrorData
import app.errordata.BaseResult
import app.network.bridge.RequestHandler
import app.network2.BaseCommand.ScreenAction
import app.session.TalratiaCommands
import app.ui.util.toPopup
import api.ApiRequest
import challenge.request.ChallengeRequest
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.core2.data.model.EmptyResponseDTO
import com.braroto.weltanex.data.remote.dto.WeltaNexStep1RequestDTO
import com.braroto.weltanex.data.remote.dto.WeltaNexStep2RequestDTO
import com.braroto.weltanex.data.remote.dto.RecoveryPinStep1ResultDTO
import pair.StringPair
import usecases.UseCase3.UseCaseEmpty
import java.util.Hashtable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WeltaNexRepository constructor(
    private val networkProvider: NetworkIntegrationInterface,
    private val talratiaProvider: TalratiaCommands,
) : WeltaNexApi {
    /**
     * These tags are passed to fetch, one per step.
     */
    private val stepOneTag = "ReseteoPinPaso1"
    private val stepTwoTag = "ReseteoPinPaso2"

    /**
     * Step 1 also receives talratiaProvider and expects a RecoveryPinStep1ResultDTO response.
     */
    override suspend fun submitStep1(
        requestDTO: WeltaNexStep1RequestDTO,
        useCASE: Boolean
    ) = WeltaNexStep1Request(
        ApiRequest(requestDTO),
        useCASE,
        networkProvider,
        talratiaProvider,
        RecoveryPinStep1ResultDTO::class.java
    ).fetch(stepOneTag)

    /**
     * Unlike step 1, step 2 goes through ApiCall without talratiaProvider and maps the response to
     * EmptyResponseDTO.
     */
    override suspend fun submitStep2(requestDTO: WeltaNexStep2RequestDTO, useCASE: Boolean) =
        WeltaNexStep2Request(
            ApiRequest(requestDTO),
            useCASE,
            networkProvider,
            EmptyResponseDTO::class.java
        ).fetch(stepTwoTag)

    /**
     * Suspends until Step1Callback resumes it. If handle is never called with a screen action and
     * release is never called, the caller stays suspended.
     */
    override suspend fun fetchRecoveryParams(requestDTO: StringPair) = suspendCoroutine<BaseResult<UseCaseEmpty>>{ cont ->
        ChallengeRequest(
            requestDTO,
            null,
            Step1Callback(cont)
        ).fetchFront()
    }

    class Step1Callback(private val cont: Continuation<BaseResult<UseCaseEmpty>>) : RequestHandler {
        override fun handle(h: Hashtable<*, *>?, screenAction: ScreenAction?) {
            // A null screenAction leaves the continuation untouched, so only a later release can
            // finish the call.
            screenAction?.run {
                val popup = toPopup(h as Hashtable<String, Any> , true)
                // The failure carries the screen action, the popup built from the table, and the
                // raw table.
                cont.resume(BaseResult.Failure(BaseErrorData(this, popup, h)))
            }

        }

        override fun release() {
            cont.resume(BaseResult.Success(UseCaseEmpty()))
        }

    }
}

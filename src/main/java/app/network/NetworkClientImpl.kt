package app.network

import api.ApiCall
import api.ApiRequest
import app.errordata.BaseResult
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.abancamovil.android_beta_manager.data.remote.model.BetaStatusDTO
import com.braroto.abancamovil.android_beta_manager.data.remote.model.LandingUrlDTO

/**
 * The beta programme's network calls (the limit module binds it as [NetworkRepository]). Both are
 * plain operations of the bank's protocol without a request body: the answer is read into the
 * beta DTO, and a refusal comes back as the Failure that ApiCall builds from the bank's error.
 */
class NetworkClientImpl(
    private val networkProvider: NetworkIntegrationInterface
) : NetworkRepository {

    /** The authenticated address of the beta landing page (URL_AUTENTICADA). */
    override suspend fun fetchLandingUrl(): BaseResult<LandingUrlDTO> =
        ApiCall(ApiRequest(null), LandingUrlDTO::class.java, networkProvider).fetch(LANDING_URL_OPERATION)

    /** Whether the customer signed up for the beta (BETA_APUNTADO) and may join it (BETA_PERMITIDO). */
    override suspend fun fetchBetaStatus(): BaseResult<BetaStatusDTO> =
        ApiCall(ApiRequest(null), BetaStatusDTO::class.java, networkProvider).fetch(BETA_STATUS_OPERATION)

    private companion object {
        const val LANDING_URL_OPERATION = "ObtenerUrlBeta"
        const val BETA_STATUS_OPERATION = "ConsultaEstadoBeta"
    }
}

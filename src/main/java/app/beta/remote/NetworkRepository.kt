package app.beta.remote

import app.errordata.BaseResult
import com.braroto.abancamovil.android_beta_manager.data.remote.model.BetaStatusDTO
import com.braroto.abancamovil.android_beta_manager.data.remote.model.LandingUrlDTO

/**
 * The beta programme's calls to the bank: the authenticated URL of the beta landing page and the
 * customer's beta status (signed up, allowed). Each answers the response DTO, or a Failure with
 * the error the bank sent.
 */
interface NetworkRepository {

    suspend fun fetchLandingUrl(): BaseResult<LandingUrlDTO>

    suspend fun fetchBetaStatus(): BaseResult<BetaStatusDTO>
}

package app.weltanex

import app.errordata.BaseResult
import com.braroto.core2.data.model.EmptyResponseDTO
import com.braroto.weltanex.data.remote.dto.RecoveryPinStep1ResultDTO
import com.braroto.weltanex.data.remote.dto.WeltaNexStep1RequestDTO
import com.braroto.weltanex.data.remote.dto.WeltaNexStep2RequestDTO
import pair.StringPair
import usecases.UseCase3.UseCaseEmpty

/**
 * The PIN recovery calls to the back end. Each answers with BaseResult: the response body on
 * success, the error data otherwise.
 */
interface WeltaNexApi {

    /** Step 1: alias and birthday; isProvisioned says whether the device is already provisioned. */
    suspend fun submitStep1(request: WeltaNexStep1RequestDTO, isProvisioned: Boolean): BaseResult<RecoveryPinStep1ResultDTO>

    /** Sends a StringPair and returns no data, only success or error. */
    suspend fun fetchRecoveryParams(request: StringPair): BaseResult<UseCaseEmpty>

    /** Step 2: the second factor; isProvisioned as in step 1. */
    suspend fun submitStep2(request: WeltaNexStep2RequestDTO, isProvisioned: Boolean): BaseResult<EmptyResponseDTO>
}

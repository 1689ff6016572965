package app.solrodex

import app.banking.model.Result
import app.permissions2.BaseResult
import com.braroto.login.data.particular.remote.dto.IdentificationParticularRequestDTO
import java.util.Hashtable

/**
 * The two versions of the particular login call. The table carries extra request headers and is
 * empty when the caller has none.
 */
interface ParticularLoginService {
    suspend fun executeLoginV1(
        identificationParticularRequestDTO: IdentificationParticularRequestDTO,
        hashtable: Hashtable<String, String> = Hashtable()
    ): Result<BaseResult>

    suspend fun executeLoginV2(
        identificationParticularRequestDTO: IdentificationParticularRequestDTO,
        hashtable: Hashtable<String, String> = Hashtable()
    ): Result<BaseResult>
}

package app.favorites2

import app.errordata.BaseResult
import app.payment.SecurePayRequest
import com.braroto.core2.data.model.EmptyResponseDTO

/**
 * Sends a secure-pay confirmation: the Kotlin (suspend) form of SaveRequestSource.java, which its
 * Java implementation (SecurePayConfirmService) overrides through the compiled form.
 */
interface SaveRequestSource {
    suspend fun save(request: SecurePayRequest): BaseResult<EmptyResponseDTO>
}

/*
 * Signs an application, or looks up its signature, through the remote source, and converts each
 * BaseResult into the app's Result. Success data goes through the signature mappers and errors go
 * through toResultState. Both calls build the same request from apiId.
 */
package app.signature2

import app.banking.model.Result
import app.contracts2.SignApplicationResponse
import app.contracts2.SignatureSubmission
import app.datasource.DetailDataSource
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.mailbox.MailboxState
import app.signature.mapper.toConsultSignatureResponse
import app.signature.mapper.toSignApplicationResponse
import com.braroto.android_mailbox.data.signature.remote.model.SignatureSignRequestDTO

class SignaturesRepositoryImpl(
    private val remote: SyriRexRemote,
    private val cache: MailboxState
) : DetailDataSource {

    override suspend fun setSignApplication(apiId: String): Result<SignApplicationResponse> {
        val request = SignatureSignRequestDTO(apiId = apiId)
        return when (val serviceResult = remote.signApplication(request)) {
            is BaseResult.Success -> {
                // The mailbox cache is reset only after a successful signing, before the response
                // is mapped; a failure leaves it untouched.
                cache.reset()
                Result.Success(serviceResult.data.toSignApplicationResponse())
            }
            is BaseResult.Failure -> {
                // A null error gives Failure(null) through the safe call.
                Result.Failure(serviceResult.error?.toResultState())
            }
        }
    }

    /**
     * Unlike signing, consulting never resets the cache.
     */
    override suspend fun getConsultSignature(apiId: String): Result<SignatureSubmission> {
        val request = SignatureSignRequestDTO(apiId = apiId)
        return when (val serviceResult = remote.consultSignature(request)) {
            is BaseResult.Success -> {
                val data = serviceResult.data
                Result.Success(data.toConsultSignatureResponse())
            }
            is BaseResult.Failure -> Result.Failure(serviceResult.error?.toResultState())
        }
    }
}

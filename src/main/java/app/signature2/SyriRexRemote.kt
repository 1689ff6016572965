package app.signature2

import app.errordata.BaseResult
import com.braroto.android_mailbox.data.signature.remote.model.SignatureSignRequestDTO
import com.braroto.android_mailbox.data.signature.remote.model.SyriRexConsultSignatureResponseDTO
import com.braroto.android_mailbox.data.signature.remote.model.SyriRexSignApplicationResponseDTO

/**
 * The deferred signature's remote calls as the repository (SignaturesRepositoryImpl) suspends on
 * them; SyriRexRemote.java beside it is the decompiled copy (continuation form), which the Java
 * implementation (app.signature.remote.SignatureRemoteDataSource) still matches.
 */
interface SyriRexRemote {
    suspend fun consultSignature(signatureSignRequestDTO: SignatureSignRequestDTO): BaseResult<SyriRexConsultSignatureResponseDTO>

    suspend fun signApplication(signatureSignRequestDTO: SignatureSignRequestDTO): BaseResult<SyriRexSignApplicationResponseDTO>
}

/*
 * Declares the two remote signature calls as Kotlin suspend functions seen from Java. Each takes a
 * SignatureSignRequestDTO and a Continuation and returns Object. That Object is either the consult
 * or sign-application response wrapped in BaseResult, or the coroutine suspension marker.
 */
package app.signature2;

import app.errordata.BaseResult;

import com.braroto.android_mailbox.data.signature.remote.model.SyriRexConsultSignatureResponseDTO;
import com.braroto.android_mailbox.data.signature.remote.model.SyriRexSignApplicationResponseDTO;
import com.braroto.android_mailbox.data.signature.remote.model.SignatureSignRequestDTO;

import kotlin.coroutines.Continuation;

public interface SyriRexRemote {
    Object consultSignature(SignatureSignRequestDTO signatureSignRequestDTO, Continuation<? super BaseResult<SyriRexConsultSignatureResponseDTO>> continuation);

    Object signApplication(SignatureSignRequestDTO signatureSignRequestDTO, Continuation<? super BaseResult<SyriRexSignApplicationResponseDTO>> continuation);
}

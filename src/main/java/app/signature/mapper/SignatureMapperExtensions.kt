package app.signature.mapper

import app.contracts2.SignApplicationResponse
import app.contracts2.SignatureSubmission
import com.braroto.android_mailbox.data.signature.remote.model.SyriRexConsultSignatureResponseDTO
import com.braroto.android_mailbox.data.signature.remote.model.SyriRexSignApplicationResponseDTO

/*
 * The signature mappers as the Kotlin callers use them (extensions imported by name); they are
 * written in SignatureMappersKt, the compiled Java form of the mapping file.
 */

fun SyriRexConsultSignatureResponseDTO.toConsultSignatureResponse(): SignatureSubmission =
    SignatureMappersKt.toConsultSignatureResponse(this)

fun SyriRexSignApplicationResponseDTO.toSignApplicationResponse(): SignApplicationResponse =
    SignatureMappersKt.toSignApplicationResponse(this)

/*
 * Describes the JSON body of a signature consult response, with each property mapped to its
 * uppercase key through @Json.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.braroto.core2.data.remote.dto.document.DocumentDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only signatureRequest and documents lack defaults, so they must always be given; the other four
 * properties fall back to null.
 */
@JsonClass(generateAdapter = true)
data class SyriRexConsultSignatureResponseDTO(
    @Json(name = "CUENTA")
    val signatureAccount: SignatureAccountDTO? = null,
    @Json(name = "PAQUETE")
    val packet: PacketDTO? = null,
    @Json(name = "GENERICO")
    val generic: GenericDTO? = null,
    @Json(name = "SOLICITUD_FIRMA")
    val signatureRequest: RequestSignatureDTO,
    @Json(name = "DOCUMENTOS")
    val documents: List<DocumentDTO>,
    @Json(name = "DOCUMENTO_OBLIGATORIO")
    val mandatoryDocument: DocumentDTO? = null,
)

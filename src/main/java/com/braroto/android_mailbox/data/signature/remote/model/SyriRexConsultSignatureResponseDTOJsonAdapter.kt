/*
 * Maps the consult-signature response JSON to SyriRexConsultSignatureResponseDTO and back. Reading
 * collects each known key into a local variable and skips the rest. It then calls a cached
 * constructor with a bitmask, so optional keys that are absent fall back to the class's null
 * defaults. Writing always emits all six keys in declaration order, sending each value to its own
 * adapter obtained from the given Moshi instance.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.braroto.core2.data.remote.dto.document.DocumentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SyriRexConsultSignatureResponseDTO. Only SOLICITUD_FIRMA and
 * DOCUMENTOS are required.
 */
class SyriRexConsultSignatureResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyriRexConsultSignatureResponseDTO>() {

    /**
     * Positions 0 to 5 here are the indexes the when branches match, and also the bit positions
     * cleared in mask for the optional properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CUENTA",
        "PAQUETE",
        "GENERICO",
        "SOLICITUD_FIRMA",
        "DOCUMENTOS",
        "DOCUMENTO_OBLIGATORIO",
    )
    /**
     * Nullable adapters back the four optional properties; whatever they return, null included, is
     * stored without a check.
     */
    private val nullableSignatureAccountDTOAdapter: JsonAdapter<SignatureAccountDTO?> =
        moshi.adapter(
            SignatureAccountDTO::class.java,
            emptySet(),
            "signatureAccount",
        )
    private val nullablePacketDTOAdapter: JsonAdapter<PacketDTO?> =
        moshi.adapter(PacketDTO::class.java, emptySet(), "packet")
    private val nullableGenericDTOAdapter: JsonAdapter<GenericDTO?> =
        moshi.adapter(GenericDTO::class.java, emptySet(), "generic")
    /**
     * The two required properties use non-null adapters, and fromJson rejects a null result from
     * either of them.
     */
    private val requestSignatureDTOAdapter: JsonAdapter<RequestSignatureDTO> =
        moshi.adapter(
            RequestSignatureDTO::class.java,
            emptySet(),
            "signatureRequest",
        )
    private val listOfDocumentDTOAdapter: JsonAdapter<List<DocumentDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DocumentDTO::class.java,
            ),
            emptySet(),
            "documents",
        )
    private val nullableDocumentDTOAdapter: JsonAdapter<DocumentDTO?> =
        moshi.adapter(
            DocumentDTO::class.java,
            emptySet(),
            "mandatoryDocument",
        )

    @Volatile
    private var constructorRef: Constructor<SyriRexConsultSignatureResponseDTO>? = null

    override fun fromJson(reader: JsonReader): SyriRexConsultSignatureResponseDTO {
        var signatureAccount: SignatureAccountDTO? = null
        var packet: PacketDTO? = null
        var generic: GenericDTO? = null
        var signatureRequest: RequestSignatureDTO? = null
        var documents: List<DocumentDTO>? = null
        var mandatoryDocument: DocumentDTO? = null
        // Every bit starts set, meaning "use the default"; each optional key that is read clears
        // its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    signatureAccount = nullableSignatureAccountDTOAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    packet = nullablePacketDTOAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    generic = nullableGenericDTOAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                // The required properties clear no bit because they have no default; they are
                // always passed explicitly and null-checked.
                3 -> signatureRequest = requestSignatureDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("signatureRequest", "SOLICITUD_FIRMA", reader)
                4 -> {
                    documents = listOfDocumentDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("documents", "DOCUMENTOS", reader)
                }
                5 -> {
                    mandatoryDocument = nullableDocumentDTOAdapter.fromJson(reader)
                    // 0xFFFFFFDF clears only bit 5. For JSON holding just CUENTA and
                    // DOCUMENTO_OBLIGATORIO (plus the required keys), the mask goes -1 →
                    // 0xFFFFFFFE → 0xFFFFFFDE. Bits 1 and 2 stay set, so packet and generic get
                    // their null defaults. An explicit null CUENTA still clears bit 0, but passes
                    // null, which matches the default anyway.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                -1 -> {
                    // An unknown name is skipped together with its value so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The types must match exactly: the six property types, then the Int mask, then the marker
        // type; List is the raw, erased class.
        val localConstructor: Constructor<SyriRexConsultSignatureResponseDTO> =
            constructorRef ?: SyriRexConsultSignatureResponseDTO::class.java
                .getDeclaredConstructor(
                    SignatureAccountDTO::class.java,
                    PacketDTO::class.java,
                    GenericDTO::class.java,
                    RequestSignatureDTO::class.java,
                    List::class.java,
                    DocumentDTO::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // Only the two required values are checked here, after the object has been fully read. The
        // final null fills the marker parameter.
        return localConstructor.newInstance(
            signatureAccount,
            packet,
            generic,
            signatureRequest ?: throw Util.missingProperty(
                "signatureRequest",
                "SOLICITUD_FIRMA",
                reader,
            ),
            documents ?: throw Util.missingProperty("documents", "DOCUMENTOS", reader),
            mandatoryDocument,
            mask,
            null,
        )
    }

    /**
     * Only non-null values are accepted; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SyriRexConsultSignatureResponseDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values are still passed to their nullable adapters, so whether a JSON null
        // appears depends on those adapters and the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("CUENTA")
        nullableSignatureAccountDTOAdapter.toJson(writer, value.signatureAccount)
        writer.name("PAQUETE")
        nullablePacketDTOAdapter.toJson(writer, value.packet)
        writer.name("GENERICO")
        nullableGenericDTOAdapter.toJson(writer, value.generic)
        writer.name("SOLICITUD_FIRMA")
        requestSignatureDTOAdapter.toJson(writer, value.signatureRequest)
        writer.name("DOCUMENTOS")
        listOfDocumentDTOAdapter.toJson(writer, value.documents)
        writer.name("DOCUMENTO_OBLIGATORIO")
        nullableDocumentDTOAdapter.toJson(writer, value.mandatoryDocument)
        writer.endObject()
    }

    /**
     * 66 is only the initial buffer capacity; the resulting string is the same whatever capacity
     * is given.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(")
        append("SyriRexConsultSignatureResponseDTO")
        append(')')
    }
}

/*
 * Converts the advertising-consultation response to and from JSON by matching four upper-case
 * keys. The consent list, denied-permission object and campaign are delegated to adapters obtained
 * from the same Moshi instance, so nested objects are parsed by their own adapters. Missing or
 * null required fields throw. The optional campaign is tracked in a bitmask, and the object is
 * built through a cached default-aware constructor. Writing emits all four keys in a fixed order.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConsultAdvertisingResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsultAdvertisingResponseDTO>() {
    /**
     * Index order here must match the numbered branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "CONSENTIMIENTOS", "CONSENTIMIENTOS_CABECERA", "PERMISOS_DENEGADOS",
        "CAMPANHA"
    )

    /**
     * Each list element is parsed by whatever adapter Moshi supplies for ConsentDTO.
     */
    private val listOfConsentDTOAdapter: JsonAdapter<List<ConsentDTO>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ConsentDTO::class.java
        ), emptySet(), "consents"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "consentsHeader")

    private val permitDeniedDTOAdapter: JsonAdapter<PermitDeniedDTO> = moshi.adapter(
        PermitDeniedDTO::class.java, emptySet(),
        "permissionsDenied"
    )

    /**
     * Read without a null check, so an explicit JSON null leaves campaign null.
     */
    private val nullableCampaignDTOAdapter: JsonAdapter<CampaignDTO> = moshi.adapter(
        CampaignDTO::class.java, emptySet(),
        "campaign"
    )

    /**
     * Filled on the first fromJson call; a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConsultAdvertisingResponseDTO>? = null

    override fun fromJson(reader: JsonReader): ConsultAdvertisingResponseDTO {
        var consents: List<ConsentDTO>? = null
        var consentsHeader: String? = null
        var permissionsDenied: PermitDeniedDTO? = null
        var campaign: CampaignDTO? = null
        reader.beginObject()
        // A cleared bit tells the synthetic constructor that the value was read and its default is not used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws at once, while an absent key throws only after the
                    // whole object is read.
                    consents = listOfConsentDTOAdapter.fromJson(reader)
                    if (consents == null) {
                        throw Util.unexpectedNull("consents", "CONSENTIMIENTOS", reader)
                    }
                }

                1 -> {
                    consentsHeader = stringAdapter.fromJson(reader)
                    if (consentsHeader == null) {
                        throw Util.unexpectedNull(
                            "consentsHeader", "CONSENTIMIENTOS_CABECERA",
                            reader
                        )
                    }
                }

                2 -> {
                    permissionsDenied = permitDeniedDTOAdapter.fromJson(reader)
                    if (permissionsDenied == null) {
                        throw Util.unexpectedNull(
                            "permissionsDenied", "PERMISOS_DENEGADOS",
                            reader
                        )
                    }
                }

                3 -> {
                    campaign = nullableCampaignDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<ConsultAdvertisingResponseDTO>? = constructorRef
        // The reflected signature is the four fields in parameter order, then the int mask and a
        // marker argument.
        if (localConstructor == null) {
            @Suppress("UNCHECKED_CAST")
            localConstructor = ConsultAdvertisingResponseDTO::class.java.getDeclaredConstructor(
                List::class.java, String::class.java,
                PermitDeniedDTO::class.java, CampaignDTO::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // Any required field still null was absent from the object and raises missingProperty
        // naming both the property and its JSON key.
        return localConstructor!!.newInstance(
            consents ?: throw Util.missingProperty("consents", "CONSENTIMIENTOS", reader),
            consentsHeader ?: throw Util.missingProperty(
                "consentsHeader", "CONSENTIMIENTOS_CABECERA",
                reader
            ),
            permissionsDenied ?: throw Util.missingProperty(
                "permissionsDenied", "PERMISOS_DENEGADOS",
                reader
            ), campaign, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsultAdvertisingResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CONSENTIMIENTOS")
        listOfConsentDTOAdapter.toJson(writer, value.consents)
        writer.name("CONSENTIMIENTOS_CABECERA")
        stringAdapter.toJson(writer, value.consentsHeader)
        writer.name("PERMISOS_DENEGADOS")
        permitDeniedDTOAdapter.toJson(writer, value.permissionsDenied)
        writer.name("CAMPANHA")
        nullableCampaignDTOAdapter.toJson(writer, value.campaign)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 51 is 21 for the prefix plus 29 for the class name plus 1 for the parenthesis.
        return StringBuilder(51).append("GeneratedJsonAdapter(")
            .append("ConsultAdvertisingResponseDTO").append(')').toString()
    }
}

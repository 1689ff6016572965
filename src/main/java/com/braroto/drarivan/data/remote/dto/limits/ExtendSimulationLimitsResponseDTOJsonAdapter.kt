/*
 * Converts between the JSON object of a limit-extension simulation response and
 * ExtendSimulationLimitsResponseDTO using Moshi. fromJson accepts keys in any order, matches each
 * against a fixed options table by index, and stores the value in a local variable. After the
 * object closes, it checks the required fields in a fixed order and builds the DTO. toJson writes
 * all ten keys back in the same order as the options table. The delegate adapters are looked up
 * once from the Moshi instance given to the constructor and reused on every call.
 */
package com.braroto.drarivan.data.remote.dto.limits

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.core2.data.remote.dto.document.DocumentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExtendSimulationLimitsResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ExtendSimulationLimitsResponseDTO>() {
    /**
     * The position of each name here (0 to 9) is the index that the when branches in fromJson
     * match on, so reordering or inserting names means renumbering those branches.
     */
    private val options = JsonReader.Options.of("ID_SIMULACION", "LIMITE_ACTUAL", "LIMITE_FINAL", "CUOTA_FINAL", "CUOTA_ACTUAL", "LIMITE_CAJEROS", "LIMITE_INTERNET", "LIMITE_COMERCIOS", "TEXTO_CAJA_DOCUMENTOS", "DOCUMENTOS")
    /**
     * Only ID_SIMULACION gets a nullable adapter, so an explicit JSON null there is accepted. The
     * last argument is the property name Moshi uses when reporting errors.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "simulationId")
    /**
     * One BalanceDTO adapter serves all seven balance keys. It may still return null for a JSON
     * null, which fromJson rejects field by field.
     */
    private val balanceDTOAdapter = moshi.adapter<BalanceDTO>(BalanceDTO::class.java, setOf<Annotation>(), "limitCurrent")
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf<Annotation>(), "textDocuments")
    private val listOfDocumentDTOAdapter = moshi.adapter<List<DocumentDTO>>(Types.newParameterizedType(List::class.java, DocumentDTO::class.java), setOf<Annotation>(), "documents")

    /**
     * The 55 is only an initial capacity for the builder and does not limit the result.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("ExtendSimulationLimitsResponseDTO")
        append(')')
    }

    /**
     * All locals start as null so that "absent" can be detected after the loop. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ExtendSimulationLimitsResponseDTO {
        reader.beginObject()
        var simulationId: String? = null
        var limitCurrent: BalanceDTO? = null
        var limitFinal: BalanceDTO? = null
        var shareFinal: BalanceDTO? = null
        var shareCurrent: BalanceDTO? = null
        var limitCash: BalanceDTO? = null
        var limitInternet: BalanceDTO? = null
        var limitCommerce: BalanceDTO? = null
        var textDocuments: String? = null
        var documents: List<DocumentDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Whether ID_SIMULACION is missing or explicitly null, simulationId ends up null,
                // and neither case is an error.
                0 -> simulationId = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit null for a required key fails at once with unexpectedNull,
                    // naming both the Kotlin property and the JSON key, instead of waiting for the
                    // missing-property checks below.
                    limitCurrent = this.balanceDTOAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("limitCurrent", "LIMITE_ACTUAL", reader)
                    }
                }
                2 -> {
                    limitFinal = this.balanceDTOAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("limitFinal", "LIMITE_FINAL", reader)
                    }
                }
                3 -> {
                    shareFinal = this.balanceDTOAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("shareFinal", "CUOTA_FINAL", reader)
                    }
                }
                4 -> {
                    shareCurrent = this.balanceDTOAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("shareCurrent", "CUOTA_ACTUAL", reader)
                    }
                }
                5 -> {
                    limitCash = this.balanceDTOAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("limitCash", "LIMITE_CAJEROS", reader)
                    }
                }
                6 -> {
                    limitInternet = this.balanceDTOAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("limitInternet", "LIMITE_INTERNET", reader)
                    }
                }
                7 -> {
                    limitCommerce = this.balanceDTOAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("limitCommerce", "LIMITE_COMERCIOS", reader)
                    }
                }
                8 -> {
                    // TEXTO_CAJA_DOCUMENTOS uses the non-null String adapter, so unlike
                    // ID_SIMULACION a JSON null here is an error.
                    textDocuments = this.stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("textDocuments", "TEXTO_CAJA_DOCUMENTOS", reader)
                    }
                }
                9 -> {
                    documents = this.listOfDocumentDTOAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("documents", "DOCUMENTOS", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The nested checks smart-cast each local to non-null for the constructor. They report
        // only the first absent key in this order: LIMITE_ACTUAL, LIMITE_FINAL, CUOTA_FINAL,
        // CUOTA_ACTUAL, LIMITE_CAJEROS, LIMITE_INTERNET, LIMITE_COMERCIOS, TEXTO_CAJA_DOCUMENTOS,
        // DOCUMENTOS. For example, if LIMITE_FINAL and DOCUMENTOS are both missing, the error
        // names LIMITE_FINAL.
        if (limitCurrent != null) {
            if (limitFinal != null) {
                if (shareFinal != null) {
                    if (shareCurrent != null) {
                        if (limitCash != null) {
                            if (limitInternet != null) {
                                if (limitCommerce != null) {
                                    if (textDocuments != null) {
                                        if (documents != null) {
                                            // The arguments are positional and must match the
                                            // constructor's parameter order. simulationId is the
                                            // only one that may be null.
                                            return ExtendSimulationLimitsResponseDTO(
                                                simulationId,
                                                limitCurrent,
                                                limitFinal,
                                                shareFinal,
                                                shareCurrent,
                                                limitCash,
                                                limitInternet,
                                                limitCommerce,
                                                textDocuments,
                                                documents
                                            )
                                        }
                                        throw Util.missingProperty("documents", "DOCUMENTOS", reader)
                                    }
                                    throw Util.missingProperty("textDocuments", "TEXTO_CAJA_DOCUMENTOS", reader)
                                }
                                throw Util.missingProperty("limitCommerce", "LIMITE_COMERCIOS", reader)
                            }
                            throw Util.missingProperty("limitInternet", "LIMITE_INTERNET", reader)
                        }
                        throw Util.missingProperty("limitCash", "LIMITE_CAJEROS", reader)
                    }
                    throw Util.missingProperty("shareCurrent", "CUOTA_ACTUAL", reader)
                }
                throw Util.missingProperty("shareFinal", "CUOTA_FINAL", reader)
            }
            throw Util.missingProperty("limitFinal", "LIMITE_FINAL", reader)
        }
        throw Util.missingProperty("limitCurrent", "LIMITE_ACTUAL", reader)
    }

    /**
     * A null value is rejected with a NullPointerException rather than written as JSON null. Keys
     * are always emitted in this fixed order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: ExtendSimulationLimitsResponseDTO?) {
        value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ID_SIMULACION")
        // simulationId goes through the nullable adapter, so a null ID is handed to the writer as
        // a null value rather than causing a failure.
        this.nullableStringAdapter.toJson(writer, value_.simulationId)
        writer.name("LIMITE_ACTUAL")
        this.balanceDTOAdapter.toJson(writer, value_.limitCurrent)
        writer.name("LIMITE_FINAL")
        this.balanceDTOAdapter.toJson(writer, value_.limitFinal)
        writer.name("CUOTA_FINAL")
        this.balanceDTOAdapter.toJson(writer, value_.shareFinal)
        writer.name("CUOTA_ACTUAL")
        this.balanceDTOAdapter.toJson(writer, value_.shareCurrent)
        writer.name("LIMITE_CAJEROS")
        this.balanceDTOAdapter.toJson(writer, value_.limitCash)
        writer.name("LIMITE_INTERNET")
        this.balanceDTOAdapter.toJson(writer, value_.limitInternet)
        writer.name("LIMITE_COMERCIOS")
        this.balanceDTOAdapter.toJson(writer, value_.limitCommerce)
        writer.name("TEXTO_CAJA_DOCUMENTOS")
        this.stringAdapter.toJson(writer, value_.textDocuments)
        writer.name("DOCUMENTOS")
        this.listOfDocumentDTOAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }
}

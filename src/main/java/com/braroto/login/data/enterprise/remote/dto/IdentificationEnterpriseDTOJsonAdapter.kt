/*
 * Converts JSON objects with the keys RESULTADO, CLIENT_ID, NOMBRE_USUARIO and LISTA_CONTRATOS to
 * and from IdentificationEnterpriseDTO. fromJson reads the keys in any order into nullable locals
 * and builds the DTO only after the whole object is consumed. All four keys are therefore
 * required, and none may be null. toJson writes the same four keys in a fixed order, using one
 * shared String adapter and a contract-list adapter taken from the same Moshi instance.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentificationEnterpriseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentificationEnterpriseDTO>() {
    /**
     * Each key's position is the index that selectName returns, so this order must match the when
     * branches: RESULTADO is 0 and LISTA_CONTRATOS is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO", "CLIENT_ID",
        "NOMBRE_USUARIO", "LISTA_CONTRATOS")

    /**
     * Shared by result, clientId and userName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "result")

    /**
     * The parameterized List type makes each array element decode through the adapter Moshi holds
     * for ClientContractDTO.
     */
    private val listOfClientContractDTOAdapter: JsonAdapter<List<ClientContractDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ClientContractDTO::class.java),
        emptySet(), "contractList")

    /**
     * The capacity of 49 is 21 + 27 + 1, the lengths of the three appended pieces, so the builder
     * never grows.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("IdentificationEnterpriseDTO").append(')') }

    override fun fromJson(reader: JsonReader): IdentificationEnterpriseDTO {
        var result: String? = null
        var clientId: String? = null
        var userName: String? = null
        var contractList: List<ClientContractDTO>? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value in its local. An explicit JSON null for a
        // known key fails at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                        "RESULTADO", reader)
                1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                        "CLIENT_ID", reader)
                2 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
                        "NOMBRE_USUARIO", reader)
                3 -> contractList = listOfClientContractDTOAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contractList", "LISTA_CONTRATOS", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here. For example, input holding only RESULTADO and
        // CLIENT_ID fails on userName, the first absent property checked.
        return IdentificationEnterpriseDTO(
            result = result ?: throw Util.missingProperty("result", "RESULTADO", reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "CLIENT_ID", reader),
            userName = userName ?: throw Util.missingProperty("userName", "NOMBRE_USUARIO", reader),
            contractList = contractList ?: throw Util.missingProperty("contractList",
                    "LISTA_CONTRATOS", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentificationEnterpriseDTO?) {
        // To write a nullable value, wrap this adapter with nullSafe(). Otherwise this call fails
        // before anything is written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO")
        stringAdapter.toJson(writer, value.result)
        writer.name("CLIENT_ID")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("NOMBRE_USUARIO")
        stringAdapter.toJson(writer, value.userName)
        writer.name("LISTA_CONTRATOS")
        listOfClientContractDTOAdapter.toJson(writer, value.contractList)
        writer.endObject()
    }
}

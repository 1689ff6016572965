/*
 * Converts InsuredDTO to and from a JSON object with seven string keys, all required. fromJson
 * matches each key against options to choose a local, throws as soon as an explicit JSON null is
 * read, and throws for any key still absent once the object ends. It then calls the primary
 * constructor directly, with no defaults mask. toJson writes all seven keys in a fixed order, and
 * one String adapter from the Moshi instance handles every field.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InsuredDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InsuredDTO>() {

    /**
     * The index of each name here is the number matched in fromJson's when branches.
     */
    private val options = JsonReader.Options.of("NUMERO_CLIENTE", "DOCUMENTO", "TIPO_DOCUMENTO",
        "NOMBRE", "PRIMER_APELLIDO", "SEGUNDO_APELLIDO", "NOMBRE_CLIENTE")

    /**
     * A single String adapter is used for all seven fields; it can return null for a JSON null, so
     * each branch checks for it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "number")

    /**
     * Keys may come in any order; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): InsuredDTO {
        reader.beginObject()
        var number: String? = null
        var document: String? = null
        var documentType: String? = null
        var name: String? = null
        var firstName: String? = null
        var secondName: String? = null
        var nameClient: String? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The check in also runs before the assignment, so a JSON null throws without
                // touching the local.
                0 -> number = stringAdapter.fromJson(reader).also {
                    if(it == null) { throw unexpectedNull("number", "NUMERO_CLIENTE", reader) }
                }
                1 -> document = stringAdapter.fromJson(reader).also {
                    if (it == null) { throw unexpectedNull("document", "DOCUMENTO", reader) }
                }
                2 -> documentType = stringAdapter.fromJson(reader).also {
                    if (it == null) { throw unexpectedNull("documentType", "TIPO_DOCUMENTO", reader) }
                }
                3 -> name = stringAdapter.fromJson(reader).also {
                    if (it == null) { throw unexpectedNull("name", "NOMBRE", reader) }
                }
                4 -> firstName = stringAdapter.fromJson(reader).also {
                    if (it == null) { throw unexpectedNull("firstName", "PRIMER_APELLIDO", reader) }
                }
                5 -> secondName = stringAdapter.fromJson(reader).also {
                    if (it == null) { throw unexpectedNull("secondName", "SEGUNDO_APELLIDO", reader) }
                }
                6 -> nameClient = stringAdapter.fromJson(reader).also {
                    if (it == null) { throw unexpectedNull("nameClient", "NOMBRE_CLIENTE", reader) }
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object before any
        // missing-key error is raised.
        reader.endObject()
        // Absent keys are checked in parameter order, so when several are missing, only the first
        // one, starting from number, is reported.
        return InsuredDTO(number = number ?: throw missingProperty("number", "NUMERO_CLIENTE", reader),
            document = document ?: throw missingProperty("document", "DOCUMENTO", reader),
            documentType = documentType ?: throw missingProperty("documentType",
                "TIPO_DOCUMENTO", reader),
            name = name ?: throw missingProperty("name", "NOMBRE", reader),
            firstName = firstName ?: throw missingProperty("firstName",
                "PRIMER_APELLIDO", reader),
            secondName = secondName ?: throw missingProperty("secondName",
                "SEGUNDO_APELLIDO", reader),
            nameClient = nameClient ?: throw missingProperty("nameClient",
                "NOMBRE_CLIENTE", reader))
    }

    /**
     * Null is rejected rather than written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: InsuredDTO?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUMERO_CLIENTE")
        stringAdapter.toJson(writer, value_.number)
        writer.name("DOCUMENTO")
        stringAdapter.toJson(writer, value_.document)
        writer.name("TIPO_DOCUMENTO")
        stringAdapter.toJson(writer, value_.documentType)
        writer.name("NOMBRE")
        stringAdapter.toJson(writer, value_.name)
        writer.name("PRIMER_APELLIDO")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("SEGUNDO_APELLIDO")
        stringAdapter.toJson(writer, value_.secondName)
        writer.name("NOMBRE_CLIENTE")
        stringAdapter.toJson(writer, value_.nameClient)
        writer.endObject()
    }

    /**
     * Fixed text that names the target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(InsuredDTO)"
}

/*
 * Converts SyriRexDocumentationQueryDTO to and from a JSON object keyed by upper-case names.
 * Reading walks the object once and matches each key by index against options. Each value goes
 * into a local variable, and each of the eight optional properties also clears one bit of a mask.
 * Afterwards a constructor found by reflection receives all values plus that mask, so optional
 * properties that were never read take their declared defaults. Six string properties are required
 * and fail on null or absence, while writing emits all fourteen keys in a fixed order.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class SyriRexDocumentationQueryDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyriRexDocumentationQueryDTO>() {
    /**
     * A name's position in this list is the index selectName returns, so each when branch in
     * fromJson depends on this exact order. Inserting or reordering a name requires renumbering
     * those branches and the mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ICONO",
            "URL_ICONO", "TITULO", "SUBTITULO", "EDITABLE", "FECHA_INICIO", "FECHA_FIN", "TIPO",
            "SUBTIPO", "ESTADO", "URL_UPLOAD_MULTIPLE", "TAM_MAX_FICHERO", "TAM_MAX_TOTAL_UPLOAD",
            "VERSION_DOCUMENTOS")

    /**
     * There is one adapter per value type, shared by every property of that type; the name
     * argument is the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    /**
     * Used for the six required string properties, which fromJson rejects when the JSON value is
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "editable")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "maxFileSize")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "documentVersion")

    @Volatile
    private var constructorRef: Constructor<SyriRexDocumentationQueryDTO>? = null

    override fun fromJson(reader: JsonReader): SyriRexDocumentationQueryDTO {
        var icon: String? = null
        var urlIcon: String? = null
        var title: String? = null
        var subtitle: String? = null
        var editable: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var requestType: String? = null
        var requestSubtype: String? = null
        var requestState: String? = null
        var urlUploadMultiple: String? = null
        var maxFileSize: Long? = null
        var maxTotalUpload: Long? = null
        var documentVersion: Int? = null
        // A cleared bit tells the default constructor that the parameter was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on instead of the parameter's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    urlIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    editable = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, naming both the
                    // property and the JSON key; a key that is absent is caught only after the
                    // object ends.
                    if (editable == null) {
                        throw Util.unexpectedNull("editable", "EDITABLE", reader)
                    }
                }
                5 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "FECHA_INICIO", reader)
                    }
                }
                6 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "FECHA_FIN", reader)
                    }
                }
                7 -> {
                    requestType = stringAdapter.fromJson(reader)
                    if (requestType == null) {
                        throw Util.unexpectedNull("requestType", "TIPO", reader)
                    }
                }
                8 -> {
                    requestSubtype = stringAdapter.fromJson(reader)
                    if (requestSubtype == null) {
                        throw Util.unexpectedNull("requestSubtype", "SUBTIPO", reader)
                    }
                }
                9 -> {
                    requestState = stringAdapter.fromJson(reader)
                    if (requestState == null) {
                        throw Util.unexpectedNull("requestState", "ESTADO", reader)
                    }
                }
                10 -> {
                    urlUploadMultiple = nullableStringAdapter.fromJson(reader)
                    // Bit 10 rather than bit 4, because the bit index is the parameter's position,
                    // which counts the six required strings before it.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    maxFileSize = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    maxTotalUpload = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    documentVersion = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Keys not in options come back as -1; both name and value are skipped, so
                    // unknown fields are ignored rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list holds the fourteen property types, one primitive Int for the mask,
        // and the default-constructor marker; wrapper Long and Int classes match the nullable
        // properties. If the DTO's constructor changes, this list must change with it, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<SyriRexDocumentationQueryDTO> =
            this.constructorRef ?:
                SyriRexDocumentationQueryDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required strings are checked only here, after the whole object is read, so a missing key
        // reports missingProperty whatever order the keys arrived in. The final null fills the
        // marker slot.
        return localConstructor.newInstance(
            icon,
            urlIcon,
            title,
            subtitle,
            editable ?: throw Util.missingProperty("editable", "EDITABLE", reader),
            startDate ?: throw Util.missingProperty("startDate", "FECHA_INICIO", reader),
            endDate ?: throw Util.missingProperty("endDate", "FECHA_FIN", reader),
            requestType ?: throw Util.missingProperty("requestType", "TIPO", reader),
            requestSubtype ?: throw Util.missingProperty("requestSubtype", "SUBTIPO",
                    reader),
            requestState ?: throw Util.missingProperty("requestState", "ESTADO", reader),
            urlUploadMultiple,
            maxFileSize,
            maxTotalUpload,
            documentVersion,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SyriRexDocumentationQueryDTO?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, and each nullable property is handed to
        // its adapter even when it is null.
        writer.name("ICONO")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("URL_ICONO")
        nullableStringAdapter.toJson(writer, value.urlIcon)
        writer.name("TITULO")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("EDITABLE")
        stringAdapter.toJson(writer, value.editable)
        writer.name("FECHA_INICIO")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("FECHA_FIN")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.requestType)
        writer.name("SUBTIPO")
        stringAdapter.toJson(writer, value.requestSubtype)
        writer.name("ESTADO")
        stringAdapter.toJson(writer, value.requestState)
        writer.name("URL_UPLOAD_MULTIPLE")
        nullableStringAdapter.toJson(writer, value.urlUploadMultiple)
        writer.name("TAM_MAX_FICHERO")
        nullableLongAdapter.toJson(writer, value.maxFileSize)
        writer.name("TAM_MAX_TOTAL_UPLOAD")
        nullableLongAdapter.toJson(writer, value.maxTotalUpload)
        writer.name("VERSION_DOCUMENTOS")
        nullableIntAdapter.toJson(writer, value.documentVersion)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("SyriRexDocumentationQueryDTO").append(')') }
}

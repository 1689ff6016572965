/*
 * Moshi adapter for SytezaMailboxPendingResponseDTO, whose two list fields both have defaults.
 * fromJson reads either key and records in a bit mask which keys appeared. It then builds the
 * object through the data class's synthetic defaults constructor, so absent fields get their
 * declared defaults. toJson writes both names every time.
 */
package com.braroto.android_mailbox.data.syteza_mailbox.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SytezaMailboxPendingResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SytezaMailboxPendingResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("SOLICITUDES_CANCELADAS",
        "SOLICITUDES_PENDIENTES")

    /**
     * Nullable list adapter shared by both fields; an explicit JSON null gives a null list and
     * still clears that field's mask bit.
     */
    private val nullableListOfSytezaMailboxRequestDTOAdapter:
            JsonAdapter<List<SytezaMailboxRequestDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SytezaMailboxRequestDTO::class.java), emptySet(), "canceledRequests")

    @Volatile
    private var constructorRef: Constructor<SytezaMailboxPendingResponseDTO>? = null

    override fun fromJson(reader: JsonReader): SytezaMailboxPendingResponseDTO {
        var canceledRequests: List<SytezaMailboxRequestDTO>? = null
        var pendingRequests: List<SytezaMailboxRequestDTO>? = null
        // All bits start set, meaning "use the default"; clearing bit 0 or bit 1 marks that field
        // as read from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    canceledRequests =
                        this.nullableListOfSytezaMailboxRequestDTOAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0; when only this key is present, mask0 ends as -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pendingRequests =
                        this.nullableListOfSytezaMailboxRequestDTOAdapter.fromJson(reader)
                    // 0xfffffffd clears bit 1; with both keys present, mask0 ends as -4 and no
                    // defaults apply.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<SytezaMailboxPendingResponseDTO> =
            this.constructorRef ?:
                    SytezaMailboxPendingResponseDTO::class.java.getDeclaredConstructor(
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The arguments follow the synthetic constructor's order: both lists, then the mask, then
        // null for the marker parameter.
        return localConstructor.newInstance(
            canceledRequests,
            pendingRequests,
            mask0,
            null
        )
    }

    /**
     * A null value throws; both names are written even when a list is null.
     */
    override fun toJson(writer: JsonWriter, value: SytezaMailboxPendingResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SOLICITUDES_CANCELADAS")
        this.nullableListOfSytezaMailboxRequestDTOAdapter.toJson(writer, value.canceledRequests)
        writer.name("SOLICITUDES_PENDIENTES")
        this.nullableListOfSytezaMailboxRequestDTOAdapter.toJson(writer, value.pendingRequests)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("SytezaMailboxPendingResponseDTO").append(')') }
}

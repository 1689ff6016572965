/*
 * Reads and writes PlanContributionRequestDTO as a JSON object with the keys DAT_PLAN, ORIGEN and
 * IMPORTE_CENTIMOS. fromJson matches each key against a fixed options table, fills nullable locals
 * and builds the DTO only after the object closes. A required field that is absent or null makes
 * it throw. toJson writes the three keys in a fixed order.
 */
package com.braroto.android_inversiones.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanContributionRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanContributionRequestDTO>() {

    /**
     * The order here sets the indices that selectName returns, so 0, 1 and 2 in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "DAT_PLAN",
        "ORIGEN",
        "IMPORTE_CENTIMOS")


    /**
     * One non-null string adapter serves all three fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
          String::class.java, emptySet(), "dataPlan")

    override fun fromJson(reader: JsonReader): PlanContributionRequestDTO {

        // Null here means the key has not been seen yet, which lets a missing key be told apart
        // after the loop.
        var dataPlan: String? = null
        var origin: String? = null
        var amountCents: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
          // A repeated key overwrites the earlier value, so the last one wins.
          when (reader.selectName(this.options)) {
              0 -> dataPlan = this.stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("dataPlan", "DAT_PLAN", reader)
              1 -> origin = this.stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("origin", "ORIGEN", reader)
              2 -> amountCents = this.stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("amountCents", "IMPORTE_CENTIMOS", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Keys that match no option are consumed along with their value, so extra server
                  // fields don't break parsing.
                  reader.skipValue()
              }
          }
        }
        reader.endObject()

        // Reaching this point with a local still null means the key never appeared, which raises
        // missingProperty rather than unexpectedNull.
        return PlanContributionRequestDTO(
            dataPlan = dataPlan ?: throw Util.missingProperty("dataPlan", "DAT_PLAN", reader),
            origin = origin ?: throw Util.missingProperty("origin", "ORIGEN", reader),
            amountCents = amountCents ?: throw Util.missingProperty("amountCents", "IMPORTE_CENTIMOS", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value: PlanContributionRequestDTO?) {
        // This adapter does not accept a null DTO.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order whatever order they were read in.
        writer.beginObject()
        writer.name("DAT_PLAN")
        this.stringAdapter.toJson(writer, value.dataPlan)
        writer.name("ORIGEN")
        this.stringAdapter.toJson(writer, value.origin)
        writer.name("IMPORTE_CENTIMOS")
        this.stringAdapter.toJson(writer, value.amountCents)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
          append("GeneratedJsonAdapter(").append("PlanContributionRequestDTO")
            append(')')
        }
}

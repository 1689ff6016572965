/*
 * Holds the required DOCUMENTOS array of a conditions-consultation response as a non-null list.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class FlatRateConsultSimulationConditionsResponseDTO(
    @param:Json(name = "DOCUMENTOS") public val listDocuments: List<DocumentFlatRateDTO>
)

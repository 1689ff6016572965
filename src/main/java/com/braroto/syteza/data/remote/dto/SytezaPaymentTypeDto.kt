/*
 * Lists the three payment kinds PERSONAL, ONG and COMERCIO used in the JSON data.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SytezaPaymentTypeDto {
    PERSONAL,
    ONG,
    COMERCIO,
}

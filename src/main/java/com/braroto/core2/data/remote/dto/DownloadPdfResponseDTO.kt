/*
 * Holds the PDF bytes returned by a download call, read from the PDF key and null by default.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadPdfResponseDTO(

    @Json(name = "PDF")
    val pdf: ByteArray? = null
) {
    /**
     * Compares array contents, not references, so two responses with equal bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DownloadPdfResponseDTO

        if (pdf != null) {
            if (other.pdf == null) return false
            if (!pdf.contentEquals(other.pdf)) return false
        } else if (other.pdf != null) return false

        return true
    }

    /**
     * Based on contents to stay consistent with equals; a null pdf hashes to 0.
     */
    override fun hashCode(): Int {
        return pdf?.contentHashCode() ?: 0
    }
}

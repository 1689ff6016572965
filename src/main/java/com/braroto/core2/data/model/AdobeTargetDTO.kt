/*
 * Holds one content payload decoded from JSON, whose Spanish keys map to the English properties,
 * and keeps it only when its action URLs pass validation. parse decodes with Moshi and then checks
 * the URLs of both actions and both multimedia entries against the deep-link schema. If any check
 * fails or decoding throws, the caller gets null rather than a partially checked object.
 */
package com.braroto.core2.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.errordata.UrlValidator
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AdobeTargetDTO(
    var mBoxName: String = "",
    @Json(name = "tipo") val type: String,
    @Json(name = "idPosicion") val idPosition: String? = null,
    @Json(name = "imagenesAdicionales") val imagesExtra: String? = null,
    @Json(name = "color_fondo_oscuro") val backgroundColorDark: String? = null,
    @Json(name = "color_fondo_claro") val backgroundColorLight: String? = null,
    @Json(name = "imagen_fondo") val backgroundImageDTO: TargetImageDTO? = null,
    @Json(name = "imagen_principal") val mainMultimediaDTO: TargetMultimediaDTO? = null,
    @Json(name = "texto") val text: String? = null,
    @Json(name = "imagen_secundaria") val secondaryMultimediaDTO: TargetMultimediaDTO? = null,
    @Json(name = "boton_principal") val mainActionDTO: TargetActionDTO? = null,
    @Json(name = "boton_secundario") val secondaryActionDTO: TargetActionDTO? = null,
    @Json(name = "onViewTargetParameters") val onViewTargetParametersDTO: Map<String, String>? = null,
    @Json(name = "analytics_for_target") val analyticsForTarget: Map<String, String>? = null
) : Serializable {
    companion object {
        fun parse(json: String, deeplinkSchema: String): AdobeTargetDTO? {
            try {
                // A new Moshi instance is built on every call, with KotlinJsonAdapterFactory registered ahead of the
                // built-in adapters.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val targetDTO = moshi.adapter(AdobeTargetDTO::class.java)
                    .fromJson(json)
                // All four checks must pass; the first failing one makes takeIf return null.
                return targetDTO.takeIf {
                    UrlValidator.isValidUrl(it?.mainActionDTO?.urlAction, deeplinkSchema) &&
                    UrlValidator.isValidUrl(it?.secondaryActionDTO?.urlAction, deeplinkSchema) &&
                    UrlValidator.isValidUrl(it?.mainMultimediaDTO?.urlAction, deeplinkSchema) &&
                    UrlValidator.isValidUrl(it?.secondaryMultimediaDTO?.urlAction, deeplinkSchema)
                }
            } catch (e: Exception) {
                // Malformed JSON or a missing required "tipo" value throws during decoding and
                // ends here as null.
                return null
            }
        }
    }
}

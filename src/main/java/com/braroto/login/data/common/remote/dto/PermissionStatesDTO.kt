package com.braroto.login.data.common.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class que representa el cuerpo JSON con el estado de los permisos requeridos por la
 * aplicación. Por defecto cada permiso vale "DESCONOCIDO".
 */
@JsonClass(generateAdapter = true)
data class PermissionStatesDTO(
    @Json(name = "CAMARA")
    var camera: String = "DESCONOCIDO",

    @Json(name = "AGENDA")
    var contacts: String = "DESCONOCIDO",

    @Json(name = "NOTIFICACIONES")
    var notifications: String = "DESCONOCIDO",

    @Json(name = "MICROFONO")
    var microphone: String = "DESCONOCIDO",

    @Json(name = "LOCALIZACION")
    var location: String = "DESCONOCIDO",

    @Json(name = "GALERIA")
    var gallery: String = "DESCONOCIDO"
)

package com.braroto.sendmoney_syteza.presentation.model

import app.upload.SytezaLimitType
import java.io.Serializable

/**
 * Serialization succeeds only if SytezaLimitType is Serializable too.
 */
data class SytezaErrorVO(
    val type: SytezaLimitType,
    val title: String,
    val message: String
) : Serializable

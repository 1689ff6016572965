/*
 * Serializable subtitle with a code, text and optional icon resource.
 */
package app.ui.subtitle

import java.io.Serializable

class SubtitleInfo(
    val code: Int,
    val iconRes:Int? = null,
    val subtitleStr: String
) : Serializable

/*
 * Serializable holder for a consent title, optional footer and labels, plus start and end indices.
 */
package app.consent2

import app.resources3.Dimens
import java.io.Serializable

class ConsentDetails(
    val startIndex: Int = Dimens.detailsStartIndex,
    val endIndex: Int = Dimens.spacingStyle,
    val title: String,
    val footer: String?,
    val labels: List<String>?
) : Serializable

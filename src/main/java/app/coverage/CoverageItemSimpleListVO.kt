/*
 * Describes one entry of a simple coverage list: a title plus an icon id that defaults to the
 * shared coverage icon.
 */
package app.coverage

import androidx.annotation.DrawableRes
import app.res3.DrawableResources
import java.io.Serializable

data class CoverageItemSimpleListVO(
    @DrawableRes val stateIcon: Int = DrawableResources.coverageSimpleStateIcon,
    val title: String,
) : Serializable

package app.ui.style

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.res3.DrawableResources
import app.res3.StringResources
import java.io.Serializable

/**
 * Each subclass fixes all four resource ids. iconRes holds a string resource, a description, not a
 * drawable.
 */
abstract class ResourceStyle(
    @DrawableRes val backgroundRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val iconRes: Int
) : Serializable {
    class AccountStyle(nuc: String): ResourceStyle(
        backgroundRes = DrawableResources.accountBackground,
        titleRes = StringResources.accountTitle,
        subtitleRes = StringResources.accountSubtitle,
        iconRes = StringResources.iconDescription
    )

    /**
     * Single shared instance for the default look.
     */
    object DefaultStyle: ResourceStyle(
        backgroundRes = DrawableResources.defaultBackground,
        titleRes = StringResources.defaultTitle,
        subtitleRes = StringResources.defaultSubtitle,
        iconRes = StringResources.iconDescription
    )

}

/**
 * The special screen of an on/off insurance (picture, title, subtitle and the text of its accept
 * button, [ResourceStyle.iconRes]) under the name its dialog reads it by: the on/off detail's view
 * model hands a [ResourceStyle] to that dialog.
 */
typealias SpecialScreenInsuranceOnOffVO = ResourceStyle

package app.card.vo

import androidx.annotation.StringRes
import app.res.ResourceIds
import app.res.StringResources

sealed class ResourceConfig(
    val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val iconRes: Int
) {
    /** The title under the name the amortization sheet reads it by. */
    val title: Int get() = titleRes

    /** The description under the name the amortization sheet reads it by. */
    val subtitle: Int get() = descriptionRes

    /** The icon under the name the amortization sheet reads it by. */
    val icon: Int get() = iconRes

    object PrimaryConfig : ResourceConfig(
        titleRes = ResourceIds.primaryConfigTitle,
        descriptionRes = StringResources.primaryConfigDescription,
        iconRes = StringResources.primaryConfigIcon
    )

    object SecondaryConfig : ResourceConfig(
        titleRes = ResourceIds.secondaryConfigTitle,
        descriptionRes = StringResources.secondaryConfigDescription,
        iconRes = StringResources.secondaryConfigIcon
    )
}

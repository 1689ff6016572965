/*
 * Status entries for a list: the abstract base holds the shared display fields, and three
 * subclasses, one enabled and two disabled, fill in a default animation file, enabled flag, label
 * resource and icon resource, each adding either a daily cost or a date.
 */
package app.benefit.model

import app.res3.IconRes
import app.res3.StringResources
import java.util.Date

/**
 * isVisible is mutable and no subclass passes it, so every instance starts hidden until it is set.
 */
abstract class StatusItem(
    val nuc: String,
    val title: String,
    val subtitle: String,
    val stateIcon: String,
    val isEnabled: Boolean,
    val labelRes: Int,
    val iconRes: Int,
    var isVisible: Boolean = false
) {

    /**
     * Adds the daily cost value and its currency, both as strings.
     */
    class DisabledCostStatusItem(
        nuc: String,
        title: String,
        subtitle: String,
        stateIcon: String = "onoff-mini-status-disabled.json",
        isEnabled: Boolean = false,
        labelRes: Int = StringResources.disabledCostLabel,
        iconRes: Int = IconRes.disabledCostIcon,
        val dailyCostValue: String,
        val dailyCostCurrency: String
    ) : StatusItem(
        nuc, title, subtitle, stateIcon, isEnabled, labelRes, iconRes
    )

    /**
     * The date may be null, as in DisabledTimeStatusItem.
     */
    class EnabledStatusItem(
        nuc: String,
        title: String,
        subtitle: String,
        stateIcon: String = "onoff-mini-status-enabled.json",
        isEnabled: Boolean = true,
        labelRes: Int = StringResources.enabledLabel,
        iconRes: Int = IconRes.enabledIcon,
        val date: Date?
    ) : StatusItem(
        nuc, title, subtitle, stateIcon, isEnabled, labelRes, iconRes
    )

    class DisabledTimeStatusItem(
        nuc: String,
        title: String,
        subtitle: String,
        stateIcon: String = "onoff-mini-status-disabled-time.json",
        isEnabled: Boolean = false,
        labelRes: Int = StringResources.disabledTimeLabel,
        iconRes: Int = IconRes.disabledTimeIcon,
        val date: Date?
    ) : StatusItem(
        nuc, title, subtitle, stateIcon, isEnabled, labelRes, iconRes
    )

}

/*
 * Defines a closed set of small status entries, each carrying display text, a state icon file
 * name, an enabled flag and icon and color resource ids. Each subclass fills in defaults for its
 * kind and adds its own data: a nullable date for the enabled and disabled-time entries, and a
 * value with its currency for the daily cost entry.
 */
package alert.coverage

import app.res3.ColorResources
import app.res3.StringResources
import java.util.Date

sealed class MiniStatus(
        val title: String,
        val subtitle: String,
        val stateIcon: String,
        val enabled: Boolean,
        val iconRes: Int,
        val colorRes: Int,
        var visible:Boolean=false
) {


    class EnabledStatus(
            title: String,
            subtitle: String,
            stateIcon: String="onoff-mini-status-enabled.json",
            enabled: Boolean=true,
            iconRes: Int= StringResources.enabledStatus,
            colorRes: Int= ColorResources.enabledStatus,
            val date: Date?
    ) : MiniStatus(title, subtitle, stateIcon, enabled, iconRes, colorRes,false)

    /**
     * Defaults to not enabled and shares the disabled icon file, but uses its own icon and color
     * resources.
     */
    class DailyCostStatus(
            title: String,
            subtitle: String,
            stateIcon: String="onoff-mini-status-disabled.json",
            enabled: Boolean= false,
            iconRes: Int= StringResources.dailyCostStatus,
            colorRes: Int= ColorResources.dailyCostStatus,
            val dailyCostValue: String,
            val dailyCostCurrency: String
    ) : MiniStatus(title, subtitle, stateIcon, enabled, iconRes, colorRes,false)

    class DisabledTimeStatus(
            title: String,
            subtitle: String,
            stateIcon: String="onoff-mini-status-disabled-time.json",
            enabled: Boolean=false,
            iconRes: Int= StringResources.disabledTimeStatus,
            colorRes: Int= ColorResources.disabledTimeStatus,
            val date: Date?
    ) : MiniStatus(title, subtitle, stateIcon, enabled, iconRes, colorRes,false)
}

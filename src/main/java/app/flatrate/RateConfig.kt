/*
 * Sealed rate display settings: StandardOptions fixes distinct start and end resources, duration 8
 * and showTotal true, while CustomOptions uses one resource for both ends, duration 0, and lets
 * the caller set both flags.
 */
package app.flatrate

import app.res3.StringResources

sealed class RateConfig(
    val startValue: Int,
    val endValue: Int,
    val duration: Int,
    val showAmount: Boolean,
    val showTotal: Boolean
) {

    class StandardOptions(showAmount: Boolean) : RateConfig(
        StringResources.rateStandardStart,
        StringResources.rateStandardEnd,
        8,
        showAmount,
        true
    )

    class CustomOptions(showAmount: Boolean, showTotal: Boolean) : RateConfig(
        StringResources.rateCustom,
        StringResources.rateCustom,
        0,
        showAmount,
        showTotal
    )

}

/*
 * Bundles five integer settings and an enabled flag into three fixed presets of a sealed
 * Serializable class. Their values are drawn from InsuranceDefaults and ProductDefaults.
 */
package app.accounts.summary

import app.resources9.InsuranceDefaults
import app.resources9.ProductDefaults
import java.io.Serializable

/**
 * The constructor defaults match EmptyConfig exactly, so each preset only needs to override what
 * differs.
 */
sealed class ViewConfig(
    val primaryValue: Int = InsuranceDefaults.primaryValue,
    val secondaryValue: Int = ProductDefaults.secondaryValue,
    val tertiaryValue: Int = ProductDefaults.tertiaryValue,
    val quaternaryValue: Int = ProductDefaults.quaternaryValue,
    val quinaryValue: Int = ProductDefaults.quinaryValue,
    val enabled: Boolean = false
) : Serializable {

    /**
     * This is the only enabled preset. It differs from the defaults in primaryValue and enabled.
     */
    class DefaultConfig : ViewConfig(
        primaryValue = InsuranceDefaults.defaultConfigPrimaryValue,
        secondaryValue = ProductDefaults.secondaryValue,
        tertiaryValue = ProductDefaults.tertiaryValue,
        quaternaryValue = ProductDefaults.quaternaryValue,
        quinaryValue = ProductDefaults.quinaryValue,
        enabled = true
    )

    /**
     * It takes every constructor default, so enabled is false.
     */
    class EmptyConfig : ViewConfig()

    /**
     * It differs from the base defaults only in secondaryValue, and enabled stays false.
     */
    class AltConfig : ViewConfig(
        primaryValue = InsuranceDefaults.primaryValue,
        secondaryValue = ProductDefaults.altSecondaryValue,
        tertiaryValue = ProductDefaults.tertiaryValue,
        quaternaryValue = ProductDefaults.quaternaryValue,
        quinaryValue = ProductDefaults.quinaryValue,
        enabled = false
    )
}

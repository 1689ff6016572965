/*
 * Holds the data shown for one account movement as a value object that implements Serializable.
 * Most fields are optional and default to null or false, and the three indicator flags are
 * combined by hasAnyIndicator.
 */
package com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation

import app.concept.MovementExpandedConceptVO as MovementExpandedConcept
import movement2.MovementState
import app.offer.Amount
import app.offer.ThemeColor
import app.tags.TagVO
import java.io.Serializable
import product.ProductType

/**
 * type and cardHashId have no default, so every construction must pass them, though cardHashId may
 * be passed as null.
 */
data class MovementDetailVO(
    var concept: String? = null,
    var time: String? = null,
    val amount: Amount? = null,
    val balanceAfterMovement: String? = null,
    val tagList: MutableList<TagVO>? = null,
    var num: String? = null,
    var typeNum: Int? = null,
    var typeLarge: String? = null,
    var type: MovementState,
    val account: String? = null,
    val currencyHost: String? = null,
    val isoValue: String? = null,
    val isoAccountant: String? = null,
    val opDateTimeStampIO: String? = null,
    val stateVO: ProductType? = null,
    val indicatorMovementAmortization: Boolean = false,
    val indicatorPeriodChange: Boolean = false,
    val indicatorPocketChange: Boolean = false,
    val movementKey: String? = null,
    val cardHashId: String?,
    val movementExpandedVO: MovementExpandedConcept? = null,
    val accountCustomizedColor: ThemeColor? = null
): Serializable {

    /**
     * True when at least one of the three indicator flags is set; with all defaults it returns
     * false.
     */
    fun hasAnyIndicator(): Boolean =
        indicatorMovementAmortization || indicatorPeriodChange || indicatorPocketChange
}

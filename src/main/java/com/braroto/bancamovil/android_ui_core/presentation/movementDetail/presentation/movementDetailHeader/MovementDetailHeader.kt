/*
 * Shows a movement-detail header view that inflates its own layout and fills an icon, type, title,
 * formatted amount, post-change balance and a status row beneath them. Each public property keeps
 * the value in its backing field and pushes it into a child view looked up lazily by id; most
 * setters ignore null and leave the view as it was. The constructor reads the same properties from
 * XML attributes, and callers can set them later in code. applyStatus drives the status row
 * separately, and it shares that row's background with headerBackground, so whichever of the two
 * runs last decides the row's color.
 */
package com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailHeader

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources4.ColorIds
import app.resources4.DimenIds
import app.resources4.IconResourceIds
import app.resources4.LayoutIds
import app.resources4.StringIds
import app.resources4.Styleables
import app.resources4.ViewIds
import app.util2.ColorUtils
import app.util2.LocalizedAmountFormatter
import app.util2.VisibilityUtils
import app.util2.readStyledAttrs
import com.google.android.material.card.MaterialCardView
import java.io.Serializable

/**
 * Cabecera de detalle de movimiento
 *
 * Puede indicar:
 *      [amount]: Importe del movimiento. Aceptamos monedas estilo "-11,11 €" y "11,11 €"
 *      [amountAfterChange]: Valor con el saldo después del cambio
 *      [colorIconBackground]: Color de fondo del icono
 *      [headerBackground]: Color de fondo de la cabecera
 *      [icon]: Icono de la cabecera
 *      [title]: Texto del detalle de movimiento
 *      [type]: Texto del detalle del tipo de movimiento
 */
class MovementDetailHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null leaves the card's current color untouched; only a non-null color is applied.
     */
    var colorIconBackground: Int? = null
        set(value) {
            field = value
            value?.let { imageContainerCardView.setCardBackgroundColor(it) }
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            value?.let { imageView.setImageDrawable(value) }
        }

    var type: String? = null
        set(value) {
            field = value
            value?.let { typeText.text = it }
        }

    var title: String? = null
        set(value) {
            field = value
            value?.let { titleText.text = it }
        }

    /**
     * Sets the amount with two text sizes taken from the large and small dimensions, and also
     * picks the label shown above amountAfterChange.
     */
    var amount: String? = null
        set(value) {
            field = value
            value?.let {
                amountText.text =
                    LocalizedAmountFormatter().formatWithSizes(
                        context, value, DimenIds.amountLargeTextSize, DimenIds.amountSmallTextSize
                    )
                // Any "-" in the raw string counts as a charge: "-11,11 €" gives the after-charge
                // label and "11,11 €" gives the after-deposit label.
                amountAfterChangeTextTitle.text =
                    if (value.contains("-")) context.getString(StringIds.balanceAfterCharge)
                    else context.getString(StringIds.balanceAfterDeposit)
            }
        }

    /**
     * Paints the whole header and gives the status row the same color at alpha 126 out of 255,
     * roughly half opacity; a later applyStatus call replaces that row color with its own colorBg.
     */
    var headerBackground: Int? = null
        set(value) {
            field = value
            value?.let {
                parentContainer.setBackgroundColor(it)
                // Fondo semitransparente del bloque de estado
                layoutSettled.setBackgroundColor(
                    androidx.core.graphics.ColorUtils.setAlphaComponent(it, 126)
                )
            }
        }

    /**
     * Muestra el estado del movimiento bajo la cabecera; cualquier otro estado lo oculta.
     */
    fun applyStatus(value: MovementStatus?, colorBg: Int) {

        // The background is applied before the status is checked, so it changes even when the row
        // ends up hidden.
        layoutSettled.setBackgroundColor(colorBg)

        // MovementStatus is sealed, so the else branch is reached only for null, which hides the
        // row.
        when(value) {
            MovementStatus.Settled -> {
                layoutSettled.visibility = View.VISIBLE
                val hintColor = ivSettled.let {
                    it.setImageDrawable(ContextCompat.getDrawable(it.context, IconResourceIds.icSettled))
                    it.visibility = VISIBLE
                    // The hint color tints the icon with SRC_IN and is returned from the let
                    // block, so the text below uses the same color.
                    val color = ColorUtils.getHintColor(it.context)
                    it.setColorFilter(
                        color,
                        PorterDuff.Mode.SRC_IN
                    )
                    color
                }
                textSettled.let {
                    it.setText(StringIds.movementSettled)
                    it.setTextColor(hintColor)
                }
            }

            MovementStatus.Pending -> {
                layoutSettled.visibility = View.VISIBLE
                val disabledColor = ivSettled.let {
                    it.setImageDrawable(ContextCompat.getDrawable(it.context, IconResourceIds.icPending))
                    it.visibility = VISIBLE
                    // Pending follows the Settled path with the pending icon and text and the
                    // disabled color for both.
                    val color = ColorUtils.getDisabledColor(it.context)
                    it.setColorFilter(
                        color,
                        PorterDuff.Mode.SRC_IN
                    )
                    color
                }
                textSettled.let {
                    it.setText(StringIds.movementPending)
                    it.setTextColor(disabledColor)
                }
            }

            is MovementStatus.Custom -> {
                layoutSettled.visibility = View.VISIBLE
                ivSettled.let {
                    it.setImageDrawable(ContextCompat.getDrawable(it.context, value.icon))
                    it.visibility = VISIBLE
                    // Custom icons always get the disabled tint, while the text color comes from
                    // the status's own color resource.
                    it.setColorFilter(
                        ColorUtils.getDisabledColor(it.context),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                textSettled.let {
                    it.setText(value.text)
                    it.setTextColor(ContextCompat.getColor(it.context, value.textColor))
                }
            }

            else -> {
                layoutSettled.visibility = View.GONE
            }
        }

    }

    /**
     * Unlike the other setters, null clears the text and hides the label; an empty string also
     * hides the label but keeps the empty text.
     */
    var amountAfterChange: String? = null
        set(value) {
            field = value
            value?.let {
                // The label's text itself is set by the amount setter, and this only decides
                // whether it shows.
                amountAfterChangeTextTitle.visibility = VisibilityUtils.visibleOrGone(it.isNotEmpty())
                amountAfterChangeText.text = it
            } ?: run {
                amountAfterChangeTextTitle.visibility = GONE
                amountAfterChangeText.text = ""
            }
        }

    /**
     * Each child view is found on first use after the layout has been inflated. These delegates
     * are declared above the init block, so they exist before init calls the setters; moving init
     * above them would make those calls fail.
     */
    private val parentContainer by lazy {
        findViewById<ConstraintLayout>(ViewIds.parentContainer)
    }

    private val imageContainerCardView by lazy {
        findViewById<MaterialCardView>(ViewIds.imageContainerCardView)
    }

    private val imageView by lazy {
        findViewById<ImageView>(ViewIds.imageView)
    }

    private val typeText by lazy {
        findViewById<TextView>(ViewIds.typeText)
    }

    private val titleText by lazy {
        findViewById<TextView>(ViewIds.titleText)
    }

    private val amountText by lazy {
        findViewById<TextView>(ViewIds.amountText)
    }

    private val amountAfterChangeTextTitle by lazy {
        findViewById<TextView>(ViewIds.amountAfterChangeTextTitle)
    }

    private val amountAfterChangeText by lazy {
        findViewById<TextView>(ViewIds.amountAfterChangeText)
    }

    private val ivSettled by lazy {
        findViewById<ImageView>(ViewIds.ivSettled)
    }

    private val layoutSettled by lazy {
        findViewById<LinearLayout>(ViewIds.layoutSettled)
    }

    private val textSettled by lazy {
        findViewById<TextView>(ViewIds.textSettled)
    }

    /**
     * Serializable lets a status be stored in a Bundle or Intent extra; Settled and Pending are
     * singletons, and Custom carries resource ids.
     */
    sealed class MovementStatus: Serializable {
        object Settled : MovementStatus()
        object Pending : MovementStatus()
        /**
         * textColor defaults to the custom-status text color when only an icon and a text are
         * given.
         */
        data class Custom(
            @DrawableRes val icon: Int,
            @StringRes val text: Int,
            @ColorRes val textColor: Int = ColorIds.customStatusTextColor
        ) : MovementStatus()
    }

    /**
     * The layout must be inflated before any setter runs, because the setters write into the
     * inflated child views.
     */
    init {
        inflate(context, LayoutIds.movementDetailHeader, this)

        attrs?.let { attributeSet ->
            context.readStyledAttrs(attributeSet, Styleables.MovementDetailHeader) {
                // amount is assigned before amountAfterChange, so the label text is chosen before
                // its visibility is decided.
                title = getString(Styleables.MovementDetailHeader_title)
                type = getString(Styleables.MovementDetailHeader_type)
                amount = getString(Styleables.MovementDetailHeader_amount)
                amountAfterChange = getString(Styleables.MovementDetailHeader_amountAfterChange)
                // A missing color attribute yields 0, which is non-null, so it is still applied: a
                // header without the attribute gets color 0 on both the header and the status row.
                headerBackground = getColor(Styleables.MovementDetailHeader_headerBackground, 0)
                colorIconBackground = getColor(Styleables.MovementDetailHeader_colorIconBackground, 0)
                icon = getDrawable(Styleables.MovementDetailHeader_icon)
            }
        }
    }
}

/*
 * Turns movement data into display values: dates are formatted with patterns read from string
 * resources, missing texts fall back to a given description, and a colour and icon pair (a
 * MovementBackground) is picked either from a numeric operation code or from an operation string
 * matched against MovementType values. The object keeps no state besides its own reference in
 * instance, so no call order is needed. Every style call builds a new MovementBackground and
 * parses its colour string again.
 */
package app.util2

import android.content.Context
import android.graphics.Color
import app.date.DateFormatter
import app.model6.MovementBackground
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.Locale

object MovementFormatter {

    /** The object itself, under the name the callers that hold a formatter read it by. */
    @JvmField
    val instance: MovementFormatter = this

    /** The colour and icon of a movement by its operation code (see [getStylesByCodeOperation]). */
    fun styleForCode(code: Int?): MovementBackground = getStylesByCodeOperation(code)


    /**
     * A null value yields null. Otherwise the Long goes to SimpleDateFormat.format, which reads a
     * Number as milliseconds since the epoch, using the pattern from string resource E. A new
     * formatter is built on each call.
     */
    fun formatDate(context: Context, locale: Locale, value: Long?): String? {
        return value?.let {
            SimpleDateFormat(context.resources.getString(StringResources.E), locale)
                .format(it)
        }
    }

    /**
     * Only a null or zero-length value falls back to description; a value made only of spaces is
     * returned as it is.
     */
    fun getValueOrDefault(value: String?, description: String): String {
        return if (value != null && value.isNotEmpty()) value else description
    }

    /**
     * Same path as formatDate, but the pattern comes from string resource D; a null value still
     * gives null.
     */
    fun formatValueDate(context: Context, locale: Locale, value: Long?): String? {
        return value?.let {
            SimpleDateFormat(context.resources.getString(StringResources.D), locale)
                .format(it)
        }
    }

    /**
     * Each branch lists every code that shares one colour and icon. The when has no null branch,
     * so a null code, like any unlisted one such as 3, falls to the else pair. No code appears in
     * two branches, so reordering branches does not change any result. Some values repeat across
     * branches: 45 and 69 to 72 yield identical pairs, while 31 and 64 share icon F with different
     * colours.
     */
    fun getStylesByCodeOperation(codeOperation: Int?): MovementBackground {
        return when (codeOperation) {
            0, 1, 2, 97 -> MovementBackground(Color.parseColor("#FF9933"), DrawableIds.O)
            4 -> MovementBackground(Color.parseColor("#F0C103"), DrawableIds.V)
            7 -> MovementBackground(Color.parseColor("#99CC66"), DrawableIds.K)
            8 -> MovementBackground(Color.parseColor("#5A85D7"), DrawableIds.S)
            10 -> MovementBackground(Color.parseColor("#990099"), DrawableIds.y)
            11, 12, 13 -> MovementBackground(Color.parseColor("#FF9999"), DrawableIds.P)
            14, 15 -> MovementBackground(Color.parseColor("#CC6633"), DrawableIds.Q)
            20 -> MovementBackground(Color.parseColor("#FF9966"), DrawableIds.Y)
            22, 18, 19, 51, 80 -> MovementBackground(Color.parseColor("#669933"), DrawableIds.drawableLowerDVariant0)
            23, 100, 101, 102 -> MovementBackground(Color.parseColor("#9999FF"), DrawableIds.G)
            24, 92 -> MovementBackground(Color.parseColor("#993366"), DrawableIds.L)
            25 -> MovementBackground(Color.parseColor("#FF9999"), DrawableIds.drawableLowerBVariant0)
            26 -> MovementBackground(Color.parseColor("#CC6699"), DrawableIds.X)
            91 -> MovementBackground(Color.parseColor("#DEC3A9"), DrawableIds.W)
            27 -> MovementBackground(Color.parseColor("#AAAA55"), DrawableIds.I)
            30 -> MovementBackground(Color.parseColor("#99CCCC"), DrawableIds.D)
            31 -> MovementBackground(Color.parseColor("#996699"), DrawableIds.F)
            32, 93 -> MovementBackground(Color.parseColor("#F0C103"), DrawableIds.E)
            37 -> MovementBackground(Color.parseColor("#99CC66"), DrawableIds.x)
            40 -> MovementBackground(Color.parseColor("#5A85D7"), DrawableIds.H)
            41 -> MovementBackground(Color.parseColor("#990099"), DrawableIds.T)
            45 -> MovementBackground(Color.parseColor("#FF9999"), DrawableIds.drawableLowerEVariant0)
            47 -> MovementBackground(Color.parseColor("#CC6633"), DrawableIds.z)
            49, 57, 90 -> MovementBackground(Color.parseColor("#FF9966"), DrawableIds.B)
            62, 85, 86, 87 -> MovementBackground(Color.parseColor("#669933"), DrawableIds.drawableLowerAVariant0)
            64 -> MovementBackground(Color.parseColor("#9999FF"), DrawableIds.F)
            65 -> MovementBackground(Color.parseColor("#9999FF"), DrawableIds.N)
            66 -> MovementBackground(Color.parseColor("#993366"), DrawableIds.M)
            69, 70, 71, 72 -> MovementBackground(Color.parseColor("#FF9999"), DrawableIds.drawableLowerEVariant0)
            73, 81, 89 -> MovementBackground(Color.parseColor("#CC6699"), DrawableIds.drawableLowerCVariant0)
            76 -> MovementBackground(Color.parseColor("#DEC3A9"), DrawableIds.U)
            78 -> MovementBackground(Color.parseColor("#AAAA55"), DrawableIds.C)
            83 -> MovementBackground(Color.parseColor("#99CCCC"), DrawableIds.J)
            88 -> MovementBackground(Color.parseColor("#996699"), DrawableIds.Z)
            94 -> MovementBackground(Color.parseColor("#F0C103"), DrawableIds.drawableLowerFVariant0)
            9998, 9999 -> MovementBackground(
                Color.parseColor("#781C9B"),
                DrawableIds.A
            )
            else -> MovementBackground(Color.parseColor("#cc3300"), DrawableIds.R)
        }
    }

    /**
     * The string must match a MovementType value exactly, case included. Null, any other text and
     * "bloqueos" (BLOCK has no branch) all get the else pair. Only CHECK and REMITTANCE use colour
     * a0; every other branch, the default included, uses b0.
     */
    fun getStyleForOperation(operation: String?): MovementBackground {
        return when (operation) {

            MovementType.JUDICIAL_SEIZURE.value -> MovementBackground(
                ColorRes.b0,
                DrawableIds.drawableLowerAVariant1
            )

            MovementType.POS_SEIZURE.value -> MovementBackground(
                ColorRes.b0,
                DrawableIds.drawableLowerBVariant1
            )

            MovementType.ADMIN_SEIZURE.value -> MovementBackground(
                ColorRes.b0,
                DrawableIds.drawableZVariant0
            )

            MovementType.CHECK.value -> MovementBackground(ColorRes.a0, DrawableIds.drawableWVariant0)

            MovementType.UNPAID_EFFECTS.value -> MovementBackground(
                ColorRes.b0,
                DrawableIds.drawableYVariant0
            )

            MovementType.REMITTANCE.value -> MovementBackground(ColorRes.a0, DrawableIds.drawableUVariant0)

            MovementType.WARRANTY.value -> MovementBackground(
                ColorRes.b0,
                DrawableIds.drawableLowerCVariant1
            )

            MovementType.OPERATION_FUNDS.value -> MovementBackground(
                ColorRes.b0,
                DrawableIds.drawableLowerEVariant1
            )

            MovementType.CARD_PURCHASE.value -> MovementBackground(
                ColorRes.b0,
                DrawableIds.drawableXVariant0
            )

            MovementType.VOLUNTARY.value -> MovementBackground(
                ColorRes.b0,
                DrawableIds.drawableLowerGVariant1
            )

            MovementType.TESTAMENTARY.value -> MovementBackground(
                ColorRes.b0,
                DrawableIds.drawableLowerFVariant1
            )

            MovementType.POS_LIQUIDATION.value -> MovementBackground(
                ColorRes.b0,
                DrawableIds.drawableLowerDVariant1
            )

            else -> MovementBackground(ColorRes.b0, DrawableIds.drawableVVariant0)
        }
    }

    /**
     * value is the exact text getStyleForOperation compares against, so changing one changes which
     * operation strings are recognised.
     */
    enum class MovementType(val value: String) {
        JUDICIAL_SEIZURE("embargo-judicial"),
        POS_SEIZURE("embargo-tpv"),
        ADMIN_SEIZURE("embargo-admin"),
        CHECK("cheques"),
        UNPAID_EFFECTS("efectos-impagados"),
        REMITTANCE("abono-remesa"),
        WARRANTY("garantia"),
        OPERATION_FUNDS("operacion-fondos"),
        CARD_PURCHASE("compra-tarjeta"),
        VOLUNTARY("voluntario"),
        BLOCK("bloqueos"),
        TESTAMENTARY("testamentaria"),
        POS_LIQUIDATION("liquidacion-tpv")
    }

    /**
     * Unlike formatDate, no formatter is built here: the pattern from string resource F and the
     * raw, possibly null, date go to DateFormatter.formatDate, which decides the result.
     */
    fun formatHeaderDate(context: Context, date: Long?): String? {
        val format = context.getString(StringResources.F)
        return DateFormatter.formatDate(date, format)
    }
}

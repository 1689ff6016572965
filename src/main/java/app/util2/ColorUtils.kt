package app.util2

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.accessibility.IsContrastEnabled
import app.banking.model.Result
import app.resources.ColorAttr
import app.resources.ColorRes
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.inject
import usecases.UseCase
import kotlin.math.roundToInt

/**
 * Getters that depend on high contrast query it on every call and block the calling thread until
 * the use case returns. Nothing is cached, so a changed setting shows on the next call.
 * Background, accent, on-primary and Material scheme colors ignore the setting.
 */
object ColorUtils : KoinComponent {
    /**
     * This is resolved on the first contrast query. A result that is not Success, or null data,
     * counts as contrast off.
     */
    private val service by inject<IsContrastEnabled>()

    /** Returns whether high contrast settings are enabled */
    private fun getContrast(): Boolean = runBlocking {
        (service.run(usecases.UseCase3.UseCaseEmpty()) as? Result.Success)?.data as Boolean? ?: false
    }

    /** Returns the background color */
    @JvmStatic
    fun getBackgroundColor(context: Context) = ContextCompat.getColor(context, ColorRes.background)

    /** Returns the secondary text color for high contrast (or not) */
    @JvmStatic
    fun getTextColorSecondary(context: Context) =
        if (getContrast()) ContextCompat.getColor(context, ColorRes.contrast)
        else ContextCompat.getColor(context, ColorRes.neutral)

    /** Returns the border color for high contrast (or not) */
    @JvmStatic
    fun getBorderColor(context: Context) =
        if (getContrast()) ContextCompat.getColor(context, ColorRes.contrast)
        else ContextCompat.getColor(context, ColorRes.border)

    /** Returns the border color resource ID for high contrast (or not) */
    @JvmStatic
    fun getBorderColorRes() = if (getContrast()) ColorRes.contrast else ColorRes.border

    /** Returns the divider color for high contrast (or not) */
    @JvmStatic
    fun getDividerColor(context: Context) =
        if (getContrast()) ContextCompat.getColor(context, ColorRes.accent)
        else ContextCompat.getColor(context, ColorRes.divider)

    /** Returns the highlight color */
    @JvmStatic
    fun getAccentColor(context: Context) = ContextCompat.getColor(context, ColorRes.accent)

    /** Returns the error color */
    @JvmStatic
    fun getErrorColor(context: Context) =
        if (getContrast()) ContextCompat.getColor(context, ColorRes.onPrimary)
        else ContextCompat.getColor(context, ColorRes.error)

    /** Returns the warning color */
    @JvmStatic
    fun getWarningColor(context: Context) =
        if (getContrast()) ContextCompat.getColor(context, ColorRes.onPrimary)
        else ContextCompat.getColor(context, ColorRes.warning)

    /** Returns the success color */
    @JvmStatic
    fun getSuccessColor(context: Context) =
        if (getContrast()) ContextCompat.getColor(context, ColorRes.onPrimary)
        else ContextCompat.getColor(context, ColorRes.success)

    /** Returns the informational color */
    @JvmStatic
    fun getInfoColor(context: Context) =
        if (getContrast()) ContextCompat.getColor(context, ColorRes.altContrast)
        else ContextCompat.getColor(context, ColorRes.info)

    /** Returns the hint color for high contrast (or not) */
    @JvmStatic
    fun getHintColor(context: Context) =
        if (getContrast()) ContextCompat.getColor(context, ColorRes.altContrast)
        else ContextCompat.getColor(context, ColorRes.hint)

    /** Returns the icon color for high contrast (or not) */
    @JvmStatic
    fun getIconColor(context: Context) =
        if (getContrast()) ContextCompat.getColor(context, ColorRes.contrastIcon)
        else ContextCompat.getColor(context, ColorRes.icon)

    /** Returns the disabled color for high contrast (or not) */
    @JvmStatic
    fun getDisabledColor(context: Context) =
        if (getContrast()) ContextCompat.getColor(context, ColorRes.contrastIcon)
        else ContextCompat.getColor(context, ColorRes.disabled)

    /** Color for text over primary backgrounds/surfaces */
    @JvmStatic
    fun getOnPrimaryColor(context: Context) = ContextCompat.getColor(context, ColorRes.onPrimary)

    /** Color for text over surfaces */
    @JvmStatic
    fun getOnSurfaceColor(view: View) = MaterialColors.getColor(view, ColorAttr.onSurface)

    /** Primary color of the Material color scheme */
    @JvmStatic
    fun getPrimaryColor(view: View) = MaterialColors.getColor(view, ColorAttr.primary)

    /** Secondary color of the Material color scheme */
    @JvmStatic
    fun getSecondaryColor(view: View) = MaterialColors.getColor(view, ColorAttr.secondary)

    /**
     * Returns the color with its alpha (opacity) multiplied by the given factor.
     *
     * The resulting color retains the same RGB values of the
     * original color but is adjusted to have a different opacity level.
     *
     * @param alpha The factor the alpha channel is multiplied by, 0.0 (fully transparent) to 1.0 (unchanged).
     * @return The new color with the applied alpha, in ARGB format.
     *
     * Example:
     * ```
     * val originalColor = 0x80FF0000.toInt() // 50% opaque red
     * val newColor = originalColor.withAlpha(0.5f) // Makes it 25% opaque
     * ```
     */
    fun Int.withAlpha(alpha: Float): Int {
        // The alpha is multiplied and rounded to the nearest step: 0x80 (128) times 0.5 gives 64,
        // or 0x40, about 25% opacity. Nothing is clamped, so only factors from 0.0 to 1.0 keep
        // this within 0..255.
        val a = (Color.alpha(this) * alpha).roundToInt()
        // Red, green and blue pass through unchanged; only alpha is rescaled.
        val r = Color.red(this)
        val g = Color.green(this)
        val b = Color.blue(this)
        // This rebuilds a packed ARGB int from the four channels.
        return Color.argb(a, r, g, b)
    }
}

/** The informational colour ([ColorUtils.getInfoColor]) in the receiver form the screens call. */
fun Context.getInfoColor(): Int = ColorUtils.getInfoColor(this)

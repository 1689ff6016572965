/*
 * Draws one cell of a PIN or code entry: a centered TextView filling a FrameLayout, with an
 * optional thin divider along the bottom. The constructor reads the pinInputView styleable
 * attributes into colors and drawable ids, builds the child views and, for the first cell only,
 * installs a click handler. Callers then drive the cell through setText, which shows or masks a
 * character, and setViewState, whose integer codes switch backgrounds and divider colors and, for
 * the active code, start a repeating cursor-blink task on the TextView.
 */
package ui.pin

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.util2.ColorUtils
import app.util2.dpToPx
import app.util2.dpToPxFromInt

@SuppressLint("CustomViewStyleable")
class PinInputView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val inputCodeStyle: InputCodeStyle,
    private val firstInput: Boolean,
    val onlyDigits: Boolean,

    var firstInputClicked: (() -> Unit)?,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by applyStyles during init; divider stays null when showDivider is false, which is why
     * every access uses a safe call.
     */
    private var textView: TextView? = null
    private var divider: View? = null

    private var activeDividerColor = 0
    private var idleDividerColor = 0
    private var errorDividerColor = 0
    private var completedDividerColor = 0

    /**
     * Drawable ids used by setText and setViewState; provisionBackgroundRes backs both PROVISION
     * text and state 3.
     */
    private var defaultBackgroundRes = 0
    private var idleBackgroundRes = 0
    private var activeBackgroundRes = 0
    private var provisionBackgroundRes = 0
    private var errorBackgroundRes = 0
    private var filledBackgroundRes = 0
    private var filledTextColor = 0
    /**
     * The active-state cursor task, kept so the next setViewState call can cancel it before
     * switching.
     */
    private var blinkRunnable: Runnable? = null

    private var maskInput = false
    private var maskBackgroundRes = 0

    /**
     * Makes the first click move the cell to the active state only once; later clicks only run the
     * callback.
     */
    private var touched = false;

    init {
        // applyStyles must finish before recycle, since a recycled TypedArray can no longer be
        // read.
        context.obtainStyledAttributes(attrs, ResourceIds.pinInputView).apply {
            applyStyles(this)
            recycle()
        }
        if (firstInput)
            setOnClickListener {
                if (!touched){
                    setViewState(1)
                    touched = true
                }
                firstInputClicked?.invoke()
            }
    }

    private fun applyStyles(styles: TypedArray) {
        // Defaults in pixels: 2 dp for the divider height and 24 dp for the text size. The margin
        // defaults below are raw 2f pixels, not converted from dp.
        val dividerHeightDiff = dpToPx(2.0f)
        val textSizeDiff = dpToPx(24.0f)
        val textColor: Int = styles.getColor(
            ResourceIds.pinInputViewTextColor,
            ResourcesCompat.getColor(
                getResources(),
                ColorRes.pinTextColor,
                null
            )
        )
        val dividerHeight: Float = styles.getDimension(ResourceIds.pinInputViewDividerHeight, dividerHeightDiff)
        var dividerMarginAll: Float = styles.getDimension(ResourceIds.pinInputViewDividerMargin, dpToPxFromInt(0))
        var dividerBottomMargin: Float = styles.getDimension(ResourceIds.pinInputViewDividerMarginBottom, 2f)
        var dividerRightMargin: Float = styles.getDimension(ResourceIds.pinInputViewDividerMarginRight, 2f)
        val dividerLeftMargin: Float = styles.getDimension(ResourceIds.pinInputViewDividerMarginLeft, 2f)
        var dividerTopMargin: Float = styles.getDimension(ResourceIds.pinInputViewDividerMarginTop, 2f)
        maskInput = styles.getBoolean(ResourceIds.pinInputViewMaskInput, false)
        maskBackgroundRes = styles.getResourceId(ResourceIds.pinInputViewMaskBackground, DrawableIds.pinMaskBackground)
        val withDivider: Boolean = styles.getBoolean(ResourceIds.pinInputViewShowDivider, false)
        val textSize: Float = styles.getDimension(ResourceIds.pinInputViewTextSize, textSizeDiff)
        val font: String? = styles.getString(ResourceIds.pinInputViewFont)
        // These six lookups all read the same pinInputViewBackground attribute with different
        // defaults: when that attribute is set, its drawable becomes the fallback for every state;
        // when it is unset, each state falls back to its own drawable.
        val defaultEditTextBackgroundRes: Int = styles.getResourceId(
            ResourceIds.pinInputViewBackground,
            DrawableIds.pinEditTextBackground
        )
        val activeBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewBackground,
            DrawableIds.pinActiveBackground
        )
        val errorBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewBackground,

            DrawableIds.pinErrorBackground
        )
        val completedBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewBackground,
            DrawableIds.pinCompletedBackground
        )
        val filledBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewBackground,
            DrawableIds.pinFilledBackground
        )
        val idleBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewBackground,
            DrawableIds.pinIdleBackground
        )

        // Each per-state attribute, when present, wins over the fallback above; the provision
        // background falls back to the completed drawable.
        this.defaultBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewDefaultBackground, defaultEditTextBackgroundRes
        )
        this.idleBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewIdleBackground,
            idleBackgroundRes
        )
        this.activeBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewActiveBackground,
            activeBackgroundRes
        )
        this.provisionBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewProvisionBackground,
            completedBackgroundRes
        )
        this.errorBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewErrorBackground,
            errorBackgroundRes
        )
        this.filledBackgroundRes = styles.getResourceId(
            ResourceIds.pinInputViewFilledBackground,
            filledBackgroundRes
        )
        activeDividerColor = styles.getColor(
            ResourceIds.pinInputViewActiveDividerColor,
            ResourcesCompat.getColor(
                getResources(),
                ColorRes.pinActiveColor,
                null
            )
        )
        idleDividerColor = styles.getColor(
            ResourceIds.pinInputViewIdleDividerColor,
            ResourcesCompat.getColor(
                getResources(),
                ColorRes.pinIdleColor,
                null
            )
        )
        errorDividerColor = styles.getColor(
            ResourceIds.pinInputViewErrorDividerColor,
            ResourcesCompat.getColor(
                getResources(),
                ColorRes.pinErrorColor,
                null
            )
        )
        completedDividerColor = styles.getColor(
            ResourceIds.pinInputViewCompletedDividerColor,
            ResourcesCompat.getColor(
                getResources(),
                ColorRes.pinActiveColor,
                null
            )
        )
        // The filled text color defaults to the error color from ColorUtils.
        filledTextColor = styles.getColor(ResourceIds.pinInputViewFilledTextColor, ColorUtils.getErrorColor(context))

        // The FrameLayout keeps this default background; later state changes only restyle the
        // TextView and the divider.
        setBackgroundResource(defaultEditTextBackgroundRes)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        textView = TextView(context).also { textView ->
            textView.gravity = Gravity.CENTER
            // The font attribute is an asset path; if loading fails, the TextView keeps its
            // default typeface and the error is only printed.
            if (font != null) {
                try {
                    val typeface = Typeface.createFromAsset(getContext().assets, font)
                    textView.typeface = typeface
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            textView.setTextColor(textColor)
            // COMPLEX_UNIT_PX because textSize is already a pixel dimension from getDimension;
            // using sp would scale it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            addView(textView, layoutParams)
        }
        if (withDivider) {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                dividerHeight.toInt()
            )
            params.gravity = Gravity.BOTTOM
            // A non-zero shared margin overrides all four side margins
            if (dividerMarginAll != 0.0f) {
                dividerRightMargin = dividerMarginAll
                dividerBottomMargin = dividerRightMargin
                dividerTopMargin = dividerBottomMargin
            } else {
                // Otherwise dividerMarginAll is reused to carry the left margin. Example: a shared
                // margin of 8 gives 8 on all four sides; a shared margin of 0 with left 4 gives
                // left 4 and the other sides their own values.
                dividerMarginAll = dividerLeftMargin
            }
            params.leftMargin = dividerMarginAll.toInt()
            params.rightMargin = dividerRightMargin.toInt()
            params.bottomMargin = dividerBottomMargin.toInt()
            params.topMargin = dividerTopMargin.toInt()
            divider = View(context).apply { addView(this, params) }
        }
    }

    /**
     * An empty value clears the cell and returns it to idle (state 0). A non-empty value sets the
     * text color from ColorUtils.getBackgroundColor, then picks a background: the mask drawable
     * with the text cleared when maskInput is set, otherwise the provision or default drawable
     * according to inputCodeStyle. The blink task is not cancelled here; it keeps rescheduling but
     * leaves non-empty text alone unless onlyDigits is set and the text holds non-digits.
     */
    fun setText(value: String) {
        textView?.let {
            if (value.isEmpty()) {
                it.text = ""
                setViewState(0)
            } else {
                it.setTextColor(ColorUtils.getBackgroundColor(it.context))
                it.text = value
                if (maskInput) {
                    it.text = ""
                    it.setBackgroundResource(maskBackgroundRes)
                } else if (inputCodeStyle == InputCodeStyle.PROVISION){
                    it.setBackgroundResource(provisionBackgroundRes)
                } else {
                    it.setBackgroundResource(defaultBackgroundRes)
                }


            }
        }
    }

    /**
     * State codes: -1 error, 0 idle, 1 active with a blinking cursor, 2 completed divider color
     * only, 3 provision background only, 4 filled background and text color. Any other value only
     * cancels the running blink. States 2 and 3 change one part and leave the other as it was.
     */
    fun setViewState(state: Int) {
        // Cancelling first keeps at most one blink task posted, so repeated calls with 1 never
        // stack timers.
        if (blinkRunnable != null) {
            textView?.removeCallbacks(blinkRunnable)
        }
        when (state) {
            -1 -> {
                divider?.setBackgroundColor(errorDividerColor)
                textView?.setBackgroundResource(errorBackgroundRes)
            }
            0 -> {
                divider?.setBackgroundColor(idleDividerColor)
                textView?.setBackgroundResource(idleBackgroundRes)
            }
            1 -> {
                divider?.setBackgroundColor(activeDividerColor)
                textView?.setBackgroundResource(activeBackgroundRes)

                // Captured by the runnable and flipped each time it draws, so successive ticks
                // alternate between the bar and empty text.
                var showCursor: Boolean = false

                blinkRunnable = object : Runnable {
                    override fun run() {
                        val text = textView?.text
                        var hide = false
                        // In digits-only mode, non-digit text such as the cursor bar counts as
                        // empty, so the bar itself keeps blinking.
                        if (onlyDigits)
                        {
                            if (textView != null){
                                if (text != null){
                                    hide = !TextUtils.isDigitsOnly(text)
                                }
                            }
                        }

                        // Blink the cursor while empty or while holding non-digit text in digits-only mode
                        if (hide || text.isNullOrEmpty()){
                            // Trace with onlyDigits false: the first tick on empty text writes the
                            // bar, and later ticks see non-empty text and leave the bar shown
                            // without blinking.
                            textView?.text = if (showCursor) "" else "|"
                            textView?.setTextColor(ColorUtils.getTextColorSecondary(context))
                            showCursor = !showCursor
                        }
                        // Reschedules every 400 ms; only the removeCallbacks call in setViewState
                        // stops it.
                        textView?.postDelayed(this, 400)
                    }
                }

                // The first tick runs immediately, so the cursor appears without waiting 400 ms.
                blinkRunnable?.run()
            }
            2 -> divider?.setBackgroundColor(completedDividerColor)
            3 -> textView?.setBackgroundResource(provisionBackgroundRes)
            4 ->  {
                textView?.setBackgroundResource(filledBackgroundRes)
                textView?.setTextColor(filledTextColor)
            }
        }
    }
}

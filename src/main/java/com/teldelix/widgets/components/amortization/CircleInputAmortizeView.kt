/*
 * Lets the user pick an amount in cents, either by dragging a circular seek bar or by typing it
 * in. The amount is bounded by maxCentsAmountAllowed above paidAmount, and the bounded result is
 * reported through onChangeAmount. Each amount-related setter ends in updateAmountViews, which
 * redraws the formatted amount, the subtitles and the seek bar limits from current state. Setting
 * amortizationType or a positive paidAmount also rebuilds the seek bar so its start and marker sit
 * at the paid amount. Assigning amortizationStateVO swaps the visible input group and notifies
 * onChangeAmortizationTypeState.
 */
package com.teldelix.widgets.components.amortization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import bindings.ViewCircleInputAmortizeBinding
import com.teldelix.widgets.components.progressBar.CircleSeekBar
import app.util2.CurrencyUtils
import app.util2.SpanFormatter
import app.date.LanguageManager
import org.koin.core.KoinComponent
import org.koin.core.inject
import widgets.R

class CircleInputAmortizeView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), KoinComponent {

    private val localeWrapper: LanguageManager by inject()

    var maxCentsAmountAllowed: Long = 100L
        set(value) {
            field = value
            updateAmountViews()
        }

    var maxCentsAmountAmortization: Long = 100L
        set(value) {
            field = value
            updateAmountViews()
        }

    var onChangeAmortizationTypeState: (AmortizationState) -> Unit = {}

    var onChangeAmount: (Long) -> Unit = {}

    /**
     * Declared before the init block because setupViews reaches every inflated view through it.
     */
    private val binding: ViewCircleInputAmortizeBinding =
        ViewCircleInputAmortizeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Initializers and init blocks run in declaration order, so setupViews runs while the
     * properties declared below still hold JVM defaults (0 for the Longs, null for the
     * references).
     */
    init {
        setupViews()
    }

    var currentCentsAmount: Long = 0L
        set(value) {
            field = value
            updateAmountViews()
        }

    var amortizationType: AmortizationType = AmortizationType.TotalType
        set(value) {
            field = value
            updateSeekBarConfig()
            updateAmountViews()
        }

    var paidAmount: Long = 0L
        set(value) {
            field = value
            // Only a positive value triggers the refresh; setting paidAmount back to 0 stores it
            // but leaves the seek bar configuration and texts unchanged until another setter runs.
            if (value > 0L) {
                updateSeekBarConfig()
                updateAmountViews()
            }
        }

    var maxCents: Long = 0L
        set(value) {
            field = value
            updateAmountViews()
        }


    sealed class AmortizationType {
        object TotalType : AmortizationType()
        object AmortizedType : AmortizationType()
    }

    sealed class AmortizationState {
        object ManualState : AmortizationState()
        object CircularState : AmortizationState()
    }

    private val defaultAmortizationState = AmortizationState.CircularState

    /**
     * Every assignment re-runs the mode switch and the state callback, even when the value is
     * unchanged.
     */
    var amortizationStateVO: AmortizationState = defaultAmortizationState
        set(value) {
            field = value
            when (value) {
                AmortizationState.ManualState -> showManualMode()
                AmortizationState.CircularState -> showCircularMode()
            }
        }

    private fun setupViews() {
        setupInputListeners()
        setupCircularSeekBar()
    }


    private fun updateAmountViews() {
        binding.mtvAmount.text =
            SpanFormatter.formatAmount(
                context,
                CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.getActualLocale(),
                    clampAmountCents(currentCentsAmount),
                    "\u20ac"
                ),
                ',',
                localeWrapper.getActualLocale(),
                decimalTextSize = R.dimen.amount_decimal_text_size
            )

        binding.mtvCircularSubtitle.text = HtmlCompat.fromHtml(
            when {
                // Shows the formatted maxCentsAmountAmortization unless the current amount equals
                // it exactly, in which case the total text is used.
                currentCentsAmount != maxCentsAmountAmortization -> String.format(
                    context.getString(R.string.circular_input_subtitle_amount),
                    CurrencyUtils.formatAmountWithCurrency(
                        localeWrapper.getActualLocale(),
                        maxCentsAmountAmortization,
                        "\u20ac"
                    )
                )
                else -> context.getString(R.string.circular_input_subtitle_total)
            },
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.seekBar.setCurrentValue(currentCentsAmount.toEuros())
        binding.tvAmountAmortizeInfo.text = HtmlCompat.fromHtml(
            String.format(
                context.getString(R.string.manual_input_subtitle),
                CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.getActualLocale(),
                    maxCentsAmountAmortization,
                    "\u20ac"
                )
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // With maxCentsAmountAllowed 10000 and paidAmount 5000, AmortizedType allows up to 150
        // whole euros and TotalType up to 100.
        binding.seekBar.setMaxValue(
            when (amortizationType) {
                AmortizationType.AmortizedType -> (maxCentsAmountAllowed + paidAmount).toEuros()
                AmortizationType.TotalType -> maxCentsAmountAllowed.toEuros()
            }
        )
    }

    private fun setupCircularSeekBar() {
        val seekBar: CircleSeekBar = binding.seekBar
        // The value is scaled by 100 to cents. With paidAmount 5000 and cap 10000, a value of 120
        // gives 12000, which is 7000 above paid, so 7000 is reported. A value of 170 is 12000
        // above paid, so the cap of 10000 is reported. currentCentsAmount keeps the unbounded
        // amount.
        seekBar.onChangedValue = { changedValue ->
            val amount = (changedValue * 100).toLong()
            val limitReached = (amount - paidAmount <= maxCentsAmountAllowed)
            val limitAmount = if (limitReached) {
                amount
            } else null

            val resultAmount = if (limitAmount != null) (limitAmount - paidAmount).roundToEuros() else maxCentsAmountAllowed
            currentCentsAmount = amount
            onChangeAmount(resultAmount)
        }

        // Initial setup has no paid-amount start or marker. maxCents is read here during init,
        // before its own initializer has run.
        seekBar.setConfigurationList(
            CircleSeekBar.Configuration(
                initialAmount = 0,
                currentAmount = currentCentsAmount.toEuros(),
                maxAmount = maxCents.toEuros(),
                firstDiscontinuity = true,
                secondDiscontinuity = false,
                granular = CircleSeekBar.Granularity.standard()
            )
        )

        // At the seek bar maximum, the headline shows maxCentsAmountAllowed directly instead of
        // the clamped current amount.
        seekBar.onMaxValue = {
            binding.mtvAmount.text =
                SpanFormatter.formatAmount(
                    seekBar.context,
                    CurrencyUtils.formatAmountWithCurrency(
                        localeWrapper.getActualLocale(),
                        maxCentsAmountAllowed,
                        "\u20ac"
                    ),
                    ',',
                    localeWrapper.getActualLocale(),
                    decimalTextSize = R.dimen.amount_decimal_text_size
                )
        }
    }

    private fun updateSeekBarConfig() {
        // Starts the dial at paidAmount and places a marker there, with both discontinuities
        // enabled.
        binding.seekBar.setConfigurationList(
            CircleSeekBar.Configuration(
                initialAmount = paidAmount.toEuros(),
                currentAmount = currentCentsAmount.toEuros(),
                maxAmount = maxCents.toEuros(),
                firstDiscontinuity = true,
                secondDiscontinuity = true,
                granular = CircleSeekBar.Granularity.standard(),
                markers = listOf(paidAmount.toEuros())
            )
        )
    }

    private fun setupInputListeners() {
        binding.amountInput.run {
            onEnterKeyPress = { onEnterKey() }
            // In AmortizedType the typed amount is added to paidAmount, and both types are bounded
            // by the cap plus paidAmount. With paidAmount 5000 and cap 10000, an input of 3000
            // stores 8000 and reports 3000, while 12000 stores 15000 and reports 10000.
            onAmountChanged = { amount ->
                val eurAmount = when (amortizationType) {
                    AmortizationType.AmortizedType -> amount + paidAmount
                    AmortizationType.TotalType -> amount
                }
                val limitReached = (eurAmount <= maxCentsAmountAllowed + paidAmount)
                val newAmount = if (limitReached) {
                    eurAmount
                } else null
                currentCentsAmount = (newAmount ?: (maxCentsAmountAllowed + paidAmount))
                onChangeAmount(if (newAmount != null) amount else maxCentsAmountAllowed)
            }
        }
    }

    /**
     * Checks run in order, so the cap wins over the below-paid case. With paidAmount 5000 and cap
     * 10000, 16000 yields 10000 and 4000 yields 0. An input of 8000 yields 8000 for TotalType and
     * 3000 for AmortizedType.
     */
    private fun clampAmountCents(amountCents: Long = this.currentCentsAmount): Long {

        return when {
            amountCents - paidAmount >= maxCentsAmountAllowed -> maxCentsAmountAllowed
            amountCents < paidAmount -> 0
            else -> when (amortizationType) {
                AmortizationType.TotalType -> amountCents
                // Both states show the amount above what is already paid
                AmortizationType.AmortizedType -> {
                    when (amortizationStateVO) {
                        AmortizationState.CircularState -> amountCents - paidAmount
                        AmortizationState.ManualState -> amountCents - paidAmount
                    }
                }
            }
        }
    }


    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard's current visibility rather than setting a fixed
        // state, so this method and showKeyboard differ only in the flag passed.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    private fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * Clears the typed text and shows the clamped amount as a hint. The circular group becomes
     * INVISIBLE and keeps its layout space, whereas circular mode makes the manual group GONE.
     */
    private fun showManualMode() = binding.run {
        amountInput.requestFocus()
        hideKeyboard(amountInput)
        amountInput.text = ""
        amountInput.hint = CurrencyUtils.formatAmountWithCurrency(
            localeWrapper.getActualLocale(),
            clampAmountCents(currentCentsAmount),
            "\u20ac"
        )

        groupManual.visibility = View.VISIBLE
        groupCircular.visibility = View.INVISIBLE
        onChangeAmortizationTypeState(amortizationStateVO)
        invalidate()

    }

    private fun showCircularMode() = binding.run {
        groupManual.visibility = View.GONE
        groupCircular.visibility = View.VISIBLE
        onChangeAmortizationTypeState(amortizationStateVO)
        invalidate()
    }

    private fun onEnterKey() {
        showKeyboard(this@CircleInputAmortizeView)
        // Goes through the setter, which runs showCircularMode and the state callback.
        amortizationStateVO = AmortizationState.CircularState
        invalidate()
    }

    /**
     * Integer division truncates, so 1299 cents becomes 12.
     */
    private fun Long.toEuros(): Int = (this / 100).toInt()

    /**
     * Drops leftover cents, so 7050 becomes 7000.
     */
    private fun Long.roundToEuros(): Long = (this.toEuros() * 100L)
}

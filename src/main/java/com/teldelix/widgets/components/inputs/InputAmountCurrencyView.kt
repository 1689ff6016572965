package com.teldelix.widgets.components.inputs

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.math.roundToLong

import app.date.LanguageManager
import org.koin.core.KoinComponent
import app.deeplink.ui.R
import util.readStyledAttrs

/**
 * A custom view component for inputting currency values, allowing the user to enter a numeric amount
 * with an optional currency button and decimal handling based on locale.
 *
 * ***Styled attributes read from the layout:***
 *
 * - **decimalEnabled**: boolean. Defines whether or not to allow entering decimal numerical values.
 * - **numberOfDecimals**: integer. Defines the number of decimals that will be allowed to be entered.
 * - **currencyEnabled**: boolean. Defines whether the currency button is visible.
 * - **currencyText**: string. Defines the currency text (defaults to "€").
 * - **commissionEnabled**: boolean. Defines whether or not the commission layout (text and text value) is visible.
 */
@Suppress("PrivatePropertyName")
class InputAmountCurrencyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), KoinComponent {
  /**
   * Not synchronized, so this is only safe when accessed from the thread that builds the view.
   */
  private val localeWrapper: LanguageManager by lazy(LazyThreadSafetyMode.NONE) {
    getKoin().get<LanguageManager>()
  }

  val containerIACV: ConstraintLayout by lazy {
    findViewById(R.id.containerIACV)
  }

  val etAmount: TextInputEditText by lazy {
    findViewById(R.id.etAmount)
  }

  val tilAmount: TextInputLayout by lazy {
    findViewById(R.id.tilAmount)
  }

  private val btnCurrency by lazy {
    findViewById<ImageButton>(R.id.btnCurrency)
  }

  private var numberFormat: NumberFormat = NumberFormat.getInstance(localeWrapper.locale)

  val containerCommissionIACV: ConstraintLayout by lazy {
    findViewById(R.id.containerCommissionIACV)
  }

  private val tvCommissionValue: TextView by lazy {
    findViewById(R.id.tvCommissionValue)
  }

  private lateinit var textWatcher: TextWatcher

  var onClickButtonCurrency: (() -> Unit)? = null
    set(value) {
      field = value
      btnCurrency.isEnabled = value != null
    }

  var commissionEnable = false
    set(value) {
      field = value
      containerCommissionIACV.visibility = if (value) View.VISIBLE else View.GONE
    }

  var onAmountChanged: ((Long) -> Unit)? = null

  /** Sets [onAmountChanged], in the call form of the screens that pass it as a trailing lambda. */
  @JvmName("listenAmountChanged")
  fun setOnAmountChanged(listener: (Long) -> Unit) {
    onAmountChanged = listener
  }

  var decimalEnabled = true
  var numberOfDecimals = 2
  var numberOfInteger = 7
  var currencyText = "€"

  var onCurrency: () -> Unit = { }

  var onCheckValue: (String) -> Unit = { }

  var onCheckCommission: (Long) -> Unit = { }

  var locale: Locale = localeWrapper.locale
    set(value) {
      field = value
      // configureFormat also rebuilds the key listener, hint and input filter for the new locale.
      this.decimalSeparator = DecimalFormatSymbols.getInstance(value).decimalSeparator
      this.numberFormat = NumberFormat.getNumberInstance(value)
      configureFormat()
    }

  init {
    inflate(context, R.layout.view_input_amount_currency, this)
  }

  /**
   * Init blocks and property initializers run in source order, so this runs before the separator
   * fields below are initialized. configureFormat assigns them first, and their initializers then
   * recompute the same values from locale.
   */
  init {
    // Must come first: configureFormat and setAmountText add and remove textWatcher, which is
    // lateinit.
    createTextWatcher()
    // Attributes are read before configureFormat so that decimalEnabled picks the hint.
    readAttributes(attrs)
    configureFormat()
    setupListeners()
    updateCommissionLayout()
  }

  private val separators = ".,"

  /**
   * Rejects an insertion whose whole text is a substring of ".,", for example "." or ",".
   */
  val separatorFilter = InputFilter { sequence: CharSequence?, _, _, _, _, _ ->
    if (sequence != null && separators.contains(sequence.toString())) {
      ""
    } else {
      null
    }
  }

  private var decimalSeparator: Char = DecimalFormatSymbols.getInstance(locale).decimalSeparator

  private var groupingSeparator = DecimalFormatSymbols.getInstance(locale).groupingSeparator.toString()

  inner class AmountInputFilter : InputFilter {
    override fun filter(
      sequence: CharSequence?,
      start: Int,
      end: Int,
      spanned: Spanned?,
      destStart: Int,
      destEnd: Int,
    ): CharSequence? {
      // A '.' or '-' typed after the first position, with no separator present yet, becomes the
      // locale's decimal separator.
      if (sequence != null && (sequence.contains(".") || sequence.contains("-")) &&
        spanned != null && !spanned.contains(decimalSeparator) &&
        destStart == destEnd && destStart > 0
      ) {
        return decimalSeparator.toString()
      }

      // A field holding a leading "0" cannot take a second "0" at position 1, so "00" never forms.
      if (spanned != null && spanned.startsWith("0") && "0" == sequence && destStart == 1 && destEnd == 1) {
        return ""
      }
      val description = spanned?.toString()
        ?.replace(decimalSeparator.toString(), "")
        ?.replace(groupingSeparator, "")

      // Counts digits only, with both separators stripped. Once the count reaches numberOfInteger,
      // plus numberOfDecimals if a separator is present, every insertion is rejected, the
      // separator included. With 7 and 2, "1.234.567" accepts nothing more. Returning "" for a
      // deletion keeps the deletion.
      if (spanned != null && description != null && description.length >=
        numberOfInteger + if (spanned.contains(decimalSeparator)) {
          numberOfDecimals
        } else {
          0
        }
      ) {
        return ""
      }
      if (decimalSeparator.toString() == sequence && spanned != null && !decimalEnabled) {
        return ""
      }
      if (decimalSeparator.toString() == sequence && spanned != null && spanned.contains(decimalSeparator)) {
        return ""
      }
      // A separator cannot be the first character of an empty field.
      if (decimalSeparator.toString() == sequence.toString() && (spanned == null || spanned.isEmpty())) {
        return ""
      }
      // Rejects typing after the separator once numberOfDecimals digits follow it. With no
      // separator, substringAfter returns "", so this only fires when numberOfDecimals is 0 or
      // less.
      if (destStart > spanned.toString().indexOf(decimalSeparator) &&
        spanned.toString().substringAfter(decimalSeparator, "").length >= numberOfDecimals
      ) {
        return ""
      }
      // Deleting the first character of text that has a separator leaves a "0" in its place. For
      // example, deleting the "5" in "5,20" gives "0,20", not ",20".
      if (sequence.isNullOrEmpty() && spanned != null && spanned.contains(decimalSeparator) &&
        destStart == 0 && destEnd == 1
      ) {
        return "0"
      }
      return SpannableStringBuilder(sequence, start, end)
    }
  }

  inner class DebouncingTextWatcher : TextWatcher {
    private var debounceTimer = Timer()
    private val delayMillis: Long = 500

    private val handler = Handler()

    private inner class DebounceTask(private val editable: Editable?) : TimerTask() {
      override fun run() {
        // The task runs on the Timer thread, so the view updates are posted to the handler's
        // looper.
        handler.post {

          setCurrencyButtonShown(editable.isNullOrEmpty())
          // Reads the current text at run time, not the text of the edit that scheduled the task.
          val f = if (!text.isBlank()) {
            numberFormat.parse(text)
          } else {
            0
          }
          f?.let {
            // The parsed amount is sent in hundredths, rounded. For example, 12.5 becomes 1250.
            onCheckCommission(it.toDouble().times(100).roundToLong())
          }
        }
      }
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable?) {
      // A cancelled Timer cannot be rescheduled, so each keystroke gets a fresh Timer. Only the
      // last edit's task survives the 500 ms wait.
      debounceTimer.cancel()
      debounceTimer = Timer()
      debounceTimer.schedule(DebounceTask(editable), delayMillis)
    }
  }

  var text: String
    get() = etAmount.text?.toString() ?: ""
    set(value) {
      etAmount.setText(value)
    }

  private val hintByLocale
    get() = "0${decimalSeparator}00"

  var commissionValue: String?
    get() = tvCommissionValue.text?.toString()
    set(value) {
      tvCommissionValue.setText(value)
    }

  /**
   * Adds the given TextWatcher to the [etAmount] view.
   */
  fun addAmountTextWatcher(
    newValue: TextWatcher,
  ) {
    etAmount.addTextChangedListener(newValue)
  }

  /**
   * Replaces the input filters of [etAmount] with [separatorFilter], which rejects input made only of
   * the '.' and ',' characters.
   */
  fun applyInputFilter() {
    etAmount.filters = arrayOf(separatorFilter)
  }

  /**
   * Formats the amount input by handling the decimal separator and removing the grouping separator.
   * The original amount is returned if it cannot be formatted.
   */
  fun formatAmount(amount: Spannable): Spannable = try {
    // Example with '.' decimal and ',' grouping: "1234.5" has integer part "1234", which formats
    // as "1,234", and ".5" is appended, giving "1,234.5".
    val withoutGrouping = amount.toString().replace(groupingSeparator, "")
    val integerPart = withoutGrouping.substringBefore(decimalSeparator, "")
    var value = NumberFormat.getNumberInstance(locale).format(
      if (integerPart.isEmpty()) {
        withoutGrouping.toDouble()
      } else {
        integerPart.toDouble()
      },
    )
    // A zero integer part keeps the input as typed, so "0,5" is not reduced to "0".
    if ("0" == value) {
      value = amount.toString()
    } else if (integerPart.isNotEmpty()) {
      value += withoutGrouping.substring(integerPart.length)
    }

    SpannableString.valueOf(value)
  } catch (e: Exception) {
    amount
  }

  /**
   * Formats the given text with the font size spans. The TextChangedListener is removed meanwhile to
   * prevent infinite recursion. If [shouldOverrideText] is true, the formatted text and its color are
   * set on [etAmount]. The TextChangedListener is then re-added and the cursor moved to the end.
   */
  fun setAmountText(
    text: CharSequence,
    shouldOverrideText: Boolean = true,
  ): Spannable {
    // setText would otherwise re-enter onTextChanged and call this method again.
    etAmount.removeTextChangedListener(textWatcher)
    var newText: Spannable = SpannableString.valueOf(text)
    val fontSize = resolveDimen(R.dimen.amount_decimals_text_size)
    val defaultFontSize = resolveDimen(R.dimen.amount_text_size)
    newText = newText.applyFontSizeSpans(fontSize, defaultFontSize)

    if (shouldOverrideText) {
      etAmount.setText(newText)
      val cleanText =
        newText.toString().replace(Regex("[$decimalSeparator$groupingSeparator]"), "")
      etAmount.setTextColor(
        ContextCompat.getColor(
          etAmount.context, if (cleanText.isNotEmpty() && cleanText.toLong() <= 0) {
            R.color.amount_zero_text
          } else {
            R.color.amount_text
          },
        ),
      )
    }
    etAmount.addTextChangedListener(textWatcher)
    // setText resets the cursor, so it is moved back to the end.
    etAmount.setSelection(etAmount.text?.length ?: 0)
    return newText
  }

  /**
   * Resolves the pixel size of a dimension resource given its resource ID.
   * This function retrieves the dimension size in pixels (px) from the app's resources based on the
   * provided resource ID.
   */
  fun resolveDimen(
    dimenRes: Int,
  ) = resources.getDimensionPixelSize(dimenRes)


  /**
   * Configures the format settings for the amount input. This includes setting the decimal separator,
   * grouping separator, and number format.
   * It also configures the DigitsKeyListener based on the decimal separator.
   * The initial hint for the input is set either based on the decimalEnabled setting or a default hint.
   * An input filter is applied to restrict the input to the allowed format.
   */
  private fun configureFormat() {
    decimalSeparator = DecimalFormatSymbols.getInstance(locale).decimalSeparator
    groupingSeparator = DecimalFormatSymbols.getInstance(locale).groupingSeparator.toString()
    numberFormat = NumberFormat.getNumberInstance(locale)

    // The allowed-characters resource is formatted with the locale separator, so only that
    // separator can be typed.
    etAmount.keyListener = DigitsKeyListener.getInstance(
      etAmount.context.getString(R.string.input_amount_allowed_digit_characters).format(decimalSeparator),
    )

    val hint = if (decimalEnabled) {
      hintByLocale
    } else {
      etAmount.context.getString(R.string.input_amount_hint_without_decimals)
    }
    // Passed through setAmountText only to size the decimals of the hint. The field text is left
    // untouched.
    etAmount.hint = setAmountText(hint, shouldOverrideText = false)

    // Replaces every filter, including separatorFilter if applyInputFilter ran earlier.
    etAmount.filters = arrayOf(AmountInputFilter())
    etAmount.addTextChangedListener(textWatcher)
  }

  /**
   * Reads the attributes from the XML layout for the InputAmountCurrencyView.
   * It retrieves the following attributes and applies them to the corresponding properties:
   * - [R.styleable.InputAmountCurrencyView_decimalEnabled]: Sets [decimalEnabled].
   * - [R.styleable.InputAmountCurrencyView_numberOfDecimals]: Sets [numberOfDecimals].
   * - [R.styleable.InputAmountCurrencyView_currencyEnabled]: Sets whether the currency button is visible using [setCurrencyEnabled].
   * - [R.styleable.InputAmountCurrencyView_currencyText]: Sets [currencyText].
   * - [R.styleable.InputAmountCurrencyView_commissionEnabled]: Sets [commissionEnable].
   */
  private fun readAttributes(attrs: AttributeSet?) {
    if (attrs != null) {
      context.readStyledAttrs(
        attrs,
        R.styleable.InputAmountCurrencyView,
      ) {
        decimalEnabled = getBoolean(R.styleable.InputAmountCurrencyView_decimalEnabled, true)
        numberOfDecimals = getInt(R.styleable.InputAmountCurrencyView_numberOfDecimals, 2)
        setCurrencyEnabled(getBoolean(R.styleable.InputAmountCurrencyView_currencyEnabled, true))
        currencyText = getString(R.styleable.InputAmountCurrencyView_currencyText) ?: "€"
        commissionEnable = getBoolean(R.styleable.InputAmountCurrencyView_commissionEnabled, false)
      }
    }
  }

  /**
   *  When [commissionEnable] is true, it removes the registered text change listener from [etAmount],
   *  adds a [DebouncingTextWatcher] to report the commission amount with a delay after the user
   *  has finished typing, and shows [containerCommissionIACV] with [View.VISIBLE].
   *
   *  When [commissionEnable] is false, the bottom margin of [containerIACV] is set to 0.
   */
  private fun updateCommissionLayout() {
    if (commissionEnable) {
      // The immediate watcher is swapped for the debounced one, which reports through
      // onCheckCommission.
      removeAmountTextWatcher(textWatcher)
      addAmountTextWatcher(DebouncingTextWatcher())
      containerCommissionIACV.visibility = View.VISIBLE
    } else {
      // The cast requires containerIACV's parent in the inflated layout to be a
      // LinearLayoutCompat; any other parent throws ClassCastException.
      val p = containerIACV.layoutParams as LinearLayoutCompat.LayoutParams
      p.bottomMargin = 0
      containerIACV.layoutParams = p
    }
  }

  /**
   *  Sets up listeners for the [btnCurrency] and [etAmount] components.
   *
   * For the [btnCurrency], the `isEnabled` property is set based on whether the [onClickButtonCurrency]
   * lambda is initialized (not null) or not. If [onClickButtonCurrency] is not null, the component is
   * enabled, otherwise it is disabled. When the button is clicked, the [onCurrency] lambda is invoked.
   * On focus changes of [etAmount], the visibility of [btnCurrency] and of the end icon of [tilAmount]
   * is updated.
   */
  private fun setupListeners() {
    // Mirrors the onClickButtonCurrency setter for the initial state. Clicks call onCurrency, and
    // onClickButtonCurrency only drives isEnabled.
    btnCurrency.isEnabled = null != onClickButtonCurrency
    btnCurrency.setOnClickListener {
      onCurrency()
    }
    etAmount.setOnFocusChangeListener { _, hasFocus ->
      val text = etAmount.text
      // The currency button shows while the field is unfocused, or focused but empty.
      btnCurrency.visibility = if (hasFocus) {
        if (text.isNullOrEmpty()) View.VISIBLE else View.GONE
      } else {
        View.VISIBLE
      }
      // The end icon shows only while the field is focused and has text.
      tilAmount.isEndIconVisible = hasFocus && !text.isNullOrEmpty()
    }
  }

  /**
   *  Creates a [TextWatcher] instance for the [etAmount] component to track changes in the entered text.
   *  The [TextWatcher] is configured to perform the following actions:
   *
   * - [beforeTextChanged] : An empty implementation. The [beforeTextChanged] method is not being used here.
   *
   * - [onTextChanged] : This method is triggered whenever the text in [etAmount] changes.
   *
   * - [afterTextChanged] : This method is triggered after the text in [etAmount] has been changed.
   */
  private fun createTextWatcher() {
    textWatcher = object : TextWatcher {
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
      ) {
        // Only insertions are reformatted. Deletions are left as typed.
        if (s != null && s.isNotEmpty() && count > before) {
          setAmountText(s)
        }
        parseAndEmitAmount(s?.toString())
        setCurrencyButtonShown(s?.isEmpty() ?: true)
      }

      override fun afterTextChanged(s: Editable?) {
        onCheckValue(s.toString())
      }
    }
  }

  /**
   *  Sets the visibility of the [btnCurrency] component.
   *
   * @param value A Boolean value indicating whether to show or hide the [btnCurrency] component.
   *             - true: The [btnCurrency] component is shown (visible).
   *             - false: The [btnCurrency] component is hidden (gone).
   */
  fun setCurrencyEnabled(value: Boolean) {
    btnCurrency.visibility = if (value) View.VISIBLE else View.GONE
  }

  /**
   *  Sets the error state of the view.
   *
   * @param isError Boolean value indicating whether the error state is active or not.
   */
  fun setError(isError: Boolean) {
    containerIACV.background = ContextCompat.getDrawable(
      context,
      if (isError) R.drawable.bg_input_amount_error else R.drawable.bg_input_amount,
    )
  }

  /**
   *  Sets the visibility of the [btnCurrency] component, if it is present.
   *
   * @param show A Boolean value indicating whether to show or hide the [btnCurrency] component.
   *             - true: The [btnCurrency] component is shown (visible).
   *             - false: The [btnCurrency] component is hidden (gone).
   */
  private fun setCurrencyButtonShown(show: Boolean) {
    btnCurrency?.visibility = if (show) View.VISIBLE else View.GONE
  }

  /**
   *  Parses the amount text and emits the value to [onAmountChanged].
   *
   * @param value The text representing the amount to be parsed.
   */
  private fun parseAndEmitAmount(value: String?) {
    onAmountChanged?.let { notify ->
      if (value.isNullOrEmpty()) {
        notify(0)
      } else {
        try {
          // NumberFormat.parse reads the longest valid prefix, so "12," still yields 12 and sends
          // 1200.
          numberFormat.parse(value)?.let { number ->
            notify((number.toDouble() * 100).roundToLong())
          }
        } catch (e: ParseException) {
          notify(0)
        }
      }
    }
  }

  /**
   *  Removes the given TextWatcher from the [etAmount] view.
   *
   * @param oldValue The TextWatcher to be removed.
   */
  fun removeAmountTextWatcher(
    oldValue: TextWatcher,
  ) {
    etAmount.removeTextChangedListener(oldValue)
  }

  /**
   *  Formats the given text and applies font size spans to it with different sizes for the newFontSize part.
   * The newFontSize is applied from the first decimal separator to the end of the text, and the
   * defaultFontSize to the part before it. If there is no decimal separator in the text, no span is applied.
   *
   * @param newFontSize [Int] must be the font size in pixels for the newFontSize.
   * @param defaultFontSize [Int] must be the font size in pixels for the defaultFontSize.
   *
   * @return The resulting [Spannable] with the applied font size spans.
   */
  private fun Spannable.applyFontSizeSpans(
    newFontSize: Int,
    defaultFontSize: Int,
  ): Spannable = run {
    // Reformats first so the span indices match the text being returned. For example, "1234.56"
    // becomes "1,234.56", with positions 5 to 8 in newFontSize and 0 to 5 in defaultFontSize.
    val text: Spannable = SpannableString.valueOf(formatAmount(this))
    val spanTheLast = text.indexOf(decimalSeparator)
    if (spanTheLast != -1) {
      text.setSpan(AbsoluteSizeSpan(newFontSize), spanTheLast, text.length, 0)
      text.setSpan(AbsoluteSizeSpan(defaultFontSize), 0, spanTheLast, 0)
    }
    text
  }
}

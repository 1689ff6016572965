/*
 * Shows a pending payment operation and lets the user accept or reject it before an expiry
 * countdown ends. onCreate reads the transaction and a close flag from the intent extras, applies
 * the transaction's language, passes both to the view model and starts observing. Each token the
 * view model publishes restarts the countdown and fills the screen. Accept and Cancel call
 * valmeRex, Exit and Back call emitNavigation, and expiry replaces the action buttons with Exit.
 * View model effects restore the app locale, then open login or show an error.
 */
package com.braroto.tokenpagoseguro.presentation.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.action.BaseViewModel
import app.date.DateFormatter
import app.loading.CodeRange
import app.session.LoginNavigator
import app.util2.ColorUtils
import app.util2.CurrencyUtils
import com.braroto.tokenpagoseguro.R
import com.braroto.tokenpagoseguro.databinding.TokenPsd2Binding
import payment.transaction.Transaction as TokenPSD2VO
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import valmerex.ValmeRexViewModel
import java.util.Date
import java.util.Locale

class TokenPSD2Activity : BaseActivity<ValmeRexViewModel, ValmeRexViewModel.Effect, BaseViewModel.UiEvent>() {

    private  var allowBack=false

    private val secondMillis: Long = 1000   // 1 segundo
    /**
     * 60 * 1000 = 60000 ms, used to split the remaining time into minutes and seconds.
     */
    private val minuteMillis = 60 * secondMillis // 1 minuto = 60 segundos * 1 segundo
    /**
     * Denominator of the progress ratio. Each startCountdown adds its remaining time, expiry
     * resets it to 0, and it is kept in the saved state under "CONTADOR_PAGO".
     */
    private var contadorTotalTime: Long = 0

    private var expired: Boolean = false

    private var countDownTimer: CountDownTimer? = null

    lateinit var binding: TokenPsd2Binding

    override val defaultLoadingParams = CodeRange(2)

    override fun isToolbarEnabled(): Boolean {
        return allowBack
    }


    override val viewModel: ValmeRexViewModel by viewModel()

    override val logTag: String
        get() = "TokenSeguroAutorizarPago"

    override fun checkSession() {

    }

    private fun formatDateTime(fecha: Date): String {
        return DateFormatter.formatWithPattern(fecha.time, "dd MMM yyyy, HH:mm 'h'")
    }

    private fun formatDayMonthYear(fecha: Date): String {
        return DateFormatter.formatWithPattern(fecha.time, getString(R.string.day_of_month_of_year_format))
    }


    /**
     * An unparseable expiration date yields a remaining time of 0, so the timer starts with no
     * time left. Any previous timer is cancelled first so only one ever drives the views.
     */
    private fun startCountdown(expirationDate: String) {
        val parsedDate = viewModel.parseDate(expirationDate)
        val diffMillis = if (parsedDate != null) parsedDate.time - Date().time else 0L

        contadorTotalTime += diffMillis

        binding.containerCardInfo.chart.progress = 0f

        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(diffMillis, 1000L) {
            // On expiry, Accept and Cancel are hidden and only Exit stays, so the operation can no
            // longer be answered from this screen.
            override fun onFinish() {
                viewModel.registerScreenEvent("TokenSeguroExpirado")
                expired = true
                contadorTotalTime = 0

                binding.tvBtnCancel.visibility = View.GONE
                binding.tvBtnAccept.visibility = View.GONE
                binding.tvBtnExit.visibility = View.VISIBLE

                binding.logo.setImageResource(R.drawable.ic_token_expired)
                binding.noteText.text=getString(R.string.token_expired)
                binding.containerCardInfo.pbTimeGroup.visibility = View.GONE


            }

            // Example: with a total of 120000 ms, a tick at t = 60000 gives a ratio of 0.5 and
            // progress 0.5, shown as "01:00". A tick at t = 45000 shows just "45" in the icon
            // colour.
            override fun onTick(t: Long) {
                val percent = (t.toFloat() / contadorTotalTime.toFloat())

                binding.containerCardInfo.chart.progress = 1 - percent

                val minutos = t / minuteMillis
                val segundos = (t % minuteMillis) / secondMillis

                if (minutos > 0) {
                    binding.containerCardInfo.chart.fgColor = ColorUtils.getInfoColor(this@TokenPSD2Activity)
                    binding.containerCardInfo.tvCounter.text ="${formatTwoDigits(minutos)}:${formatTwoDigits(segundos)}"
                } else {
                    binding.containerCardInfo.chart.fgColor = ColorUtils.getIconColor(this@TokenPSD2Activity)
                    binding.containerCardInfo.tvCounter.text = formatTwoDigits(segundos)
                }


            }

        }.start()
    }

    /**
     * Values below 10 get a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private fun formatTwoDigits(value: Long?): String {
        return if (value != null && value >= 10) {
            "$value"
        } else {
            "0$value"
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        contadorTotalTime = savedInstanceState.getLong("CONTADOR_PAGO", 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("CONTADOR_PAGO", contadorTotalTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The extras must hold a transaction under "TOKENPSD2VO", since a missing or differently
        // typed value makes the cast throw. The close flag defaults to true.
        this.intent.extras?.let {

            val token = it.getSerializable("TOKENPSD2VO") as  TokenPSD2VO
            val close = it.getBoolean("TOKENPSD2CLOSE_APP", true)
            // This runs before setupViews so that the layout inflates with the transaction's
            // language.
            setLocale(token.getLanguage())
            viewModel.setToken(token, close)
        }

        setupViews()
        setClickListeners()
        observeViewModel()
        this.observeUiState()
        // Forces light mode for the app regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * An empty string leaves the configuration unchanged. With "es_ES", both parts are lowercased
     * and passed as Locale("es", "es"). Without an underscore, the whole string is used as the
     * language.
     */
    private fun setLocale(localeString: String) {
        if(localeString.isNotEmpty()) {
            val resources = this.resources
            val displayMetrics = resources.displayMetrics
            val configuration = resources.configuration

            val localeParts = localeString.split("_")
            if (localeParts.size > 1) {
                // Si hay un país, usa Locale(idioma, país)
                val language = localeParts[0].lowercase(Locale.getDefault()) // "de"
                val country = localeParts[1].lowercase(Locale.getDefault()) // "de"
                configuration.setLocale(Locale(language, country)) // Locale("de", "DE")
            } else {
                // Si no hay país, usa solo el idioma
                val language = localeString.lowercase(Locale.getDefault())
                configuration.setLocale(Locale(language)) // Locale("de")
            }

            resources.updateConfiguration(configuration, displayMetrics)
        }
    }

    private fun setupViews() {
        binding = TokenPsd2Binding.inflate(this.layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbarContainer.toolbar
        val icon = ContextCompat.getDrawable(this, R.drawable.ic_toolbar_logo)

        setupToolbar(
            toolbar = toolbar,
            title = "",
            logoDrawable = icon
        )
    }

    /**
     * Only a non-null result from consume() is handled, so each event is acted on at most once.
     */
    private fun observeViewModel() {

        viewModel.tokenState.observe(this) { event ->

            event.consume()?.let { token ->

                startCountdown(token.getExpirationDate())
                bindTokenData(token)
            }
        }

        viewModel.contentEvents.observe(this) { event ->

            event.consume()?.let {
                when (it) {

                    is ValmeRexViewModel.Effect.CloseAppEffect -> {
                        // Undoes the override from setLocale so the next screen uses the locale
                        // held by the view model.
                        applyAppLocale()
                        LoginNavigator.login(it.provider, this)
                    }

                    is ValmeRexViewModel.Effect.NavigateEffect -> {
                        applyAppLocale()
                        it.provider.showError(this, 0)
                    }

                    else -> Unit

                }
            }
        }
    }

    /**
     * Each handler first removes all three listeners and cancels the timer, so only the first tap
     * reaches the view model, and the timer cannot expire after the user has answered.
     */
    private fun setClickListeners() {

        binding.tvBtnExit.setOnClickListener {
            clearClickListeners()
            viewModel.emitNavigation()
        }

        // valmeRex(true) accepts the operation and valmeRex(false) rejects it.
        binding.tvBtnAccept.setOnClickListener {
            clearClickListeners()
            viewModel.valmeRex(true)
        }

        binding.tvBtnCancel.setOnClickListener {
            clearClickListeners()
            viewModel.valmeRex(false)
        }
    }

    private fun clearClickListeners() {
        countDownTimer?.cancel()
        binding.tvBtnExit.setOnClickListener(null)
        binding.tvBtnAccept.setOnClickListener(null)
        binding.tvBtnCancel.setOnClickListener(null)
    }

    private fun bindTokenData(token: TokenPSD2VO) {

        // The recurring header appears only when both recurring fields are present and the day
        // count parses to a non-zero integer. For example, "30" shows but "0" or "abc" do not.
        if (
            token.getRecurringExpirationDate().isNotEmpty() &&
            token.getRecurringDays().isNotEmpty() &&
            token.getRecurringDays().toIntOrNull() != null &&
            (token.getRecurringDays().toIntOrNull()?: 0) != 0
        ) {

            binding.headerLayout.visibility = View.VISIBLE

            // Builds text such as "30 " plus the plural form for 30. If the recurring expiration
            // date cannot be parsed, null is passed as the date argument.
            binding.tvDatePeriod.text = this.getString(
                R.string.recurring_period_format,
                "${token.getRecurringDays()} " + binding.headerLayout.resources.getQuantityString(
                    R.plurals.days,
                    token.getRecurringDays().toIntOrNull()?:0
                ),
                viewModel.parseDate(token.getRecurringExpirationDate())?.let {
                    formatDayMonthYear(it)
                }
            )
        }

        binding.tvComerce.text = token.getMerchant()
        binding.containerCardInfo.tvCardNumber.text = token.getCard()

        if (token.getTitle().isNotEmpty()) {
            binding.tvOperation.text =
                token.getTitle()
        }

        // An unparseable operation date leaves the date text empty.
        binding.tvDate.text =
            viewModel.parseDate(token.getOperationDate())
                ?.let { formatDateTime(it) } ?: ""

        // The amount label appears only when centsAmount parses as a whole number of cents, such
        // as "1250". A null or non-numeric value like "12a5" hides it.
        token.getAmount().centsAmount?.let {
            it.toLongOrNull()?.let { a ->
                val amount = a.toLong()

                binding.labelPay.apply {
                    visibility = View.VISIBLE
                    this.showAmount(
                        amount,
                        CurrencyUtils.currencySymbolFor(  token.getAmount().currency)
                    )
                }
            } ?: run {

                binding.labelPay.visibility = View.GONE
            }
        } ?: run {
            binding.labelPay.visibility = View.GONE
        }
    }

    /**
     * Back does not close the screen directly; it goes through the same navigation as the Exit
     * button.
     */
    override fun onBackPressed() {
        viewModel.emitNavigation()
    }

    override fun onDestroy() {
        // Stops the timer so no tick or finish callback updates views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Reapplies the locale from the view model's localeWrapper to this activity's resources.
     */
    private fun applyAppLocale() {
        val res = resources
        val displayMetrics = res.displayMetrics
        val configuration = res.configuration
        configuration.setLocale(viewModel.localeWrapper.locale)
        res.updateConfiguration(configuration, displayMetrics)
    }
}

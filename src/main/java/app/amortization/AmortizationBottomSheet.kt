/*
 * Shows a bottom sheet where the user picks an amount in a circular or manual input, then asks an
 * AmortizationViewModel to amortize it and shows the loading and result panels it reports. The
 * sheet is built in onViewCreated through setupCloseListener, which also configures the input
 * view, while setupBottomSheetBehavior keeps the dialog expanded and fixed. Pressing Continue
 * calls amortizeNow and only then starts observing loading, result and amount-pair data. A
 * non-null amount pair is passed to pocketSend after one second on a timer, which onDestroyView
 * cancels; a null first value dismisses the sheet.
 */
package app.amortization

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.R
import app.card.model.PocketVO
import app.card.screens.CardScreenMapper
import app.databinding8.CircleAmortizeBaseBinding
import app.ui.base.BaseBottomSheetFragment
import app.ui.colors.ButtonStyle
import com.braroto.drarivan.presentation.model.AmortizationVO
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.teldelix.widgets.components.amortization.CircleInputAmortizeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payment.model.InstalmentType
import analytics.tracking.AnalyticsMetric
import selrelio.viewmodel.AmortizationViewModel
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * Every parameter has a default, so that the system can recreate the sheet. A recreated sheet has
 * none of its caller's values and closes itself.
 */
class AmortizationBottomSheet(
    private var amortizationVO: AmortizationVO = AmortizationVO(),
    private var cardModel: CardModel? = null,
    private var pocketVO: PocketVO = PocketVO(0, originTransfer = false, destinationTransfer = false, amountDisposedCents = null),
    private val pocketSend: (String, String) -> Unit = { _, _ -> }
) : BaseBottomSheetFragment() {

    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    // Koin builds the view model lazily, on first access, with the three constructor values as
    // parameters.
    val viewModel: AmortizationViewModel by viewModel { parametersOf(amortizationVO, cardModel, pocketVO) }
    lateinit var binding: CircleAmortizeBaseBinding
        private set
    // Last amount reported by the input view's onChangeAmount; Continue passes it to amortizeNow.
    var amount: Long = 0
    // Holds at most one pending pocketSend call; a newer amount pair cancels the older one.
    private var timer: Timer? = null

    private fun hideInputViews() {
        binding.apply {
            tvTitleBottomSheet.visibility = View.INVISIBLE
            ivClose.visibility = View.INVISIBLE
            circleInputAmortizeView.visibility = View.INVISIBLE
            btnContinue.visibility = View.INVISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CircleAmortizeBaseBinding.inflate(
            inflater,
            container,
            false
        ).apply { setLifecycleOwner(viewLifecycleOwner) }

        this.binding = binding
        return this.binding.root
    }

    // Manual state is the typed-input mode, so the keyboard is toggled before the dialog closes.
    override fun onDismiss(dialog: DialogInterface) {
        if (binding.circleInputAmortizeView.amortizationStateVO == CircleInputAmortizeView.AmortizationState.ManualState)
            binding.circleInputAmortizeView.toggleKeyboard()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        setupBottomSheetBehavior()
    }

    override fun onStart() {
        super.onStart()
        CardScreenMapper.mapRepayment("amortizacion_pago")?.let {
            viewModel.registerScreenEvent(
                it.name,
                it.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        }
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved state means the system recreated the sheet with default constructor values, so
        // it closes before any setup runs.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        setupBottomSheetBehavior()
        setupCloseListener()
    }

    private fun setupBottomSheetBehavior() {
        // The settings apply when the dialog fires its show event, using the sheet view that
        // Material gives the design_bottom_sheet id.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as? BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                behavior = BottomSheetBehavior.from(bottomSheet)
                behavior?.isHideable = false // Indicates that the sheet is not hideable
                behavior?.skipCollapsed = false // Does not skip the collapsed state
                behavior?.isDraggable = false // Make the sheet non-draggable
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    fun View.toggleKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    private fun showState(title: String, subtitle: String, icon: Drawable?) {
        hideInputViews()

        binding.apply {
            groupStates.visibility = View.VISIBLE
            tvTitle.text = title
            tvSubtitle.text = subtitle
            tvSubtitle.visibility = View.VISIBLE
            iconView.setImageDrawable(icon)
        }
    }

    // Setting up the close button also sets up the whole amortization view, so this one call from
    // onViewCreated builds the sheet.
    fun setupCloseListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        setupAmortizationView()
    }

    fun setupAmortizationView() {
        binding.apply {
            tvTitleBottomSheet.visibility = View.VISIBLE
            ivClose.visibility = View.VISIBLE
            groupStates.visibility = View.GONE
            btnContinue.apply {
                mainButtonText = getString(R.string.continue_button_text)
                // Continue stays disabled until onChangeAmount reports an amount above zero.
                mainButtonIsEnable = false
                topLinkText = getString(R.string.input_amount_manual)
                behavior?.peekHeight
                // The filled main button starts the amortization and subscribes to its results,
                // while the outlined top link switches the input to manual entry.
                onItemSelected = {
                    when (it) {
                        is ButtonStyle.FilledStyle -> {
                            viewModel.amortizeNow(amount)
                            observeViewModel()
                        }

                        is ButtonStyle.OutlinedStyle -> {
                            binding.circleInputAmortizeView.amortizationStateVO = CircleInputAmortizeView.AmortizationState.ManualState
                        }
                    }
                }
            }
            circleInputAmortizeView.apply {
                // For instalment payments the limits come from amortizationVO. For example,
                // amountCents 50000 and impMaxAmortizationCents 20000 give maxCents 50000 and a
                // starting and paid amount of 30000. Only amountCents goes through abs. Each block
                // runs only when its values are non-null.
                if (pocketVO.methodOfPayment == InstalmentType.PaymentInInstalments) {
                    amortizationVO.amountCents?.let { impMaxCent ->
                        amortizationVO.impMaxAmortizationCents?.let { cuotaCent ->
                            val maxCentsAmount =
                                abs(impMaxCent.toLong()) - (cuotaCent.toLong())
                            maxCents = abs(impMaxCent.toLong())
                            currentCentsAmount = maxCentsAmount
                            paidAmount = maxCentsAmount
                        }
                    }
                    amortizationVO.impMaxAmortizationCents?.let {
                        maxCentsAmountAmortization = it.toLong()
                    }
                    amortizationVO.outStandingAmountCents?.let {
                        maxCentsAmountAllowed = it.toLong()
                    }
                    amortizationType = CircleInputAmortizeView.AmortizationType.AmortizedType
                } else {
                    // Any other payment method lets the user choose from zero up to the pocket's
                    // amountMaxCents, which also caps both limits.
                    maxCents = pocketVO.amountMaxCents
                    currentCentsAmount = 0L
                    maxCentsAmountAmortization = pocketVO.amountMaxCents
                    maxCentsAmountAllowed = pocketVO.amountMaxCents
                    amortizationType = CircleInputAmortizeView.AmortizationType.TotalType
                }
            }

            // In manual mode Continue is hidden, and it comes back when the circular mode returns;
            // the behavior settings are then applied again.
            circleInputAmortizeView.onChangeAmortizationTypeState = {
                when (it) {
                    is CircleInputAmortizeView.AmortizationState.ManualState -> {
                        binding.btnContinue.visibility = View.INVISIBLE
                        binding.tvTitleBottomSheet.visibility = View.VISIBLE
                    }

                    is CircleInputAmortizeView.AmortizationState.CircularState -> {
                        binding.btnContinue.visibility = View.VISIBLE
                        // Going GONE and then straight back to VISIBLE makes the input view go
                        // through layout again.
                        binding.circleInputAmortizeView.visibility = View.GONE
                        binding.circleInputAmortizeView.visibility = View.VISIBLE
                    }
                }
                setupBottomSheetBehavior()
            }

            circleInputAmortizeView.onChangeAmount = {
                amount = it
                binding.btnContinue.mainButtonIsEnable = it > 0
            }
        }
    }

    // These observers are tied to the view lifecycle, so no updates reach the binding after the
    // view is destroyed.
    private fun observeViewModel() {
        // Every loading update, whether it shows or hides the spinner, also hides the state panel
        // and the input views.
        viewModel.getLoading().observe(viewLifecycleOwner) { show ->
            binding.llLoading.visibility = if (show) View.VISIBLE else View.GONE
            binding.groupStates.visibility = View.INVISIBLE
            hideInputViews()
        }
        // The result carries resource ids for title, subtitle and icon, which are resolved here
        // and shown in place of the inputs.
        viewModel.getResult().observe(viewLifecycleOwner) { state ->
            val title = getString(state.title)
            val subtitle = getString(state.subtitle)
            val icon = ContextCompat.getDrawable(binding.root.context, state.icon)
            showState(title, subtitle, icon)
        }

        viewModel.getAmountPair().observe(viewLifecycleOwner) {
            if (it?.first != null) {
                timer?.cancel()
                // The timer runs as a daemon thread, so pocketSend is called after 1000 ms on that
                // thread, not on the main thread.
                timer = Timer("SettingUp", true)
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        pocketSend(it.first, it.second)
                    }
                }, 1000)
            } else {
                // A missing first value ends the flow by closing the sheet.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending pocketSend from firing after the view is gone.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}

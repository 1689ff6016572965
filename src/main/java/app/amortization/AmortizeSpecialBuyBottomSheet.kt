/*
 * Shows a bottom sheet where the user picks an amount to pay toward a special purchase and submits
 * it to SpecialPurchasesAmortizeViewModel. The card id and purchase travel in fragment arguments
 * and are handed to the view model on its first lazy access, which also fills elleTia for the
 * amount view's limits. A filled-button tap sends the chosen amount and starts observing results.
 * The first result swaps the form for a LoadingStepsFragment, and later results are forwarded to
 * it. On dismissal the caller's callback learns whether a Finished result reached that fragment.
 */
package app.amortization

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.LoadingStepsFragment
import app.callbacks.LoadingStepsVO
import app.databinding8.AmortizationBinding
import app.renratra.SpecialPurchasesAmortizeViewModel
import app.text.AmountParser
import app.ui.base.BaseBottomSheetFragment
import app.ui.colors.ButtonStyle
import com.teldelix.widgets.components.amortization.CircleInputAmortizeView.AmortizationState
import com.teldelix.widgets.components.amortization.CircleInputAmortizeView.AmortizationType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import statement.ElleTia

class AmortizeSpecialBuyBottomSheet : BaseBottomSheetFragment() {

    /**
     * Set only by create(), so a sheet the system recreates lacks it, which is why onDismiss
     * checks isInitialized before calling it.
     */
    private lateinit var onDismissAction: (wasSuccess: Boolean) -> Unit
    // Reading the arguments here also stores the purchase used by the views
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<SpecialPurchasesAmortizeViewModel> { parametersOf(arguments?.getString(ARG_CARD), (arguments?.getSerializable(ARG_SPECIAL_PURCHASE) as ElleTia).also { elleTia = it }) } }
    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Becomes true when a result forwarded to an existing loading fragment is Finished, and is
     * what onDismissAction receives.
     */
    private var loadingFinished = false
    /**
     * Last value reported by the amortize view's onChangeAmount; both the submit click and the
     * retry callback send this same value.
     */
    private var amount: Long = 0L
    /**
     * Stays null until the first result arrives, and its presence decides whether a result creates
     * the loading screen or updates it.
     */
    private var loadingStepsFragment: LoadingStepsFragment? = null
    private lateinit var elleTia: ElleTia
    private lateinit var binding: AmortizationBinding

    override fun onDismiss(dialog: DialogInterface) {
        // Keyboard handling runs only while the amortize view is in the manual state.
        if (binding.amortizeView.amortizationStateVO == AmortizationState.ManualState) {
            hideKeyboard(binding.amortizeView)
        }

        if (::onDismissAction.isInitialized) {
            onDismissAction.invoke(loadingFinished)
        }
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        // The show listener is set again on every resume, so the locked, expanded behaviour is
        // applied each time the dialog is shown.
        setupDialogShowListener()
    }

    override fun onStart() {
        super.onStart()
        getViewModel().sendTrackingEvent(Companion.EVENT_LABEL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first getViewModel() call also assigns elleTia, which setupViews reads
        // through setupCloseButton. It must stay before setupCloseButton, or the lateinit is read
        // unassigned.
        getViewModel().trackScreen(Companion.EVENT_ACTION)

        setupDialogShowListener()
        setupCloseButton()
    }

    private fun setupDialogShowListener() {
        // dialog is null before the dialog exists, and in that case nothing is set.
        dialog?.setOnShowListener(ShowListener)
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = AmortizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeLoadingSteps() {
        // This observer is registered from the submit click, so results are watched only once the
        // first amortize call has been made.
        getViewModel().results.observe(viewLifecycleOwner) {
            // Emissions whose content has already been handled come back null and are skipped.
            val content = it.getContentIfNotHandled() ?: return@observe
            // The first result only creates the fragment, so loadingFinished is updated from later
            // results alone.
            loadingStepsFragment?.also { fragment ->
                loadingFinished = (content is LoadingStepsVO.Finished)

                fragment.onLoadingStatus(content)
            } ?: run {
                showLoadingSteps(content)
            }
        }
    }

    private fun setupCloseButton() {
        binding.image.setOnClickListener { dismiss() }
        setupViews()
    }

    private fun setupViews() {
        binding.titleText.visibility = View.VISIBLE
        binding.image.visibility = View.VISIBLE
        // Submit starts disabled and is enabled only once onChangeAmount reports an amount above
        // zero.
        binding.mainButton.mainButtonIsEnable = false
        sheetBehavior?.peekHeight
        // The filled style tracks the event and submits the stored amount, while the outlined
        // style switches the amount view to manual entry.
        binding.mainButton.onItemSelected = {
            when (it) {
                is ButtonStyle.FilledStyle -> {
                    getViewModel().trackEvent(Companion.EVENT_ACTION)
                    getViewModel().amortize(amount)
                    observeLoadingSteps()
                }
                is ButtonStyle.OutlinedStyle -> {
                    getViewModel().trackScreen(Companion.EVENT_ACTION_MANUAL)
                    binding.amortizeView.amortizationStateVO = AmortizationState.ManualState
                }
            }
        }

        val amortizationView = binding.amortizeView
        // A missing or unparsable balance falls back to 0, which sets every limit to 0. For a
        // parsed value of 12345, the view is capped at 12345 and starts at 0, so submit stays
        // disabled until a positive amount is chosen.
        val statementBalanceCents = AmountParser.parseCents(elleTia.outstandingBalanceCents) ?: 0L
        amortizationView.maxCents = statementBalanceCents
        amortizationView.currentCentsAmount = 0
        amortizationView.maxCentsAmountAmortization = AmountParser.parseCents(elleTia.outstandingBalanceCents) ?: 0L
        amortizationView.maxCentsAmountAllowed = AmountParser.parseCents(elleTia.outstandingBalanceCents) ?: 0L
        amortizationView.amortizationType = AmortizationType.TotalType
        // Manual entry hides the main button, and returning to the circular state shows it again.
        // The show listener is set again after each change.
        amortizationView.onChangeAmortizationTypeState = { amortizationStateVO ->
            when (amortizationStateVO) {
                is AmortizationState.ManualState -> {
                    binding.mainButton.visibility = View.INVISIBLE
                    binding.titleText.visibility = View.VISIBLE
                }
                is AmortizationState.CircularState -> {
                    binding.mainButton.visibility = View.VISIBLE
                    binding.amortizeView.visibility = View.VISIBLE
                }
            }

            setupDialogShowListener()
        }
        // For example, an amount of 500 enables submit, and moving back to 0 disables it again
        // while still storing 0.
        amortizationView.onChangeAmount = {
            amount = it
            binding.mainButton.mainButtonIsEnable = it > 0L
        }
    }

    private fun showLoadingSteps(loadingStepsVO: LoadingStepsVO) {
        childFragmentManager.beginTransaction().also {
            // onRetry sends the same stored amount again, while finishing or choosing to do it
            // later closes the sheet.
            loadingStepsFragment = LoadingStepsFragment.create(
                loadingStepsVO,
                onFinish = {
                    dismiss()
                },
                onRetry = {
                    getViewModel().trackEvent(Companion.EVENT_ACTION)
                    getViewModel().amortize(amount)
                },
                onDoLater = {
                    dismiss()
                }
            )
            it.add(binding.fragmentContainer.id, loadingStepsFragment!!, "LoadingStepsFragment.TAG")
            it.commit()

            // The form is made invisible rather than removed, so its views stay in place beneath
            // the loading screen.
            binding.contentLayout.visibility = View.INVISIBLE
            binding.fragmentContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The lazy has no synchronisation, so it relies on every call here coming from lifecycle and
     * click callbacks on the main thread.
     */
    private fun getViewModel(): SpecialPurchasesAmortizeViewModel = viewModelLazy.value

    companion object {
        private const val ARG_SPECIAL_PURCHASE = "AmortizeSpecialBuyBottomSheet.ARG_SPECIAL_PURCHASE"
        private const val ARG_CARD = "AmortizeSpecialBuyBottomSheet.ARG_CARD"
        private const val EVENT_ACTION = "ComprasAplazadasAmortizar"
        private const val EVENT_LABEL = "configuracion_amortizacion"
        private const val EVENT_ACTION_MANUAL = "ComprasAplazadasAmortizarManual"

        /**
         * The purchase (as a Serializable) and the card id go into arguments, which survive
         * recreation. The dismiss callback is held only in a field.
         */
        fun create(
            cardHashId: String,
            elleTia: ElleTia,
            onDismissAction: (wasSuccess: Boolean) -> Unit
        ): AmortizeSpecialBuyBottomSheet {
            val fragment = AmortizeSpecialBuyBottomSheet()
            val args = Bundle()
            args.putSerializable(ARG_SPECIAL_PURCHASE, elleTia)
            args.putString(ARG_CARD, cardHashId)
            fragment.arguments = args
            fragment.onDismissAction = onDismissAction
            return fragment
        }
    }

    private object ShowListener : DialogInterface.OnShowListener {

        override fun onShow(dialogInterface: DialogInterface?) {
            (dialogInterface as? BottomSheetDialog)?.behavior?.run {
                isHideable = false
                skipCollapsed = false
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}

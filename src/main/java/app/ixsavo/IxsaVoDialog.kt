/*
 * Shows an amount-entry bottom sheet whose view model is built from the minimum, maximum and coin
 * values, and passes the confirmed amount back through the onAmountChange callback. onCreateView
 * inflates the binding and wires two pieces: a decor-view layout listener that pads the sheet
 * above the soft keyboard, and a show listener that opens the sheet fully expanded. A fresh view
 * then observes two view-model streams: range states recolour the subtitle and toggle the confirm
 * button, and a dismiss event delivers the amount and closes the dialog. The layout listener is
 * stored in a field so onDestroyView can unregister it from the activity window.
 */
package app.ixsavo

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.binding2.InputAmountBinding
import app.exitaction.AmountInputViewModel
import app.exitaction.AmountInputViewModel.AmountInputEvent
import app.exitaction.AmountInputViewModel.AmountInputState
import app.ui.base.BaseViewModelFragment
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Every parameter has a default, so that the system can recreate the dialog. A recreated dialog has
 * none of its caller's values and closes itself.
 */
class IxsaVoDialog(
    private val minAmount: Long = 0,
    private val maxAmount: Long = 0,
    private val hostCoin: String = "",
    val onAmountChange: (Long) -> Unit = {}
) : BaseViewModelFragment<AmountInputViewModel, AmountInputEvent, BaseViewModel.UiEvent>() {

    // The view model receives the three constructor values, so a system-recreated dialog would get
    // the defaults, which is why onViewCreated closes it.
    override val viewModel: AmountInputViewModel by viewModel { parametersOf(minAmount, maxAmount, hostCoin) }

    private lateinit var binding: InputAmountBinding

    // Held only so the listener added to the activity's decor view can be removed in
    // onDestroyView, since the decor view outlives this dialog's view.
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        InputAmountBinding.inflate(inflater, container, false).let {
            binding = it
            it.root.also(::setupBottomSheet)
        }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the system recreated the dialog, and the caller's limits and
        // callback are gone, so it closes before observing anything.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        observeViewModel()
        focusAmountInput()
    }

    override fun onDestroyView() {
        // The listener is attached to the activity window, not to this view, so it must be removed
        // here or it would keep resizing a destroyed view.
        keyboardLayoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    // Runs from onCreateView, so the dialog must already exist by then for the dialog!! call at
    // the end.
    private fun setupBottomSheet(view: View) {

        // If the keyboard is opened, here we adjust the view bottom padding to take into account the keyboard height.
        if (activity != null) {
            requireActivity().window.decorView.apply {
                keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    val r = Rect()
                    this.getWindowVisibleDisplayFrame(r)

                    val screenHeight = this.context.resources.displayMetrics.heightPixels
                    // The keyboard covers what lies below the visible frame; for example, a 2000
                    // px screen with a visible frame ending at 1200 gives 800 px of bottom
                    // padding.
                    val keypadHeight = screenHeight - r.bottom

                    if (keypadHeight != 0) {
                        // The comparisons skip setPadding when nothing changed, and setPadding
                        // also zeroes the left, top and right padding each time.
                        if (view.paddingBottom != keypadHeight) {
                            view.setPadding(0,0,0, keypadHeight)
                        }
                    } else if (view.paddingBottom != 0) {
                        view.setPadding(0,0,0,0)
                    }
                }.also { viewTreeObserver.addOnGlobalLayoutListener(it) }
            }
        }

        // Expand the view if it's not
        dialog!!.setOnShowListener(ExpandSheetOnShowListener)



    }

    // Stateless, so one shared object serves every dialog; the cast throws if the dialog is not a
    // BottomSheetDialog.
    private object ExpandSheetOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface) {
            (dialogInterface as BottomSheetDialog)
                .findViewById<View?>(R.id.design_bottom_sheet)?.apply {
                    // Forces the Material sheet container into the expanded state so the whole
                    // input is visible instead of a partly collapsed sheet.
                    BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
                }
        }
    }


    private fun showError() {
        binding.apply {
            subtitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.error))
            amountInput.setError(true)
            // The confirm button is disabled while the amount is out of range, so onConfirm cannot
            // be reached with such a value.
            button.isEnabled = false
        }
    }

    private fun clearError() {
        binding.apply {
            subtitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.normal))
            amountInput.setError(false)
            button.isEnabled = true
        }
    }

    private fun setupContent(minText: String, maxText: String) {
        binding.apply {
            // The localized subtitle is a format string filled with the already formatted minimum
            // and maximum texts from the Init state.
            subtitle.text = getString(R.string.plan_contribution_manual_subtitle).format(minText, maxText)
            button.apply {
                // The button starts disabled and is enabled only once an InRange state arrives.
                isEnabled = false
                setOnClickListener {
                    viewModel.onConfirm()
                }
            }

            image.setOnClickListener {
                viewModel.onDismiss()
            }

            amountInput.apply {
                setOnAmountChanged {
                    // Every edit is sent to the view model, which answers with an InRange or
                    // OutOfRange state that drives showError and clearError.
                    viewModel.onAmountChanged(it)
                }
            }
        }

    }

    private fun observeViewModel() {
        // getContentIfNotHandled lets each state be applied once, so a re-attached observer does
        // not replay an old one.
        viewModel.amountState.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is AmountInputState.Init -> {
                        setupContent(state.minAmount, state.maxAmount)
                    }
                    AmountInputState.InRange ->{
                        clearError()
                    }
                    AmountInputState.OutOfRange ->{
                        showError()
                    }
                }
            }
        })

        viewModel.contentEvents.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { action ->
                when (action) {
                    is AmountInputEvent.OnDismiss -> {
                        // The callback fires only when the event carries an amount; the dialog
                        // closes either way, for example after the close image is tapped.
                        action.amountCents?.let {
                            onAmountChange.invoke(it)
                        }
                        dismiss()
                    }
                }
            }
        })
    }

    private fun focusAmountInput() {
        view?.findViewById<InputAmountCurrencyView>(R.id.inputAmount)?.requestFocus()
        // The keyboard request is posted rather than run directly, so it runs after the current
        // work on the main thread, once focus has been requested.
        view?.findViewById<InputAmountCurrencyView>(R.id.inputAmount)?.postDelayed({
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view?.findViewById<InputAmountCurrencyView>(R.id.inputAmount), 0)
        }, 0)
    }
}

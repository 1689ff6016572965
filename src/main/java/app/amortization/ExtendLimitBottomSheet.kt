/*
 * Shows an amount-entry sheet that passes the typed text to the caller's callback. It closes when
 * the shared view model emits limitUpdated, when the close icon is tapped, or at once if it was
 * restored from saved state. For a fresh sheet, onViewCreated expands it first, then wires the
 * views, then starts the observer.
 */
package app.amortization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding8.AmountInputBaseBinding as BottomsheetExtendLimitBinding
import app.text.dropLastChars
import app.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resources.StringResources
import resources.StyleResources
import selrelio.viewmodel.ExtendCardLimitViewModel

/**
 * Bottom sheet for entering a new limit. minLimit fills the title and the field hint, and
 * closeBottomSheet receives the typed amount text. Every parameter has a default, so that the
 * system can recreate the sheet. A recreated sheet has none of its caller's values and closes
 * itself.
 */
class ExtendLimitBottomSheet(
    private val minLimit: String = "",
    private val closeBottomSheet: (String) -> Unit = {}
) :
    BaseBottomSheetFragment() {

    // Obtained with sharedViewModel, so this is the host activity's instance, and the screen that
    // opened the sheet can trigger limitUpdated.
    private val viewModel: ExtendCardLimitViewModel by sharedViewModel()

    private lateinit var binding: BottomsheetExtendLimitBinding

    private fun observeDismissEvent() {
        // Any emitted value dismisses the sheet, whether or not the update succeeded.
        viewModel.limitUpdated.observe(viewLifecycleOwner) { success ->
            dismiss()
        }
    }

    private fun setupViews() {
        with(binding) {
            tvTitle.text = getString(StringResources.f_atm_title, minLimit)
            iacvAmount.etAmount.hint = minLimit.dropLastChars(2)
            iacvAmount.setOnAmountChanged {
                // The button is enabled on the first amount change and nothing here disables it
                // again, even if the field is later cleared.
                btnChangeLimit.isEnabled = true
            }
            btnChangeLimit.setOnClickListener {
                // Clicking does not dismiss the sheet; it stays open until limitUpdated emits or
                // the icon is tapped.
                closeBottomSheet(binding.iacvAmount.text)
            }
            iconView.setOnClickListener {
                dismiss()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.ui_theme_v2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetExtendLimitBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips setupViews and observeDismissEvent, so the default empty callback
        // is never wired to the button.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        (dialog as? BottomSheetDialog)?.behavior?.state =
            BottomSheetBehavior.STATE_EXPANDED
        setupViews()
        observeDismissEvent()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

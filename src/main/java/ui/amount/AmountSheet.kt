/*
 * Shows a bottom sheet where the user picks an amount with a slider and hands the chosen value
 * back through the changeAmount callback. The label starts at amountLimit. Each slider change
 * stores the value in amount, refreshes the label and enables the continue button. That button
 * invokes changeAmount with the stored amount and then dismisses the sheet. The tracker view model
 * is used only to log screen and action events once the view is created.
 */
package ui.amount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alert.setup.AlertManagementViewModel
import app.alerts.BasicData
import amountbinding.BottomsheetChangeAmountBinding
import app.ui.base.BaseBottomSheetFragment
import dimens.TextSizes
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AmountSheet(
    private val basicData: BasicData,
    private val amountLimit: Int,
    private val amountHost: String,
    private val changeAmount: (Long) -> Unit,
) : BaseBottomSheetFragment() {

    private lateinit var binding: BottomsheetChangeAmountBinding
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity rather than to
     * this sheet.
     */
    private val tracker: AlertManagementViewModel by sharedViewModel()
    /**
     * Last value reported by the slider; it stays 0 until the slider callback first runs.
     */
    private var amount = 0L

    private fun trackScreen() {
        tracker.registerScreenEvent("ConfiguracionAvisosImporte")
        tracker.registerActionEvent("AlertasEditarImporteTarjetas")
    }

    private fun setupViews() {
        with(binding.amountLabel) {
            textSizeInteger = TextSizes.AMOUNT
            minimumFractionDigits = 0
            maximumFractionDigits = 0
            showAmount(amountLimit.toLong(), amountHost)
        }
        with(binding.sliderLimit) {
            // Each nullable cents field of basicData falls back to 0 when null, and the trailing
            // lambda is the slider's change callback.
            setLimits(basicData.amountStepCents?.toInt() ?: 0, basicData.amountMinCents?.toInt() ?: 0,
                basicData.amountMaxCents?.toInt() ?: 0, amountLimit, { value ->
                    amount = value.toLong()
                    binding.amountLabel.showAmount(amount, amountHost)
                    binding.btnContinue.isEnabled = true
                }
            )
        }
        binding.btnContinue.setOnClickListener {
            changeAmount.invoke(amount)
            dismiss()
        }
        binding.iconView.setOnClickListener {
            dismiss()
        }
    }

    /**
     *  Lifecycle
     **/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetChangeAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Bottom sheet where the user types an amount, checked against a fixed limit that is shown
 * formatted in the title. Each input change is stored in a field and updates the error mark and
 * the confirm button. Confirm passes the stored amount to onLimitChanged and closes the sheet.
 * Closing with the icon does not call it. onRegisterEvent fires each time the sheet starts.
 */
package ui.virtualcard.limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding8.AbstractAmountInputBinding
import app.resources.StringResources
import app.resources.StyleResources
import app.ui.base.BaseBottomSheetFragment
import app.util2.CurrencyUtils
import java.util.Locale

class ChangeLimitBottomSheet(
    val limit: Long,
    private val locale: Locale,
    val onLimitChanged: (Long) -> Unit,
    private val onRegisterEvent: () -> Unit
) : BaseBottomSheetFragment() {

    lateinit var binding: AbstractAmountInputBinding
    /**
     * Starts at 0 and is replaced by each value the input reports. Confirming before any input
     * passes 0.
     */
    private var amount: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.bottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractAmountInputBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Fires on every onStart, so returning to the sheet fires it again.
        onRegisterEvent.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.amountInput.onAmountChanged = { amount ->
            this.amount = amount

            // An amount above the current limit is flagged and cannot be confirmed.
            binding.amountInput.setError(amount > limit)
            binding.mainButton.mainButtonIsEnable = amount <= limit
        }

        binding.mainButton.onClickButton = {
            onLimitChanged.invoke(amount)
            dismiss()
        }

        binding.iconView.setOnClickListener {
            dismiss()
        }



        // The limit is formatted with the sheet's locale before it is inserted into the
        // description string.
        binding.titleText.text = getString(
            StringResources.changeLimitDescription,
            CurrencyUtils.formatAmountWithCurrency(locale, limit,"ChangeLimitVirtualCardBottomSheet")
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

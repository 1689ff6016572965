/*
 * Third step of the flow, where the user enters an amount. On every start it tells the shared view
 * model to show the amount screen. Each amount change is pushed into the view model at once with
 * setAmount, so the continue tap only calls navigateToAmount. The view model can push back a
 * display text and a currency label through amountDisplay.
 */
package com.braroto.drarivan.presentation.fragments.virtual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.BaseViewModel
import app.databinding8.AmountInputBinding
import app.ui.base.BaseFragment2
import app.ui.util.focusAndShowKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selrelio.viewmodel.SelreLioCreateViewModel

class SelreLioCreateStep3Fragment : BaseFragment2<SelreLioCreateViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override var screenName: String? = "TJVirtualAltaImporte"

    override val viewModel: SelreLioCreateViewModel by sharedViewModel()

    private lateinit var binding: AmountInputBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AmountInputBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.showAmountScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeAmount()
    }

    private fun setupViews() {
        binding.apply {
            buttonContinue.apply {
                // The button stays disabled until the amount callback reports a positive value.
                setMainButtonIsEnable(false)
                setOnClickButton {
                    viewModel.navigateToAmount()
                }
            }

            inputAmount.apply {
                etAmount.focusAndShowKeyboard()
                setOnAmountChanged { amount ->
                    viewModel.setAmount(amount)
                    // Amounts arrive as a Long; zero or any negative value disables the button,
                    // for example 0L disables it and 150L enables it.
                    buttonContinue.setMainButtonIsEnable(amount > 0L)
                }
            }
        }
    }

    private fun observeAmount() {
        // The first element of the pair is the amount text and the second is the currency label; a
        // null element leaves that part of the input as it was.
        viewModel.amountDisplay.observe(viewLifecycleOwner) { pair ->
            binding.inputAmount.apply {
                pair.first?.let { setText(it) }
                pair.second?.let { setCurrencyText(it) }
            }
        }
    }
}

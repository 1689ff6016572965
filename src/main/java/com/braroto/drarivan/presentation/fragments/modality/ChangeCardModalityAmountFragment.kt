/*
 * Shows the amount slider for changing a card's payment modality, using the activity-shared
 * PaymentModalityViewModel. onViewCreated wires the action button, starts observing sliderData and
 * then calls updateSliderValue; each sliderData emission reconfigures the seek bar from its
 * ParameterModality and current value. Slider changes push the amount to the view model and switch
 * the action button on or off, and pressing the button calls showAmountModality. onStart records a
 * business screen event whenever the mapper returns a mapping.
 */
package com.braroto.drarivan.presentation.fragments.modality

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.card.screens.CardScreenMapper
import app.databinding8.SeekBarEditBinding
import app.ui.base.BaseFragment2
import com.teldelix.widgets.components.progressBar.CircleSeekBar
import com.teldelix.widgets.components.progressBarEditText.CircleSeekBarEditText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import payment.model.ParameterModality
import selrelio.viewmodel.NavigationAction
import selrelio.viewmodel.PaymentModalityViewModel

class ChangeCardModalityAmountFragment : BaseFragment2<PaymentModalityViewModel, NavigationAction, BaseViewModel.UiEvent>() {

    override val screenName: String = "CambioModalidadPagoImporte"

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments using it see the
     * same amount and slider state.
     */
    override val viewModel: PaymentModalityViewModel by sharedViewModel()
    
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SeekBarEditBinding
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SeekBarEditBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    private fun updateAmountView(
        sliderData: ParameterModality,
        value: Int?
    ) {

        // Example: min 100, max 1000, value null gives currentValue 100 and dots at [100, 1000];
        // value 400 gives currentValue 400 and dots at [100, 400].
        binding.seekBarEdit.configurationList = (
            CircleSeekBarEditText.ConfigSeekBarEditText(
                currentValue = value ?: sliderData.min,
                maxValue = sliderData.max,
                initValue = sliderData.min,
                lockMode = true,
                colorSector = CircleSeekBar.ColorSectorSet.AMOUNT.colorSectors,
                stepSize = sliderData.increment,
                dottedPositionList = listOf(sliderData.min, value ?: sliderData.max)
            )
        )

        // Replaced on every sliderData emission; Success stores the amount with false as the
        // second argument and enables the button, while Idle disables it.
        binding.seekBarEdit.onChangedValue = { result ->
            when (result) {
                is CircleSeekBarEditText.ChangeResult.Success -> {
                    viewModel.setAmount(result.value, false)
                    binding.actionButton.mainButtonIsEnable = true
                }
                is CircleSeekBarEditText.ChangeResult.Idle -> {
                    binding.actionButton.mainButtonIsEnable = false
                }
            }
        }

        with(binding) {
            titleText.text = sliderData.subtitle1
            // Falls back to an empty string when there is no link or no link title.
            subtitleText.text = sliderData.link?.title ?: ""
            // A click opens the link URL with ACTION_VIEW only when one exists, then calls
            // navigateToRevolvingInfo in either case.
            subtitleText.setOnClickListener {
                sliderData.link?.url?.let { url ->
                    activity?.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    )
                }
                viewModel.navigateToRevolvingInfo()
            }
        }
    }
    
    private fun setupAmountButton() {
        binding.actionButton.onClickButton = {
            viewModel.showAmountModality()
        }
    }
    
    private fun observeAmountState() {
        // Each emission destructures into the ParameterModality and a nullable current value;
        // tying it to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.sliderData.observe(viewLifecycleOwner) { (sliderData, value) ->
            updateAmountView(sliderData, value)
        }
    }
    
    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen records the event again.
        val mapping = CardScreenMapper.mapPaymentModeChange("tarjeta_cambio_modalidad_pago_importe")
        if (mapping != null) {
            viewModel.registerScreenEvent(mapping.name, mapping.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAmountButton()
        observeAmountState()
        // Called after the observer is attached, so the resulting sliderData emission configures
        // the view.
        viewModel.updateSliderValue()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

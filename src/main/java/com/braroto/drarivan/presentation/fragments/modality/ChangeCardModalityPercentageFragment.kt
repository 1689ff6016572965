/*
 * Lets the user pick a percentage for a card payment-modality change with a step slider, and fills
 * labels and an optional link from the view model. onViewCreated wires the button and observers,
 * then reloads: sliderData feeds bindParameters, sliderListData feeds setupSlider, and
 * maxValueData overwrites the percentage label. Slider moves push the chosen amount back with
 * isPercentage = true, and the button moves on through showAmountModality.
 */
package com.braroto.drarivan.presentation.fragments.modality

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.tracking.AnalyticsMetric
import androidx.core.content.ContextCompat
import app.card.screens.CardScreenMapper
import app.databinding8.StepSliderBaseBinding
import app.resources.ColorRes
import app.ui.base.BaseFragment2
import com.teldelix.widgets.components.stepSlider.StepSlider
import app.action.BaseViewModel.UiEvent
import payment.model.ParameterModality
import payment.model.ParameterModalityLink
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selrelio.viewmodel.NavigationAction
import selrelio.viewmodel.PaymentModalityViewModel

class ChangeCardModalityPercentageFragment : BaseFragment2<PaymentModalityViewModel, NavigationAction, UiEvent.ChangePayModalityUiEvent>() {

    override var screenName  = "CambioModalidadPagoPorcentaje"
    private lateinit var binding: StepSliderBaseBinding
    override val viewModel by sharedViewModel<PaymentModalityViewModel>()

    /**
     * Builds a map from an Int key to a start/end color pair resolved against the given context;
     * the linked map keeps the insertion order 3, 2, 0 through toMap.
     */
    private fun colorsFor(context: Context): Map<Int, Pair<Int, Int>> = linkedMapOf<Int, Pair<Int, Int>>().apply {
        put(3, Pair(ContextCompat.getColor(context, ColorRes.stepThreeStart), ContextCompat.getColor(context, ColorRes.stepThreeEnd)))
        put(2, Pair(ContextCompat.getColor(context, ColorRes.stepTwoStart), ContextCompat.getColor(context, ColorRes.stepTwoEnd)))
        put(0, Pair(ContextCompat.getColor(context, ColorRes.stepZeroStart), ContextCompat.getColor(context, ColorRes.stepZeroEnd)))
    }.toMap()

    private fun bindLink(modality: ParameterModalityLink) = with(binding) {
        maxText.text = modality.title ?: ""
        // Tapping the link text opens its URL with an ACTION_VIEW intent when one is present, and
        // navigates to the percentage info in every case, even when url is null.
        maxText.setOnClickListener {
            modality.url?.let {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            viewModel.navigateToPercentageInfo()
        }
    }

    private fun setupSlider(amountList: List<Int>, defaultValue: Int) {

    val context = context
    if (context == null) return
        // A default value of 0 selects the first step
        val percentageIndex = amountList.indexOf(defaultValue).takeIf { defaultValue != 0 } ?: defaultValue

        binding.stepSlider.applyConfig(
            StepSlider.Config(
                steps = amountList.size,
                currentStep = percentageIndex,
                colorsFor(context)
            )
        ) { position ->
            val value = amountList[position]
            viewModel.setAmount(actualValue = value, isPercentage = true)
        }

        // Sets the initial amount up front so the view model holds a value before the user touches
        // the slider; the index expression picks the same step as percentageIndex.
        viewModel.setAmount(
            actualValue = amountList[
                defaultValue.takeIf { defaultValue == 0 } ?: run { amountList.indexOf(defaultValue) }
            ],
            isPercentage = true,
        )
    }

    private fun bindParameters(data: ParameterModality) = with(binding) {
        data.link?.let { bindLink(it) }
        percentValue.text = data.labelAmount?.first()?.toString() ?: ""
        percentageUnitValue.text = data.coinType
        cuoteDescription.text = data.subtitle2
        titleModalityAmount.text = data.subtitle1
        percentValueDescription.text = data.subtitle3
    }

    private fun setupButton() {
        binding.mainButton.setOnClickButton { viewModel.showAmountModality() }
    }

    private fun observeViewModel() = with(viewModel) {
        sliderData.observe(viewLifecycleOwner) { bindParameters(it.first) }
        // A non-null max value replaces the percentValue text written by bindParameters, so
        // whichever emission arrives last decides the label.
        maxValueData.observe(viewLifecycleOwner) { it?.let { value -> binding.percentValue.text = value.toString() } }
        sliderListData.observe(viewLifecycleOwner) { it?.let { setupSlider(it.first, it.second) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StepSliderBaseBinding.inflate(LayoutInflater.from(context), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every onStart, including returns from the background; nothing is registered when
        // the mapper returns null.
        CardScreenMapper.mapPaymentModeChange("tarjeta_cambio_modalidad_pago_porcentaje")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButton()
        observeViewModel()
        viewModel.reloadSliderData()
    }
}

/*
 * Shows the confirmation screen after a card activation. It records a completion metric each time
 * it starts and hands the close button to the shared CardPinViewModel.
 */
package com.braroto.drarivan.presentation.fragments.pin

import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import app.action.BaseViewModel as UiContract
import app.databinding8.BankIconsBaseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tagging.AnalyticsTags
import selrelio.viewmodel.CardPinViewModel

internal class SuccessCardActivatedFragment : BaseFragment2<CardPinViewModel, CardPinViewModel.ViewState, UiContract.UiEvent>() {

    override val viewModel: CardPinViewModel by sharedViewModel()

    private lateinit var binding: BankIconsBaseBinding


    /**
     * Returns the mutable screenName property declared below.
     */
    override fun screenName() = screenName

    override fun provideViewModel(): CardPinViewModel = viewModel

    override var screenName: String? = "ActivacionTarjetaOK"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BankIconsBaseBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The metric is tracked only when the lookup returns one; otherwise nothing is sent.
        AnalyticsTags.activationMetric("tarjeta_activacion_completada")?.let { metric ->
            provideViewModel().trackMetric(metric.category, metric.action, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            // Closing is delegated to the view model, which is shared with the other card PIN
            // screens.
            provideViewModel().close()
        }
    }

}

/*
 * Shows the confirmation screen after a PIN request, including the last digits of the phone number
 * read from the fragment arguments. Like the activation screen, it tracks a completion metric on
 * each start and routes its button to the shared CardPinViewModel's close.
 */
package com.braroto.drarivan.presentation.fragments.pin

import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import app.action.BaseViewModel as UiContract
import app.databinding8.ActionButtonsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import res.StringResources
import tagging.AnalyticsTags
import selrelio.viewmodel.CardPinViewModel

internal class SuccessCardRequestPinFragment : BaseFragment2<CardPinViewModel, CardPinViewModel.ViewState, UiContract.UiEvent>() {

    override val viewModel: CardPinViewModel by sharedViewModel()
    private lateinit var binding: ActionButtonsBinding

    override fun screenName() = screenName

    /**
     * Set only from the fragment arguments in onCreate.
     */
    private lateinit var phoneLastDigits: String

    override var screenName: String? = "PeticionPinOK"

    override fun provideViewModel(): CardPinViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must supply this argument. If it is absent, the lateinit field stays unset and
        // reading it in onViewCreated throws.
        arguments?.getString("ARG_PHONE_LAST_DIGITS")?.let {
            phoneLastDigits = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionButtonsBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A null lookup skips tracking entirely.
        AnalyticsTags.pinRequestMetric("tarjeta_solicitud_pin_completada")?.let { metric ->
            provideViewModel().trackMetric(metric.category, metric.action, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener {
            provideViewModel().close()
        }

        // The phone digits are formatted into the success description string as its argument.
        binding.textDescription1.text = getString(StringResources.dialog_success_description, phoneLastDigits)
    }

}

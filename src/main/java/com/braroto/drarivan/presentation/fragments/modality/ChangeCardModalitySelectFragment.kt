/*
 * Lists the payment modalities for a card and lets the user select one and continue. The
 * modalityOptions pair of selection and options drives the adapter, taps report back through
 * setModality, and the button calls routeByModalityType. Koin's sharedViewModel scopes the view
 * model to the activity, so this fragment shares one instance with the other modality fragments
 * that use the same call.
 */
package com.braroto.drarivan.presentation.fragments.modality

import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.card.screens.CardScreenMapper
import app.cards.list.PaymentMethodAdapter
import app.databinding8.ListWithButtonBinding
import app.ui.base.BaseFragment2
import app.action.BaseViewModel.UiEvent
import payment.model.PayModality
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selrelio.viewmodel.NavigationAction
import selrelio.viewmodel.PaymentModalityViewModel

class ChangeCardModalitySelectFragment : BaseFragment2<PaymentModalityViewModel, NavigationAction, UiEvent>() {

    override var screenName  = "CambioModalidadPagoInicio"
    private lateinit var adapter: PaymentMethodAdapter
    private lateinit var binding: ListWithButtonBinding
    override val viewModel by sharedViewModel<PaymentModalityViewModel>()

    private fun updateAdapter(modalities: List<PayModality>, selected: PayModality?) {
        adapter.updateModalities(modalities, selected)
    }

    private fun setupAdapter() {
        // Starts empty with no selection; the real list arrives through updateModalities once the
        // observer fires.
        adapter = PaymentMethodAdapter(emptyList(), null) { viewModel.setModality(it) }
        binding.rvCardPaymentModality.adapter=adapter
    }

    private fun observeModalities() = with(viewModel) {
        modalityOptions.observe(viewLifecycleOwner) { (selected, modalities) ->
            updateAdapter(modalities, selected)
        }
    }

    private fun setupViews() {
        // The observer is registered before the adapter is assigned; this works because LiveData
        // only dispatches once the view lifecycle reaches STARTED, which happens after
        // setupAdapter has run.
        observeModalities()
        setupAdapter()
        with(binding){
            button.onClickButton = { viewModel.routeByModalityType() }
            // Tapping the title, not the button, goes to the payment forms screen.
            title.setOnClickListener { viewModel.navigateToPaymentForms() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListWithButtonBinding.inflate(LayoutInflater.from(context), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        CardScreenMapper.mapPaymentModeChange("tarjeta_modalidad_pago")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.loadModalityOptions()
    }
}

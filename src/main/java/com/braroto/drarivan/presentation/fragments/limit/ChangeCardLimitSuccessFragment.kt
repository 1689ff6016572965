/*
 * Shows the confirmation screen after a card limit change, using the same activity-scoped
 * ChangeCardLimitViewModel as ChangeCardLimitFragment through sharedViewModel. Its action button
 * asks the view model to clear the cards cache. Each time the fragment starts, it registers a
 * business analytics screen event.
 */
package com.braroto.drarivan.presentation.fragments.limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.tracking.AnalyticsMetric
import app.ui.base.BaseFragment2
import databinding.FragmentChangeCardLimitSuccessBinding
import app.action.BaseViewModel.UiEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.card.screens.CardScreenMapper
import selrelio.viewmodel.ChangeCardLimitViewModel

class ChangeCardLimitSuccessFragment : BaseFragment2<ChangeCardLimitViewModel, ChangeCardLimitViewModel.Action, UiEvent>() {

    ///////////////////
    ////// VIEWS ////////
    ///////////////////

    private lateinit var binding: FragmentChangeCardLimitSuccessBinding


    ///////////////////
    //// VIEWMODEL ////
    ///////////////////

    override val mViewModel: ChangeCardLimitViewModel by sharedViewModel()

    /**
     * Replaces the base fragment's screen name with the success screen's identifier.
     */
    override var screenName: String = "CambioLimiteGastoOK"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing container with false takes layout params from the parent but leaves attaching
        // the view to the fragment manager.
        binding = FragmentChangeCardLimitSuccessBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            // Clearing the cards cache is the only thing the button does here; what follows is up
            // to the shared view model.
            mViewModel.clearCardsCache()
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background; a null mapping skips the
        // event.
        CardScreenMapper.mapSpendingLimit("tarjeta_seleccion_limite_gasto_completado")?.let {
            mViewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }

    }
}

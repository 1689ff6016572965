/*
 * Shows the final screen of PIN recovery, where two buttons hand navigation to the shared view
 * model: the first calls goToDefault and the second calls goToHelpFromSuccess. It observes
 * nothing; the binding receives the view model only for the layout's own expressions. A screen
 * event is sent on each start, and setVisible(false) is called on each resume.
 */
package com.braroto.weltanex.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.tracking.AnalyticsMetric
import databinding.FragmentPinRecoveryOkBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.melvolix.WeltaNexViewModel
import app.pin.recovery.RecoveryScreens
import app.ui.base.BaseFragment2
import app.action.BaseViewModel

class WeltaNexSuccessFragment :
    BaseFragment2<WeltaNexViewModel, WeltaNexViewModel.NavigationEvent, BaseViewModel.UiEvent>() {

    override val screenName: String = "RecPinFIN"
    /**
     * Shared with the earlier recovery steps through the host activity, so this screen sees the
     * state those steps left behind.
     */
    override val viewModel: WeltaNexViewModel by sharedViewModel()

    private lateinit var binding: FragmentPinRecoveryOkBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is set on the binding before the root is returned, so layout expressions
        // have it from the first bind.
        binding = FragmentPinRecoveryOkBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WeltaNexSuccessFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstButton.setOnClickListener {
            viewModel.goToDefault()
        }
        binding.secondButton.setOnClickListener {
            viewModel.goToHelpFromSuccess()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisible(false)
    }
    override fun onStart() {
        super.onStart()
        // No screen event is sent when the lookup returns null.
        RecoveryScreens.instance.screenFor("recuperacion_pin_completado")?.let { screen ->
            viewModel.registerScreenEvent(
                event = screen.name,
                params = screen.params,
                enviroment = AnalyticsMetric.Environment.BUSINESS
            )
        }
    }
}

/*
 * Shows the help screen of the PIN recovery flow, whose only wired action is the help view's call
 * callback, which logs an analytics action event through the shared view model. Unlike the other
 * recovery steps, this one does not pass the view model to the binding. A screen event is sent on
 * each start, and setVisible(true) is called on each resume.
 */
package com.braroto.weltanex.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.tracking.AnalyticsMetric
import databinding.FragmentUserHelpBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.melvolix.WeltaNexViewModel
import app.pin.recovery.RecoveryScreens
import app.ui.base.BaseFragment2
import app.action.BaseViewModel

class WeltaNexUserHelpFragment :
    BaseFragment2<WeltaNexViewModel, WeltaNexViewModel.NavigationEvent, BaseViewModel.UiEvent>() {

    override val screenName: String = "RecPinNecesitasAyuda"
    override val viewModel: WeltaNexViewModel by sharedViewModel()

    private lateinit var binding: FragmentUserHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserHelpBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This callback only records the action event; whatever else the call button does is up to
        // helpView.
        binding.helpView.setOnCallClicked {
            viewModel.registerActionEvent("RecPinLlamanosAhora")
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisible(true)
    }
    override fun onStart() {
        super.onStart()
        // If the lookup returns null, no screen event is sent.
        RecoveryScreens.instance.screenFor("necesitas_ayuda")?.let { screen ->
            viewModel.registerScreenEvent(
                event = screen.name,
                params = screen.params,
                enviroment = AnalyticsMetric.Environment.BUSINESS
            )
        }
    }
}

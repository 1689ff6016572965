/*
 * Shows the first selection screen of the recovery flow and logs it to analytics. It shares the
 * activity's WeltaNexViewModel and hides the cvUserRecovery card when the screen state is
 * HelpState, showing it for DefaultState.
 */
package com.braroto.weltanex.presentation.fragments

import app.action.BaseViewModel
import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment2
import databinding.FragmentNeedHelpBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.melvolix.WeltaNexViewModel
import app.pin.recovery.RecoveryScreens

class WeltaNexNeedHelpFragment : BaseFragment2<WeltaNexViewModel,
        WeltaNexViewModel.NavigationEvent,
        BaseViewModel.UiEvent>() {
    override val screenName = "RecPinInicio"
    override val viewModel: WeltaNexViewModel by sharedViewModel()

    private lateinit var binding: FragmentNeedHelpBinding

    private fun observeViewState() {
        // Because the when is used as an expression, it must be exhaustive, so HelpState and
        // DefaultState cover every ScreenState. A new state type will not compile here until it is
        // given a visibility.
        viewModel.getScreenState().observe(viewLifecycleOwner, Observer { state ->
            binding.cvUserRecovery.visibility = when (state) {
                is WeltaNexViewModel.ScreenState.HelpState -> View.GONE
                is WeltaNexViewModel.ScreenState.DefaultState -> View.VISIBLE
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNeedHelpBinding.inflate(inflater, container, false)
        // Binding expressions observe the view model with the view's lifecycle, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Every resume calls setVisible(true), including a return to this screen from a later step.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setVisible(true)
    }

    override fun onStart() {
        super.onStart()
        RecoveryScreens.instance.screenFor("seleccion_pin_o_usuario")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}

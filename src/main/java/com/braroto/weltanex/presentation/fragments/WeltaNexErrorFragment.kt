/*
 * Shows the error step of the recovery flow, with two actions that depend on whether the screen
 * was reached from the birthday step. The KEY_COMING_FROM_BIRTHDAY argument sets that flag. The
 * screen-state observer rebinds the main button from the flag, and the shared WeltaNexViewModel
 * receives the chosen action together with it.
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
import app.ui.colors.ButtonStyle
import databinding.FragmentPinErrorStep1Binding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.melvolix.WeltaNexViewModel
import app.pin.recovery.RecoveryScreens
import res.R

class WeltaNexErrorFragment : BaseFragment2<WeltaNexViewModel,
        WeltaNexViewModel.NavigationEvent,
        BaseViewModel.UiEvent>() {

    override val screenName = "RecPinError"

    override val viewModel: WeltaNexViewModel by sharedViewModel()

    private lateinit var binding: FragmentPinErrorStep1Binding

    /**
     * Stays false unless the fragment arguments carry KEY_COMING_FROM_BIRTHDAY true, which the
     * activity passes when it handles GoToError.
     */
    private var comingFromBirthday: Boolean = false

    /**
     * The filled button calls goToHelp and the outlined one calls goToBirthdayOrDefault; both pass
     * the current flag to the view model.
     */
    private val onItemSelected: (ButtonStyle) -> Unit = {
        when (it) {
            is ButtonStyle.FilledStyle -> viewModel.goToHelp(isComingFromBirthday())
            is ButtonStyle.OutlinedStyle -> viewModel.goToBirthdayOrDefault(isComingFromBirthday())
        }
    }

    /**
     * The emitted state value is ignored; each emission rebinds the buttons from the flag. The
     * flag is set after observe is called. This works because lifecycle-bound observers receive
     * values only once the view lifecycle is STARTED, which happens after onViewCreated returns.
     */
    private fun observeViewState() {
        viewModel.getScreenState().observe(viewLifecycleOwner, Observer {
            if (isComingFromBirthday())
                bindNeedHelpButtons()
            else
                bindBirthdayButtons()
        })
    }


    private fun bindBirthdayButtons() {
        binding.mainButton.topLinkText = getString(R.string.recovery_step1_wrong_try_again)
        binding.mainButton.mainButtonText = getString(R.string.recovery_step1_main_button)
        binding.mainButton.setOnItemSelected(onItemSelected)

        binding.tvSubtitle.text = getString(R.string.recovery_step1_subtitle)
    }

    /**
     * Uses the same top link as bindBirthdayButtons but a help label. The subtitle keeps whatever
     * the layout or an earlier bind set.
     */
    private fun bindNeedHelpButtons() {
        binding.mainButton.topLinkText = getString(R.string.recovery_step1_wrong_try_again)
        binding.mainButton.mainButtonText = getString(R.string.need_help)
        binding.mainButton.setOnItemSelected(onItemSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPinErrorStep1Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisible(true)
    }

    /**
     * Logs the screen to analytics only when RecoveryScreens has an entry for this key.
     */
    override fun onStart() {
        super.onStart()
        RecoveryScreens.instance.screenFor("usuario_incorrecto")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
        this.comingFromBirthday =
            arguments?.getBoolean("KEY_COMING_FROM_BIRTHDAY") ?: false
    }


    private fun isComingFromBirthday(): Boolean {
        return this.comingFromBirthday
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Collects the user's alias for recovery, passes every text change to the shared
 * WeltaNexViewModel, and enables Continue only while the view model reports the alias as valid.
 * Continue calls goToBirthdayFromNif on the view model, and the activity handles the resulting
 * navigation events.
 */
package com.braroto.weltanex.presentation.fragments

import app.action.BaseViewModel
import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment2
import databinding.FragmentPinRecoveryStepAliasBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.melvolix.WeltaNexViewModel
import app.pin.recovery.RecoveryScreens

class WeltaNexStepAliasFragment :
    BaseFragment2<WeltaNexViewModel, WeltaNexViewModel.NavigationEvent, BaseViewModel.UiEvent>() {

    override val screenName = "RecPinNifUsuario"
    override val viewModel: WeltaNexViewModel by sharedViewModel()

    private lateinit var binding: FragmentPinRecoveryStepAliasBinding

    private fun bindAliasInput() {
        // Added on each new view, so a recreated view gets its own single listener. onTextChanged
        // sends the whole current text, not the changed range; for example, typing c after ab
        // sends abc.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) = Unit

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                viewModel.onAliasChanged(charSequence.toString())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPinRecoveryStepAliasBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisible(true)
    }

    override fun onStart() {
        super.onStart()
        RecoveryScreens.instance.screenFor("recuperacion_pin_inicio")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAliasInput()
        bindContinueClick()
        // One validity value drives both the Continue button and setHasOptionsMenu, so the
        // fragment adds an options menu only while the alias is valid.
        viewModel.getAliasValid().observe(viewLifecycleOwner, Observer { isAliasSetOK ->
            binding.btnContinue.isEnabled = isAliasSetOK
            setHasOptionsMenu(isAliasSetOK)
        })
    }


    private fun bindContinueClick() {
        // The button's enabled state follows getAliasValid. If the view model emits
        // GoToBirthdayFromNif, the activity navigates with navigateSafely between the alias and
        // error destinations.
        binding.btnContinue.setOnClickListener {
            viewModel.goToBirthdayFromNif()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}

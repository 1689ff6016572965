/*
 * Shows the account alias in an input backed by a view model shared with the activity, with data
 * binding tied to the view lifecycle. The input first gets a fixed string, then the observer
 * replaces it with the view model's alias whenever the two differ. The toolbar title is set again
 * on each resume and the screen event is recorded on each start.
 */
package com.quataro.presentation.list.fragments

import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import databinding.FragmentPersonalizeAccountAliasBinding
import app.ui.base.BaseFragment2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.account.AccountPersonalizationViewModel
import resources.R
import account.format.ScreenRoutes
import app.action.BaseViewModel

class PersonalizeAccountAliasFragment :
    BaseFragment2<AccountPersonalizationViewModel, AccountPersonalizationViewModel.PersonalizationEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentPersonalizeAccountAliasBinding

    override val viewModel by sharedViewModel<AccountPersonalizationViewModel>()

    override var screenName: String = "CuentaDetallePersonalizAlias"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPersonalizeAccountAliasBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.setScreenTitle(getText(R.string.configure_account_toolbar_alias_text).toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAliasInput()
        observeAlias()
    }

    private fun observeAlias() {
        viewModel.getAliasLiveData().observe(viewLifecycleOwner, Observer { alias ->
            if (binding.input.text != alias) {
                binding.input.text = alias
            }
        })
    }

    private fun setupAliasInput() {
        with(binding.input) {
            // Initial text until the view model's alias arrives; it is the same string used for
            // the toolbar title.
            text = getString(R.string.configure_account_toolbar_alias_text)
        }
    }

    override fun onStart() {
        super.onStart()
        ScreenRoutes.INSTANCE.accountScreen("cuenta_personalizar_configuracion_alias")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }
}

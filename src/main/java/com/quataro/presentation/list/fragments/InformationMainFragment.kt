/*
 * Hosts two tabbed pages, BIC/SWIFT details and personalization info, under a toolbar title, using
 * a view model shared with the hosting activity. Once the view exists, it first passes the account
 * from the fragment arguments to the view model, and only then sets the title and builds the
 * pager. A screen event is recorded each time the fragment starts.
 */
package com.quataro.presentation.list.fragments

import account.Account
import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentPersonalizeAccountInformationBinding
import databinding.vpContainer
import app.ui.base.BaseFragment2
import app.accounts.ui2.BicSwiftInfoFragment
import app.accounts.ui2.PersonalizeInfoFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pager.TabsPagerAdapter
import app.account.AccountOwnershipViewModel
import resources.R
import account.format.ScreenRoutes
import app.action.BaseViewModel

class InformationMainFragment :
    BaseFragment2<AccountOwnershipViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentPersonalizeAccountInformationBinding

    override val viewModel by sharedViewModel<AccountOwnershipViewModel>()

    override var screenName: String = "CuentaDetallePersonalizInfo"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPersonalizeAccountInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadSelectedAccount()
        setupViews()
    }

    private fun loadSelectedAccount() {
        (arguments?.getSerializable("BUNDLE_ACCOUNT_SELECTED") as? Account)?.let(viewModel::setAccount)
    }

    private fun setupViews() {
        setupToolbarTitle()

        setupViewPager()
    }

    private fun setupToolbarTitle() {
        viewModel.setTitle(getString(R.string.personalize_account_information))
    }

    private fun setupViewPager() {
        // Each pair keeps a tab title with its page; the adapter takes the pages and the mediator
        // the titles by the same index, so position 0 gets the BIC/SWIFT title and position 1 the
        // personalization title.
        val list = listOf(
            getString(R.string.bic_swift_tab_title) to BicSwiftInfoFragment(),
            getString(R.string.personalize_info_tab_title) to PersonalizeInfoFragment(),
        )

        with(binding.vpContainer) {
            adapter = TabsPagerAdapter(this@InformationMainFragment, list.map { it.second })
        }

        TabLayoutMediator(binding.tabLayout, binding.vpContainer) { tab, pos ->
            tab.text = list[pos].first
        }.attach()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and records the screen event only when the route lookup returns a
        // non-null entry.
        ScreenRoutes.INSTANCE.accountScreen("cuenta_personalizar_configuracion_informacion")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }
}

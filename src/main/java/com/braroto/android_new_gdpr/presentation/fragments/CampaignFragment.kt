/*
 * Drives a consent screen from a single view model whose state stream emits one of three variants:
 * a plain-text section, a section with a clickable item list, or a state built from string
 * resources. Each emission rebinds the same title, subtitle, footer, list and button views. Button
 * presses and item link clicks go to the view model, which answers through a one-shot event
 * stream; this fragment either opens a URL or asks the hosting GDPRCampaignActivity to navigate.
 * The host must be that activity, because the toolbar setup and navigation cast to it.
 */
package com.braroto.android_new_gdpr.presentation.fragments

import app.ui.adapter2.CampaignAdapter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import com.braroto.android_new_gdpr.presentation.activity.GDPRCampaignActivity
import com.teldelix.widgets.components.mainButton.MainButtonView
import app.action.BaseViewModel
import databinding.FragmentCampaignBinding
import app.consent.CampaignItem
import app.consent.ConsultAdvertisingResponse
import app.consent2.Item as GDPRVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.errordialog.Event
import utils.openUrlInBrowser
import utils.toSpanned
import consent.viewmodel.PrivacyPermissionsViewModel

class CampaignFragment : BaseFragment2<PrivacyPermissionsViewModel, PrivacyPermissionsViewModel.ViewAction, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentCampaignBinding

    /**
     * The view model is built with the response stored in the arguments under
     * KEY_CONSULT_ADVERTISING_RESPONSE. If that entry is missing, the cast of null to a non-null
     * type throws when the view model is first accessed.
     */
    override val viewModel: PrivacyPermissionsViewModel by viewModel {
        parametersOf(arguments?.getSerializable(KEY_CONSULT_ADVERTISING_RESPONSE) as ConsultAdvertisingResponse)
    }

    override val screenName: String
        get() = "PermisosGDPRBienvenida"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCampaignBinding.inflate(inflater, container, false)
        // The toolbar is set up during view creation, so it runs again each time the view is
        // recreated, for example after returning from the back stack.
        setupToolbar()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not just the first, so the call repeats each time the fragment
        // becomes visible again.
        viewModel.onSettingsClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The state is requested before the observers are attached, so the observers receive
        // whatever value the state stream holds at that point.
        viewModel.publishState()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        with(viewModel) {
            stateLiveData.observe(viewLifecycleOwner, ::setupData)
            contentEvents.observe(viewLifecycleOwner, ::setupNavigation)
        }
    }

    /**
     * The when covers all three variants, and each variant decides whether the item list is shown.
     */
    private fun setupData(data: GDPRVO) {
        when (data) {
            is GDPRVO.Section.PlainSection -> bindMainState(data)
            is GDPRVO.Section.ItemSection -> bindSecondaryState(data)
            is GDPRVO.Spacing -> bindErrorState(data)
        }
    }

    private fun bindMainState(data: GDPRVO.Section.PlainSection) = with(binding) {
        bindHeader(data)

        with(tvSubtitle) {
            // toSpanned turns the subtitle markup into spans, and LinkMovementMethod makes any
            // links in it clickable; the item-section variant instead sets its subtitle as plain
            // text.
            text = data.subtitle.toSpanned()
            movementMethod = LinkMovementMethod.getInstance()
        }
        rvItems.isVisible = false
        setupButtonActions(btnAccept, data)
    }

    private fun bindSecondaryState(data: GDPRVO.Section.ItemSection) = with(binding) {
        bindHeader(data)
        setupItems(data.items)
        rvItems.isVisible = true
        tvSubtitle.text = data.subtitle
        setupButtonActions(btnAccept, data)
    }

    /**
     * This variant's title and subtitle are string resource ids, so they go through getString.
     * bindHeader is not called here, so tvFoot keeps whatever text it had before.
     */
    private fun bindErrorState(data: GDPRVO.Spacing) = with(binding) {
        tvTitle.text = getString(data.subtitle)
        tvSubtitle.text = getString(data.foot)
        rvItems.isVisible = false
        bindErrorButton(btnAccept, data)
    }

    private fun bindHeader(data: GDPRVO.Section) = with(binding) {
        tvTitle.text = data.title
        with(tvFoot) {
            text = data.foot.toSpanned()
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The listeners are reassigned on every state emission, so the main button always passes the
     * most recent section to handleConsentResult.
     */
    private fun setupButtonActions(button: MainButtonView, data: GDPRVO.Section) = with(button) {
        onClickTopLink = {
            viewModel.onContinueClick()
        }
        onClickButton = {
            viewModel.handleConsentResult(data)
        }
        bindButton(button, data)
    }

    private fun bindErrorButton(button: MainButtonView, data: GDPRVO.Spacing) = with(button) {
        // The top link has no action in this state
        onClickTopLink = {  }
        onClickButton = {
            viewModel.handleConsentResult(data)
        }
        bindButton(button, data)
    }

    /**
     * btnTopLink is an optional string resource: when it is null, only the top link is hidden and
     * the main text is still set. btnMainLink is always required.
     */
    private fun bindButton(button: MainButtonView, data: GDPRVO) {
        when {
            data.btnTopLink != null -> {
                button.topLinkText = getString(data.btnTopLink!!)
                button.topLinkVisibility = true
            }
            else -> button.topLinkVisibility = false
        }
        button.mainButtonText = getString(data.btnMainLink)
    }

    private fun setupNavigation(event: Event<PrivacyPermissionsViewModel.ViewAction>) {
        // The action is handled only when getContentIfNotHandled returns non-null, so a
        // redelivered event does nothing.
        event.getContentIfNotHandled()?.let { action ->
            when (action) {
                is PrivacyPermissionsViewModel.ViewAction.OpenExternalUrl -> openUrl(action.url)
                is PrivacyPermissionsViewModel.ViewAction.Continue -> (activity as GDPRCampaignActivity).navigate(action.continueVO)
            }
        }
    }

    private fun openUrl(url: String) {
        requireActivity().openUrlInBrowser(url)
    }

    private fun setupToolbar() {
        (activity as GDPRCampaignActivity).apply {
            showToolbar()
            setNavigationBackListener {
                this.onBackPressed()
            }
        }
    }

    /**
     * A new layout manager and adapter are created on each item-section emission. Item link clicks
     * go to viewModel.openUrl instead of opening directly.
     */
    private fun setupItems(items: List<CampaignItem>) {
        with(binding.rvItems) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = CampaignAdapter(items) { url -> viewModel.openUrl(url) }
        }
    }

    companion object {
        const val KEY_CONSULT_ADVERTISING_RESPONSE = "CampaignFragment.KEY_CONSULT_ADVERTISING_RESPONSE"
    }
}

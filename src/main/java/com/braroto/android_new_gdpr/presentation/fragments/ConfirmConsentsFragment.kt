/*
 * Shows a confirmation screen listing denied consents, using a view model built from the
 * advertising response passed in the arguments. The state stream supplies the texts and the labels
 * for the list. The two button actions are wired once and call the view model. The event stream
 * then either asks the hosting GDPRCampaignActivity to navigate or triggers a back press.
 */
package com.braroto.android_new_gdpr.presentation.fragments

import app.ui.adapter2.DeniedItemsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import com.braroto.android_new_gdpr.presentation.activity.GDPRCampaignActivity
import app.action.BaseViewModel
import databinding.FragmentConfirmConsentsBinding
import app.consent.ConsultAdvertisingResponse
import app.consent2.ConsentDetails as PermitDeniedVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.errordialog.Event
import consent.viewmodel.PrivacyLaterViewModel

class ConfirmConsentsFragment : BaseFragment2<PrivacyLaterViewModel, PrivacyLaterViewModel.ScreenAction, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentConfirmConsentsBinding

    /**
     * The arguments must carry a ConsultAdvertisingResponse under KEY_CONFIRM_CONSENTS_VO, or the
     * non-null cast throws when the view model is first used.
     */
    override val viewModel: PrivacyLaterViewModel by viewModel {
        parametersOf(
            arguments?.getSerializable(KEY_CONFIRM_CONSENTS_VO) as ConsultAdvertisingResponse)
    }

    override val screenName: String
        get() = "PermisosGDPRAlgunosDenegados"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfirmConsentsBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so it repeats each time the fragment becomes visible again.
        viewModel.onBusinessClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State is published before observers are attached, so the observer receives the current
        // value once it subscribes.
        viewModel.publishState()
        setupButtons()
        observeViewModel()
        setupBackNavigation()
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
     * Unlike the button texts, these listeners do not depend on state, so they are set once per
     * view.
     */
    private fun setupButtons() {
        with(binding.btnAccept) {
            onClickTopLink = {
                viewModel.skipForNow()
            }
            onClickButton = {
                viewModel.onDismiss()
            }
        }
    }

    /**
     * The button texts are resource ids resolved through getString, while the title and footer are
     * used as given.
     */
    private fun setupData(data: PermitDeniedVO) = with(binding) {
        btnAccept.topLinkText = getString(data.btnTopLink)
        btnAccept.mainButtonText = getString(data.btnMainLink)
        tvDeniedTitle.text = data.title
        tvDeniedText.text = data.footer
        setupItems(data)
    }

    private fun setupNavigation(event: Event<PrivacyLaterViewModel.ScreenAction>) {
        event.getContentIfNotHandled()?.let { action ->
            when (action) {
                is PrivacyLaterViewModel.ScreenAction.Continue -> (activity as GDPRCampaignActivity).navigate(action.continueVO)
                // Dismiss is matched by equality rather than by type. The safe call means nothing
                // happens if the fragment is no longer attached.
                PrivacyLaterViewModel.ScreenAction.Dismiss -> activity?.onBackPressed()
            }
        }
    }

    private fun setupItems(data: PermitDeniedVO) {
        // When labels is null the adapter is null, so the list shows nothing.
        val adapter = data.labels?.let { DeniedItemsAdapter(it) }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(adapter)
        }
    }

    private fun setupBackNavigation() {
        (activity as GDPRCampaignActivity).apply {
            showToolbar()
            setNavigationBackListener {
                this.onBackPressed()
            }
        }
    }

    companion object {
        const val KEY_CONFIRM_CONSENTS_VO = "KEY_CONFIRM_CONSENTS_VO"
    }
}

/*
 * Shows the consents that PrivacyEditViewModel supplies as an editable list and sends the user's
 * actions back to that view model. The view model is built from a ConsultAdvertisingResponse read
 * from the fragment arguments. Once observation starts in onViewCreated, bound to
 * viewLifecycleOwner, screenState fills the list, header and buttons, allConsentsGranted keeps the
 * master switch in step, and contentEvents triggers navigation or opens external links. Toggling
 * the master switch pushes its state to the adapter through setAllConsents, while events from each
 * row go to viewModel.handleEvent.
 */
package com.braroto.android_new_gdpr.presentation.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import app.ui.adapter2.ConsentAdapter
import app.ui.base.BaseFragment2
import app.ui.observers.ValueObserver
import app.ui.util.openUrlInBrowser
import app.util2.fromHtml
import com.braroto.android_new_gdpr.databinding.FragmentConsentsBinding
import app.consent.Consent
import app.consent.ConsultAdvertisingResponse
import com.braroto.android_new_gdpr.presentation.activity.GDPRCampaignActivity
import app.consent2.ConsentsData as ConsentsVO
import ui.errordialog.Event
import consent.viewmodel.PrivacyEditViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConsentsFragment :
        BaseFragment2<PrivacyEditViewModel, PrivacyEditViewModel.ScreenAction, BaseViewModel.UiEvent>() {

  /**
   * The cast has no null check, so the fragment must be created with a ConsultAdvertisingResponse
   * under this argument key, or resolving viewModel throws.
   */
  override val viewModel: PrivacyEditViewModel by viewModel {
    parametersOf(
        arguments?.getSerializable("ConsentsFragment.KEY_CONSULT_ADVERTISING") as ConsultAdvertisingResponse
    )
  }

  override val screenName: String = "PermisosGDPREdicion"

  private lateinit var binding: FragmentConsentsBinding
  private var adapter: ConsentAdapter? = null

  private fun createAdapter(
      data: List<Consent>
  ): ConsentAdapter {
    // Only the first call builds an adapter; later screen states get that same adapter back, and
    // their dataList is not passed to it.
    return adapter ?: ConsentAdapter(data) { event -> viewModel.handleEvent(event) }.also {
      adapter = it
    }
  }


  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentConsentsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel()

    (activity as? GDPRCampaignActivity)?.hideToolbar()
  }

  override fun onStart() {
    super.onStart()
    viewModel.onBusinessClick()
  }

  private fun observeViewModel() {
    viewModel.screenState.observe(viewLifecycleOwner, ValueObserver(::setupView))
    viewModel.allConsentsGranted.observe(viewLifecycleOwner, ValueObserver(::setupCheck))
    viewModel.contentEvents.observe(viewLifecycleOwner, ValueObserver(::setupNavigation))
  }

  // Updates the master switch without forwarding the change to the adapter.
  private fun setupCheck(isCheckedAll: Boolean) {
    // Nothing happens when the switch already shows the value. Otherwise the listener is swapped
    // for NoOpCheckedListener, so that a change such as true to false does not call setAllConsents
    // and overwrite every consent, and then the forwarding listener is restored.
    binding.switchAll.takeIf { it.isChecked != isCheckedAll }?.let {
      it.setOnCheckedChangeListener(NoOpCheckedListener)
      it.isChecked = isCheckedAll
      it.setOnCheckedChangeListener { _, isChecked -> adapter?.setAllConsents(isChecked) }
    }
  }

  private fun setupNavigation(event: Event<out PrivacyEditViewModel.ScreenAction>?) {
    event?.getContentIfNotHandled()?.let { action ->
      when (action) {
        is PrivacyEditViewModel.ScreenAction.Continue -> {
          (activity as GDPRCampaignActivity).navigate(action.continueVO)
        }
        is PrivacyEditViewModel.ScreenAction.OpenExternalURL -> {
          openUrlInBrowser(requireActivity(), action.url)
        }
      }
    }
  }

  private fun setupView(consentsVO: ConsentsVO) {
    with(binding) {

      // This runs on every screenState emission, so the layout manager and listeners are replaced
      // each time rather than added on top of the old ones.
      this.rvConsents.layoutManager = LinearLayoutManager(requireContext())
      this.rvConsents.adapter = createAdapter(consentsVO.dataList)

      switchAll.setOnCheckedChangeListener { _, isChecked ->
        adapter?.setAllConsents(isChecked)
      }

      tvHeader.text = consentsVO.header.fromHtml()
      tvHeader.movementMethod = LinkMovementMethod.getInstance()

      toolbar.setNavigationOnClickListener {
        activity?.onBackPressed()
      }

      btnSave.setOnClickListener {
        viewModel.onSaveClick()
      }
    }
  }

  // Ignores check changes while the switch is updated programmatically.
  private object NoOpCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = Unit
  }
}

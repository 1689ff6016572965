/*
 * Shows a read-only screen for a linked terminal, filled from the provisioning view model that is
 * shared with the host activity. onCreateView inflates the layout. onViewCreated then wires the
 * button to emit a back event and starts observing provision info. Each new item rewrites the
 * title, the two subtitles and the styled action label. The binding must be assigned before
 * onViewCreated runs, because both the click listener and the renderer read it.
 */
package com.braroto.overview.presentation.security.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.action.BaseViewModel
import app.locale.SettingItem
import app.resourceids2.ResColor
import app.resourceids2.ResString
import app.ui.base.BaseFragment2
import app.util2.getInfoColor
import databinding.FragmentTerminalConnectBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import provision.ProvisionOverviewViewModel

class TerminalConnectFragment : BaseFragment2<ProvisionOverviewViewModel, ProvisionOverviewViewModel.ProvisionOverviewState, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentTerminalConnectBinding

    override val screenName = "OpcionesDispositivosVinculados"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The single-argument inflate does not take the container, so the root is not attached to
        // the parent and gets no layout params from it.
        binding = FragmentTerminalConnectBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so this screen and its
     * sibling fragments read and write the same provisioning state.
     */
    override val viewModel: ProvisionOverviewViewModel by sharedViewModel()

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not keep stale observers bound to an old binding.
        viewModel.getProvisionInfoLiveData().observe(viewLifecycleOwner) {
            renderTerminal(it)
        }
    }

    private fun renderTerminal(item : SettingItem.LinkItem){
        binding.tvTitle.text = item.title
        // The item's description is inserted into the subtitle format string, and on the next line
        // the item's hint goes into the Android-specific subtitle.
        binding.tvSubtitle.text = getString(ResString.terminalSubtitle, item.description)
        binding.tvSubtitleAndroid.text = getString(ResString.terminalSubtitleAndroid, item.hint)
        val tvOnClickTerminal =
            binding.card.tvOnClickTerminal
        tvOnClickTerminal.text = getString(ResString.terminalAction)
        tvOnClickTerminal.setTextColor(requireContext().getInfoColor())
        // The background is set again on every render, so each new item restyles the action label
        // in the same way.
        tvOnClickTerminal.background =
            ContextCompat.getDrawable(requireContext(), ResColor.terminalActionBackground)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            viewModel.emitBackEvent()
        }
        observeViewModel()
    }
}

/*
 * Drives the unlink flow for a terminal. It shows a title from the shared provisioning view model
 * and calls unprovision when the button is tapped. Progress arrives as one-shot LoadingStepsVO
 * events. While no dialog reference is held, an event opens a new LoadingStepsDialogFragment, and
 * later events are passed to that dialog as finished steps. The finish and reload callbacks clear
 * the reference, so the next event opens a fresh dialog. The close callback only emits a close
 * event and keeps the reference.
 */
package com.braroto.overview.presentation.security.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.BaseViewModel
import app.callbacks.LoadingStepsDialogFragment
import app.callbacks.LoadingStepsVO
import app.ui.base.BaseFragment2
import databinding.FragmentTerminalDisconnectBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import provision.ProvisionOverviewViewModel

class TerminalDisconnectFragment :
    BaseFragment2<ProvisionOverviewViewModel, ProvisionOverviewViewModel.ProvisionOverviewState, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentTerminalDisconnectBinding
    /**
     * This holds the open step dialog and decides whether a progress event updates that dialog or
     * creates a new one.
     */
    private var loadingDialog: LoadingStepsDialogFragment? = null
    override val screenName = "OpcionesDispositivosDesvincular"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentTerminalDisconnectBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    private fun observeViewModel() {
        viewModel.getTitleLiveData().observe(viewLifecycleOwner) { title ->
            binding.tvTitleTerminal.text = title
        }
        viewModel.observeResponse().observe(viewLifecycleOwner) {
            // A null result is skipped, so only content not yet handled reaches the dialog.
            val loadingSteps = it.getContentIfNotHandled()
            if (loadingSteps != null) {
                // An open dialog receives the next step; otherwise a new dialog is shown
                if (loadingDialog != null) {
                    loadingDialog!!.onStepFinished(loadingSteps)
                } else {
                    showLoadingSteps(loadingSteps)
                }
            }
        }
    }

    private fun setupListeners() {
        binding.button.setOnClickListener { v: View? -> viewModel.unprovision() }
    }

    private fun showLoadingSteps(loadingStepsVO: LoadingStepsVO) {
        // The callbacks capture this fragment. On finish, the reference is cleared before emitting
        // the provision event. On reload, the dialog is dismissed and then forgotten.
        loadingDialog = LoadingStepsDialogFragment.create(
            loadingStepsVO,
            onCloseEvent = { viewModel.emitCloseEvent() },
            onFinishEvent = {
                loadingDialog = null
                viewModel.emitProvisionEvent()
            },
            onReloadEvent = {
                loadingDialog?.dismiss()
                loadingDialog = null
            })

        // The dialog is shown through childFragmentManager, which ties it to this fragment, under
        // a tag made from the dialog's class name.
        loadingDialog?.show(
            childFragmentManager,
            LoadingStepsDialogFragment::class.java.name
        )
    }

    override val viewModel: ProvisionOverviewViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the button listener is attached, so the first
        // unprovision response already has an observer.
        observeViewModel()
        setupListeners()
    }
}

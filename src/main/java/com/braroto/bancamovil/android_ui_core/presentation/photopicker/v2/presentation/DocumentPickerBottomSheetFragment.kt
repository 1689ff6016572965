/*
 * Shows a bottom sheet of document actions, opens the system document picker for the chosen action
 * and passes the picked file's Uri back to the caller as a fragment result. The list comes from
 * the view model's items LiveData. Tapping an entry calls requestMimeTypes, and the view model
 * answers through contentEvents with a RequestFile action that starts the OpenDocument launcher.
 * The picker's answer goes to returnFile, and the ReturnFile action that comes back makes the
 * sheet close and publish the Uri. The launcher is created in onCreateView, so it must exist
 * before any action event is handled.
 */
package com.braroto.bancamovil.android_ui_core.presentation.photopicker.v2.presentation

import app.itemtype.ItemTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import app.ui.base.BaseViewModelFragment
import app.documentpicker.DocumentPickerViewModel
import ui.errordialog.Event
import databinding.FragmentDocumentPickerBottomSheetBinding
import app.documentpicker.model.ActionSet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.action.BaseViewModel

internal class DocumentPickerBottomSheetFragment :
    BaseViewModelFragment<DocumentPickerViewModel, DocumentPickerViewModel.Action, BaseViewModel.UiEvent>() {

    /**
     * Koin builds the view model with the serializable argument stored under this key as its
     * parameter; without arguments, null is passed.
     */
    override val viewModel: DocumentPickerViewModel by viewModel {
        parametersOf(
            arguments?.getSerializable("DocumentPickerBottomSheetFragment.DOCUMENT_PICKER_VO")
        )
    }

    private lateinit var binding: FragmentDocumentPickerBottomSheetBinding
    private lateinit var activityResultLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentDocumentPickerBottomSheetBinding.inflate(inflater)
        // OpenDocument takes an array of MIME types and returns the chosen document's Uri, or null
        // when the user backs out; either value goes straight to returnFile.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.OpenDocument()) { viewModel.returnFile(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping this image closes the sheet without producing a result.
        binding.imageView.setOnClickListener { dismiss() }
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again if the view is recreated.
        viewModel.contentEvents.observe(
            viewLifecycleOwner,
            Observer(::handleNavigation),
        )
        viewModel.items.observe(
            viewLifecycleOwner,
            Observer(::setupViewState)
        )
    }

    private fun handleNavigation(event: Event<DocumentPickerViewModel.Action>) {
        val action = event.content
        // An event whose content is null is ignored.
        if (action != null) {
            when (action) {
                is DocumentPickerViewModel.Action.RequestFile -> action.launchDocumentPicker()
                is DocumentPickerViewModel.Action.ReturnFile -> action.returnPickedDocument()
            }
        }
    }

    private fun setupViewState(viewState: DocumentPickerViewModel.State) {
        // Only the LoadItems state fills the list; any other state leaves the current adapter in
        // place.
        if (viewState is DocumentPickerViewModel.State.LoadItems) {
            showDocumentList(viewState.list)
        }
    }

    private fun showDocumentList(list: List<ActionSet>) {
        // Each LoadItems state replaces the adapter; the tapped ActionSet is passed to
        // requestMimeTypes.
        binding.rvDocumentPicker.adapter = ItemTypeAdapter(list) {
            viewModel.requestMimeTypes(it)
        }
    }

    /**
     * The sheet is dismissed and the launcher released before the result is set; a listener
     * registered for this key receives the Uri under the data key, which may be null.
     */
    private fun DocumentPickerViewModel.Action.ReturnFile.returnPickedDocument() {
        dismiss()
        activityResultLauncher.unregister()
        setFragmentResult(
            "DocumentPickerBottomSheetFragment.DOCUMENT_PICKER_RESULT",
            Bundle().apply {
                putParcelable("DocumentPickerBottomSheetFragment.DOCUMENT_PICKER_RESULT_DATA", uri)
            }
        )
    }

    private fun DocumentPickerViewModel.Action.RequestFile.launchDocumentPicker() {
        // The contract takes an Array, so the action's MIME type collection is converted.
        activityResultLauncher.launch(mimeTypes.toTypedArray())
    }
}

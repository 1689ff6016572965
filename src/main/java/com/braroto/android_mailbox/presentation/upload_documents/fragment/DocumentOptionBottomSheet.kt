/*
 * Shows a bottom sheet of document options and sends the picked option back to the screen that
 * opened it as a fragment result. The view model is built from a title taken from the arguments,
 * and each tap on the title or subtitle view asks it for the camera or file option. The view model
 * replies through contentEvents; the observer wraps the option in a bundle, posts it under the
 * request key and closes the sheet.
 */
package com.braroto.android_mailbox.presentation.upload_documents.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.base.BaseViewModelFragment
import databinding.BottomSheetSelectDocumentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R
import app.action.BaseViewModel.UiEvent
import uploaddocument.DocumentOptionsViewModel

class DocumentOptionBottomSheet :
    BaseViewModelFragment<DocumentOptionsViewModel, DocumentOptionsViewModel.OptionEvent, UiEvent>() {

    /**
     * Koin passes the serializable title as the view model's parameter. It is null when no
     * arguments or no value was supplied; SelectDocumentFragment sends this key with an empty
     * string for a missing title.
     */
    override val viewModel by viewModel<DocumentOptionsViewModel> {
        parametersOf(
            arguments?.getSerializable("SelectDocumentOptionBottomSheet.Title")
        )
    }

    private lateinit var binding: BottomSheetSelectDocumentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL with the bottom-sheet theme is set in onCreate, before the view is
        // inflated.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so it runs again each time the sheet comes back to the
        // foreground.
        viewModel.openDocumentDetail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.contentEvents.observe(viewLifecycleOwner) { event ->
            val action = event.getContentIfNotHandled()
            // Only a non-null action sends a result and closes the sheet; any other event is
            // ignored.
            if(action != null) {
                // SelectDocumentFragment reads the value under this key and casts it straight to
                // DocumentOptionVO.
                val result = bundleOf("SelectDocumentOptionBottomSheet.ReturnDocumentOptionVO" to action.option)

                setFragmentResult("SelectDocumentOptionBottomSheet.DocumentOptionVO", result)

                // The result is set before dismiss, so the caller's listener gets it as the sheet
                // closes.
                dismiss()
            }
        }

    }

    private fun setupClickListeners() {
        binding.titleView.setOnClickListener {
            viewModel.openCameraOption()
        }

        binding.subtitleView.setOnClickListener {
            viewModel.openFileOption()
        }

        // The close icon dismisses without setting a result, so the caller's listener never runs.
        binding.iconView.setOnClickListener {
            dismiss()
        }
    }


}

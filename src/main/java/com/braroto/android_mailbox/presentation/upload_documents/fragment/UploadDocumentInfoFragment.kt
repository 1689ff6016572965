/*
 * Shows an information page for a document upload and lets the user continue. The view model is
 * built from the serializable argument stored under KEY_UPLOAD_DOCUMENT_VO. It publishes a
 * PageLayout whose resource ids fill the icon, title and subtitle, plus one inflated row per entry
 * of pageOffsets. Pressing the action button calls continueUpload. The resulting event's
 * eventContinue is forwarded to the host activity, but only when that host is an
 * UploadDocumentActivity.
 */
package com.braroto.android_mailbox.presentation.upload_documents.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braroto.android_mailbox.presentation.upload_documents.activity.UploadDocumentActivity
import app.document2.PageLayout
import uploaddocument.UploadDocumentInfoViewModel
import app.action.BaseViewModel
import databinding.FragmentUploadDocumentInfoBinding
import databinding.ViewItemInfoUploadDocumentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.base.BaseFragment2

class UploadDocumentInfoFragment : BaseFragment2<UploadDocumentInfoViewModel,UploadDocumentInfoViewModel.ContinueEvent, BaseViewModel.UiEvent>() {
    private lateinit var binding: FragmentUploadDocumentInfoBinding
    override val viewModel: UploadDocumentInfoViewModel by viewModel {
        // If the arguments or the key are missing, null is passed on to the view model unchanged.
        parametersOf(
            arguments?.getSerializable(KEY_UPLOAD_DOCUMENT_VO)
        )
    }

    private fun bindInfo(infoVO: PageLayout) {
        with(binding) {
            // SET information
            iconImage.setImageResource(infoVO.gridHeight)
            tvTitle.text = getString(infoVO.columns)
            tvSubtitle.text = getString(infoVO.rows)
            // Each entry is a string resource id; rows are added in list order after whatever
            // leftLayout already contains.
            infoVO.pageOffsets.forEach { text ->
                leftLayout.addView(
                    ViewItemInfoUploadDocumentBinding.inflate(layoutInflater).apply {
                        tvInfo.text = getString(text)
                    }.root
                )
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            uploadDocumentInfo.observe(viewLifecycleOwner) {
                bindInfo(it)
            }
            // The event is taken once through getContentIfNotHandled; with any other host activity
            // it is consumed and dropped.
            contentEvents.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let {
                    (lifecycleActivity as? UploadDocumentActivity)?.dispatchEvent(
                        it.eventContinue
                    )
                }
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Continuing is left to the view model, which answers through contentEvents.
            actionButton.setOnClickButton {
                viewModel.continueUpload()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentUploadDocumentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
    }

    companion object {
        // fragment params
        const val KEY_UPLOAD_DOCUMENT_VO = "UploadDocumentInfoFragment.KEY_UPLOAD_DOCUMENT_VO"
    }
}

/*
 * Shows a two-column grid of document items for multiple editing and routes the view model's
 * events to the camera screen, the edition screen or a fragment result for the previous screen.
 * Before each navigation, a fragment-result listener is registered for the screen being opened,
 * and its returned object goes back to the view model. `ListState.Data` drives both the toolbar,
 * which switches between a selection mode and a back mode, and the list adapter. The adapter is
 * created once per view and set to null in `onDestroyView`, so a recreated view builds a new one.
 */
package com.braroto.android_mailbox.presentation.upload_documents.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.document2.DocumentItemHolder
import app.document2.MultiDocumentItem
import app.document2.ProductCard
import app.documents.PlanListAdapter
import app.ui.base.BaseFragment2
import app.action.BaseViewModel.UiEvent
import com.braroto.android_mailbox.R
import com.braroto.android_mailbox.databinding.FragmentDocumentMultipleEditionBinding
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import uploaddocument.UploadDocumentsViewModel as DocumentMultipleEditionViewModel
import ui.errordialog.Event
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class DocumentMultipleEditionFragment : BaseFragment2<DocumentMultipleEditionViewModel, DocumentMultipleEditionViewModel.Event, UiEvent>() {

    /**
     * The serialized item list and title come from the fragment arguments; each is null when the
     * arguments or that key are absent.
     */
    override val viewModel: DocumentMultipleEditionViewModel by viewModel {
        parametersOf(
            arguments?.getSerializable("DocumentMultipleEditionFragment.DOCUMENT_ITEM_VO_LIST"),
            arguments?.getString("DocumentMultipleEditionFragment.Title")
        )
    }

    /**
     * Null until the first `Data` state of the current view; `setupViewState` uses this to tell
     * creation from update.
     */
    private var adapter: PlanListAdapter? = null

    /**
     * Assigned in `onCreateView`; reading it before then throws.
     */
    private lateinit var binding: FragmentDocumentMultipleEditionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDocumentMultipleEditionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, adapterSelect: PlanListAdapter) {
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = adapterSelect
    }

    /**
     * Clearing first leaves exactly one listener for this request key, registered just before the
     * edition screen opens.
     */
    private fun registerEditionResultListener() {
        clearFragmentResultListener("UploadDocumentEditionFragment.EDITION_RESULT_VO")
        setFragmentResultListener("UploadDocumentEditionFragment.EDITION_RESULT_VO"){ _, bundle ->
            Log.d("SUBIDA", "Multiple Return: EDITION")
            // A missing entry or one of another type casts to null and is ignored.
            val returnCameraDocument = bundle.get(
                UploadDocumentEditionFragment.RETURN_KEY
            ) as? DocumentItemHolder
            if (returnCameraDocument != null) {
                viewModel.onEditionResult(returnCameraDocument)
            }
        }
    }

    /**
     * Same pattern as the edition listener, keyed by the camera screen's string keys, which must
     * match what that screen sets.
     */
    private fun registerCameraResultListener() {
        clearFragmentResultListener("UploadDocumentCameraFragment.URI_RESULT")
        setFragmentResultListener("UploadDocumentCameraFragment.URI_RESULT") { _, bundle ->
            Log.d("SUBIDA", "Multiple Return: Camera")
            val returnCameraDocument = bundle.get(
                "UploadDocumentCameraFragment.RETURN_CAMERA_DOCUMENT_VO"
            ) as? ReturnCameraDocumentVO
            if (returnCameraDocument != null) {
                viewModel.onCameraResult(returnCameraDocument)
            }
        }
    }

    /**
     * The listener is registered before navigating so the camera's result is caught when this
     * fragment resumes.
     */
    private fun navigateToCamera(cameraPreviewVO: ProductCard, analyticsTitle:String) {
        registerCameraResultListener()
        findNavController().navigate(
            R.id.uploadDocumentCameraFragment,
            bundleOf( "UploadDocumentCameraFragment.UPLOAD_DOCUMENTS_VO" to cameraPreviewVO, "UploadDocumentCameraFragment.Title" to analyticsTitle)
        )
    }

    private fun navigateToEdition(documentItem: MultiDocumentItem, analyticsTitle: String) {
        registerEditionResultListener()
        findNavController().navigate(
            R.id.uploadDocumentEditionFragment,
            bundleOf(
                UploadDocumentEditionFragment.DOCUMENT_ITEM to documentItem,
                UploadDocumentEditionFragment.TITLE to analyticsTitle
            )
        )
    }

    /**
     * Each event is handled once; a `Result` does not navigate and only publishes the edition
     * wrapper for whichever fragment listens on that request key.
     */
    private fun handleNavigation(event: Event<DocumentMultipleEditionViewModel.Event>) {
        event.getContentIfNotHandled()?.let {
            when (it) {
                is DocumentMultipleEditionViewModel.Event.OpenCamera -> navigateToCamera(ProductCard.EmptyProductCard, it.analyticTitle)
                is DocumentMultipleEditionViewModel.Event.OpenEditorImage -> navigateToEdition(it.documentItem, it.analyticTitle)
                is DocumentMultipleEditionViewModel.Event.Result -> {
                    setFragmentResult("DocumentMultipleEditionFragment.DOCUMENT_EDITION_RESULT_VO", bundleOf("DocumentMultipleEditionFragment.RETURN_DOCUMENT_EDITION_RESULT_VO"  to it.documentItemEditionWrapper))
                }
            }
        }
    }

    private fun observeViewModel(){
        // Bound to the view lifecycle, so both observers stop when the view is destroyed and start
        // again with the next view.
        viewModel.contentEvents.observe(viewLifecycleOwner, Observer { handleNavigation(it) })
        viewModel.getState().observe(viewLifecycleOwner, Observer { setupViewState(it) })
    }

    /**
     * `Count` gives selection mode: a plural title, a close icon that refreshes the items and a
     * visible delete icon; `NoneSelected` restores an empty title, a back icon and a hidden delete
     * icon.
     */
    private fun updateToolbar(numberSelected: DocumentMultipleEditionViewModel.NumberSelected) {
        when (numberSelected) {
            is DocumentMultipleEditionViewModel.NumberSelected.Count -> {

                // The count both picks the plural form and fills the number, e.g. 3 gives the
                // `documents_selected` form for 3 with 3 inserted.
                binding.tvTitleToolbar.text = resources.getQuantityString(
                    R.plurals.documents_selected,
                    numberSelected.numberSelected,
                    numberSelected.numberSelected
                )
                binding.iconEnd.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_close
                        )
                    )
                binding.iconEnd.setOnClickListener { viewModel.refreshItems() }
                binding.ivDelete.visibility = View.VISIBLE
                binding.ivDelete.setOnClickListener { viewModel.removeErrorItems() }

            }
            DocumentMultipleEditionViewModel.NumberSelected.NoneSelected -> {
                binding.tvTitleToolbar.text = ""
                binding.iconEnd.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_back
                    )
                )
                binding.iconEnd.setOnClickListener {
                    // Safe call, so nothing happens if `lifecycleActivity` is null.
                    lifecycleActivity?.onBackPressed()
                }
                binding.ivDelete.visibility = View.GONE

            }
        }
    }

    private fun setupViewState(viewState: DocumentMultipleEditionViewModel.ListState) {
        when (viewState) {
            is DocumentMultipleEditionViewModel.ListState.Data -> {
                updateToolbar(viewState.numberSelected)
                // The adapter is built on the first Data state of each view and only has its items
                // replaced after that.
                if (adapter!=null) {
                        adapter?.updateItems(viewState.dataList)
                    } else {
                        // Taps on an item go straight to `viewModel.onClick`.
                        val adapterSelect = (PlanListAdapter(viewState.dataList){
                            viewModel.onClick(it)
                        }).apply {
                            adapter = this
                        }
                    setupRecyclerView(binding.rvDocument, adapterSelect)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as BaseNavigationActivity<*, *, *>).hideToolbar()
        observeViewModel()

    }

    /**
     * `openEditor()` runs before the base back handling, whose result is returned unchanged.
     */
    override fun onBackPressed(): Boolean {
        viewModel.openEditor()
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter with the old view so the next view's first `Data` state attaches a new
        // one to the new RecyclerView.
        adapter = null
    }
}

/*
 * Extends the base movement detail screen so that opening a Syteza expanded concept loads that
 * detail by its id through the view model and renders it. The first such opening registers the
 * observers, and from then on the view model's live data drive the screen. Loading swaps a shimmer
 * with the expanded view. The detail wrapper fills the expanded view and appends a file view when
 * a file is attached. A later open-file event passes the file's uri and mime type to the external
 * link opener.
 */
package com.braroto.syteza.presentation.activities

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.Observer
import app.documents.ui.ExpandedFileView
import app.external.links.ExternalLinkOpener
import app.util2.VisibilityUtils
import app.concept.MovementExpandedConceptVO as MovementExpandedConcept
import app.concept.ConceptType as MovementExpandedConceptTypeVO
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.MovementDetailActivity
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.MovementDetailVO
import callara.SytezaMovementDetailViewModel

/**
 * Shows a movement's Syteza detail when its expanded concept is opened.
 */
class SytezaMovementDetailActivity : MovementDetailActivity() {

    // Resolves the view model, passing the movement received in the intent as its parameter
    override val viewModel: SytezaMovementDetailViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel(SytezaMovementDetailViewModel::class, null) { org.koin.core.parameter.parametersOf(intent.getSerializableExtra("MOVEMENT_DETAIL") as? MovementDetailVO) } }

    /**
     * Guards observeViewModel so that repeated expansions register each observer only once.
     */
    private var observing = false

    private fun setStyleSyteza(data : SytezaMovementDetailViewModel.SytezaMovementDetailVOWrapper) {
        binding.movementExpandedView.bind(data.items)

        // The file view is appended only when the VO carries an attached file, and its click is
        // passed to the view model's onFileClicked.
        data.vo.fileAttached?.let { fileAttached -> binding.movementExpandedView.addView(ExpandedFileView(binding.root.context, file = fileAttached) { viewModel.onFileClicked(it) }) }
    }

    private fun showLoading(show: Boolean) {
        binding.shimmerLayout.apply {
            visibility = VisibilityUtils.visibleOrGone(show)
            if(show) startShimmer() else stopShimmer()
        }
        // The expanded view is visible exactly when the shimmer is gone, so the two never show at
        // the same time.
        binding.movementExpandedView.visibility = VisibilityUtils.visibleOrGone(!show)
    }

    private fun observeViewModel() {
        viewModel.movementDetailLiveData.observe(this, Observer(::setStyleSyteza))
        viewModel.loadingLiveData.observe(this, Observer { showLoading(it) })
        // The base screen's observer takes every event first, so an event held when this observer
        // starts is one already opened: only a later one opens the file.
        val opened = viewModel.contentEvents.value
        viewModel.contentEvents.observe(this, Observer { event ->
            when (val content = event?.takeIf { it !== opened }?.peekContent()) {
                is SytezaMovementDetailViewModel.OpenFile -> ExternalLinkOpener.openExternalUri(binding.root.context, content.file.uri, content.file.mimeType)
            }
        })

        viewModel.detailLiveData.observe(this, Observer { binding.headerView.setType(it.peekContent().typeLarge) })
    }

    override fun onExpandedVO(vo: MovementExpandedConcept) {
        (vo.type as MovementExpandedConceptTypeVO.Syteza).let {
            // Loading is shown before the detail is requested and stays until loadingLiveData
            // emits false.
            showLoading(true)
            viewModel.initWithSytezaId(it.syteza.sytezaId)
            if (!observing) {
                observing = true
                observeViewModel()
            }
        }
    }
}

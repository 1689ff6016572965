/*
 * Hosts the upload-document navigation graph and turns the view model's one-shot events into
 * screen changes, a loading-steps dialog, a success activity or closing. The view model is built
 * with two intent extras, and `onCreate` registers all observers before calling `retry()`. Each
 * navigation helper packs its destination's arguments into a bundle under keys the destination
 * reads back. `loadingStepsDialog` holds the currently shown steps dialog; every dialog callback
 * sets it back to null, so the next steps event opens a fresh dialog.
 */
package com.braroto.android_mailbox.presentation.upload_documents.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.callbacks.LoadingStepsDialogFragment
import app.callbacks.LoadingStepsVO
import app.document2.DocumentSubmission
import app.resources4.SuccessIntents
import app.action.BaseViewModel.UiEvent
import com.braroto.android_mailbox.R
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentInfoFragment
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentMultiplePreviewFragment
import uploaddocument.UploadDocumentViewModel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class UploadDocumentActivity : BaseNavigationActivity<UploadDocumentViewModel, UploadDocumentViewModel.ViewState, UiEvent>() {

    /**
     * Both extras are handed to the view model's constructor through Koin; `getStringExtra` yields
     * null for any extra the launching intent left out.
     */
    override val viewModel: UploadDocumentViewModel by viewModel {
        parametersOf(
            intent.getStringExtra("UploadDocumentActivity.KEY_UPLOAD_DOCUMENT_API"),
            intent.getStringExtra("UploadDocumentActivity.Title")
        )
    }

    /**
     * The graph behind `navController`, which every navigate helper below uses.
     */
    override val navGraphId = R.navigation.upload_document_nav_graph

    private fun navigateToDocumentInfo(navigation: UploadDocumentViewModel.ViewState.Content.Info) {
        navController.navigate(
            R.id.uploadDocumentInfoFragment,
            bundleOf(UploadDocumentInfoFragment.KEY_UPLOAD_DOCUMENT_VO to navigation.uploadDocumentInfoVO)
        )
    }

    private fun navigateToMultiplePreview(navigation: UploadDocumentViewModel.ViewState.Navigation.Preview) {
        navController.navigate(
            R.id.uploadDocumentMultiplePreviewFragment,
            bundleOf(UploadDocumentMultiplePreviewFragment.DOCUMENT to navigation.document)
        )
    }

    /**
     * The three string keys must match the ones the select-document destination reads; a mismatch
     * leaves that argument missing there.
     */
    private fun navigateToSelectDocument(navigation: UploadDocumentViewModel.ViewState.Navigation.SelectDocument) {
        navController.navigate(
            R.id.selectDocumentFragment, bundleOf(
                "SelectDocumentFragment.KEY_API_ID" to navigation.apiID,
                "SelectDocumentFragment.KEY_DOCUMENT_DEFERRED" to navigation.documents,
                "SelectDocumentFragment.KEY_ANALYTICS_TITLE" to navigation.analyticTitle
            )
        )
    }

    private fun navigateToDocumentEdit(navigation: UploadDocumentViewModel.ViewState.Content.Preview) {
        navController.navigate(
            R.id.uploadDocumentEditFragment,
            bundleOf(
                "UploadDocumentEditFragment.DOCUMENT" to navigation.documentVO,
                "UploadDocumentEditFragment.ANALYTICS_TITLE" to navigation.analyticTitle
            )
        )
    }

    /**
     * Only starts the success screen; this activity stays on the back stack unless an `Empty`
     * event later finishes it.
     */
    private fun launchActivity(navigation: UploadDocumentViewModel.ViewState.Success) {

        startActivity(
            SuccessIntents.createIntent(
                this,
                navigation.summarySuccess
            )
        )
    }

    /**
     * Public entry point for hosted screens: a `DocumentSubmission` goes straight to `onContinue`
     * on the shared view model.
     */
    fun dispatchEvent(event: DocumentSubmission) {
        viewModel.onContinue(event)
    }

    private fun observeViewModel() {
        observeUiState()
        // `getContentIfNotHandled` yields each event's content once, so a re-delivered event does
        // not show or update the dialog twice.
        viewModel.steps.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let { stepsVO ->
                    // An open dialog takes the new steps; otherwise a new dialog is shown.
                    val updateSteps = loadingStepsDialog?.updateSteps
                    if (updateSteps != null) {
                        updateSteps(stepsVO)
                    } else {
                        showLoadingStepsDialog(stepsVO)
                    }
                }
            })
        // Each state type maps to one action; `Empty` closes the flow instead of navigating.
        viewModel.contentEvents.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let { navigation ->
                    when (navigation) {
                        is UploadDocumentViewModel.ViewState.Content.Info -> navigateToDocumentInfo(navigation)
                        is UploadDocumentViewModel.ViewState.Content.Preview -> navigateToDocumentEdit(
                            navigation
                        )
                        is UploadDocumentViewModel.ViewState.Success -> launchActivity(navigation)
                        is UploadDocumentViewModel.ViewState.Navigation.Preview -> navigateToMultiplePreview(
                            navigation
                        )
                        is UploadDocumentViewModel.ViewState.Navigation.SelectDocument -> navigateToSelectDocument(
                            navigation
                        )
                        is UploadDocumentViewModel.ViewState.Empty -> finish()
                    }
                }
            }
        )
    }

    /**
     * Base handling runs first, then the whole activity closes whenever a popup is dismissed.
     */
    override fun onPopupDismissed() {
        super.onPopupDismissed()
        finish()
    }

    /**
     * Null whenever no steps dialog is tracked; the steps observer relies on this to choose
     * between updating and showing.
     */
    private var loadingStepsDialog:
            LoadingStepsDialogFragment? = null

    /**
     * Of the three callbacks, the first only drops the reference, the second forwards the chosen
     * step to `onLoadingStep` and then drops it, and the third dismisses the dialog before
     * dropping it.
     */
    private fun showLoadingStepsDialog(loadingStepsVO: LoadingStepsVO) {
        loadingStepsDialog = LoadingStepsDialogFragment.showSteps(
            loadingStepsVO,
            "upload-docs-android-markers.json",
            { loadingStepsDialog = null },
            { loadingStepVO ->
                viewModel.onLoadingStep(loadingStepVO)
                loadingStepsDialog = null
            },
            { loadingStepsDialog?.dismiss(); loadingStepsDialog = null }
        )
        loadingStepsDialog?.show(supportFragmentManager, "LoadingStepsDialogFragment.TAG")
    }

    /**
     * The toolbar gets no title, and its left icon acts like the system back button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(title = null, onClickLeftIcon = { onBackPressed() })
        observeViewModel()
        // Observers are already attached, so the states that `retry()` produces reach the handlers
        // above.
        viewModel.retry()
    }
}

/*
 * Hosts the navigation graph for a pending signature, with a view model built from the signature
 * id and category passed in the intent. View model events drive the screen: OpenURL opens the
 * browser, OpenPdf records an action and navigates to the PDF viewer with the URL and title, and
 * GoToSuccess starts the success screen. A value returned under "RESULT" by the nav host fragment
 * is passed back to the view model as a Boolean answer about the required document. onCreate
 * registers these observers before setting up the toolbar.
 */
package com.braroto.android_mailbox.presentation.signature.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import app.action.BaseViewModel
import browser.openUrlInBrowser
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.loading.CodeRange as LoadingParams
import app.mailbox.strings.Ids
import app.mailbox.strings.MailboxNavigator
import mailbox.NavGraphs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.signature.viewmodel.SignatureViewModel
import app.util2.NavigationResultUtils

class PendingSignatureActivity :
    BaseNavigationActivity<SignatureViewModel, SignatureViewModel.Event, BaseViewModel.UiEvent>() {
    private val navGraph = NavGraphs.pendingSignature

    @Suppress("RemoveExplicitTypeArguments")
    override val viewModel: SignatureViewModel by viewModel<SignatureViewModel> {
        // Both extras are cast to String, so if either is missing the cast throws on first access
        // to the view model.
        parametersOf(
            intent.getStringExtra("PendingSignatureActivity.BUNDLE_SIGNATURE_ID") as String,
            intent.getStringExtra("PendingSignatureActivity.BUNDLE_CATEGORY") as String
        )
    }

    override val navGraphId: Int
        get() = navGraph

    override val defaultLoadingParams: LoadingParams
        get() = config

    /**
     * The defaultLoadingParams getter reads this field, so it is always initialised before the
     * base class asks for it after construction.
     */
    private val config = LoadingParams(2)

    private fun observeSignatureResult() {
        // If no result holder exists, the safe call skips observing; a result that is not a
        // Boolean makes the cast throw.
        NavigationResultUtils.getNavigationResult<Any>(this, "RESULT", navHostFragmentId)?.observe(this) { isAllowed ->
            viewModel.onRequiredDocumentAnswered(isAllowed as Boolean)
        }
    }
    private fun observeState() {
        observeUiState()
        viewModel.contentEvents.observe(this) {
            when (val event = it.content) {
                is SignatureViewModel.Event.OpenURL -> {
                    openUrlInBrowser(this, event.url)
                }
                is SignatureViewModel.Event.OpenPdf -> {
                    // The action is recorded on every OpenPdf event, before navigating.
                    viewModel.registerActionEvent("FirmaDiferidaDocObligatorio")
                    navController.navigate(
                        Ids.pdfViewer,
                        bundleOf(
                            "ARG_DOCUMENT_URL" to event.url,
                            "ARG_DOCUMENT_TITLE" to event.title
                        )
                    )
                }
                is SignatureViewModel.Event.GoToSuccess -> {
                    startActivity(MailboxNavigator.INSTANCE.newSuccessIntent(this, event.summarySuccess))
                }
            }
        }

        observeSignatureResult()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeState()
        setupNavigationToolbar()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible again, so the screen is tracked on
        // every return, not only on creation.
        viewModel.trackScreen("posicion_global")
    }

    override fun isToolbarEnabled(): Boolean = false
}

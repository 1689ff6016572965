/*
 * Hosts the send-money screen: it builds its layout, hands the launching intent's source item and
 * operation to TransferableDetailViewModel, adds SendMoneyOwnAccountsFragment into the container,
 * and turns view model events into navigation. The activity only observes the view model's
 * LiveData. Each observer takes the event content through getContentIfNotHandled and passes it to
 * Navigator.INSTANCE. onStart tells the view model that a session has started each time the screen
 * becomes visible. setupScreen fixes the order: extras are read before the observers are
 * registered and before the fragment is added.
 */
package com.braroto.sendmoney.presentation.activity

import android.os.Bundle
import app.action.BaseViewModel
import app.upload.SytezaForm
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivitySendMoneyBinding
import sendmoney.presentation.SendMoneyOwnAccountsFragment
import app.navigation4.Navigator
import app.offer.Operations
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources5.BindingIds
import transfer.TransferItem
import app.model5.TransferData
import app.obvanix.TransferRequest
import app.mapping8.TransferableDetailViewModel

class SendMoneyActivity :
    BaseActivity<TransferableDetailViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * Resolved lazily by Koin on first access and tied to this activity's ViewModelStore.
     */
    override val viewModel: TransferableDetailViewModel by viewModel()

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySendMoneyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setToolbarEnabled(false)
        super.onCreate(savedInstanceState)
        binding = ActivitySendMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupScreen()
    }

    override fun onPopupDismissed() {
        onRestart()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so it also runs when the user comes back from a screen opened
        // through the navigator.
        viewModel.onSessionStart()
    }

    /**
     * An extra that is absent or of another type is ignored, so the view model's source or
     * operation is simply not set from the intent.
     */
    private fun readIntentExtras() {
        intent.extras?.getSerializable("Source")?.let {
            if (it is TransferItem) {
                viewModel.setSource(it)
            }
        }

        intent.extras?.getSerializable("SEND_MONEY_OPERATION_TYPE")?.let {
            if (it is Operations.PaymentOperation) {
                viewModel.setOperation(it)
            }
        }
    }

    /**
     * Uses add with a tag instead of replace, placing the fragment into
     * BindingIds.fragmentContainer.
     */
    private fun showSendMoneyFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(
                BindingIds.fragmentContainer,
                SendMoneyOwnAccountsFragment.newInstance(),
                SEND_MONEY_FRAGMENT
            )
            .commit()
    }

    private fun setupScreen() {
        setupToolbar(binding.toolbarContainer.toolbar, "")
        readIntentExtras()
        observeViewModel()
        // Added last so the view model already holds the source and operation taken from the
        // intent.
        showSendMoneyFragment()
    }

    private fun observeViewModel() {
        viewModel.getTransferableLocale().observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                // Navigation happens only when the pair's second value is non-null; the first
                // value is passed along with it as is.
                it.second?.let { destination ->
                    Navigator.INSTANCE.openLocalizedTransfer(
                        this@SendMoneyActivity,
                        it.first,
                        destination
                    )
                }
            }
        }

        // The transfer item, when the event yields one, becomes the source account of the support
        // section form.
        viewModel.supportSectionNavigation.observe(this) { event ->
            event.getContentIfNotHandled()?.let { transferItem ->
                Navigator.INSTANCE.openSupportSection(
                    this@SendMoneyActivity,
                    TransferRequest.Form(
                        sourceAccountVO = transferItem
                    )
                )
            }
        }

        // The transfer item becomes the origin account of the form that is opened.
        viewModel.ixviRexNavigation.observe(this) { event ->
            event.getContentIfNotHandled()?.let { transferItem ->
                Navigator.INSTANCE.openIxviRexForm(
                    this@SendMoneyActivity, TransferData.Form(
                        originAccountVO = transferItem
                    )
                )
            }
        }

        // Unlike the observer below, this one does nothing when the event yields null.
        viewModel.featureNavigation.observe(this) { event ->
            event.getContentIfNotHandled()?.let { transferItem ->
                Navigator.INSTANCE.openFeature(
                    this@SendMoneyActivity, SytezaForm.Form(
                        fromTransferableVO = transferItem
                    )
                )
            }
        }

        // Same as featureNavigation, but passes true and then finishes this activity, so it is not
        // left on the back stack. A null account still opens the feature; a handled event does not.
        viewModel.featureNavigationAndFinish.observe(this) { event ->
            if (!event.hasBeenHandled) event.getContentIfNotHandled().let { transferItem ->
                Navigator.INSTANCE.openFeature(
                    this@SendMoneyActivity, SytezaForm.Form(
                        fromTransferableVO = transferItem
                    ), true
                )
                finish()
            }
        }
    }

    private companion object {
        const val SEND_MONEY_FRAGMENT = "SEND_MONEY_FRAGMENT"
    }
}

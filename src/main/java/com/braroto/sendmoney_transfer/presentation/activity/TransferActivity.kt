/*
 * Hosts the send-money flow and turns the TransferViewModel's live data into screens. Some
 * emissions open the origin-account dialog or the recipient and IBAN sheets, whose choices go back
 * to the view model. Others swap the container between the immediate-transfer form and the failure
 * screen, or start the success flow. The tags "ImmediateFragmentTag" and "TransferFailFragment"
 * are used by the transactions, the back-stack names and the back-handling lookups alike, so they
 * must stay equal.
 */
package com.braroto.sendmoney_transfer.presentation.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import app.accountselector.AccountCardSelectorVO
import app.beneficiary.BeneficiaryContactSheet
import app.beneficiary.ReceiverIbanSheet
import app.transfer2.TransferableWrapper
import com.braroto.sendmoney_transfer.R
import com.braroto.sendmoney_transfer.presentation.fragment.TransferFailFragment
import com.braroto.sendmoney_transfer.presentation.fragment.TransferInmediatelyFragment
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.action.BaseViewModel
import account.selector.AccountCardSelectorDialog
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.getViewModel
import transfer.success.SuccessNavigator
import transfer.viewmodel.TransferViewModel

internal class TransferActivity :
    BaseNavigationActivity<TransferViewModel, TransferViewModel.TransferNavigation, BaseViewModel.UiEvent>() {

    /**
     * Resolved once on first access, without locking; every read in this class comes from
     * lifecycle callbacks or LiveData observers on the main thread.
     */
    private val presenterLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            getViewModel<TransferViewModel>()
        }

    override val presenter: TransferViewModel
        get() = presenterLazy.value

    override val navigationConfig: CodeRange = CodeRange(2)

    override val layoutId: Int = R.layout.activity_transfer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(getString(R.string.send_money))
        setupViews()
        observeViewModel()
    }

    /**
     * The chosen card's notifHashId is handed to selectOriginAccount as the account id.
     */
    private fun showAccountCardSelector(accountCardSelectorVO: AccountCardSelectorVO) {
        AccountCardSelectorDialog(
            getString(R.string.send_money_from),
            accountCardSelectorVO,
            AccountCardSelectorDialog.Type.FROM,
            { accountCardVO ->
                presenter.selectOriginAccount(accountId = accountCardVO.notifHashId)
            }
        ).also {
            it.show(supportFragmentManager, "AccountCardSelectorTAG")
        }
    }


    private fun showRecipientSheet() {
        BeneficiaryContactSheet().apply {
            onSelected = presenter::onSelectedRecipient
        }.show(supportFragmentManager, "BottomSheetRecipientTAG")
    }

    /**
     * The wrapper from the selection emission seeds the IBAN sheet, and its result goes to
     * onSelectedTo.
     */
    private fun showReceiverSheet(transferableWrapperVO: TransferableWrapper) {
        ReceiverIbanSheet.newInstance(transferableWrapperVO, presenter::onSelectedTo)
            .show(supportFragmentManager, "ReceiverBottomSheet")
    }

    /**
     * Both checks run on every call. A visible form is popped through onBackPressed and its
     * stack-count rules, while a visible failure screen emits a refresh, which the refresh
     * observer turns into back-stack pops.
     */
    override fun handleBackNavigation() {
        supportFragmentManager.findFragmentByTag("ImmediateFragmentTag")?.also {
            if (it.isVisible) onBackPressed()
        }
        supportFragmentManager.findFragmentByTag("TransferFailFragment")?.also {
            if (it.isVisible) presenter.emitRefresh()
        }
    }

    private fun observeViewModel() {
        with(presenter) {
            getDetailsLiveData().observe(this@TransferActivity, Observer {
                it.content?.also { showRecipientSheet() }
            })
            getErrorLiveData().observe(this@TransferActivity, Observer {
                it?.content?.also { vo -> showAccountCardSelector(vo) }
            })
            getSelectionLiveData().observe(this@TransferActivity, Observer {
                it.content?.also { vo -> showReceiverSheet(vo) }
            })
            // clearFragments runs first, then the form replaces the container content with a fade
            // and is pushed on the back stack so Back can pop it.
            getTransferFormLiveData().observe(this@TransferActivity, Observer {
                it.content?.also {
                    clearFragments()
                    supportFragmentManager.beginTransaction().apply {
                        setCustomAnimations(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                        replace(
                            R.id.fragment_container,
                            TransferInmediatelyFragment(),
                            "ImmediateFragmentTag"
                        )
                        addToBackStack("ImmediateFragmentTag")
                        commit()
                    }
                }
            })
            getRefreshLiveData().observe(this@TransferActivity, Observer {
                // Pops every back stack entry that is not the transfer form
                for (i in supportFragmentManager.backStackEntryCount - 1 downTo 0) {
                    // The loop runs from the top index down, and popBackStackImmediate removes the
                    // top entry at once, so the count shrinks in step with i. With entries named
                    // ImmediateFragmentTag and TransferFailFragment, i=1 pops the failure screen
                    // and i=0 pops the form, leaving the stack empty.
                    val entry = supportFragmentManager.getBackStackEntryAt(i)
                    if (entry.name != "TransferFragment") {
                        supportFragmentManager.popBackStackImmediate()
                    }
                }
            })
            // Both this observer and the transfer observer start the success flow with their
            // value, and neither finishes this activity.
            getNavigationLiveData().observe(this@TransferActivity, Observer {
                it?.content?.also { vo ->
                    SuccessNavigator.INSTANCE.start(this@TransferActivity, vo)
                }
            })
            // The content is read but not checked, so every emission shows the failure screen.
            closeLiveData.observe(this@TransferActivity, Observer {
                it.content
                clearFragments()
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    replace(
                        R.id.fragment_container,
                        TransferFailFragment(),
                        "TransferFailFragment"
                    )
                    addToBackStack("TransferFailFragment")
                    commit()
                }
            })
            getTransferLiveData().observe(this@TransferActivity, Observer {
                it?.content?.also { vo ->
                    SuccessNavigator.INSTANCE.start(this@TransferActivity, vo)
                }
            })
        }
    }

    /**
     * One entry or fewer means only the first screen is left, so Back closes the activity. With
     * two entries and no value in the form live data, enabledLiveData is set to false and then one
     * entry is popped. Otherwise the pop alone is done.
     */
    override fun onBackPressed() {
        when {
            supportFragmentManager.backStackEntryCount <= 1 -> finish()
            presenter.getTransferFormLiveData().value == null -> {
                presenter.enabledLiveData.value = false
                supportFragmentManager.popBackStack()
            }
            else -> supportFragmentManager.popBackStack()
        }
    }
}

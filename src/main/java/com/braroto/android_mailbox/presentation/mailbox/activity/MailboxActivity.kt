package com.braroto.android_mailbox.presentation.mailbox.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import mailbox.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.period.MailboxViewModel

class MailboxActivity : BaseNavigationActivity<MailboxViewModel, BaseViewModel.UiError, BaseViewModel.UiState>() {
    override val viewModel:MailboxViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }
    override val layoutResId = R.layout.activity_mailbox

    private fun readDeepLinkMessage() {
        intent?.extras?.getSerializable("DEEPLINK_MESSAGE") as? String
    }

    private var optionsMenu: Menu?  = null

    private fun observeFilterState() {
        viewModel.unreadOnlyLiveData.observe(this, object :  Observer<Boolean> {
            override fun onChanged(filteredNotRead: Boolean) {
                optionsMenu?.findItem(R.id.item_open_all_items)?.setVisible(filteredNotRead)
                optionsMenu?.findItem(R.id.item_open_unread_items)?.setVisible(!filteredNotRead)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readDeepLinkMessage()
        setupNavigationToolbar()
        observeFilterState()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_mailbox_menu, menu)
        if (menu is MenuBuilder) {
            (menu as MenuBuilder).apply {
                setOptionalIconsVisible(true)
                setGroupDividerEnabled(true)
            }
        }
        actionBar?.setDisplayShowCustomEnabled(true)
        optionsMenu = menu
        optionsMenu?.findItem(R.id.item_open_all_items)?.setVisible(false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.item_mark_all_read -> {
                viewModel.markAllRead()
                true
            }
            R.id.item_open_all_items -> {
                viewModel.openAllItems()
                true
            }
            R.id.item_open_unread_items -> {
                viewModel.openUnreadItems()
                true
            }
            R.id.item_register_deeplink -> {
                viewModel.registerDeeplinkListener()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

}

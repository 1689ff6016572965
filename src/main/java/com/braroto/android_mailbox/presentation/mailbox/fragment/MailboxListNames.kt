package com.braroto.android_mailbox.presentation.mailbox.fragment

import androidx.lifecycle.LiveData
import app.date.LanguageManager
import app.mailbox.model.MailboxItem
import app.period.MailboxViewModel

// The mailbox view model's members under the names that the mailbox list (MailboxListFragment)
// calls them by.

/** A correspondence row tapped: [MailboxViewModel.onCorrespondenceSelected]. */
internal fun MailboxViewModel.mailboxItemClick(item: MailboxItem.Correspondence) = onCorrespondenceSelected(item)

/** A correspondence row's action (its details) tapped: [MailboxViewModel.openMailboxItem]. */
internal fun MailboxViewModel.mailboxItemActionClick(item: MailboxItem.Correspondence) = openMailboxItem(item)

/** A Syteza request tapped: [MailboxViewModel.openSytezaItem]. */
internal fun MailboxViewModel.mailboxSytezaItemClick(item: MailboxItem.Syteza) = openSytezaItem(item)

/** The list loaded again after a failure: [MailboxViewModel.refresh]. */
internal fun MailboxViewModel.reloadItems() = refresh()

/** Whether only unread mail is shown ([MailboxViewModel.isUnreadOnly]); null until chosen. */
internal val MailboxViewModel.loadingState2: Boolean? get() = isUnreadOnly

/** [MailboxViewModel.unreadOnlyLiveData]. */
internal val MailboxViewModel.loadingStateLiveData: LiveData<Boolean> get() = unreadOnlyLiveData

/** [MailboxViewModel.getLocaleWrapper]. */
internal val MailboxViewModel.locale: LanguageManager get() = getLocaleWrapper()

/*
 * Koin module binding two DeeplinkManager factories under separate names, plus a
 * TransferableDetailViewModel built from eight injected dependencies.
 */
package di2

import app.deeplink.ui.DeeplinkManager
import app.deeplink2.DeeplinkHandler as DeeplinkSendMoneyManager
import app.mailbox.deeplink.MailboxDeeplinkHandler as DeeplinkMailboxManager
import app.mapping8.TransferableDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val deeplinkModule = module {
    // Provide DeeplinkManagers
    factory<DeeplinkManager>(named("DeeplinkSendMoneyManager")) { DeeplinkSendMoneyManager(get()) }
    // Named qualifiers keep the two same-type bindings apart; each factory lookup builds a new
    // instance.
    factory<DeeplinkManager>(named("DeeplinkMailboxManager")) { DeeplinkMailboxManager(get()) }

    viewModel {
        TransferableDetailViewModel(get(), get(), get(), get(), get(), get(), get(), get())
    }
}

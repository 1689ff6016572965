package app.zalmero

import app.account2.Transferable
import app.evririx.SytezaContact
import app.evririx.SytezaExecuteResult

/** The send's answer under the names the send form's view model reads it by: its contacts and origin account. */
internal val SytezaExecuteResult.recipients: List<SytezaContact>
    get() = contacts

internal val SytezaExecuteResult.fromAccount: Transferable?
    get() = account

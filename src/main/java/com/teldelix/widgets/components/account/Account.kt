package com.teldelix.widgets.components.account

import app.account2.AccountCardStyle
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.iconBank.IconBankView

/**
 * The row that SimpleAccountView binds is the bank account with the summary texts its callers
 * fill ([account.Account]: title, subtitle, description, imageUrl, style, selected), as for the
 * other account views.
 */
typealias Account = account.Account

/** The row's state, read from the style the account is drawn with. */
val Account.state: AccountState
    get() = when (val style = style) {
        null, AccountCardStyle.AccountTypeEmpty ->
            if (title == null && description == null) AccountState.Empty else AccountState.Html()
        AccountCardStyle.Default -> AccountState.FILLED(IconBankView.Configuration.Account())
        is AccountCardStyle.Colored -> AccountState.FILLED(IconBankView.Configuration.Account(style.color))
        is AccountCardStyle.Icon -> AccountState.FILLED(style.icon)
        is AccountCardStyle.Custom -> AccountState.FILLED(style.configuration)
        is AccountCardStyle.Card -> AccountState.FILLED_CARD_T(IconBankView.Configuration.Card(style.number))
        is AccountCardStyle.BankIcon -> AccountState.External
        is AccountCardStyle.Contact -> AccountState.Contact
        AccountCardStyle.Plain -> AccountState.Html(IconBankView.Configuration.NoneConfiguration)
        AccountCardStyle.AccountTypeConstants -> AccountState.AccountTypeConstants
        AccountCardStyle.AccountTypeBasic -> AccountState.Bank
        else -> AccountState.Html()
    }

/** The account the money leaves from (the first row of a summary). */
val Account.isFrom: Boolean
    get() = selected

fun Account.secondText(): String? = title

fun Account.thirdText(): String? = description

fun Account.sourceText(): String? = subtitle

fun Account.imageUri(): String? = imageUrl

/** The person of a contact row, with the picture the account carries. */
fun Account.contact(): ContactVO? = (style as? AccountCardStyle.Contact)?.let {
    ContactVO(name = it.name ?: title.orEmpty(), profileImage = imageUrl, id = it.mobilePhone)
}

/** A row stands for one person. */
fun Account.multipleCount(): Int = 1

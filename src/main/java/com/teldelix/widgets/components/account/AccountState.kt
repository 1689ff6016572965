package com.teldelix.widgets.components.account

import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.iconBank.IconBankView

/**
 * What a SimpleAccountView row shows besides its texts: no account yet ([Empty]), an own account or
 * card drawn with its icon ([FILLED], [FILLED_CARD_T]), texts in HTML ([Html], [HtmlFilled]), a
 * person ([Contact], [Multiple]), an account of another bank ([External], [Bank]), an account
 * typed with a SWIFT code ([AccountTypeConstants]) or a fixed description ([Resource]).
 */
sealed class AccountState {

    /** The icon that the bank-icon slot draws for the row, where the state has one. */
    open val configuration: IconBankView.Configuration? = null

    object Empty : AccountState()

    data class FILLED(override val configuration: IconBankView.Configuration) : AccountState()

    data class FILLED_CARD_T(override val configuration: IconBankView.Configuration) : AccountState()

    data class Html(override val configuration: IconBankView.Configuration? = null) : AccountState()

    data class HtmlFilled(override val configuration: IconBankView.Configuration? = null) : AccountState()

    object Contact : AccountState()

    object Multiple : AccountState()

    object External : AccountState()

    object Bank : AccountState()

    object AccountTypeConstants : AccountState()

    data class Resource(val description: Int) : AccountState()

    /** The third line's colour: muted while no account is chosen. */
    fun textColorRes(): Int = if (this == Empty) R.color.gray_900 else R.color.primary

    fun iconRes(): Int = if (this == Empty) R.drawable.ic_account_empty else R.drawable.ic_account_filled

    fun backgroundRes(): Int = R.drawable.bg_account_source

    /** The row's background when it is the account the money leaves from. */
    fun filledIconRes(): Int = R.drawable.bg_account_source

    /** The row's background when it is the account the money goes to. */
    fun emptyIconRes(): Int = R.drawable.account_background

    /** The label put before the third line of filled rows (account_state_label_format). */
    fun labelRes(): Int = R.string.account_first_line_text_default

    fun descriptionRes(): Int = if (this is Resource) description else R.string.account_second_line_text_default
}

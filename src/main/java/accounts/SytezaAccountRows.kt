package accounts

import app.account2.AccountCardStyle as RowStyle
import com.teldelix.widgets.components.activities.searchable.model.ContactVO

/**
 * The account a Syteza sign-up pays from, as its data confirmation (FragmentConfirmDataOnBoarding)
 * shows it: the account's [alias] over the [description] line (its available balance), drawn in
 * [iconRes]; [selected] draws it as the origin of the money; [notificationCount] is the account's
 * notification hash id.
 */
fun Account(
    alias: String?,
    description: String,
    selected: Boolean,
    iconRes: RowStyle,
    notificationCount: String?,
): Account = card.Account(
    title = alias,
    description = description,
    selected = selected,
    style = iconRes,
    hashId = notificationCount,
)

/**
 * A Syteza send's recipient, as the send form (MainSytezaFragment) shows one: the person's
 * [readableName] over the [account] line (the phone, or a text saying the person has no Syteza),
 * drawn as a contact ([style]) with the picture of [relacionUsuarioCuentaCV], the phone's contact.
 */
fun Account(
    account: String,
    readableName: String,
    style: AccountCardStyle.Type,
    relacionUsuarioCuentaCV: ContactVO,
): Account = card.Account(
    title = readableName,
    description = account,
    style = when (style) {
        AccountCardStyle.Type.CONTACT -> RowStyle.Contact(relacionUsuarioCuentaCV.phone, relacionUsuarioCuentaCV.name)
    },
).also { row -> row.imageUrl = relacionUsuarioCuentaCV.profileImage.takeIf { it.isNotEmpty() } }

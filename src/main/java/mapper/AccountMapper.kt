package mapper

import account.config.AccountConfig
import app.personalize.PersonalizeAccount

/**
 * Maps between the accounts the bank personalizes and the rows of the accounts configuration
 * screen.
 */
object AccountMapper {

    /** A row for the account, with its available amount already formatted. */
    fun toAccountConfig(account: PersonalizeAccount, amountAvailable: String?): AccountConfig =
        AccountConfig(
            account.accountNumber,
            account.alias,
            account.customizedColor,
            amountAvailable,
            account.favoriteOp,
            account.isVisible,
            account.isVisible && account.customizedColor == null
        )

    /** The account as it is saved, shown or hidden as given. */
    fun toPersonalizeAccount(config: AccountConfig, isVisible: Boolean): PersonalizeAccount =
        PersonalizeAccount(
            accountNumber = config.accountNumber,
            isVisible = isVisible,
            alias = config.alias,
            favoriteOp = config.favoriteOp,
            customizedColor = config.color
        )
}

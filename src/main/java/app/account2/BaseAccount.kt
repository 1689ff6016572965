package app.account2

/**
 * Constructor parameters are neither val nor var, so subclasses inherit no properties from them.
 */
abstract class BaseAccount(
    alias: String? = null,
    iban: String? = null,
    hostCoin: String? = null,
    balance: Long? = null,
    number: String? = null,
    swiftCode: String? = null,
    notificationHashId: String? = null,
    typeDescription: String? = null,
    cardType: String? = null
)

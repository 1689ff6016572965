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
) {
    /**
     * The product's descriptive fields, which every account model fills in its own way (a
     * transfer's detail overrides each of them).
     */
    abstract val contractId: String?
    abstract val name: String?
    abstract val reference: String?
    abstract val number: Long?
    abstract val status: String?
    abstract val alias: String?
    abstract val category: String?
    abstract val label: String?
    abstract val detail: String?
}

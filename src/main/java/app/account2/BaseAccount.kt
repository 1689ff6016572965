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
     * The default-argument form that the Java subclasses call: each set bit of [defaults] (bit 0
     * for [alias] ... bit 8 for [cardType]) leaves that argument out, as its default (null) would.
     */
    constructor(
        alias: String?,
        iban: String?,
        hostCoin: String?,
        balance: Long?,
        number: String?,
        swiftCode: String?,
        notificationHashId: String?,
        typeDescription: String?,
        cardType: String?,
        defaults: Int,
        marker: Any?
    ) : this(
        if (defaults and 1 != 0) null else alias,
        if (defaults and 2 != 0) null else iban,
        if (defaults and 4 != 0) null else hostCoin,
        if (defaults and 8 != 0) null else balance,
        if (defaults and 16 != 0) null else number,
        if (defaults and 32 != 0) null else swiftCode,
        if (defaults and 64 != 0) null else notificationHashId,
        if (defaults and 128 != 0) null else typeDescription,
        if (defaults and 256 != 0) null else cardType
    )

    /**
     * The product's descriptive fields, which every account model fills in its own way (a
     * transfer's detail overrides each of them); a model that has none of them leaves them null.
     */
    open val contractId: String? get() = null
    open val name: String? get() = null
    open val reference: String? get() = null
    open val number: Long? get() = null
    open val status: String? get() = null
    open val alias: String? get() = null
    open val category: String? get() = null
    open val label: String? get() = null
    open val detail: String? get() = null
}

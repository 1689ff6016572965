@file:JvmName("ModelMappersKt")
@file:JvmMultifileClass

package app.favorite2

import account.Account
import app.offer.Amount
import app.offer.ThemeColor
import app.portfolio.Stock
import app.portfolio.Stocks
import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO
import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.android_gp_manager.data.model.bankobjects.preauthorize.PreauthorizeResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockDTO
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import preauthorization.Preauthorization

/*
 * The part of the bank-object mappers (ModelMappersKt) that the login identification needs: the
 * favorites, accounts, cards, stocks and pre-approved offers its answer carries, in the first
 * (amounts as euros text beside their cents) and the second version (amounts as BalanceDTO).
 */

/** A yes/no flag of the bank: "S" (or "true") is yes. */
private fun String?.isBankYes(): Boolean = this != null && (equals("S", true) || equals("true", true))

/** An amount sent as euros text beside its cents; null when neither came. */
private fun amountOfText(amount: String?, cents: String?, currency: String?): Amount? {
    val centsValue = cents?.trim()?.toLongOrNull()
    val value = amount?.amountToDouble() ?: centsValue?.let { it / 100.0 }
    if (value == null && centsValue == null) return null
    return Amount(value, centsValue, currency, currency)
}

/** A favorite operation of the customer; the order arrives as text ("1", "2"...). */
fun FavoriteDTO.favoriteFromDTO(): Favorite = Favorite(
    id = id,
    commandName = commandName,
    name = name,
    deeplink = deeplink,
    notifyHashId = notifyHashId,
    order = order?.trim()?.toIntOrNull()
)

/** The inverse of [favoriteFromDTO], as the favourites are kept in the cached global position. */
fun Favorite.favoriteToDTO(): FavoriteDTO = FavoriteDTO(
    id = id,
    commandName = commandName,
    name = name,
    deeplink = deeplink,
    notifyHashId = notifyHashId,
    order = order?.toString()
)

/**
 * An account of the first answer version. The account has no API id of its own there, so its
 * number stands for it; the favorites are those the caller gives (none by default).
 */
fun AccountDTO.accountFromDTOWithDefaults(favorites: List<Favorite>? = null): Account {
    val amountCurrency = currencyHost ?: currency
    return Account(
        type = type,
        notificationHashId = notificationHashId,
        hasOwnershipCertificate = ownershipCertificate.isBankYes(),
        destinationLoan = destinationLoan,
        destinationFunds = destinationFunds ?: false,
        apiID = accountNumber,
        accountNumber = accountNumber,
        hidden = hidden,
        iban = iban,
        destinationOtee = destinationOtee,
        currencyHost = currencyHost,
        accountAlias = accountAlias.orEmpty(),
        available = amountOfText(available, availableCents, amountCurrency),
        balanceAmount = amountOfText(balance, balanceCents, amountCurrency),
        limit = amountOfText(limit, limitCents, amountCurrency),
        currency = currency,
        abaNumber = abaNumber,
        usBankAccountNumber = usBankAccountNumber,
        isCreditAccount = when (val credit = isCreditAccount) {
            null -> null
            is Boolean -> credit
            else -> credit.toString().isBankYes()
        },
        ownership = ownership,
        holders = holders,
        blockedAmount = blockedAmount?.balanceFromDTO(),
        tags = tags?.map { it.movementTagFromDTO() },
        customizedColor = ThemeColor.fromValue(customizedColor),
        favorites = favorites,
        isVisible = isVisible,
        favoriteOperation = favoriteOperation
    )
}

/**
 * An account of the second answer version: its amounts come as BalanceDTO, its flags as "S"/"N";
 * without an API id the account number stands for it.
 */
fun AccountV2DTO.accountV2FromDTOWithDefaults(favorites: List<Favorite>? = null): Account = Account(
    type = type,
    notificationHashId = notificationHashId,
    hasOwnershipCertificate = ownershipCertificate.isBankYes(),
    destinationLoan = destinationLoan.isBankYes(),
    destinationFunds = destinationFunds.isBankYes(),
    apiID = apiID ?: accountNumber,
    accountNumber = accountNumber,
    hidden = hidden,
    iban = iban,
    currencyHost = currencyHost,
    accountAlias = accountAlias.orEmpty(),
    available = availableAmount?.balanceFromDTO(),
    balanceAmount = balance?.balanceFromDTO(),
    limit = limit?.balanceFromDTO(),
    currency = balance?.currency ?: currencyHost,
    abaNumber = abaNumber,
    usBankAccountNumber = usBankAccountNumber ?: usLocalAccountNumber,
    blockedAmount = blockedAmount?.balanceFromDTO(),
    tags = tags?.map { it.movementTagFromDTO() },
    customizedColor = ThemeColor.fromValue(customizedColor),
    favorites = favorites,
    favoriteOperation = favoriteOperation
)

/**
 * A card of the second answer version: like [cardFromDTO], but the limits and amounts come as
 * BalanceDTO and every flag as "S"/"N"; its state as [cardFromDTO] sets it.
 */
fun CardV2DTO.cardV2FromDTO(): CardModel = CardModel(
    notifHashId = notifHashId,
    cardNumber = cardNumber,
    cardNumberObfuscated = cardNumberObfuscated,
    apiID = apiID,
    expiryDate = expiryDate,
    hidden = hidden,
    ibanCard = ibanCard,
    ibanAccount = ibanAccount,
    alias = alias.orEmpty(),
    type = cardTypeFromDTO(type),
    icon = icon,
    locked = locked.isBankYes(),
    contactLessIndicator = contactLessIndicator.isBankYes(),
    operatingRestrictions = operatingRestrictions,
    internationalOperations = internationalOperations,
    operationOnOff = operationOnOff,
    canBeTurnedOff = operationOnOff != null,   // the bank gives the on/off state (OPERACION_ON_OFF) of a card that has the switch
    currency = currencyHost.orEmpty(),
    currencyHost = currencyHost,
    destinationFunds = destinationFunds?.isBankYes(),
    expressMoney = expressMoney.isBankYes(),
    quaviRa = quaviRa,
    multiCardPocketList = multiCardPocketList?.map { it.cardPocketFromDTO() },
    limitMaxUsage = limitMaxUsage?.balanceFromDTO(),
    specialPurchases = specialPurchases?.isBankYes(),
    limitDailyPurchases = limitDailyPurchases?.balanceFromDTO(),
    limitMaxDailyPurchases = limitMaxDailyPurchases?.balanceFromDTO(),
    limitMonthlyPurchases = limitMonthlyPurchases?.balanceFromDTO(),
    limitATM = limitATM?.balanceFromDTO(),
    limitDailyATM = limitDailyATM?.balanceFromDTO(),
    limitMaxDailyATM = limitMaxDailyATM?.balanceFromDTO(),
    limitMonthlyATM = limitMonthlyATM?.balanceFromDTO(),
    limitCredit = limitCredit?.balanceFromDTO(),
    limitDailyInternet = limitDailyInternet?.balanceFromDTO(),
    limitMaxDailyInternet = limitMaxDailyInternet?.balanceFromDTO(),
    limitMonthlyInternet = limitMonthlyInternet?.balanceFromDTO(),
    amountDisposed = amountDisposed?.balanceFromDTO(),
    amountAvailable = amountAvailable?.balanceFromDTO(),
    amountExpired = amountExpired?.balanceFromDTO(),
    amountFixedAmortization = amountFixedAmortization?.balanceFromDTO(),
    amortizationPercentage = amortizationPercentage,
    amortizationPercentageForTenThousand = amortizationPercentageForTenThousand?.trim()?.toLongOrNull(),
    tags = tags?.map { it.movementTagFromDTO() },
    currentPaymentMethod = currentPaymentMethod?.payModalityFromDTO(),
    favoriteOperation = favoriteOperation
).apply { switchOn(operationOnOff == "ON") }

/**
 * The customer's securities deposits with their total: the sum of the balances' cents, in the
 * currency of the first deposit (none when there are no deposits).
 */
fun stocksFromDTO(stocks: List<StockDTO>): Stocks {
    val stockList = stocks.map { stock ->
        val currency = stock.currencyHost.ifEmpty { stock.currency }
        Stock(
            stock.number,
            stock.number,
            amountOfText(stock.balance, stock.balanceCents, currency) ?: Amount(0.0, 0L, currency, currency),
            stock.notifHashID
        )
    }
    val totalCents = stockList.sumOf { it.balance?.cents ?: 0L }
    val currency = stockList.firstOrNull()?.balance?.code
    return Stocks(Amount(totalCents / 100.0, totalCents, currency, currency), stockList)
}

/**
 * The pre-approved offers on an account and on a card; either is missing when none came.
 * [authorized] is kept on both offers.
 */
fun PreauthorizeResponseDTO.preauthorizeResponseFromDTOWithDefaults(authorized: Boolean = false): Preauthorization =
    Preauthorization(account = preauthorizeAccount?.preauthorizeFromDTO(authorized), card = preauthorizeCard?.preauthorizeFromDTO(authorized))

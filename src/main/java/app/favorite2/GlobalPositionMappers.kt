/*
 * Converts the global position between the bank's transfer objects and the app's domain models, in
 * both directions. On the way in, globalPositionFromDTO and globalPositionV2FromDTO build a
 * GlobalPosition from accounts, cards and favourites. The second version also adds loans,
 * investments and pre-approved offers; the first version takes its loans and investments from the
 * caller. On the way out, globalPositionToDTO and globalPositionToV2DTO write back only what the
 * position caches, and loans and investments are left out. Every mapper is stateless except the
 * apply*Filters pair, which mutate the account or card they are given. The two JvmName annotations
 * put these top-level functions into the single Java facade class ModelMappersKt, together with
 * every other file declaring that name.
 */
@file:JvmName("ModelMappersKt")
@file:JvmMultifileClass

package app.favorite2

import account.Account
import app.card.screens.DeeplinkNavigator
import app.finance.Interest
import app.finance.Loan
import app.finance.ProductType
import app.globalposition.GlobalPosition
import app.globalposition.GlobalPositionRequest
import app.insurance2.Advantage
import dtomapper.onOffInsuranceFromDTO
import dtomapper.policyFromDTO
import app.insurance2.Benefit
import app.insurance2.FlatRate
import app.insurance2.FlatRateInfo
import app.insurance2.FlatRateInsurance
import app.insurance2.OfferInsuranceAuto
import app.insurance2.TextItem
import app.insurance2.TextNoFlatRate
import app.insurance2.WindowInsuranceState
import app.offer.Amount
import app.offer.Operations
import app.offer.QuaviRaRequest
import app.portfolio.Fund
import app.portfolio.Funds
import app.portfolio.Investments
import app.portfolio.Plan
import app.portfolio.Plans
import app.portfolio.Stock
import app.portfolio.Stocks
import app.preauthorize.PreauthorizeAccount
import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionDTO
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionRequestDTO
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.braroto.android_gp_manager.data.model.bankobjects.QuaviRaRequestDTO
import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO
import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardPocketDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.DetailModalityDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.IconDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.ParameterModalityDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.ParameterModalityLinkDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.PayModalityDTO
import com.braroto.android_gp_manager.data.model.bankobjects.fund.FundDTO
import com.braroto.android_gp_manager.data.model.bankobjects.fund.FundDataDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.FlatRateDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.FlatRateInsuranceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsurancesResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.TextNoFlatRateDTO
import com.braroto.android_gp_manager.data.model.bankobjects.loan.LoanDTO
import com.braroto.android_gp_manager.data.model.bankobjects.plan.PlanDTO
import com.braroto.android_gp_manager.data.model.bankobjects.plan.PlanDataDTO
import com.braroto.android_gp_manager.data.model.bankobjects.preauthorize.PreauthorizeDTO
import com.braroto.android_gp_manager.data.model.bankobjects.preauthorize.PreauthorizeResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockV2DTO
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import payment.model.Choice
import payment.model.Outcome
import payment.model.PayModality
import payment.model.PaymentPlan
import preauthorization.Preauthorization
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The global-position part of the bank-object mappers (ModelMappersKt), as the global position
 * repository (GPRepositoryImpl) calls them: the cached answers of PosicionGlobal (first version)
 * and PosicionGlobal_V2 to the domain position and back, the loans, investments and insurances
 * around it, and the filters that give each product its favourites and operations. The bank
 * writes dates as "dd-MM-yyyy" and yes/no flags as "S"/"N".
 */

private const val BANK_DATE = "dd-MM-yyyy"

/** A date as the bank writes it; null when it is missing or does not parse. */
private fun String?.bankDate(): Date? =
    this?.trim()?.takeIf { it.isNotEmpty() }?.let { runCatching { SimpleDateFormat(BANK_DATE, Locale.ROOT).parse(it) }.getOrNull() }

/**
 * Case is ignored, so "S", "s", "true" and "TRUE" are all yes. Null, "N", an empty string and any
 * other text are no.
 */
private fun String?.isYes(): Boolean = this != null && (equals("S", true) || equals("true", true))

/**
 * Writes only "S" or "N", so a flag read as "true" comes back as "S" after a round trip through
 * isYes and yesNo.
 */
private fun Boolean.yesNo(): String = if (this) "S" else "N"

/** The inverse of [balanceFromDTO]. */
fun Amount.balanceToDTO(): BalanceDTO =
    BalanceDTO(amount = amount?.toString(), centsAmount = cents?.toString(), currency = description ?: code, currencyCode = code)

// Requests

fun globalPositionRequestFromModel(request: GlobalPositionRequest): GlobalPositionRequestDTO =
    request.favoritesVersion?.let { GlobalPositionRequestDTO(request.supportCreditsAccounts.yesNo(), it) }
        ?: GlobalPositionRequestDTO(request.supportCreditsAccounts.yesNo())

/** [cardPocketFromDTO] in the form that takes the pocket as its argument. */
@JvmName("cardPocketOfDTO")
fun cardPocketFromDTO(cardPocket: CardPocketDTO): PaymentPlan = cardPocket.cardPocketFromDTO()

/**
 * The request carries nothing but the card number; the model's other fields are not sent.
 */
fun quaviRaRequestFromModel(request: QuaviRaRequest): QuaviRaRequestDTO = QuaviRaRequestDTO(request.cardNumber)

// Filters

/**
 * Gives the account the favourites of its notification hash and the operations it offers: the
 * account (contract) and send operations less those the account hides and those the session
 * reports in error.
 */
fun applyAccountFilters(acc: Account, errors: List<String>?, favorites: List<Favorite>?): Account {
    // The account's own hidden names and the session's error names are joined into one exclusion
    // set. A null errors list counts as no errors.
    val hidden = acc.hidden + errors.orEmpty()
    // A null favourites list leaves the account's favourites null rather than empty. A list with
    // no matching notification hash gives an empty list.
    acc.favorites = favorites?.filter { it.notifyHashId == acc.notificationHashId }
    // filterNot keeps the order of operationNames. A name listed both as hidden and as an error is
    // simply excluded once.
    acc.availableOperations = Operations.ContractOperation.operationNames.filterNot { it in hidden }
    // The send-money list is built from the allowed payment operations with the same exclusion
    // set, so hiding a name removes it from both lists.
    acc.sendMoneyOperations = Operations.PaymentOperation.allowedOperationNames.filterNot { it in hidden }
    // The account passed in is changed in place and the same instance is returned, so callers
    // holding the old reference also see the new favourites and operations.
    return acc
}

/** As [applyAccountFilters], with the card operations and the payments a card opens. */
fun applyCardFilters(card: CardModel, errors: List<String>?, favorites: List<Favorite>?): CardModel {
    // The card's favourites are matched on notifHashId; as for accounts, a null favourites
    // argument leaves the field null.
    card.favorites = favorites?.filter { it.notifyHashId == card.notifHashId }
    // The card's hidden list and the errors (empty when null) are passed to DeeplinkNavigator
    // separately instead of being merged here. Which operations survive is decided there.
    card.availableOperations = DeeplinkNavigator.availableOperations(card.hidden, errors.orEmpty())
    card.sendMoneyOperations = DeeplinkNavigator.availableDeeplinkOperations(card.hidden, errors.orEmpty())
    // The same card instance is returned after being changed in place.
    return card
}

// Global position

/** The first version's position; its loans and investments are those the caller gives. */
fun globalPositionFromDTO(globalPositionDTO: GlobalPositionDTO, loans: List<Loan>?, initialInvestment: Investments?): GlobalPosition =
    GlobalPosition(
        accounts = globalPositionDTO.accounts?.map { it.accountFromDTOWithDefaults() },
        cards = globalPositionDTO.cards?.map { it.cardFromDTO() },
        favorites = globalPositionDTO.favorites.map { it.favoriteFromDTO() },
        loans = loans,
        investments = initialInvestment
    )

/**
 * The second version's position with its loans, investments and pre-approved offers;
 * [authorized] is the offers' authorization flag.
 */
fun globalPositionV2FromDTO(globalPositionV2DTO: GlobalPositionV2DTO, authorized: Boolean = false): GlobalPosition =
    GlobalPosition(
        accounts = globalPositionV2DTO.accounts?.map { it.accountV2FromDTOWithDefaults() },
        cards = globalPositionV2DTO.cards?.map { it.cardV2FromDTO() },
        favorites = globalPositionV2DTO.favorites?.map { it.favoriteFromDTO() } ?: emptyList(),
        loans = globalPositionV2DTO.loans?.map(::loanFromDTO),
        investments = investmentsFromDTO(globalPositionV2DTO.plans, globalPositionV2DTO.funds, globalPositionV2DTO.stocks?.let(::stocksFromV2)),
        preauthorize = globalPositionV2DTO.preauthorize?.preauthorizeResponseFromDTOWithDefaults(authorized)
    )

/** The inverse of [globalPositionFromDTO]: accounts, cards and favourites. */
fun globalPositionToDTO(globalPosition: GlobalPosition): GlobalPositionDTO =
    GlobalPositionDTO(
        accounts = globalPosition.accounts?.map { it.accountToDTO() },
        cards = globalPosition.cards?.map { it.cardToDTO() },
        favorites = globalPosition.favorites.map { it.favoriteToDTO() }
    )

/**
 * The inverse of [globalPositionV2FromDTO] for the products the position keeps: accounts, cards,
 * favourites and pre-approved offers (the loans and investments are cached apart).
 */
fun globalPositionToV2DTO(globalPosition: GlobalPosition, authorized: Boolean = false): GlobalPositionV2DTO =
    GlobalPositionV2DTO(
        cards = globalPosition.cards?.map { it.cardToV2DTO() }?.toMutableList(),
        accounts = globalPosition.accounts?.map { it.accountToV2DTO() }?.toMutableList(),
        favorites = globalPosition.favorites.map { it.favoriteToDTO() }.toMutableList(),
        preauthorize = globalPosition.preauthorize?.let {
            // Each offer goes back through preauthorizeToDTO, which keeps only the advertising
            // flag, limit, fee, deadline and id. The authorized flag is therefore not stored; on
            // reading the cache back it comes from the authorized argument of
            // globalPositionV2FromDTO. A null isPreauthorized is written as "N".
            PreauthorizeResponseDTO(it.account?.preauthorizeToDTO(), it.card?.preauthorizeToDTO())
        }
    )

// Accounts and cards back to the cached answers

private fun Amount?.text(): String? = this?.amount?.toString()

/**
 * Gives null when the amount or its cents are null. Otherwise the cents are written as
 * whole-number text, for example 1250 becomes "1250".
 */
private fun Amount?.centsText(): String? = this?.cents?.toString()

/**
 * Copies each tag's color, name and badge. A null tag list stays null rather than becoming empty.
 */
private fun List<app.offer.MovementTag>?.tagsToDTO(): List<MovementTagDTO>? = this?.map { MovementTagDTO(it.color, it.name, it.badge) }

/**
 * In the first version each amount is written as two texts: the euros beside the cents. For
 * example, Amount(12.5, 1250, …) gives "12.5" and "1250". The amounts carry no currency of their
 * own; on reading back, amountOfText takes currencyHost, or currency when that is null. The
 * blocked amount is the exception and is written as a BalanceDTO even here.
 */
fun Account.accountToDTO(): AccountDTO = AccountDTO(
    notificationHashId = notificationHashId,
    iban = iban,
    available = available.text(),
    hidden = hidden,
    balance = balanceAmount.text(),
    destinationOtee = destinationOtee,
    destinationLoan = destinationLoan,
    destinationFunds = destinationFunds,
    currencyHost = currencyHost,
    availableCents = available.centsText(),
    type = type,
    accountAlias = accountAlias,
    balanceCents = balanceAmount.centsText(),
    currency = currency,
    accountNumber = accountNumber,
    abaNumber = abaNumber,
    usBankAccountNumber = usBankAccountNumber,
    isCreditAccount = isCreditAccount,
    limit = limit.text(),
    limitCents = limit.centsText(),
    ownership = ownership,
    holders = holders,
    blockedAmount = blockedAmount?.balanceToDTO(),
    tags = tags.tagsToDTO(),
    customizedColor = customizedColor?.value,
    ownershipCertificate = hasOwnershipCertificate.yesNo(),
    isVisible = isVisible,
    favoriteOperation = favoriteOperation
)

/**
 * The second version writes amounts as BalanceDTO and the loan and funds destinations as "S"/"N".
 * destinationOtee, isCreditAccount, ownership, holders, isVisible and currency are not passed to
 * AccountV2DTO, so they are lost on a second-version round trip. currencyHost falls back to
 * currency, and to an empty string when both are null.
 */
fun Account.accountToV2DTO(): AccountV2DTO = AccountV2DTO(
    type = type,
    notificationHashId = notificationHashId,
    ownershipCertificate = hasOwnershipCertificate.yesNo(),
    destinationLoan = destinationLoan.yesNo(),
    accountNumber = accountNumber,
    destinationFunds = destinationFunds.yesNo(),
    hidden = hidden,
    balance = balanceAmount?.balanceToDTO(),
    apiID = apiID,
    iban = iban,
    accountAlias = accountAlias,
    usBankAccountNumber = usBankAccountNumber,
    abaNumber = abaNumber,
    availableAmount = available?.balanceToDTO(),
    blockedAmount = blockedAmount?.balanceToDTO(),
    currencyHost = currencyHost ?: currency.orEmpty(),
    tags = tags.tagsToDTO(),
    customizedColor = customizedColor?.value,
    limit = limit?.balanceToDTO(),
    favoriteOperation = favoriteOperation
)

/** The inverse of [cardTypeFromDTO]. */
private fun Choice.cardTypeToDTO(): String = when (this) {
    // Only these four choices have a bank text. Any other Choice is written as an empty string.
    Choice.Accept -> "CREDITO"
    Choice.Decline -> "DEBITO"
    Choice.Later -> "PREPAGO"
    Choice.Dismissed -> "OBE"
    else -> ""
}

/**
 * Null deadline lists are written as empty lists, and the deadlines are kept by their value. The
 * two booleans become "S"/"N", and the numeric model fields are written as their toString text.
 */
private fun PaymentPlan.cardPocketToDTO(): CardPocketDTO = CardPocketDTO(
    pocket = amountBase,
    description = description,
    methodOfPayment = methodOfPayment.value,
    repaymentDeadlines = repaymentDeadlines.orEmpty().map { it.value },
    purchaseDeadlines = purchaseDeadlines.orEmpty().map { it.value },
    modifyPaymentMethod = modifyPaymentMethod,
    amountArranged = amountArranged,
    amountPayMaximum = amountPayMaximum,
    originTransfer = available.yesNo(),
    destinationTransfer = enabled.yesNo(),
    actualFee = actualFee,
    actualFeeCents = periodDays.toString(),
    minimumBalancePercentage = minimumBalancePercentage,
    paymentMethodChangeMultiples = paymentMethodChangeMultiples,
    minimumFeeAmount = minimumFeeAmount,
    amountDispossedCents = amountLimit.toString(),
    amorteMaxAmountCents = amountBase2.toString(),
    amountShareMinCents = amountTotal.toString()
)

/** The inverse of [payModalityFromDTO]. */
private fun PayModality.payModalityToDTO(): PayModalityDTO = PayModalityDTO(
    id = id,
    icon = icon?.let { IconDTO(it.id, it.urlLight, it.urlDark) },
    title = title,
    subtitle1 = subtitle1,
    subtitle2 = subtitle2,
    tag = tag,
    parameters = parameters?.let { p ->
        ParameterModalityDTO(
            title = p.title,
            subtitle1 = p.subtitle1,
            subtitle2 = p.subtitle2,
            subtitle3 = p.subtitle3,
            link = p.link?.let { ParameterModalityLinkDTO(it.title, it.url) },
            type = p.type?.let { if (it == Outcome.Failure) "PORCENTAJE" else "IMPORTE" },
            coinType = p.coinType,
            min = p.min,
            max = p.max,
            increment = p.increment,
            values = p.values
        )
    },
    detail = detail?.let { d ->
        DetailModalityDTO(d.icon?.let { IconDTO(it.id, it.urlLight, it.urlDark) }, d.title, d.subtitle1, d.subtitle2, d.tag, d.notices)
    }
)

/**
 * Each limit and amount is written as a euros text and a cents text, with null staying null in
 * both. The card type goes through cardTypeToDTO and the payment modality through
 * payModalityToDTO. canBeTurnedOff is not written; the second-version reader derives it again from
 * operationOnOff.
 */
fun CardModel.cardToDTO(): CardDTO = CardDTO(
    cardNumber = cardNumber,
    notifHashId = notifHashId,
    cardNumberObfuscated = cardNumberObfuscated,
    expiryDate = expiryDate,
    type = type.cardTypeToDTO(),
    ibanCard = ibanCard,
    ibanAccount = ibanAccount,
    alias = alias,
    icon = icon,
    locked = locked,
    contactLessIndicator = contactLessIndicator.yesNo(),
    operatingRestrictions = operatingRestrictions,
    internationalOperations = internationalOperations,
    currentPaymentMethod = currentPaymentMethod?.payModalityToDTO(),
    hidden = hidden,
    operationOnOff = operationOnOff,
    currency = currency,
    currencyHost = currencyHost,
    destinationFunds = destinationFunds,
    expressMoney = expressMoney.yesNo(),
    quaviRa = quaviRa,
    multiCardPocketList = multiCardPocketList?.map { it.cardPocketToDTO() },
    limitMaxUsage = limitMaxUsage.text(),
    limitMaxUsageCents = limitMaxUsage.centsText(),
    specialPurchases = specialPurchases?.yesNo(),
    limitDailyPurchases = limitDailyPurchases.text(),
    limitDailyPurchasesCents = limitDailyPurchases.centsText(),
    limitMaxDailyPurchases = limitMaxDailyPurchases.text(),
    limitMaxDailyPurchasesCents = limitMaxDailyPurchases.centsText(),
    limitMonthlyPurchases = limitMonthlyPurchases.text(),
    limitMonthlyPurchasesCents = limitMonthlyPurchases.centsText(),
    limitATM = limitATM.text(),
    limitATMCents = limitATM.centsText(),
    limitDailyATM = limitDailyATM.text(),
    limitDailyATMCents = limitDailyATM.centsText(),
    limitMaxDailyATM = limitMaxDailyATM.text(),
    limitMaxDailyATMCents = limitMaxDailyATM.centsText(),
    limitMonthlyATM = limitMonthlyATM.text(),
    limitMonthlyATMCents = limitMonthlyATM.centsText(),
    limitCredit = limitCredit.text(),
    limitCreditCents = limitCredit.centsText(),
    limitDailyInternet = limitDailyInternet.text(),
    limitDailyInternetCents = limitDailyInternet.centsText(),
    limitMaxDailyInternet = limitMaxDailyInternet.text(),
    limitMaxDailyInternetCents = limitMaxDailyInternet.centsText(),
    limitMonthlyInternet = limitMonthlyInternet.text(),
    limitMonthlyInternetCents = limitMonthlyInternet.centsText(),
    amountDisposed = amountDisposed.text(),
    amountAvailable = amountAvailable.text(),
    amountExpired = amountExpired.text(),
    amountDisposedCents = amountDisposed.centsText(),
    amountAvailableCents = amountAvailable.centsText(),
    amountExpiredCents = amountExpired.centsText(),
    amountFixedAmortization = amountFixedAmortization.text(),
    amountFixedAmortizationCents = amountFixedAmortization.centsText(),
    amortizationPercentage = amortizationPercentage,
    amortizationPercentageForTenThousand = amortizationPercentageForTenThousand?.toString(),
    tags = tags.tagsToDTO(),
    favoriteOperation = favoriteOperation
)

/**
 * Unlike cardToDTO, the amounts go as BalanceDTO with their currency. locked, destinationFunds and
 * specialPurchases stay null when null, while contactLessIndicator and expressMoney are always "S"
 * or "N". No currency field is written; cardV2FromDTO rebuilds it from currencyHost, or uses an
 * empty string. A null locked is read back as false.
 */
fun CardModel.cardToV2DTO(): CardV2DTO = CardV2DTO(
    cardNumber = cardNumber,
    cardNumberObfuscated = cardNumberObfuscated,
    apiID = apiID,
    notifHashId = notifHashId,
    type = type.cardTypeToDTO(),
    expiryDate = expiryDate,
    hidden = hidden,
    alias = alias,
    limitCredit = limitCredit?.balanceToDTO(),
    amountAvailable = amountAvailable?.balanceToDTO(),
    amountDisposed = amountDisposed?.balanceToDTO(),
    amountExpired = amountExpired?.balanceToDTO(),
    limitATM = limitATM?.balanceToDTO(),
    limitDailyInternet = limitDailyInternet?.balanceToDTO(),
    limitMonthlyInternet = limitMonthlyInternet?.balanceToDTO(),
    limitMaxDailyInternet = limitMaxDailyInternet?.balanceToDTO(),
    limitDailyATM = limitDailyATM?.balanceToDTO(),
    limitMonthlyATM = limitMonthlyATM?.balanceToDTO(),
    limitMaxDailyATM = limitMaxDailyATM?.balanceToDTO(),
    limitDailyPurchases = limitDailyPurchases?.balanceToDTO(),
    limitMonthlyPurchases = limitMonthlyPurchases?.balanceToDTO(),
    limitMaxDailyPurchases = limitMaxDailyPurchases?.balanceToDTO(),
    limitMaxUsage = limitMaxUsage?.balanceToDTO(),
    currentPaymentMethod = currentPaymentMethod?.payModalityToDTO(),
    currencyHost = currencyHost,
    locked = locked?.yesNo(),
    destinationFunds = destinationFunds?.yesNo(),
    icon = icon,
    operationOnOff = operationOnOff,
    internationalOperations = internationalOperations,
    contactLessIndicator = contactLessIndicator.yesNo(),
    specialPurchases = specialPurchases?.yesNo(),
    expressMoney = expressMoney.yesNo(),
    quaviRa = quaviRa,
    operatingRestrictions = operatingRestrictions,
    ibanCard = ibanCard,
    ibanAccount = ibanAccount,
    amortizationPercentage = amortizationPercentage,
    amortizationPercentageForTenThousand = amortizationPercentageForTenThousand?.toString(),
    amountFixedAmortization = amountFixedAmortization?.balanceToDTO(),
    tags = tags.tagsToDTO(),
    multiCardPocketList = multiCardPocketList?.map { it.cardPocketToDTO() },
    favoriteOperation = favoriteOperation
)

// Pre-approved offers

/**
 * A pre-approved offer: the amount offered is the maximum limit, in its currency; the advertising
 * flag says whether it is offered; [authorized] is kept on it.
 */
fun PreauthorizeDTO.preauthorizeFromDTO(authorized: Boolean = false): PreauthorizeAccount = PreauthorizeAccount(
    id = id,
    // The offer's id is also what the loan screens send it by: its detail (PreauthorizeMapper's
    // productCode) and its simulation (the account's idProduct).
    productCode = id,
    idProduct = id,
    // ... and what the loans list's banner hands on as the offer's id (LoanListViewModel reads it as the description)
    description = id,
    isPreauthorized = showAdvertising.isYes(),
    amount = limitMax?.balanceFromDTO(),
    maxAmount = limitMax?.balanceFromDTO(),
    maxQuota = feeMax?.balanceFromDTO(),
    currency = limitMax?.currency,
    term = calculatedDeadline,
    authorized = authorized
)

/** The inverse of [preauthorizeFromDTO]. */
fun PreauthorizeAccount.preauthorizeToDTO(): PreauthorizeDTO = PreauthorizeDTO(
    showAdvertising = (isPreauthorized == true).yesNo(),
    limitMax = maxAmount?.balanceToDTO(),
    feeMax = maxQuota?.balanceToDTO(),
    calculatedDeadline = term,
    id = id
)

// Loans and investments

private fun loanSecurity(security: String): ProductType = when {
    // The match is a case-insensitive prefix, so "HIPOTECARIO" and "hipoteca" both map to a
    // mortgage.
    security.startsWith("HIPOTEC", ignoreCase = true) -> ProductType.MortgageProductType
    // Personal loans need the whole text to equal the type's value, ignoring case. Any other text,
    // the empty string included, gives NoProductType.
    security.equals(ProductType.PersonalProductType.value, ignoreCase = true) -> ProductType.PersonalProductType
    else -> ProductType.NoProductType
}

/**
 * The Loan is built from positional arguments, so their order must follow the Loan constructor.
 * Several neighbouring arguments share a type and would be misassigned silently if that
 * constructor's order changed. Dates that are missing or not "dd-MM-yyyy" become null. The
 * pending-payment count is trimmed and falls back to 0, so " 3 " gives 3 and "" gives 0. Null
 * interests become an empty list.
 */
fun loanFromDTO(loan: LoanDTO): Loan = Loan(
    loan.apiId,
    loan.loanNumber,
    loan.nuc,
    loan.currency,
    loan.executionDate.bankDate(),
    loan.expirationDate.bankDate(),
    loan.changeDate.bankDate(),
    loan.nextAmortizeDate.bankDate(),
    loan.nextContractDate.bankDate(),
    loan.lastPendingDate.bankDate(),
    loanSecurity(loan.security),
    loan.amortizeSystem,
    loan.amortizeIBAN,
    loan.paymentPendingNumber.trim().toIntOrNull() ?: 0,
    loan.amortizeTime,
    loan.waitingPeriod,
    loan.interestBillingPeriod,
    loan.capitalBillingPeriod,
    loan.interestAndCommissions?.map { Interest(it.code, it.description, it.percentaje) } ?: emptyList(),
    loan.loanAmount.balanceFromDTO(),
    loan.amortizeAmount.balanceFromDTO(),
    loan.paymentPendingAmount.balanceFromDTO(),
    loan.paymentClaimedAmount.balanceFromDTO(),
    loan.paymentMoraAmount.balanceFromDTO(),
    loan.disposedAmount.balanceFromDTO(),
    loan.balance.balanceFromDTO(),
    loan.interestNextAmount.balanceFromDTO(),
    loan.interestAmortizeNextAmount.balanceFromDTO(),
    loan.interestShare?.balanceFromDTO(),
    loan.warrantyDescription
)

/**
 * Positional, like loanFromDTO. The nullable balances, fee and input limits stay null when absent,
 * and the assessment date follows the bank date rule.
 */
fun planFromDTO(plan: PlanDTO): Plan = Plan(
    plan.data,
    plan.modality,
    plan.participation,
    plan.assessmentDate.bankDate(),
    plan.liquidationValue?.balanceFromDTO(),
    plan.balance?.balanceFromDTO(),
    plan.fee?.balanceFromDTO(),
    plan.indicator,
    plan.periodicity,
    plan.account,
    plan.availability,
    plan.inputLimit?.balanceFromDTO(),
    plan.minimumInput?.balanceFromDTO(),
    plan.notificationHashId
)

/**
 * Positional, like planFromDTO, with the euro balance kept apart from the balance. The next
 * contribution date is parsed by the same bank date rule.
 */
fun fundFromDTO(fund: FundDTO): Fund = Fund(
    fund.data,
    fund.modality,
    fund.participation,
    fund.assessmentDate.bankDate(),
    fund.liquidationValue?.balanceFromDTO(),
    fund.balance?.balanceFromDTO(),
    fund.euroBalance?.balanceFromDTO(),
    fund.fee?.balanceFromDTO(),
    fund.indicator,
    fund.periodicity,
    fund.account,
    fund.availability,
    fund.nextContributionDate.bankDate(),
    fund.ownerShip,
    fund.notificationHashId
)

/** The securities deposits of the second version, whose balances come as BalanceDTO. */
fun stocksFromV2(stocks: List<StockV2DTO>): Stocks {
    // Each deposit keeps its API id, number and notification hash, and its balance is converted
    // from BalanceDTO.
    val stockList = stocks.map { Stock(it.apiID, it.number, it.balance.balanceFromDTO(), it.notifHashID) }
    // The total is summed in cents, and a deposit without balance or cents adds 0. For example,
    // deposits of 1250 and 300 cents give 1550.
    val totalCents = stockList.sumOf { it.balance?.cents ?: 0L }
    // The total takes the currency code of the first deposit, and the codes of the other deposits
    // are not compared with it. An empty list gives a null currency and a total of 0.
    val currency = stockList.firstOrNull()?.balance?.code
    // Euros are derived from the cents, so 1550 cents gives Amount(15.5, 1550, code, code).
    return Stocks(Amount(totalCents / 100.0, totalCents, currency, currency), stockList)
}

/** The plans, funds and stocks of the customer; a group that did not come stays null. */
fun investmentsFromDTO(planDataDTO: PlanDataDTO?, fundDataDto: FundDataDTO?, stocks: Stocks?): Investments = Investments(
    stocks = stocks,
    funds = fundDataDto?.let { Funds(it.fundsTotal.balanceFromDTO(), it.items?.map(::fundFromDTO) ?: emptyList()) },
    plans = planDataDTO?.let { Plans(it.plansTotal.balanceFromDTO(), it.items?.map(::planFromDTO) ?: emptyList()) }
)

// Insurances

fun FlatRateInsuranceDTO.flatRateInsuranceFromDTO(): FlatRateInsurance = FlatRateInsurance(
    app.insurance2.ProductType.parse(type),
    title,
    subtitle,
    codeCategoryProduct,
    codeSubcategoryProduct,
    descriptionSubcategoryProduct.orEmpty(),
    codeTypeProduct.orEmpty(),
    notifyHashId,
    nuc,
    dateAdhesion.bankDate(),
    premiumAnnually?.balanceFromDTO(),
    monthlyPremium?.balanceFromDTO(),
    isOwner.isYes(),
    isOnOff.isYes(),
    isContribution?.isYes(),
    active.isYes(),
    dateActivation.bankDate(),
    participateNextPayment.isYes(),
    monthlyPremium?.balanceFromDTO()?.cents ?: 0L
)

/**
 * The arguments are positional, in the order of the FlatRate constructor. The status text is
 * parsed by WindowInsuranceState.parse, and hideAdession is read as a bank yes/no. The insurances
 * list is mapped without a null check, and each entry becomes a FlatRateInsurance.
 */
fun FlatRateDTO.flatRateFromDTO(): FlatRate = FlatRate(
    apiId,
    codeCategoryProduct,
    codeSubcategoryProduct,
    codeTypeProduct,
    codeContract,
    notifyHashId,
    nuc,
    business,
    codeBusiness,
    paymentType,
    paymentTypeFormatted,
    phone,
    currentMonthlyPayment.balanceFromDTO(),
    nextMonthPayment.balanceFromDTO(),
    monthlyPremiumSaving.balanceFromDTO(),
    dateNextPayment.bankDate(),
    dateNextPaymentFormatted,
    bonusPercentage,
    bonusPercentageList,
    hideAdession.isYes(),
    maxBonusPercentage,
    WindowInsuranceState.parse(status),
    message,
    ibanAssociatedAccount,
    limitCredit.balanceFromDTO(),
    creditConsumed.balanceFromDTO(),
    creditAvailable.balanceFromDTO(),
    premiumMonthlyAllActive.balanceFromDTO(),
    insurances.map { it.flatRateInsuranceFromDTO() }
)

/**
 * The video flag is read as a bank yes/no. Each benefit is copied field by field, and
 * moreAdvantages is reduced to its title and url.
 */
fun TextNoFlatRateDTO.textNoFlatRateFromDTO(): TextNoFlatRate = TextNoFlatRate(
    urlImage,
    urlImageTitle,
    hasVideo.isYes(),
    urlVideo,
    title,
    subtitle,
    benefits.map { Benefit(it.title, it.subtitle, it.icon, it.urlIcon) },
    Advantage(moreAdvantages.title, moreAdvantages.url)
)

/**
 * The flat-rate information of the insurances answer: the empty placeholder the repository caches
 * when none came is Unavailable. The on/off insurances offered are the texts with their amounts; the customer's
 * policies are the yearly ones (conditions) and the on/off ones (items).
 */
fun insurancesResponseFromDTO(insurancesResponseDTO: InsurancesResponseDTO): FlatRateInfo =
    if (insurancesResponseDTO.isEmpty) FlatRateInfo.Unavailable
    else with(insurancesResponseDTO) {
        // The Available branch is built only when the answer is not the empty placeholder. Only
        // the first flat rate is used, and any others are ignored. The insurances are split on
        // their on/off flag, so each insurance lands in exactly one of conditions and items. Both
        // lists are null when the insurances are null. The on/off texts keep only their amounts.
        FlatRateInfo.Available(
            enabled = offerFlatRate.isYes(),
            details = offerAutoInsurance?.let {
                // The auto insurance offer is copied field by field; when it is missing, details
                // is null.
                OfferInsuranceAuto(it.bannerType, it.title, it.subtitle, it.urlAction, it.urlBannerLight, it.urlBannerDark)
            },
            texts = offerOnOffInsurance?.map { TextItem.TextItemWithValue(it.amount?.balanceFromDTO()) },
            phone = phone,
            urlFlatRate = urlFlatRate,
            flag = hideFlatRateBanner?.isYes(),
            flatRate = flatRates.firstOrNull()?.flatRateFromDTO(),
            textsNoFlatRate = textsNoFlatRate.textNoFlatRateFromDTO(),
            conditions = insurances?.filterNot { it.isOnOff.isYes() }?.map { it.policyFromDTO() },
            items = insurances?.filter { it.isOnOff.isYes() }?.map { it.onOffInsuranceFromDTO() }
        )
    }

@file:JvmName("ModelMappersKt")
@file:JvmMultifileClass

package app.favorite2

import app.documents2.Document
import app.offer.Amount
import app.offer.IconSummary
import app.offer.Instalment
import app.offer.MovementTag
import app.offer.OfferInsurance
import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.IconCompletedDTO
import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.braroto.android_gp_manager.data.model.bankobjects.OfferInsuranceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardPocketDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.DetailModalityDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.IconDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.ParameterModalityDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.ParameterModalityLinkDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.PayModalityDTO
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import payment.model.Choice
import payment.model.DetailModality
import payment.model.Icon
import payment.model.InstalmentType
import payment.model.Outcome
import payment.model.ParameterModality
import payment.model.ParameterModalityLink
import payment.model.PayModality
import payment.model.PaymentPlan

/*
 * The card part of the bank-object mappers (ModelMappersKt): the global position's cards, their
 * pockets, payment modalities and tags, and the amounts, icons and insurance offers the card
 * screens receive. The bank sends amounts as text in euros ("1.234,56") beside their cents, and
 * yes/no flags as "S"/"N".
 */

/**
 * An amount as the bank writes it, "1.234,56" or "1234.56", as a number: the dots of the thousands
 * are dropped when a comma carries the decimals. Text that is not a number gives null.
 */
@JvmName("amountToDouble")
fun String.amountToDouble(): Double? {
    val text = trim().replace(" ", "")
    if (text.isEmpty()) return null
    val normalized = if (text.contains(',')) text.replace(".", "").replace(',', '.') else text
    return normalized.toDoubleOrNull()
}

/** [amountToDouble] in the form that takes the text as its argument. */
@JvmName("amountTextToDouble")
fun amountToDouble(amount: String): Double? = amount.amountToDouble()

/**
 * The amount with its cents and currency. The euros come from the text when it parses, otherwise
 * from the cents.
 */
fun BalanceDTO.balanceFromDTO(): Amount {
    val cents = centsAmount?.trim()?.toLongOrNull()
    val value = amount?.amountToDouble() ?: cents?.let { it / 100.0 }
    return Amount(value, cents, currencyCode ?: currency, currency)
}

/** A cents text as an amount in the given currency; null when there are no cents. */
private fun centsAmount(amount: String?, cents: String?, currency: String?): Amount? {
    val centsValue = cents?.trim()?.toLongOrNull()
    val value = amount?.amountToDouble() ?: centsValue?.let { it / 100.0 }
    if (value == null && centsValue == null) return null
    return Amount(value, centsValue, currency, currency)
}

/** An icon with its text, as the limit confirmations and notices show it. */
fun IconCompletedDTO.iconCompletedFromDTO(): IconSummary =
    IconSummary(idIcon, urlIcon, title, description)

/** The insurance a card limit extension offers, with its documents. */
fun OfferInsuranceDTO.offerInsuranceFromDTO(): OfferInsurance = OfferInsurance(
    /* titleSelected = */ titleSelected,
    /* titleUnselected = */ titleUnselected,
    /* descriptionLandingWithInsurance = */ descriptionLandingWithInsurance,
    /* descriptionLandingWithoutInsurance = */ descriptionLandingWithoutInsurance,
    /* descriptionSelected = */ descriptionSelected,
    /* descriptionUnselected = */ descriptionUnselected,
    /* urlMoreInfo = */ urlMoreInfo,
    /* documentsBoxTitle = */ documentsBoxTitle,
    /* documentsBoxDescription = */ documentsBoxDescription,
    /* documents = */ documents?.map { Document(it.title, it.url) } ?: emptyList(),
    /* title = */ title,
    /* description = */ description,
    /* footer = */ footer,
    /* coverages = */ coverages
)

fun IconDTO.iconFromDTO(): Icon = Icon(id, urlLight, urlDark)

fun ParameterModalityLinkDTO.parameterModalityLinkFromDTO(): ParameterModalityLink =
    ParameterModalityLink(title, url)

/**
 * The parameters of a modality: the range a value may take. The type "PORCENTAJE" (a percentage
 * of the balance) is the Failure outcome, any other type (an amount) Success, as
 * PaymentModalityViewModel routes them (percentage screen, fixed amount screen); missing bounds are 0.
 */
fun ParameterModalityDTO.parameterModalityFromDTO(): ParameterModality = ParameterModality(
    title = title,
    subtitle1 = subtitle1,
    subtitle2 = subtitle2,
    subtitle3 = subtitle3,
    link = link?.parameterModalityLinkFromDTO(),
    type = type?.let { if (it.equals("PORCENTAJE", ignoreCase = true)) Outcome.Failure else Outcome.Success },
    coinType = coinType,
    min = min ?: 0,
    max = max ?: 0,
    increment = increment ?: 0,
    values = values
)

fun DetailModalityDTO.detailModalityFromDTO(): DetailModality = DetailModality(
    icon = icon?.iconFromDTO(),
    title = title,
    subtitle1 = subtitle1,
    subtitle2 = subtitle2,
    tag = tag,
    notices = notices
)

/** A payment modality of a card (end of month, instalments, fixed fee...). */
fun PayModalityDTO.payModalityFromDTO(): PayModality = PayModality(
    id = id,
    icon = icon?.iconFromDTO(),
    title = title,
    subtitle1 = subtitle1,
    subtitle2 = subtitle2,
    tag = tag,
    parameters = parameters?.parameterModalityFromDTO(),
    detail = detail?.detailModalityFromDTO()
)

fun MovementTagDTO.movementTagFromDTO(): MovementTag = MovementTag(color, name, badge)

/**
 * A pocket of a multi-pocket card. The deadlines are month counts; the transfer flags say whether
 * the pocket can give (origin) and take (destination) a movement; the cents texts that do not
 * parse are 0.
 */
fun CardPocketDTO.cardPocketFromDTO(): PaymentPlan = PaymentPlan(
    /* amountBase = */ pocket,
    /* description = */ description,
    /* methodOfPayment = */ InstalmentType.fromValue(methodOfPayment),
    /* repaymentDeadlines = */ repaymentDeadlines.map { Instalment(it) },
    /* purchaseDeadlines = */ purchaseDeadlines.map { Instalment(it) },
    /* modifyPaymentMethod = */ modifyPaymentMethod,
    /* amountArranged = */ amountArranged,
    /* amountPayMaximum = */ amountPayMaximum,
    /* available = */ originTransfer == "S",
    /* enabled = */ destinationTransfer == "S",
    /* actualFee = */ actualFee,
    /* periodDays = */ actualFeeCents.toLongOrNull() ?: 0L,
    /* minimumBalancePercentage = */ minimumBalancePercentage,
    /* paymentMethodChangeMultiples = */ paymentMethodChangeMultiples,
    /* minimumFeeAmount = */ minimumFeeAmount,
    /* amountLimit = */ amountDispossedCents.toLongOrNull() ?: 0L,
    /* amountBase2 = */ amorteMaxAmountCents.toLongOrNull() ?: 0L,
    /* amountTotal = */ amountShareMinCents.toLongOrNull() ?: 0L
)

/**
 * The kind of card the bank names in TIPO: credit (Accept), debit (Decline), prepaid (Later), the
 * bank's own OBE cards (Dismissed); anything else is Ignore.
 */
fun cardTypeFromDTO(type: String?): Choice = when (type?.trim()?.uppercase()) {
    "CREDITO", "C" -> Choice.Accept
    "DEBITO", "D" -> Choice.Decline
    "PREPAGO", "P" -> Choice.Later
    "OBE", "O" -> Choice.Dismissed
    else -> Choice.Ignore
}

/**
 * A card of the global position. Yes/no flags arrive as "S"/"N"; the limits and amounts come as
 * euros text beside their cents, in the card's host currency. The limit-extension data is never
 * part of the answer (it is loaded apart and saved on the card), so it starts empty. Its state
 * (ACTIVADA, PENDIENTE ...) follows from its restriction and its on/off field ([CardModel.updateState]).
 */
fun CardDTO.cardFromDTO(): CardModel {
    val amountCurrency = currencyHost ?: currency
    return CardModel(
        notifHashId = notifHashId,
        cardNumber = cardNumber,
        cardNumberObfuscated = cardNumberObfuscated,
        apiID = cardNumber,
        expiryDate = expiryDate,
        hidden = hidden ?: emptyList(),
        ibanCard = ibanCard,
        ibanAccount = ibanAccount,
        alias = alias.orEmpty(),
        type = cardTypeFromDTO(type),
        icon = icon,
        locked = locked ?: false,
        contactLessIndicator = contactLessIndicator == "S",
        operatingRestrictions = operatingRestrictions,
        internationalOperations = internationalOperations,
        operationOnOff = operationOnOff,
        canBeTurnedOff = operationOnOff != null,   // the bank gives the on/off state (OPERACION_ON_OFF) of a card that has the switch
        currency = currency.orEmpty(),
        currencyHost = currencyHost,
        destinationFunds = destinationFunds,
        expressMoney = expressMoney == "S",
        quaviRa = quaviRa,
        multiCardPocketList = multiCardPocketList?.map { it.cardPocketFromDTO() },
        limitMaxUsage = centsAmount(limitMaxUsage, limitMaxUsageCents, amountCurrency),
        specialPurchases = specialPurchases?.let { it == "S" },
        limitDailyPurchases = centsAmount(limitDailyPurchases, limitDailyPurchasesCents, amountCurrency),
        limitMaxDailyPurchases = centsAmount(limitMaxDailyPurchases, limitMaxDailyPurchasesCents, amountCurrency),
        limitMonthlyPurchases = centsAmount(limitMonthlyPurchases, limitMonthlyPurchasesCents, amountCurrency),
        limitATM = centsAmount(limitATM, limitATMCents, amountCurrency),
        limitDailyATM = centsAmount(limitDailyATM, limitDailyATMCents, amountCurrency),
        limitMaxDailyATM = centsAmount(limitMaxDailyATM, limitMaxDailyATMCents, amountCurrency),
        limitMonthlyATM = centsAmount(limitMonthlyATM, limitMonthlyATMCents, amountCurrency),
        limitCredit = centsAmount(limitCredit, limitCreditCents, amountCurrency),
        limitDailyInternet = centsAmount(limitDailyInternet, limitDailyInternetCents, amountCurrency),
        limitMaxDailyInternet = centsAmount(limitMaxDailyInternet, limitMaxDailyInternetCents, amountCurrency),
        limitMonthlyInternet = centsAmount(limitMonthlyInternet, limitMonthlyInternetCents, amountCurrency),
        amountDisposed = centsAmount(amountDisposed, amountDisposedCents, amountCurrency),
        amountAvailable = centsAmount(amountAvailable, amountAvailableCents, amountCurrency),
        amountExpired = centsAmount(amountExpired, amountExpiredCents, amountCurrency),
        amountFixedAmortization = centsAmount(amountFixedAmortization, amountFixedAmortizationCents, amountCurrency),
        amortizationPercentage = amortizationPercentage,
        amortizationPercentageForTenThousand = amortizationPercentageForTenThousand?.trim()?.toLongOrNull(),
        tags = tags?.map { it.movementTagFromDTO() },
        currentPaymentMethod = currentPaymentMethod?.payModalityFromDTO(),
        favoriteOperation = favoriteOperation
    ).apply { switchOn(operationOnOff == "ON") }
}

package app.mapping3

import app.account2.AccountCardStyle
import app.account2.AccountKind
import app.account2.PeriodicSending
import app.account2.Transferable
import app.accountselector.AccountCardSelectorItem
import app.accountselector.ItemType
import app.data.mapper2.transformFromBrarotoBoolean
import app.date.DateFormatter
import app.offer.Instalment
import app.offer.PeriodUnit
import app.text.StringUtils
import app.transfer2.FeeType
import app.transfer2.Modality
import app.transfer2.PeriodicSendingVO
import app.transfer2.SendMoneyPocketVO
import app.transfer2.TransferableAccount
import payment.model.InstalmentType
import payment.model.PayModality
import payment.model.PaymentPlan

fun Instalment.transformPeriod(): Instalment = Instalment(value, type.mapPeriodUnit())

/**
 * Both dates use the same day-month-year pattern, with two-digit day and month and a four-digit
 * year joined by hyphens. With no periodicity selected, the code is the empty string.
 */
fun PeriodicSendingVO.transformDates(): PeriodicSending =
    PeriodicSending(
        DateFormatter.formatWithPattern(startDate, "dd-MM-yyyy"),
        DateFormatter.formatWithPattern(endDate, "dd-MM-yyyy"),
        periodicitySelected?.code ?: ""
    )

/**
 * Back from the view object to the account model. Only the identifying fields, balances and
 * type are copied; everything else keeps the model's defaults.
 */
fun TransferableAccount.transformContract(): Transferable =
    Transferable(
        alias = alias,
        iban = iban,
        hostCoin = hostCoin,
        number = number,
        swiftCode = swiftCode,
        balance = balance,
        notificationHashId = notificationHashId,
        type = type,
        typeDescription = typeDescription,
        available = availableAmount,
        creditCardDisposedAmount = creditCardDisposedAmount
    )

fun PayModality.transformSection(): Modality = Modality(subtitle1, title)

/**
 * Repayment periods come before purchase periods, in source order.
 */
fun PaymentPlan.transformItem(): SendMoneyPocketVO =
    SendMoneyPocketVO(
        pocket = index,
        description = description,
        methodOfPayment = methodOfPayment.mapPeriodType(),
        repaymentDeadlines = repaymentDeadlines.map { it.transformPeriod() },
        purchaseDeadlines = purchaseDeadlines.map { it.transformPeriod() },
        originTransfer = isAvailable,
        destinationTransfer = isEnabled
    )

/**
 * The account model as the transfer screens show it. The IBAN is grouped in blocks of four, and
 * an absent plan list stays null rather than becoming empty.
 */
fun Transferable.transformDetails(): TransferableAccount =
    TransferableAccount(
        alias = alias,
        iban = StringUtils.formatIban(iban),
        hostCoin = hostCoin,
        number = number,
        swiftCode = swiftCode,
        balance = balance,
        notificationHashId = notificationHashId,
        type = type,
        typeAccount = AccountCardStyle.create(number, swiftCode, selected = false),
        typeDescription = typeDescription,
        cardType = cardType,
        availableOperations = availableOperations,
        isObvaNix = isExpressMoney,
        quaviRa = quaviRa?.transformFromBrarotoBoolean() ?: false,
        quaviRaList = quaviRaList?.filterNotNull()?.map { it.transformItem() },
        profileIconUrl = profileIconUrl,
        owner = owner,
        paymentModality = paymentModality?.transformSection(),
        accountCustomizedColor = accountCustomizedColor,
        availableAmount = available,
        creditCardDisposedAmount = creditCardDisposedAmount
    )

/**
 * The selector gets empty strings instead of nulls, and a missing available amount shows as 0.
 * Only ACCOUNT maps to ItemType.ACCOUNT; a null kind and every other kind are cards.
 */
fun TransferableAccount.transformForSelector(): AccountCardSelectorItem =
    AccountCardSelectorItem(
        alias = alias ?: "",
        notifHashId = notificationHashId ?: "",
        balance = availableAmount ?: 0L,
        creditCardDisposedAmount = creditCardDisposedAmount,
        hostCoin = hostCoin ?: "",
        itemType = if (type == AccountKind.ACCOUNT) ItemType.ACCOUNT else ItemType.CARD,
        iban = iban ?: "",
        accountNumber = number ?: "",
        number = number ?: "",
        cardType = cardType,
        accountCustomizedColor = accountCustomizedColor
    )

fun PeriodUnit.mapPeriodUnit(): PeriodUnit =
    when (this) {
        PeriodUnit.DAYS -> PeriodUnit.DAYS
        PeriodUnit.MONTHS -> PeriodUnit.MONTHS
        PeriodUnit.WEEKS -> PeriodUnit.WEEKS
    }

fun InstalmentType.mapPeriodType(): FeeType =
    when (this) {
        InstalmentType.EndMonth -> FeeType.EndMonth
        InstalmentType.FixedFee -> FeeType.FixedFee
        InstalmentType.PaymentInInstalments -> FeeType.PaymentInInstalments
        InstalmentType.UnknownType -> FeeType.UnknownType
    }

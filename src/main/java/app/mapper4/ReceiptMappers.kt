package app.mapper4

import account.Account
import app.accountselector.AccountCardSelectorItem
import app.accountselector.ItemType
import app.date.LanguageManager
import app.dornefen.TalreLorViewModel.NavigationState
import app.offer.Amount
import app.payment.model.ListItem
import app.payment4.BarcodeResponse
import app.payment4.Receipt
import app.payment4.ReceiptOption
import app.payment4.ReceiptOption.PaymentOption
import app.payment4.ReceiptOption.ProofOption
import app.success.OperationVO
import app.talrelor.GetNActivaUC

/*
 * The receipt payment's mappers on the receipt items its view models hold (app.payment.model.ListItem).
 * MapperKt.java maps another shape of these items and stays out.
 *
 * A receipt item's fields, as the view models fill them: title = issuer, subtitle = suffix,
 * icon = amount in cents, description = barcode, selected = direct debit, footer = issuer's name;
 * a plain receipt (SimpleListItem) has primary = reference, secondary = identification,
 * tertiary = modality; a self-assessment (DetailedListItem) has reference = proof, label = NIF,
 * amount = accrual date, note = specific data, tag = record. The payment request
 * (TalreLorMappers.toTalreLorModel) reads them from the receipt model in the same sense.
 */

/** The receipt a deep link describes, or null when it carries no receipt value. */
fun GetNActivaUC.ReceiptDetails.toTransferReceipt(): ListItem? {
    val values = listOf(issuer, specificData, reference, nif, suffix, modality, proofOfPayment, identification, amount, fileNumber, barcode)
    if (values.all { it.isNullOrEmpty() } && date == null) return null
    val selfAssessmentReceipt = selfAssessment ?: listOf(identification, reference).all { it.isNullOrEmpty() }
    return if (selfAssessmentReceipt) {
        ListItem.DetailedListItem(
            reference = proofOfPayment, label = nif, amount = date, note = specificData, tag = fileNumber,
            title = issuer, subtitle = suffix, icon = amount, description = barcode, selected = directDebit ?: false
        )
    } else {
        ListItem.SimpleListItem(
            primary = reference, secondary = identification, tertiary = modality,
            title = issuer, subtitle = suffix, icon = amount, description = barcode, selected = directDebit ?: false
        )
    }
}

/** The receipt read from [barcode]: a self-assessment when the bank says so, else a plain receipt. */
fun BarcodeResponse.toReceiptVO(barcode: String): ListItem =
    if (isAutoLiquidation) {
        ListItem.DetailedListItem(
            reference = proof, title = bankIssuer, subtitle = suffix, icon = amount.cents?.toString(),
            description = barcode, footer = nameIssuer
        )
    } else {
        ListItem.SimpleListItem(
            primary = reference, secondary = identification, tertiary = modality, title = bankIssuer,
            subtitle = suffix, icon = amount.cents?.toString(), description = barcode, footer = nameIssuer
        )
    }

/** The receipt model of this item, paid from [source] (its account, or its card number). */
fun ListItem.toDetailModel(source: AccountCardSelectorItem): Receipt {
    val account = source.accountNumber.takeIf { source.itemType == ItemType.ACCOUNT }
    val card = source.number.takeIf { source.itemType == ItemType.CARD }
    return when (this) {
        is ListItem.DetailedListItem -> Receipt.ProofReceipt(
            proof = reference.orEmpty(), proofNumber = label, timestamp = amount, sequence = note, version = tag,
            bankIssuer = title.orEmpty(), suffix = subtitle ?: "000", amountCents = icon.orEmpty(),
            auxiliaryCode = account, extraCode = card, reference = description
        )
        is ListItem.SimpleListItem -> Receipt.ModalityReceipt(
            payerCode = primary, receiptCode = secondary, modality = tertiary.orEmpty(),
            bankIssuer = title.orEmpty(), suffix = subtitle ?: "000", amountCents = icon.orEmpty(),
            auxiliaryCode = account, extraCode = card, reference = description
        )
    }
}

/** The form step that asks for the value of this receipt option. */
fun ReceiptOption.toNavigationTarget(): NavigationState = when (this) {
    ProofOption.ProofOptionDigital -> NavigationState.AutoLiquidationStep.IssuerStep
    ProofOption.ProofOptionPaper -> NavigationState.AutoLiquidationStep.NifStep
    ProofOption.ProofOptionMail -> NavigationState.AutoLiquidationStep.ProofStep
    ProofOption.ProofOptionBranch -> NavigationState.AutoLiquidationStep.DateStep
    ProofOption.ProofOptionPhone -> NavigationState.AutoLiquidationStep.FileStep
    ProofOption.ProofOptionEmail -> NavigationState.AutoLiquidationStep.SpecificDataStep
    ProofOption.ProofOptionOther -> NavigationState.AutoLiquidationStep.AmountStep
    PaymentOption.PaymentOptionCash -> NavigationState.ReceiptStep.ReceiptIssuerStep
    PaymentOption.PaymentOptionCard -> NavigationState.ReceiptStep.ReferenceStep
    PaymentOption.PaymentOptionTransfer -> NavigationState.ReceiptStep.IdentificationStep
    PaymentOption.PaymentOptionOther -> NavigationState.ReceiptStep.ReceiptAmountStep
}

/** The receipt option a form step asks for; null for the steps that ask for none. */
fun NavigationState.toNavigationModel(): ReceiptOption? = when (this) {
    NavigationState.AutoLiquidationStep.IssuerStep -> ProofOption.ProofOptionDigital
    NavigationState.AutoLiquidationStep.NifStep -> ProofOption.ProofOptionPaper
    NavigationState.AutoLiquidationStep.ProofStep -> ProofOption.ProofOptionMail
    NavigationState.AutoLiquidationStep.DateStep -> ProofOption.ProofOptionBranch
    NavigationState.AutoLiquidationStep.FileStep -> ProofOption.ProofOptionPhone
    NavigationState.AutoLiquidationStep.SpecificDataStep -> ProofOption.ProofOptionEmail
    NavigationState.AutoLiquidationStep.AmountStep -> ProofOption.ProofOptionOther
    NavigationState.ReceiptStep.ReceiptIssuerStep -> PaymentOption.PaymentOptionCash
    NavigationState.ReceiptStep.ReferenceStep -> PaymentOption.PaymentOptionCard
    NavigationState.ReceiptStep.IdentificationStep -> PaymentOption.PaymentOptionTransfer
    NavigationState.ReceiptStep.ReceiptAmountStep -> PaymentOption.PaymentOptionOther
    else -> null
}

/** The account or card paid from, as the success screen shows it, with its balance ([localeWrapper]: the screen formats it). */
fun AccountCardSelectorItem.toAccountVO(localeWrapper: LanguageManager): Account =
    Account(
        type = itemType.name, notificationHashId = notifHashId, destinationLoan = false, destinationFunds = false,
        accountNumber = accountNumber ?: number.orEmpty(), iban = iban, currencyHost = hostCoin, accountAlias = alias,
        available = toBalance(balance), currency = hostCoin, usBankAccountNumber = null,
        customizedColor = accountCustomizedColor
    )

/** [amountCents] in the currency of this account or card. */
fun AccountCardSelectorItem.toBalance(amountCents: Long): Amount =
    Amount(amountCents / 100.0, amountCents, hostCoin, hostCoin)

/** The success screen's summary of this paid receipt. */
fun ListItem.toScreenState(origin: Account, finalBalance: Amount, commission: Amount?): OperationVO {
    val issuer = Account(
        type = "", notificationHashId = "", destinationLoan = false, destinationFunds = false, accountNumber = "",
        accountAlias = footer ?: title.orEmpty(), currency = null, usBankAccountNumber = null, customizedColor = null
    )
    val simple = this as? ListItem.SimpleListItem
    val detailed = this as? ListItem.DetailedListItem
    return OperationVO.PaymentReceiptVO(
        originAccount = origin, destinationPaymentReceipt = issuer, amount = finalBalance, bankIssuer = title,
        commissionAmount = commission, barcode = description, reference = simple?.primary,
        identification = simple?.secondary, nif = detailed?.label, record = detailed?.tag,
        accrualDate = detailed?.amount, proof = detailed?.reference, specificData = detailed?.note
    )
}

/*
 * Extension functions that convert between the transfer models of the model2, transfer2 and
 * transfer3 packages. toTransferRequest builds the outgoing request from a form and uses toContact
 * for notices. toResult builds an immediate-transfer error from a server response by chaining
 * toBusinessError, toAvailability and toDetails. Every nullable source part yields null in the
 * result.
 */
package app.error.mapping

import app.mapping3.transformDates
import app.model2.BusinessError
import app.model2.ImmediateError
import app.model2.Mail
import app.model2.Notices
import app.model2.Receiver
import app.model2.ServerResponse
import app.model2.TransferCommission
import app.model2.TransferRequest
import app.transfer3.ImmediateTransferFailure
import app.transfer3.TransferError
import app.transfer3.TransferInmediateError
import app.transfer3.TransferState
import app.util2.CurrencyUtils
import java.util.Locale

/**
 * A null beneficiary becomes an empty receiver name; the locale is stored in the form as given.
 */
fun TransferState.TransferParameters.toForm(locale: Locale) = TransferState.TransferForm(
    centsAmount = centsAmount,
    concept = concept,
    receiverName = beneficiary.orEmpty(),
    favoriteId = favoriteId,
    address = address,
    location = location,
    locale = locale
)

/**
 * For example, the phone "(+34) 600 11 22" becomes "+346001122". A non-null mail becomes a
 * one-element list, and a null phone or mail stays null.
 */
fun app.transfer2.Notices.toContact() = Notices(
    // Only digits and '+' are kept in the phone number
    /* mobile = */ this.phone?.replace(regex = Regex("[^0-9+]"), replacement = ""),
    /* mails = */ this.mail?.let { mailAddress -> listOf(Mail(mailAddress)) }
)

fun ServerResponse.SupportPhone.toDetails() = app.transfer3.SupportPhone(
    /* phoneNumber = */ phoneNumber,
    /* stateText = */ stateText,
    /* available = */ isAvailable
)

/**
 * A field-for-field copy in which boolean getters such as isInternal fill the parameters without
 * the is prefix.
 */
fun TransferCommission.toSummary() = app.transfer3.TransferCommission(
    /* result = */ result,
    /* favoriteURL = */ favoriteURL,
    /* amount = */ amount,
    /* amountCents = */ amountCents,
    /* currency = */ currency,
    /* currencyHost = */ currencyHost,
    /* equivalentAnnualTax = */ equivalentAnnualTax,
    /* percentageCommission = */ percentageCommission,
    /* percentageCommissionPerTenThousand = */ percentageCommissionPerTenThousand,
    /* inmediateTransferSupported = */ isInmediateTransferSupported,
    /* inmediateTransferAmountCents = */ inmediateTransferAmountCents,
    /* inmediateTransferAmount = */ inmediateTransferAmount,
    /* internal = */ isInternal,
    /* addressRequired = */ isAddressRequired
)

/**
 * The when must be exhaustive because it is used as an expression, so adding a BusinessError
 * constant breaks compilation until it is mapped here.
 */
fun BusinessError.toBusinessError() = when (this) {
    BusinessError.KO_ERROR_NEGOCIO -> TransferError.KO_BUSINESS_ERROR
}

fun ServerResponse.toResult() = TransferInmediateError(
    /* type = */ result?.toBusinessError(),
    /* reasonType = */ reason?.toAvailability(),
    /* supportPhone = */ supportPhone?.toDetails()
)

fun ImmediateError.toAvailability() = when (this) {
    ImmediateError.INMEDIATA_NO_DISPONIBLE -> ImmediateTransferFailure.INMEDIATE_NOT_AVAILABLE
}

/**
 * The client contract and order ids go out empty and the online user id goes out null. The amount
 * is sent both as raw cents and formatted for the locale without a currency symbol. The product id
 * and origin account become empty strings when there is no account. Because trim runs after the
 * replace, " ES12 3456" becomes "-ES12-3456".
 */
fun TransferState.TransferForm.toTransferRequest(locale: Locale) = TransferRequest(
    /* clientContractId = */ "",
    /* productId = */ account?.notificationHashId.orEmpty(),
    /* orderId = */ "",
    /* onlineUserId = */ null,
    // Spaces in the destination IBAN are sent as dashes
    /* accountTo = */ destinationIban.replace(" ", "-").trim(),
    /* swiftCode = */ swiftCode,
    /* originSender = */ account?.number.orEmpty(),
    /* otherSender = */ otherSender,
    /* receiver = */ Receiver(
        receiverName,
        receiverDocument,
        receiverAddress,
        receiverLocation,
        receiverPostalCode,
        receiverExtra
    ),
    /* notices = */ noticesVo?.toContact(),
    /* concept = */ concept,
    /* amount = */ centsAmount.toString(),
    /* currency = */ account?.hostCoin,
    /* periodicTransaction = */ periodicSending?.transformDates(),
    /* instantTransaction = */ immediateDeposit,
    /* selectedOperation = */ selectedOperation,
    /* transferExpenses = */ shippingCost?.label,
    /* formattedAmount = */ CurrencyUtils.formatAmountWithoutSymbol(locale, centsAmount),
    /* locationBeneficiary = */ location,
    /* addressBeneficiary = */ address
)

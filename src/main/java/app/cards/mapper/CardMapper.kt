/*
 * Converts between the card, limit and special-purchase DTOs of the remote layer and the domain
 * models, in both directions: response DTOs become domain objects, and domain requests become
 * request DTOs. Numeric text from the service is turned into Int, Long or Float, mostly with a
 * fallback of 0 or null, and domain numbers are turned back into strings. Timestamps are seconds
 * in the DTOs and milliseconds in the domain, so requests divide by 1000 and parsed movements
 * multiply by 1000. Status and movement-state codes are translated by paired functions that must
 * stay inverse to each other, so a mapped-out value maps back to the same case.
 */
@file:JvmName("CardMapper")

package app.cards.mapper

import app.card.CancelCardRequest
import app.card.CardAction
import app.card.CardModalities
import app.card.CardMovement
import app.card.CardMovements
import app.card.CardStatus
import app.card.ChangeLimitRequest
import app.card.ChangePaymentModalityRequest
import app.card.CreateVirtualCardRequest
import app.card.CreateVirtualCardResponse
import app.card.ExpenseType
import app.card.GetCardMovementsRequest
import app.card.MerchantCategory
import app.card.QuaviRaAmortizeRequest
import app.card.QuaviRaChangeCommission
import app.card.QuaviRaChangeInstalmentRequest
import app.card.QuaviRaChangePocketRequest
import app.card.RequestPin
import app.card.SpendingReport
import app.card.SpendingReportRequest
import app.card.Tag
import app.card.VirtualCard
import app.card.VirtualCardList
import app.card.VirtualCardListRequest
import app.data.mapper2.fromFlagString
import app.data.mapper2.fromCompletedFlagString
import app.data.mapper2.fromNullableFlagString
import app.data.mapper2.toFlagString
import app.data.mapper2.toDocument
import app.date.DateFormatter
import app.favorite2.amountToDouble
import app.favorite2.balanceFromDTO
import app.favorite2.cardFromDTO
import app.favorite2.iconCompletedFromDTO
import app.favorite2.offerInsuranceFromDTO
import app.favorite2.payModalityFromDTO
import app.limits.CrossSellingItem
import app.limits.ExtendContractLimitsRequest
import app.limits.ExtendContractLimitsResponse
import app.limits.ExtendMoreLimitsRequest
import app.limits.ExtendSimulationLimitsRequest
import app.limits.ExtendSimulationLimitsResponse
import app.offer.Amount
import payment.model.ExtendLimitCardInit
import statement.AmortizationTableMovement
import statement.ElleTia
import statement.ElleTiaDetail
import statement.ElleTiaIdentifier
import statement.ElleTiaMovement
import statement.RenraTraDetailRequest
import statement.RenraTraDetailResponse
import statement.RenraTraMovementsRequest
import statement.RenraTraMovementsResponse
import statement.RenraTraQueryRequest
import statement.RenraTraQueryResponse
import statement.RenraTraRegistrationRequest
import statement.RenraTraTableRequest
import statement.RenraTraTableResponse
import com.braroto.drarivan.data.remote.dto.CancelVirtualCardRequestDTO
import com.braroto.drarivan.data.remote.dto.CardModalitiesListResponseDTO
import com.braroto.drarivan.data.remote.dto.CardMovementDto
import com.braroto.drarivan.data.remote.dto.CardMovementTagDto
import com.braroto.drarivan.data.remote.dto.CardMovementsListResponseDto
import com.braroto.drarivan.data.remote.dto.CardWrapperDto
import com.braroto.drarivan.data.remote.dto.ChangeLimitVirtualCardRequestDTO
import com.braroto.drarivan.data.remote.dto.ChangePaymentModalityRequestDTO
import com.braroto.drarivan.data.remote.dto.CreateVirtualCardRequestDTO
import com.braroto.drarivan.data.remote.dto.CreateVirtualCardResponseDTO
import com.braroto.drarivan.data.remote.dto.ExpenseTypeDTO
import com.braroto.drarivan.data.remote.dto.GetCardMovementsRequestDto
import com.braroto.drarivan.data.remote.dto.QuaviRaAmortizeRequestDTO
import com.braroto.drarivan.data.remote.dto.QuaviRaChangeInstalmentCommissionResponseDTO
import com.braroto.drarivan.data.remote.dto.QuaviRaChangeInstalmentRequestDTO
import com.braroto.drarivan.data.remote.dto.QuaviRaChangePocketCommissionResponseDTO
import com.braroto.drarivan.data.remote.dto.QuaviRaChangePocketRequestDTO
import com.braroto.drarivan.data.remote.dto.ResultRequestPinDto
import com.braroto.drarivan.data.remote.dto.SpendingReportRequestDTO
import com.braroto.drarivan.data.remote.dto.SpendingReportResponseDTO
import com.braroto.drarivan.data.remote.dto.VirtualCardDTO
import com.braroto.drarivan.data.remote.dto.VirtualCardListDTO
import com.braroto.drarivan.data.remote.dto.VirtualCardListRequestDTO
import com.braroto.drarivan.data.remote.dto.limits.CrossSellingDTO
import com.braroto.drarivan.data.remote.dto.limits.ExtendContractLimitsRequestDTO
import com.braroto.drarivan.data.remote.dto.limits.ExtendContractLimitsResponseDTO
import com.braroto.drarivan.data.remote.dto.limits.ExtendMoreLimitsRequestDTO
import com.braroto.drarivan.data.remote.dto.limits.ExtendSimulationLimitsRequestDTO
import com.braroto.drarivan.data.remote.dto.limits.ExtendSimulationLimitsResponseDTO
import com.braroto.drarivan.data.remote.dto.purchases.AmortizationTableMovementDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraAmortizeRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraMovementsRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraMovementsResponseDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraQueryRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraQueryResponseDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraRegistrationRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraTableRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraTableResponseDTO
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchaseDTO
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchaseDetailDTO
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchaseMovementDTO
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchasesDetailRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchasesDetailResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.ExtendLimitCardInitDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/////  Response
fun ExpenseTypeDTO.toExpenseType() = ExpenseType(
    /* description = */ this.description,
    /* code = */ MerchantCategory.fromCode(this.code),
    /* monthNum = */ this.monthNum,
    /* monthEur = */ this.monthEur,
    /* monthEurNum = */ this.monthEurNum.orEmpty(),
    /* monthCents = */ this.monthCents?.toIntOrNull() ?: 0,
    /* monthPrevNum = */ this.monthPrevNum,
    /* monthPrevEur = */ this.monthPrevEur,
    /* monthPrevEurNum = */ this.monthPrevEurNum,
    /* monthPrevCents = */ this.monthPrevCents.toIntOrNull() ?: 0,
    /* yearNum = */ this.yearNum ?: 0,
    /* yearEur = */ this.yearEur,
    /* yearEurNum = */ this.yearEurNum,
    /* yearCents = */ this.yearCents.toIntOrNull() ?: 0
)

/**
 * Reads the service's text for a virtual card status; toVirtualCardDto writes it back with
 * virtualCardStateToString, so the four literals here must match that function's literals exactly.
 */
fun String.parseVirtualCardState(): CardStatus? {
    // Surrounding whitespace is trimmed, so " ACTIVA " still gives Active, but matching is
    // case-sensitive: "activa" or an empty string falls to null.
    return when (this.trim()) {
        "ACTIVA" -> CardStatus.Active
        "CANCELADA" -> CardStatus.Canceled
        "CADUCADA" -> CardStatus.Expired
        "REALIZADA" -> CardStatus.Realized
        else -> null
    }
}

/**
 * Only the msisdn field of the DTO is carried into the domain RequestPin.
 */
fun ResultRequestPinDto.toPinResult() =
    RequestPin(this.msisdn)

/**
 * The nested card is optional: a null virtualCardDTO stays null, otherwise it goes through
 * toVirtualCard with the same date and status parsing as a listed card.
 */
fun CreateVirtualCardResponseDTO.toCreateVirtualCardResponse() = CreateVirtualCardResponse(
    cardNumber = this.cardNumber,
    cardAlias = this.cardAlias,
    cvv2 = this.cvv2,
    expirationDate = this.expirationDate,
    personalizedColor = this.personalizedColor,
    virtualCardDTO = this.virtualCardDTO?.toVirtualCard()
)

/**
 * Cents fields arrive as text: commissionCents and centsOtherFeeAmount fall back to 0 when absent
 * or not numeric, while centsFirstFeeAmount stays null in that case. For example, a
 * commissionCents of "150" becomes 150L, and "abc" becomes 0. Only dateFirstFee is parsed, using
 * the yyyy-MM-dd pattern; dateOtherFee is passed on as it stands. The pocket-only fields are left
 * out, so the QuaviRaChangeCommission constructor's defaults apply to them.
 */
fun QuaviRaChangeInstalmentCommissionResponseDTO.toInstalmentCommission() =
    QuaviRaChangeCommission(
        result = this.result,
        commission = this.commission,
        commissionCents = this.commissionCents.toLongOrNull() ?: 0,
        commissionPercent = this.commissionPercent,
        firstFeeAmount = this.firstFeeAmount,
        centsFirstFeeAmount = this.centsFirstFeeAmount?.toLongOrNull(),
        otherFeeAmount = this.otherFeeAmount,
        centsOtherFeeAmount = this.centsOtherFeeAmount?.toLongOrNull() ?: 0,
        dateFirstFee = DateFormatter.parseDate(this.dateFirstFee, "yyyy-MM-dd"),
        dateOtherFee = this.dateOtherFee
    )

/**
 * Same mapping as toInstalmentCommission, plus instalments, anualInterest and delayInterest, which
 * only the pocket response carries. Here centsOtherFeeAmount is read without a null check, which
 * the instalment variant has.
 */
fun QuaviRaChangePocketCommissionResponseDTO.toPocketCommission() =
    QuaviRaChangeCommission(
        result = this.result,
        commission = this.commission,
        commissionCents = this.commissionCents.toLongOrNull() ?: 0,
        commissionPercent = this.commissionPercent,
        firstFeeAmount = this.firstFeeAmount,
        centsFirstFeeAmount = this.centsFirstFeeAmount?.toLongOrNull(),
        otherFeeAmount = this.otherFeeAmount,
        centsOtherFeeAmount = this.centsOtherFeeAmount.toLongOrNull() ?: 0,
        dateFirstFee = DateFormatter.parseDate(this.dateFirstFee, "yyyy-MM-dd"),
        dateOtherFee = this.dateOtherFee,
        instalments = this.instalments,
        anualInterest = this.anualInterest,
        delayInterest = this.delayInterest
    )

/**
 * A null expenses list becomes an empty SpendingReport instead of null, so callers can iterate
 * without a check.
 */
fun SpendingReportResponseDTO.toSpendingReport() = SpendingReport(
    /* expenses = */ this.expenses?.map { it.toExpenseType() } ?: emptyList()
)

/**
 * The DTO holds dates and cents as text. The discharge and end dates are read with the pattern
 * yyyy-MM-dd'T'HH:mm:ss. The expiry is first given a slash by formatExpiryDate and then read as
 * MM/yyyy: a stored "123456" becomes "12/3456" before parsing. SimpleDateFormat.parse throws
 * ParseException on text it cannot read, so the Date() fallback only applies to a null result.
 * Each cents string that is not numeric becomes 0.
 */
fun VirtualCardDTO.toVirtualCard() = VirtualCard(
    virtualCardId = this.virtualCardId,
    cardNumber = this.cardNumber,
    cardAlias = this.cardAlias,
    cvv2 = this.cvv2,
    state = this.state.parseVirtualCardState(),
    currencyCode = this.currencyCode,
    dateOfDischarge = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateOfDischarge) ?: Date(),
    expirationDate = SimpleDateFormat("MM/yyyy").parse(this.expirationDate.formatExpiryDate()) ?: Date(),
    endDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this.endDate) ?: Date(),
    authorizedAmount = this.authorizedAmount,
    authorizedAmountEuro = this.authorizedAmountEuro,
    authorizedAmountCents = this.authorizedAmountCents.toLongOrNull() ?: 0,
    chargedAmount = this.chargedAmount,
    chargedAmountEuro = this.chargedAmountEuro,
    chargedAmountCents = this.chargedAmountCents.toLongOrNull() ?: 0,
    requestedAmount = this.requestedAmount,
    requestedAmountEuro = this.requestedAmountEuro,
    requestedAmountCents = this.requestedAmountCents.toLongOrNull() ?: 0,
    colorPersonalize = this.colorPersonalize,
    resultComplete = this.resultComplete
)

/**
 * moreData and lessData are copied unchanged, and a null card list stays null instead of becoming
 * empty.
 */
fun VirtualCardListDTO.toVirtualCardList() = VirtualCardList(
    moreData = this.moreData,
    lessData = this.lessData,
    virtualCardList = this.virtualCardList?.map { it.toVirtualCard() }
)

/**
 * Copies the cross-selling entry field for field, matching the positional order of the
 * CrossSellingItem constructor.
 */
fun CrossSellingDTO.toCrossSelling() = CrossSellingItem(
    /* idIcon = */ this.idIcon,
    /* urlIcon = */ this.urlIcon,
    /* title = */ this.title,
    /* desc = */ this.desc,
    /* url = */ this.url
)

/**
 * Each part is optional: a null confirmation, info or cross-selling list stays null in the
 * response.
 */
fun ExtendContractLimitsResponseDTO.toExtendContractLimits() = ExtendContractLimitsResponse(
    confirmation = this.confirmation?.iconCompletedFromDTO(),
    info = this.info?.iconCompletedFromDTO(),
    crossSelling = this.crossSelling?.map { it.toCrossSelling() }
)

/**
 * Every limit and share amount goes through balanceFromDTO. documents is mapped without a null
 * check, so the DTO is expected to always provide that list.
 */
fun ExtendSimulationLimitsResponseDTO.toExtendSimulationLimits() = ExtendSimulationLimitsResponse(
    /* simulationId = */ this.simulationId,
    /* limitCurrent = */ this.limitCurrent.balanceFromDTO(),
    /* limitFinal = */ this.limitFinal.balanceFromDTO(),
    /* shareFinal = */ this.shareFinal.balanceFromDTO(),
    /* shareCurrent = */ this.shareCurrent.balanceFromDTO(),
    /* limitCash = */ this.limitCash.balanceFromDTO(),
    /* limitInternet = */ this.limitInternet.balanceFromDTO(),
    /* limitCommerce = */ this.limitCommerce.balanceFromDTO(),
    /* textDocuments = */ this.textDocuments,
    /* documents = */ this.documents.map { it.toDocument() }
)

/**
 * Amounts and their cents are copied as they arrive. Both the formatted and the raw liquidation
 * dates are parsed with the same dd-MM-yyyy pattern.
 */
fun AmortizationTableMovementDTO.toAmortizationMovement() = AmortizationTableMovement(
    /* tableKey = */ this.tableKey,
    /* feeCapital = */ this.feeCapital,
    /* feeCapitalCent = */ this.feeCapitalCent,
    /* feeFixed = */ this.feeFixed,
    /* feeFixedCent = */ this.feeFixedCent,
    /* interestFee = */ this.interestFee,
    /* interestFeeCent = */ this.interestFeeCent,
    /* totalFee = */ this.totalFee,
    /* totalFeeCent = */ this.totalFeeCent,
    /* pendingAmount = */ this.pendingAmount,
    /* pendingAmountCents = */ this.pendingAmountCents,
    /* monthNumber = */ this.monthNumber,
    /* liquidationDate = */ DateFormatter.parseDate(this.liquidationDate, "dd-MM-yyyy"),
    /* liquidationDateRaw = */ DateFormatter.parseDate(this.liquidationDateRaw, "dd-MM-yyyy")
)

/**
 * The added and share dates use dd-MM-yyyy, while lastModifyDate carries a time and uses
 * yyyy-MM-dd'T'HH:mm:ss. A change in the service's format for either group therefore needs a
 * change to the matching pattern here.
 */
fun SpecialPurchaseDTO.toSpecialPurchase() = ElleTia(
    /* collectionKey = */ this.collectionKey,
    /* initialCapital = */ this.initialCapital,
    /* initialCapitalCents = */ this.initialCapitalCents,
    /* situationDescent = */ this.situationDescent,
    /* addedDate = */ DateFormatter.parseDate(this.addedDate, "dd-MM-yyyy"),
    /* shareDate = */ DateFormatter.parseDate(this.shareDate, "dd-MM-yyyy"),
    /* lastModifyDate = */ DateFormatter.parseDate(this.lastModifyDate, "yyyy-MM-dd'T'HH:mm:ss"),
    /* leavingReason = */ this.leavingReason,
    /* specialPurchaseNumber = */ this.specialPurchaseNumber,
    /* accountNumber = */ this.accountNumber,
    /* actualOutstandingNumber = */ this.actualOutstandingNumber,
    /* initialTotalOutstanding = */ this.initialTotalOutstanding,
    /* pendingTotalOutstanding = */ this.pendingTotalOutstanding,
    /* outstandingBalanceCents = */ this.outstandingBalanceCents,
    /* interestRate = */ this.interestRate
)

/**
 * Mapped field for field like toSpecialPurchaseMovement, with only billDate parsed using
 * dd-MM-yyyy. The two stay separate because they build different domain types.
 */
fun SpecialPurchaseDetailDTO.toSpecialPurchaseDetail() = ElleTiaDetail(
    /* collectionKey = */ this.collectionKey,
    /* billDate = */ DateFormatter.parseDate(this.billDate, "dd-MM-yyyy"),
    /* billAmount = */ this.billAmount,
    /* billAmountCents = */ this.billAmountCents,
    /* businessName = */ this.businessName,
    /* cardAccountNumber = */ this.cardAccountNumber,
    /* statementNumber = */ this.statementNumber,
    /* feeCardNumber = */ this.feeCardNumber,
    /* cardNumber = */ this.cardNumber,
    /* town = */ this.town,
    /* billType = */ this.billType
)

/**
 * Same field set and the same billDate parsing as toSpecialPurchaseDetail, but it builds an
 * ElleTiaMovement for the movements response.
 */
fun SpecialPurchaseMovementDTO.toSpecialPurchaseMovement() = ElleTiaMovement(
    /* collectionKey = */ this.collectionKey,
    /* billDate = */ DateFormatter.parseDate(this.billDate, "dd-MM-yyyy"),
    /* billAmount = */ this.billAmount,
    /* billAmountCents = */ this.billAmountCents,
    /* businessName = */ this.businessName,
    /* cardAccountNumber = */ this.cardAccountNumber,
    /* statementNumber = */ this.statementNumber,
    /* feeCardNumber = */ this.feeCardNumber,
    /* cardNumber = */ this.cardNumber,
    /* town = */ this.town,
    /* billType = */ this.billType
)

/**
 * details is mapped without a null check, with each entry going through toSpecialPurchaseDetail.
 */
fun SpecialPurchasesDetailResponseDTO.toSpecialPurchasesDetail() =
    RenraTraDetailResponse(
        /* details = */ this.details.map { it.toSpecialPurchaseDetail() }
    )

/**
 * Amounts, limits and card descriptors are copied unchanged. Only movements is converted, and a
 * null movements list stays null.
 */
fun RenraTraMovementsResponseDTO.toRenraTraMovements() =
    RenraTraMovementsResponse(
        /* minAmountDeferred = */ this.minAmountDeferred,
        /* selectedMovementsMinAmount = */ this.selectedMovementsMinAmount,
        /* totalAmount = */ this.totalAmount,
        /* minAmountDeferredCents = */ this.minAmountDeferredCents,
        /* selectedMovementsMinAmountCents = */ this.selectedMovementsMinAmountCents,
        /* totalAmountCents = */ this.totalAmountCents,
        /* interestRate = */ this.interestRate,
        /* cardBrand = */ this.cardBrand,
        /* maxMovementSelectable = */ this.maxMovementSelectable,
        /* maxPaymentInstallments = */ this.maxPaymentInstallments,
        /* minPaymentInstallments = */ this.minPaymentInstallments,
        /* availableMovement = */ this.availableMovement,
        /* statementType = */ this.statementType,
        /* cardType = */ this.cardType,
        /* movements = */ this.movements?.map { it.toSpecialPurchaseMovement() }
    )

/**
 * Each row of the amortization table goes through toAmortizationMovement, and interestTotal is
 * passed on as it stands.
 */
fun RenraTraTableResponseDTO.toRenraTraTable() =
    RenraTraTableResponse(
        /* interestTotal = */ this.interestTotal,
        /* amortizationTable = */ this.amortizationTable.map { it.toAmortizationMovement() }
    )

/**
 * Converts every special purchase in the query response; the list is not null-checked.
 */
fun RenraTraQueryResponseDTO.toRenraTraQuery() =
    RenraTraQueryResponse(
        /* specialPurchases = */ this.specialPurchases.map { it.toSpecialPurchase() }
    )

/**
 * Only the newCard element of the wrapper is mapped, through cardFromDTO.
 */
fun CardWrapperDto.toCardModel() =
    this.newCard.cardFromDTO()

/**
 * Both offer flags are strings in the DTO and become values through fromFlagString. insuranceData
 * is optional and stays null when absent.
 */
fun ExtendLimitCardInitDTO.toExtendLimitCardInit() = ExtendLimitCardInit(
    /* urlMoreInfoTDC = */ this.urlMoreInfoTDC,
    /* offerInsurance = */ this.offerInsurance.fromFlagString(),
    /* offerExtend = */ this.offerExtend.fromFlagString(),
    /* currentLimit = */ this.currentLimit.balanceFromDTO(),
    /* maxLimit = */ this.maxLimit.balanceFromDTO(),
    /* increment = */ this.increment,
    /* insuranceData = */ this.insuranceData?.offerInsuranceFromDTO()
)

/////  Requests
fun CancelCardRequest.toCancelVirtualCardRequest() = CancelVirtualCardRequestDTO(
    cardId = this.cardNumber,
    virtualCardDTO = this.virtualCard.toVirtualCardDto()
)

/**
 * The same limit value is sent in both limit and newLimitAsCents, and the card is serialised
 * through toVirtualCardDto.
 */
fun ChangeLimitRequest.toChangeLimitRequest() = ChangeLimitVirtualCardRequestDTO(
    limit = this.limit,
    cardId = this.cardId,
    newLimitAsCents = this.limit,
    virtualCardDTO = this.virtualCard.toVirtualCardDto()
)

/**
 * Copies the four modality fields straight into the request DTO.
 */
fun ChangePaymentModalityRequest.toChangePaymentModalityRequest() =
    ChangePaymentModalityRequestDTO(
        cardNumber = this.cardNumber,
        modality = this.modality,
        value = this.value,
        valueCents = this.valueCents
    )

/**
 * Every field is copied as is except authorizedAmountCents, which is sent as its decimal string.
 */
fun CreateVirtualCardRequest.toCreateVirtualCardRequest() = CreateVirtualCardRequestDTO(
    cardNumber = this.cardNumber,
    cardAlias = this.cardAlias,
    currencyCode = this.currencyCode,
    expirationTime = this.expirationTime,
    personalizedColor = this.personalizedColor,
    authorizedAmountCents = this.authorizedAmountCents.toString()
)

/**
 * The domain dates are epoch milliseconds, and the service takes seconds: a dateInit of
 * 1700000000123 becomes "1700000000", with the remainder dropped by integer division. A null date
 * stays null. Only next == true sends "SI"; false and null both send "NO".
 */
fun GetCardMovementsRequest.toCardMovementsRequest() = GetCardMovementsRequestDto(
    cardNumber = this.cardNumber,
    dateStart = this.dateInit?.let { (it / 1000L).toString() },
    dateEnd = this.dateEnd?.let { (it / 1000L).toString() },
    next = if (this.next == true) "SI" else "NO",
    quaviRa = this.quavira,
    pocket = this.pocket
)

/**
 * The numeric identifiers are sent as their decimal strings, while cardNumber, accountNumberTarj
 * and amount are passed as they are.
 */
fun QuaviRaAmortizeRequest.toQuaviRaAmortizeRequest() = QuaviRaAmortizeRequestDTO(
    cardNumber = this.cardNumber,
    entityCode = this.entityCode.toString(),
    accountNumberTarj = this.accountNumberTarj,
    refExtNumber = this.refExtNumber.toString(),
    abstractNumber = this.abstractNumber.toString(),
    movementNumber = this.movementNumber.toString(),
    amount = this.amount
)

/**
 * The domain extractNumber is sent as abstractNumber. The instalment count is taken from
 * instalments.value and sent as text.
 */
fun QuaviRaChangeInstalmentRequest.toQuaviRaChangeInstalmentRequest() =
    QuaviRaChangeInstalmentRequestDTO(
        cardNumber = this.cardNumber,
        pocket = this.pocket.toString(),
        abstractNumber = this.extractNumber.toString(),
        movementNumber = this.movementNumber.toString(),
        instalments = this.instalments.value.toString()
    )

/**
 * Like the instalment request, but with entityCode and destinationPocket added. Here instalments
 * is optional, so a missing value sends null instead of a string.
 */
fun QuaviRaChangePocketRequest.toQuaviRaChangePocketRequest() =
    QuaviRaChangePocketRequestDTO(
        cardNumber = this.cardNumber,
        entityCode = this.entityCode.toString(),
        pocket = this.pocket.toString(),
        abstractNumber = this.extractNumber.toString(),
        movementNumber = this.movementNumber.toString(),
        destinationPocket = this.destinationPocket,
        instalments = this.instalments?.value?.toString()
    )

/**
 * The domain field carNumber fills the DTO's cardNumber; month and year are passed unchanged.
 */
fun SpendingReportRequest.toSpendingReportRequest() = SpendingReportRequestDTO(
    cardNumber = this.carNumber,
    month = this.month,
    year = this.year
)

/**
 * Inverse of toVirtualCard: a null status becomes an empty string, which parseVirtualCardState
 * turns back into null. The expiry is written as MMyyyy without a slash, which formatExpiryDate
 * restores when it is read again. Cents values become their decimal strings.
 */
fun VirtualCard.toVirtualCardDto() = VirtualCardDTO(
    virtualCardId = this.virtualCardId,
    cardNumber = this.cardNumber,
    cardAlias = this.cardAlias,
    cvv2 = this.cvv2,
    state = this.state?.virtualCardStateToString().orEmpty(),
    currencyCode = this.currencyCode,
    dateOfDischarge = DateFormatter.formatWithPattern(this.dateOfDischarge.time, "yyyy-MM-dd'T'HH:mm:ss"),
    endDate = DateFormatter.formatWithPattern(this.endDate.time, "yyyy-MM-dd'T'HH:mm:ss"),
    expirationDate = DateFormatter.formatWithPattern(this.expirationDate.time, "MMyyyy"),
    authorizedAmount = this.authorizedAmount,
    authorizedAmountEuro = this.authorizedAmountEuro,
    authorizedAmountCents = this.authorizedAmountCents.toString(),
    chargedAmount = this.chargedAmount,
    chargedAmountEuro = this.chargedAmountEuro,
    chargedAmountCents = this.chargedAmountCents.toString(),
    requestedAmount = this.requestedAmount,
    requestedAmountEuro = this.requestedAmountEuro,
    requestedAmountCents = this.requestedAmountCents.toString(),
    colorPersonalize = this.colorPersonalize,
    resultComplete = this.resultComplete
)

/**
 * Each optional filter is sent as text only when present; a null stays null. stateFilter uses its
 * value property.
 */
fun VirtualCardListRequest.toVirtualCardListRequest() = VirtualCardListRequestDTO(
    cardId = this.cardId,
    initDate = this.initDate?.toString(),
    endDate = this.endDate?.toString(),
    moreData = this.moreData?.toString(),
    lessData = this.lessData?.toString(),
    stateFilter = this.stateFilter?.value
)

/**
 * Only the card number and the simulation id chosen earlier are sent to confirm the extension.
 */
fun ExtendContractLimitsRequest.toExtendContractLimitsRequest() =
    ExtendContractLimitsRequestDTO(
        cardNumber = this.cardNumber,
        simulationId = this.simulationId
    )

/**
 * The limit is sent as text together with its currency.
 */
fun ExtendMoreLimitsRequest.toExtendMoreLimitsRequest() = ExtendMoreLimitsRequestDTO(
    cardNumber = this.cardNumber,
    limit = this.limit.toString(),
    currency = this.currency
)

/**
 * Same as the more-limits request plus the insurance choice, which is encoded through
 * toFlagString.
 */
fun ExtendSimulationLimitsRequest.toExtendSimulationLimitsRequest() =
    ExtendSimulationLimitsRequestDTO(
        cardNumber = this.cardNumber,
        limit = this.limit.toString(),
        currency = this.currency,
        insurance = this.insurance.toFlagString()
    )

/**
 * The amortize request DTO is built from the identifier: specialPurchaseId as is, and
 * sequenceNumber as text, or null when absent.
 */
fun ElleTiaIdentifier.toRenraTraAmortizeRequest() =
    RenraTraAmortizeRequestDTO(
        specialPurchaseId = this.specialPurchaseId,
        amortizeAmountCents = this.sequenceNumber?.toString()
    )

/**
 * The statement type is sent through its param value rather than its name.
 */
fun RenraTraMovementsRequest.toRenraTraMovementsRequest() =
    RenraTraMovementsRequestDTO(
        cardNumber = this.cardNumber,
        cardStatementType = this.cardStatementType.param
    )

/**
 * startDate and endDate are Date objects, so .time gives milliseconds, which are divided down to
 * seconds as in toCardMovementsRequest. A null date stays null.
 */
fun RenraTraQueryRequest.toRenraTraQueryRequest() =
    RenraTraQueryRequestDTO(
        card = this.cardNumber,
        startDate = this.startDate?.let { (it.time / 1000L).toString() },
        endDate = this.endDate?.let { (it.time / 1000L).toString() }
    )

/**
 * The numeric fields and origin become text, while amount and interestTotal are passed unchanged.
 */
fun RenraTraRegistrationRequest.toRenraTraRegistrationRequest() =
    RenraTraRegistrationRequestDTO(
        amount = this.amount,
        amountCents = this.amountCents.toString(),
        origin = this.origin.toString(),
        interestTotal = this.interestTotal,
        monthNum = this.monthNum.toString(),
        cardStatementType = this.cardStatementType.param
    )

/**
 * Sends the month count as text together with the statement type param and the collection key.
 */
fun RenraTraTableRequest.toRenraTraTableRequest() =
    RenraTraTableRequestDTO(
        monthsNum = this.monthsNum.toString(),
        cardStatementType = this.cardStatementType.param,
        collectionKeyId = this.collectionKeyId
    )

/**
 * Only the special purchase id is needed to request the detail.
 */
fun RenraTraDetailRequest.toSpecialPurchasesDetailRequest() =
    SpecialPurchasesDetailRequestDTO(
        specialPurchaseId = this.specialPurchaseId
    )

/**
 * A null modalities list gives a CardModalities holding an empty list.
 */
fun CardModalitiesListResponseDTO.toCardModalities() =
    CardModalities(this.modalities?.map { it.payModalityFromDTO() } ?: emptyList())

/**
 * cardNumber comes from the caller because the DTO does not carry it, and toMovementsPage passes
 * the same value to every row. opTimeStamp in seconds becomes milliseconds: "1700000000" gives
 * 1700000000000, and a missing value gives 0. An empty or null movementKey is replaced by a random
 * UUID, so every movement gets a non-empty key, but mapping the same DTO twice gives two different
 * keys. amountDue that is not numeric becomes null. debitBool is true when debit is null.
 */
fun CardMovementDto.toCardMovement(cardNumber: String) = CardMovement(
    num = this.num,
    date = this.date,
    commerce = this.commerce,
    population = this.population,
    concept = this.concept,
    currency = this.currency,
    opTimeStamp = this.opTimeStamp?.let { it.toLong() * 1000 } ?: 0L,
    typeFac = this.typeFac?.toInt(),
    typeFacDesc = this.typeFacDesc,
    postalCode = this.postalCode,
    numRefExt = this.numRefExt?.toInt(),
    numExtract = this.numExtract?.toInt(),
    numMovement = this.numMovement?.toInt(),
    periodOpe = this.periodOpe?.toInt(),
    periodFac = this.periodFac?.toInt(),
    monthlyFee = this.monthlyFee,
    amountDue = this.amountDue?.toFloatOrNull(),
    indicatorMovementAmortization = this.indicatorMovementAmortization.fromNullableFlagString(),
    indicatorPeriodChange = this.indicatorPeriodChange.fromNullableFlagString(),
    indicatorPocketChange = this.indicatorPocketChange.fromNullableFlagString(),
    indSelectMov = this.indSelectMov.fromNullableFlagString(),
    entityCode = this.entityCode?.toInt(),
    movementKey = this.movementKey?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString(),
    numberAccountCard = this.numberAccountCard?.toInt(),
    movementState = this.movementEstate?.parseMovementState(),
    documentUrl = this.documentUrl,
    documentSize = this.documentSize,
    debit = this.debit,
    currencyHost = this.currencyHost,
    amount = Amount(
        this.amount?.let { amountToDouble(it) },
        this.amountCents?.toLongOrNull(),
        this.currency,
        this.currencyHost
    ),
    importMaxAmortization = this.impMaxAmortization?.toLongOrNull(),
    impMaxAmortizationCents = this.impMaxAmortizationCents?.toLongOrNull(),
    outStandingAmountCents = this.outStandingAmountCents?.toLongOrNull(),
    monthlyFeeCents = this.monthlyFeeCents?.toLongOrNull(),
    debitBool = this.debit?.fromCompletedFlagString() ?: true,
    tagList = this.tagsList?.map { it.toCardMovementTag() }?.toMutableList(),
    cardNumber = cardNumber
)

/**
 * hasMoreResults is true only for the exact text "SI"; "NO", "si" or null give false. A null
 * movement list becomes empty.
 */
fun CardMovementsListResponseDto.toMovementsPage(cardNumber: String) = CardMovements(
    movements = this.movements?.map { it.toCardMovement(cardNumber) } ?: emptyList(),
    hasMoreResults = this.hasMore == "SI"
)

/////////  DTOs fromToDomain

fun CardMovementTagDto.toCardMovementTag() = Tag.DefaultTag(
    name = this.name,
    color = this.color
)

/**
 * Inverse of toCardMovement. The millisecond timestamp is divided back to seconds, so a movement
 * built from a missing timestamp (0L) is sent as "0". A generated UUID movementKey is sent as it
 * is. amountCents is taken from the Amount's cents, and the flag booleans are encoded with
 * toFlagString. cardNumber and debitBool have no counterpart in the DTO and are dropped.
 */
fun CardMovement.toCardMovementDto() = CardMovementDto(
    num = this.num,
    date = this.date,
    commerce = this.commerce,
    population = this.population,
    concept = this.concept,
    currency = this.currency,
    amountCents = this.amount?.cents?.toString(),
    opTimeStamp = (this.opTimeStamp / 1000L).toString(),
    typeFac = this.typeFac?.toString(),
    typeFacDesc = this.typeFacDesc,
    postalCode = this.postalCode,
    numRefExt = this.numRefExt?.toString(),
    numMovement = this.numMovement?.toString(),
    numExtract = this.numExtract?.toString(),
    periodOpe = this.periodOpe?.toString(),
    periodFac = this.periodFac?.toString(),
    monthlyFee = this.monthlyFee,
    amountDue = this.amountDue?.toString(),
    indicatorMovementAmortization = this.indicatorMovementAmortization.toFlagString(),
    indicatorPeriodChange = this.indicatorPeriodChange.toFlagString(),
    indicatorPocketChange = this.indicatorPocketChange.toFlagString(),
    indSelectMov = this.indSelectMov.toFlagString(),
    entityCode = this.entityCode?.toString(),
    movementKey = this.movementKey,
    numberAccountCard = this.numberAccountCard?.toString(),
    movementEstate = this.movementState?.movementStateToCode(),
    documentUrl = this.documentUrl,
    documentSize = this.documentSize,
    debit = this.debit,
    currencyHost = this.currencyHost,
    amount = this.amount?.toString(),
    impMaxAmortizationCents = this.impMaxAmortizationCents?.toString(),
    impMaxAmortization = this.importMaxAmortization?.toString(),
    outStandingAmountCents = this.outStandingAmountCents?.toString(),
    monthlyFeeCents = this.monthlyFeeCents?.toString(),
    tagsList = this.tagList?.map { it.toCardMovementTagDto() }?.toMutableList()
)

/**
 * Only the name and color of any Tag subtype are kept, so a tag mapped back through
 * toCardMovementTag always comes back as a DefaultTag.
 */
fun Tag.toCardMovementTagDto() = CardMovementTagDto(
    name = this.name,
    color = this.color
)

/**
 * Must stay the inverse of parseMovementState: each action maps to one code, and the code leads
 * back to the same action. The exhaustive when makes compilation fail if a new CardAction is added
 * here without a code.
 */
fun CardAction.movementStateToCode() = when (this) {
    CardAction.Activate -> "4"
    CardAction.Block -> "0"
    CardAction.Cancel -> "2"
    CardAction.Unblock -> "1"
    CardAction.Reset -> "5"
}

/**
 * The text is converted with toInt first, so non-numeric text such as "" or "A" throws
 * NumberFormatException before any match. A numeric code other than 0, 1, 2, 4 or 5, such as "3",
 * returns null.
 */
fun String.parseMovementState() = when (this.toInt()) {
    4 -> CardAction.Activate
    0 -> CardAction.Block
    2 -> CardAction.Cancel
    1 -> CardAction.Unblock
    5 -> CardAction.Reset
    else -> null
}

/**
 * Filters in place: apply changes this list's virtualCardList and returns the same instance, not a
 * copy.
 */
fun VirtualCardList.filterByAlias(cardAlias: String) = apply {
    // The match is a case-sensitive substring test, so an empty alias keeps every card, and a null
    // card list stays null.
    virtualCardList = this.virtualCardList?.filter {
        it.cardAlias.contains(cardAlias)
    }
}

/**
 * The exhaustive when makes every CardStatus produce one of the literals that
 * parseVirtualCardState accepts.
 */
fun CardStatus.virtualCardStateToString() = when (this) {
    CardStatus.Active -> "ACTIVA"
    CardStatus.Expired -> "CADUCADA"
    CardStatus.Canceled -> "CANCELADA"
    CardStatus.Realized -> "REALIZADA"
}

// Inserts ch into str before position index
fun insertAt(str: String, index: Int, ch: String): String {
    // index must lie within 0..str.length, or substring throws StringIndexOutOfBoundsException;
    // for example, a one-character string with index 2 throws.
    val substrStart = str.substring(0, index)
    val substrEnd = str.substring(index, str.length)
    return substrStart + ch + substrEnd
}

/**
 * Text that already has a slash is returned unchanged; otherwise a slash goes after the first two
 * characters, so "123456" becomes "12/3456". Text shorter than two characters makes insertAt
 * throw.
 */
fun String.formatExpiryDate() =
    if (!contains("/")) insertAt(this, 2, "/") else this

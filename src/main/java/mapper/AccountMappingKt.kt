/*
 * Converts between the app's domain models and the remote DTOs in both directions: outgoing
 * requests are built from domain objects, and incoming responses become domain models. Enum values
 * are written as fixed server codes, while code strings read back are trimmed and turned into
 * enums, with null for any unknown code. Movement pages come in two response shapes; only the v2
 * mapper fills an expanded concept, through toConcept and then toConceptVariant, which picks a
 * detail variant from a type string. Dates move between numeric timestamps and text through
 * DateFormatter, with a different pattern for each field. The functions keep no shared state, but
 * each movement they map gets a fresh random uuid.
 */
package mapper

import account.movements.AccountMovement
import account.movements.AccountMovementSearchRequest
import account.movements.AccountMovementsPage
import app.accounts.model.AccountBlockMovements
import app.accounts.model.BlockMovement
import app.accounts.model.BlockMovementsRequest
import app.data.mapper2.fromNullableFlag
import app.data.mapper2.isCompletedBooleanOrNull
import app.data.mapper2.toNullableBoolean
import app.date.DateFormatter
import app.directdebit3.Channel
import app.directdebit3.ClientType
import app.directdebit3.DebitState
import app.directdebit3.DirectDebit
import app.directdebit3.DirectDebitDeleteRequest
import app.directdebit3.DirectDebitListRequest
import app.directdebit3.DirectDebitListResponse
import app.directdebit3.OperationReceiptRequest
import app.directdebit3.Receipt
import app.directdebit3.ReceiptListResult
import app.directdebit3.ReceiptListSource
import app.directdebit3.ResponseCode
import app.directdebit3.SortOrder
import app.favorite2.amountToDouble
import app.favorite2.balanceFromDTO
import app.favorite2.balanceToDTO
import app.favorite2.movementTagFromDTO
import app.offer.Amount
import app.offer.ThemeColor
import app.personalize.AccountUpdateRequest
import app.personalize.PersonalizeAccount
import app.warning.Warning
import banking.concept.ExpandedConceptSyteza
import banking.concept.ExpandedConceptGeneric
import banking.concept.ExpandedConceptSocialSecurityReceipt
import banking.concept.ExpandedConceptTaxes
import banking.concept.ExpandedConceptTransferCredit
import banking.concept.MovementExpandedConcept
import banking.concept.MovementType
import com.quataro.data.remote.dto.AccountMovementSearchRequestDto
import com.quataro.data.remote.dto.AccountsMovementsListResponseDTO
import com.quataro.data.remote.dto.MovementDTO
import com.quataro.data.remote.dto.UpdateAccountRequestDTO
import com.quataro.data.remote.dto.WarningDTO
import com.quataro.data.remote.dto.blockmovements.AccountBlockMovementsDTO
import com.quataro.data.remote.dto.blockmovements.BlockMovementDTO
import com.quataro.data.remote.dto.blockmovements.BlockMovementsRequestDTO
import com.quataro.data.remote.dto.configuration.PersonalizeAccountDTO
import com.quataro.data.remote.dto.directDebit.DirectDebitDTO
import com.quataro.data.remote.dto.directDebit.DirectDebitDeleteRequestDTO
import com.quataro.data.remote.dto.directDebit.DirectDebitListRequestDTO
import com.quataro.data.remote.dto.directDebit.DirectDebitListResponseDTO
import com.quataro.data.remote.dto.directDebit.OperationReceiptRequestDTO
import com.quataro.data.remote.dto.directDebit.ReceiptDTO
import com.quataro.data.remote.dto.directDebit.ReceiptListRequestDTO
import com.quataro.data.remote.dto.directDebit.ReceiptListResponseDTO
import com.quataro.data.remote.dto.v2.ExpandedConceptSytezaDTO
import com.quataro.data.remote.dto.v2.ExpandedConceptDTO
import com.quataro.data.remote.dto.v2.ExpandedConceptGenericDTO
import com.quataro.data.remote.dto.v2.ExpandedConceptSocialSecurityReceiptDTO
import com.quataro.data.remote.dto.v2.ExpandedConceptTaxesDTO
import com.quataro.data.remote.dto.v2.ExpandedConceptTransferCreditDTO
import com.quataro.data.remote.dto.v2.MovementV2DTO
import com.quataro.data.remote.dto.v2.MovementV2RequestDTO
import com.quataro.data.remote.dto.v2.MovementsV2ListResponseDTO
import java.util.Locale
import java.util.UUID

/**
 * Passes the fields by position, so the order here must match the order of the
 * BlockMovementsRequestDTO constructor parameters.
 */
public fun BlockMovementsRequest.toBlockMovementsRequest(): BlockMovementsRequestDTO = BlockMovementsRequestDTO(idAPI, type, iban, abaNumber, usBankAccountNumber, urlMore)

/**
 * The when has no else branch, so adding a SortOrder value makes this stop compiling until it gets
 * a code.
 */
fun SortOrder.toSortOrderString(): String {
  return when (this) {
    SortOrder.Ascending -> "ASC"
    SortOrder.Descending -> "DESC"
  }
}

/**
 * Each DebitState maps to one fixed server code, and the All value is sent as an explicit code
 * rather than left out.
 */
fun DebitState.toDebitStateString(): String {
  return when (this) {
    DebitState.All -> "TODOS"
    DebitState.Active -> "ACTIVAS"
    DebitState.Cancelled -> "CANCELADAS"
    DebitState.WithReturns -> "CON_DEVOLUCIONES"
  }
}

/**
 * ClientType.All shares its code with DebitState.All, so both filters send the same text for "no
 * restriction".
 */
fun ClientType.toDirectDebitTypeString(): String {
  return when (this) {
    ClientType.All -> "TODOS"
    ClientType.B2B -> "B2B"
    ClientType.Consumer -> "CONSUMIDORES"
  }
}

/**
 * The match is exact and case-sensitive after trimming, so " B2B " gives Channel.B2B but "b2b" or
 * a blank string gives null.
 */
fun String.toSchema(): Channel? {
  return when (trim()) {
    "CO1" -> Channel.Co1
    "B2B" -> Channel.B2B
    "B2C" -> Channel.B2C
    "NAC" -> Channel.Nac
    else -> null
  }
}

/**
 * Reads a one-letter receipt state after trimming surrounding spaces; a lowercase letter or any
 * other text gives null rather than an error.
 */
fun String.toReceiptState(): ResponseCode? {
  return when(trim()) {
    "P" -> ResponseCode.Pending
    "L" -> ResponseCode.Locked
    "A" -> ResponseCode.Approved
    "D" -> ResponseCode.Denied
    "R" -> ResponseCode.Rejected
    else -> null
  }
}

/**
 * Each bound is converted with toLong and formatted as a day-only yyyy-MM-dd string, so the time
 * of day is dropped. A null bound stays null and is left out of the filter. The amount bounds and
 * urlMore pass through unchanged.
 */
fun AccountMovementSearchRequest.toMovementV2RequestDTO(): MovementV2RequestDTO = MovementV2RequestDTO(
  apiId = account.apiID, type = account.type, dateFrom = this.dateFrom
    ?.let { DateFormatter.formatWithPattern(timestamp = it.toLong(), format = "yyyy-MM-dd") },
  dateTo = this.dateTo
    ?.let { DateFormatter.formatWithPattern(timestamp = it.toLong(), format = "yyyy-MM-dd") },
  urlMore = this.urlMore,
  amountCentsFrom = this.amountCentsFrom,
  amountCentsTo = this.amountCentsTo
)

// Dates are sent as seconds since the epoch
fun AccountMovementSearchRequest.toMovementSearchRequest(): AccountMovementSearchRequestDto = AccountMovementSearchRequestDto(
  account = account.accountNumber,
  dateFrom = this.dateFrom?.let { (it / 1000).toString() },
  dateTo = this.dateTo?.let { (it / 1000).toString() },
  hasNext = if (next == true) "SI" else "NO"
)

/**
 * A null accounts list stays null rather than becoming empty, and each entry is mapped with
 * toPersonalizeAccountDto.
 */
fun AccountUpdateRequest.toUpdateAccountRequest() = UpdateAccountRequestDTO(
  accounts = this.accounts?.map{it.toPersonalizeAccountDto()},
  pin = this.pin
)

/**
 * The color is sent as its raw value. toAccountConfiguration reads it back with
 * ThemeColor.fromValue.
 */
fun PersonalizeAccount.toPersonalizeAccountDto(): PersonalizeAccountDTO {
  // A null customizedColor or amountAvailable is sent as null; the balance goes through
  // balanceToDTO.
  return PersonalizeAccountDTO(
    accountNumber = accountNumber,
    iban = iban,
    usBankNumber = usBankNumber,
    usLocalNumber = usLocalNumber,
    abaNumber = abaNumber,
    swiftCode = swiftCode,
    apiId = apiId,
    isVisible = isVisible,
    alias = alias,
    favoriteOp = favoriteOp,
    colorPersonalize = customizedColor?.value,
    amountAvailable = amountAvailable?.balanceToDTO()
  )
}

/**
 * Arguments are passed by position into DirectDebitDeleteRequestDTO, so their order has to follow
 * that constructor.
 */
public fun DirectDebitDeleteRequest.toDirectDebitDeleteRequest():DirectDebitDeleteRequestDTO =
  DirectDebitDeleteRequestDTO(
    accountId,
    companyCode,
    company,
    directDebitId
  )

/**
 * Any null filter is sent as null rather than replaced by a default code. The moreCd, moreSec and
 * moreApp values have the same names as the fields returned by toDirectDebitList.
 */
fun DirectDebitListRequest.toDirectDebitListRequest(): DirectDebitListRequestDTO {
  return DirectDebitListRequestDTO(
    account,
    type?.toDirectDebitTypeString(),
    state?.toDebitStateString(),
    sort?.toSortOrderString(),
    moreCd,
    moreSec,
    moreApp
  )
}

/**
 * Sends the remittance and debit numbers in the order the OperationReceiptRequestDTO constructor
 * expects.
 */
public fun OperationReceiptRequest.toOperationReceiptRequest(): OperationReceiptRequestDTO =
   OperationReceiptRequestDTO(
      accountId,
      companyCode,
      numRemAdeu,
      numAdeudoAdeu
    )

/**
 * Copies the receipt lookup fields by position, so a reordered constructor would silently swap
 * values of the same type.
 */
public fun ReceiptListSource.toReceiptListRequest(): ReceiptListRequestDTO =
   ReceiptListRequestDTO(
      account,
      companyCode,
      company,
      reciveNumber,
      numAdd,
      reciveAddNumber,
      debitNumber
    )

/**
 * The cast throws if opTimeStamp is not a String. A numeric string in seconds is scaled to
 * milliseconds, so "1500" becomes 1500000; text that is not a number becomes 0L. Balance and
 * amount are built from cent strings, and both share the same currency code.
 */
fun MovementDTO.toMovement(account: String): AccountMovement {
  // The operation timestamp comes in seconds
  val opDate = (opTimeStamp as String).toLongOrNull()?.times(1000) ?: 0L
  // A new random uuid is made on every call, so mapping the same DTO twice gives two different
  // identifiers. This v1 path always gets an empty generic expanded concept.
  return AccountMovement(
    uuid = UUID.randomUUID().toString(),
    num = num,
    fcontable = fcontable,
    fvalor = fvalor,
    concept = concept,
    opTimeStamp = opDate,
    type = type,
    typeNum = typeNum?.toIntOrNull(),
    typeLarge = typeLarge,
    tagList = tagsList?.map { it.movementTagFromDTO() },
    balance = Amount(
      amount = balanceCents?.amountToDouble(),
      cents = balanceCents?.toLongOrNull(),
      code = currency,
      description = currencyHost,
    ),
    amount = Amount(
      amount = amountCents?.amountToDouble(),
      cents = amountCents?.toLongOrNull(),
      code = currency,
      description = currencyHost,
    ),
    account = account,
    opDateTime = opDateTime,
    isoValue = isoValue,
    isoAccountant = isoAccountant,
    opDateTimeStampIO = opDateTimeStampIO,
    expandedConcept = MovementExpandedConcept(MovementType.Generic(ExpandedConceptGeneric()))
  )
}

/**
 * Unlike toMovement, balance and amount come from structured balances, and the expanded concept is
 * read from the response.
 */
fun MovementV2DTO.toMovementV2(account: String): AccountMovement {
  // If parseDate yields null, opTimeStamp falls back to 0L and opDateTimeStampIO is formatted from
  // that zero timestamp.
  val date = DateFormatter.parseDate(opTimeStamp, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
  // isoValue and isoAccountant only add a trailing Z to the raw fvalor and fcontable text. A null
  // expandedConceptDTO gives the same empty generic concept used by v1.
  return AccountMovement(
    uuid = UUID.randomUUID().toString(),
    num = num,
    fcontable = fcontable,
    fvalor = fvalor,
    concept = concept,
    opTimeStamp = date?.time ?: 0L,
    type = type,
    typeNum = typeNum?.toIntOrNull(),
    typeLarge = typeLarge,
    tagList = tagsList?.map { it.movementTagFromDTO() },
    balance = this.balance?.balanceFromDTO(),
    amount = this.amount?.balanceFromDTO(),
    account = account,
    isoValue = "${fvalor}Z",
    isoAccountant = "${fcontable}Z",
    opDateTimeStampIO = DateFormatter.formatWithPattern(
      timestamp = date?.time ?: 0L,
      format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    ),
    liquidationNumber = liquidationNumber,
    expandedConcept = expandedConceptDTO?.toConcept() ?:MovementExpandedConcept(MovementType.Generic(ExpandedConceptGeneric()))
  )
}

/**
 * The page is built without a urlMore, and hasMore is read with isCompletedBooleanOrNull, while
 * the v2 mapper uses fromNullableFlag.
 */
public fun AccountsMovementsListResponseDTO.toMovementsList(account: String): AccountMovementsPage =
   AccountMovementsPage(
    movements.map { it.toMovement(account) }.toMutableList(),
    this.hasMore.isCompletedBooleanOrNull()
  )

/**
 * Keeps the server's urlMore on the page, together with the hasMore flag read by fromNullableFlag.
 */
public fun MovementsV2ListResponseDTO.toMovementsV2List(account: String): AccountMovementsPage =
   AccountMovementsPage(
    movements.map { it.toMovementV2(account) }.toMutableList(),
    this.hasMore.fromNullableFlag(),
    this.urlMore
  )

/**
 * The two dates use different patterns: date is read as dd-MM-yyyy and highDate as yyyy-MM-dd. A
 * null scheme or warning stays null, while amount is converted without a null check.
 */
fun DirectDebitDTO.toDirectDebit(): DirectDebit {
  return DirectDebit(
    directDebitId,
    company,
    companyCode,
    DateFormatter.parseDate(date, "dd-MM-yyyy"),
    this.amount.balanceFromDTO(),
    opTimeStamp,
    scheme?.toSchema(),
    hashId,
    modTimestamp,
    periodicity,
    DateFormatter.parseDate(highDate, "yyyy-MM-dd"),
    directDebitTit,
    catCode,
    catName,
    warning?.toWarning()
  )
}

/**
 * A null directDebits list stays null instead of becoming empty, and the three cursors are copied
 * as received.
 */
fun DirectDebitListResponseDTO.toDirectDebitList(): DirectDebitListResponse {
  return DirectDebitListResponse(
    more = more.fromNullableFlag(),
    moreSec = moreSec,
    moreApp = moreApp,
    moreCd = moreCd,
    directDebits = directDebits?.map { it.toDirectDebit() }
  )
}

/**
 * The description is lowercased and then its first character is title-cased, both in the device's
 * default locale; "RECIBO LUZ" becomes "Recibo luz". dateAdeudo and dateLimit share the dd-MM-yyyy
 * pattern. The three allow flags go through isCompletedBooleanOrNull.
 */
fun ReceiptDTO.toReceipt(): Receipt {
  return Receipt(
    regUniqueDirectDebit,
    DateFormatter.parseDate(dateAdeudo, "dd-MM-yyyy"),
    stateAdeudo.toReceiptState(),
    descAdeudo.lowercase(Locale.getDefault())
      .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
    amountEdit,
    amount.balanceFromDTO(),
    accountCharge,
    resultOp,
    resultOpL,
    schemaAdeu?.toSchema(),
    numRemAdeu,
    numAdeAdeu,
    num,
    DateFormatter.parseDate(dateLimit, "dd-MM-yyyy"),
    allowReject.isCompletedBooleanOrNull(),
    allowReturn.isCompletedBooleanOrNull(),
    allowCharge.isCompletedBooleanOrNull(),
    hashId,
    refAdeudo,
    concept
  )
}

/**
 * Unlike the direct debit list, receipts is mapped without a null check, and more is read with
 * fromNullableFlag.
 */
fun ReceiptListResponseDTO.toReceiptList(): ReceiptListResult {
  return ReceiptListResult(
    numRemAdeu = numRemAdeu,
    numAdeudoAdeu = numAdeudoAdeu,
    numTableAdeu = numTableAdeu,
    more = more.fromNullableFlag(),
    receipts = receipts.map { it.toReceipt() }
  )
}

/**
 * Copies the three Syteza fields one to one, with no defaults for nulls.
 */
fun ExpandedConceptSytezaDTO.toConceptSyteza(): ExpandedConceptSyteza =
  ExpandedConceptSyteza(
    operationCode = this.operationCode,
    transactionPayer = this.transactionPayer,
    beneficiary = this.beneficiary,
  )

/**
 * A null conceptLines becomes an empty list, so callers can walk the lines without a null check.
 */
fun ExpandedConceptGenericDTO.toConceptGeneric(): ExpandedConceptGeneric =
  ExpandedConceptGeneric(
    transactionPayer = this.transactionPayer,
    beneficiary = this.beneficiary,
    conceptLines = this.conceptLines ?: emptyList()
  )

/**
 * Only charge is converted, through toNullableBoolean; every other field is copied as is.
 */
fun ExpandedConceptSocialSecurityReceiptDTO.toConceptSocialSecurity(): ExpandedConceptSocialSecurityReceipt =
  ExpandedConceptSocialSecurityReceipt(
    shortApplicationName = this.shortApplicationName,
    internalKey = this.internalKey,
    suffix = this.suffix,
    identifier = this.identifier,
    reference = this.reference,
    sequence = this.sequence,
    debitRemittanceNumber = this.debitRemittanceNumber,
    debitNumber = this.debitNumber,
    charge = this.charge.toNullableBoolean(),
    identityDocument = this.identityDocument,
    documentHolderDomiciliary = this.documentHolderDomiciliary,
    commercialGroup = this.commercialGroup,
    commercialSubGroup = this.commercialSubGroup,
    creditorName = this.creditorName,
    lastDebtorName = this.lastDebtorName,
    totalConcept = totalConcept
  )

/**
 * Copies every tax field as is, so null values stay null in the domain model.
 */
fun ExpandedConceptTaxesDTO.toConceptTaxes(): ExpandedConceptTaxes =
  ExpandedConceptTaxes(
    taxPayerDocument = this.taxPayerDocument,
    collectionEntityCode = this.collectionEntityCode,
    entityCollection = this.entityCollection,
    taxModelCode = this.taxModelCode,
    taxModel = this.taxModel,
    groupCode = this.groupCode,
    group = this.group,
    applicationRestKey = this.applicationRestKey
  )

/**
 * As in the generic mapper, a null conceptLines becomes an empty list; all other fields are copied
 * one to one.
 */
fun ExpandedConceptTransferCreditDTO.toConceptTransferCredit(): ExpandedConceptTransferCredit =
  ExpandedConceptTransferCredit(
  transactionPayer = this.transactionPayer,
  transactionPayerCode = this.transactionPayerCode,
  transactionPayerReference = this.transactionPayerReference,
  onBehalfOf = this.onBehalfOf,
  purposeCode = this.purposeCode,
  categoryCode = this.categoryCode,
  beneficiary = this.beneficiary,
  sepaConcept = this.sepaConcept,
  beneficialInformation = this.beneficialInformation,
  reference = this.reference,
  transactionPayerBic = this.transactionPayerBic,
  instructionId = this.instructionId,
  conceptLines = this.conceptLines ?: emptyList()
)

/**
 * The iban is kept on the concept whatever variant is chosen, even when the variant falls back to
 * generic.
 */
fun ExpandedConceptDTO.toConcept(): MovementExpandedConcept =
  MovementExpandedConcept(
    type = toConceptVariant(
      this.type,
      this.genericDTO,
      this.syteza,
      this.taxes,
      this.socialSecurityOrReceipt,
      this.transferOrCredit
    ),
    iban = this.iban
  )

// Falls back to an empty generic concept when the matching detail is missing
fun toConceptVariant(
  type: String,
  genericDto: ExpandedConceptGenericDTO?,
  sytezaDto: ExpandedConceptSytezaDTO?,
  taxesDto: ExpandedConceptTaxesDTO?,
  socialSecurityDto: ExpandedConceptSocialSecurityReceiptDTO?,
  transferCreditDto: ExpandedConceptTransferCreditDTO?
): MovementType {
  // The type must match one of the codes exactly. A known type whose detail object is null also
  // falls back, even if genericDto is present: for example, "IMPUESTOS" with a null taxesDto gives
  // an empty Generic. Only "GENERICO" reads genericDto.
  return when (type) {
    "GENERICO" -> MovementType.Generic(
      genericDto?.toConceptGeneric() ?: ExpandedConceptGeneric()
    )

    "IMPUESTOS" -> taxesDto?.let { MovementType.Taxes(it.toConceptTaxes()) }
      ?: MovementType.Generic(ExpandedConceptGeneric())

    "SYTEZA" -> sytezaDto?.let { MovementType.Syteza(it.toConceptSyteza()) }
      ?: MovementType.Generic(ExpandedConceptGeneric())

    "TRANSFERENCIA_O_ABONO" -> transferCreditDto?.let { MovementType.TransferCredit(it.toConceptTransferCredit()) }
      ?: MovementType.Generic(ExpandedConceptGeneric())

    "SEGUROS_SOCIALES_O_RECIBOS" -> socialSecurityDto?.let { MovementType.SocialSecurityReceipt(it.toConceptSocialSecurity()) }
      ?: MovementType.Generic(ExpandedConceptGeneric())

    else -> MovementType.Generic(ExpandedConceptGeneric())
  }
}

/**
 * A null blockMovements list stays null.
 */
public fun AccountBlockMovementsDTO.toAccountBlockMovements(): AccountBlockMovements =
   AccountBlockMovements(
    blockMovements = this.blockMovements?.map { it.toBlockMovement() },
    moreData = this.moreData,
    urlMoreData = this.urlMoreData)

/**
 * Null creation and automatic unblock dates are skipped before parsing. Both use an ISO-like
 * pattern with a numeric zone offset.
 */
public fun BlockMovementDTO.toBlockMovement(): BlockMovement =
   BlockMovement(
    description,
    icon,
    blockCode,
    reason,
    amount?.balanceFromDTO(),
    creationDate?.let { DateFormatter.parseDate(it, "yyyy-MM-dd'T'HH:mm:ssZ") },
    automaticUnblockDate?.let { DateFormatter.parseDate(it, "yyyy-MM-dd'T'HH:mm:ssZ") }
  )

/**
 * Renames urlIcon to the domain's urlIMage field; icon and text are copied unchanged.
 */
fun WarningDTO.toWarning(): Warning {
  return Warning(
    icon = icon,
    urlIMage = urlIcon,
    text = text
  )
}

/**
 * The check isVisible != false treats a null visibility as visible: null gives true, true gives
 * true, and only false gives false. The color is rebuilt with ThemeColor.fromValue, the reverse of
 * toPersonalizeAccountDto.
 */
public fun PersonalizeAccountDTO.toAccountConfiguration(): PersonalizeAccount =
   PersonalizeAccount(
    accountNumber,
    iban ,
    usBankNumber ,
    usLocalNumber,
    abaNumber,
    swiftCode,
    apiId,
    isVisible != false,
    alias,
    favoriteOp,
    ThemeColor.fromValue(colorPersonalize),
    amountAvailable?.balanceFromDTO()
  )

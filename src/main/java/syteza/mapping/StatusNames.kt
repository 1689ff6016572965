package syteza.mapping

import app.talnorio.CustomerType
import app.talnorio.DocumentStatus
import app.talnorio.OperationType
import app.talnorio.SytezaDocument
import app.talnorio.SytezaOperation
import app.talnorio.SytezaOperationDetail
import app.talnorio.SytezaParticipant
import com.braroto.syteza.data.remote.dto.SytezaDownloadDocumentResponseDto
import com.braroto.syteza.data.remote.dto.SytezaOperationDetailResponseDto
import com.braroto.syteza.data.remote.dto.SytezaOperationStatusDto
import com.braroto.syteza.data.remote.dto.SytezaUserDto

/**
 * The status as the server names it (ESTADO_OPERACION): both enums list the states in the same
 * order, so REGISTERED gives "REGISTRADA".
 */
fun DocumentStatus.getStatusName(): String = SytezaOperationStatusDto.values()[ordinal].name

/**
 * The status names under the name the Syteza operation's view model calls them, and the answers of
 * the operation's calls (SytezaOperationRepositoryImpl) as the domain holds them.
 */
object SytezaMappers {
    fun toStatusName(status: DocumentStatus): String = status.getStatusName()

    /**
     * The operation with both parties. Its title and phone are the other party's (the payer when
     * the customer is the beneficiary, else the beneficiary); its three flags are "may annul",
     * "may pay", "may reject" ("S" = yes), its text the reason a rejection gave. The enums list
     * their states in the same order as the server's (PAGO = PAY, COMERCIO = COMMERCE).
     */
    fun toDetail(dto: SytezaOperationDetailResponseDto): SytezaOperationDetail = with(dto.operation) {
        val counterpart = if (iAmBeneficiary == YES) dto.payer else dto.beneficiary
        SytezaOperationDetail(
            SytezaOperation(
                reference,
                DocumentStatus.values()[status.ordinal],
                counterpart.name,
                dateOperation,
                canAnnul == YES,
                canPay == YES,
                canReject == YES,
                OperationType.values()[operationType.ordinal],
                CustomerType.values()[paymentType.ordinal],
                reasonRejected,
                amountCents?.toLongOrNull(),
                concept,
                counterpart.mobile,
                reasonRejected != null
            ),
            dto.beneficiary.toParticipant(),
            dto.payer.toParticipant()
        )
    }

    /** The operation's document; a document the bank says it doesn't have carries no data. */
    fun toDocument(dto: SytezaDownloadDocumentResponseDto): SytezaDocument = SytezaDocument(
        data = dto.docData.takeIf { dto.hasDocument == YES },
        docName = dto.docName,
        extension = dto.docExtension
    )

    /** A party: its name, IBAN, e-mail (the participant's text), phone and photo. */
    private fun SytezaUserDto.toParticipant() = SytezaParticipant(name, iban, email, mobile, photoId)

    private const val YES = "S"
}

/*
 * Describes a completed operation as a closed, serializable set of value objects, so a `when` over
 * `OperationVO` can be exhaustive. The base class exposes origin account, favorite texts and
 * commission amount to callers holding the base type. Each subclass either overrides these with
 * its own fields or leaves them null. Java serialization of an instance also needs every non-null
 * property value to be serializable.
 */
package app.success

import app.account.Account
import app.offer.Amount
import java.io.Serializable

/**
 * A read through the base type uses the subclass override if there is one. Otherwise it returns
 * the value passed here, and that is null for every subclass shown.
 */
sealed class OperationVO(
    open val originAccount: Account? = null,
    open val favoriteTransfer: SuccessTexts? = null,
    open val commissionAmount: Amount? = null
) : Serializable {

    /**
     * Every field is mutable and defaults to null, so an instance can be built empty and filled in
     * step by step. Equality and `copy` cover only these constructor fields.
     */
    data class TransferVO(
        var concept: String? = null,
        var amount: Amount? = null,
        override var originAccount: Account? = null,
        var destinationAccount: Account? = null,
        override var favoriteTransfer: SuccessTexts? = null,
        override var commissionAmount: Amount? = null,
        var trustedBeneficiary: Boolean? = null,
        var beneficiaryName: String? = null,
        var operationReference: String? = null,
        var type: OperationType? = null
    ) : OperationVO()

    /**
     * Same mutable, all-null shape as `TransferVO`. Codes, dates, phone and ticket number are kept
     * as raw strings.
     */
    data class IxviRexVO(
        var concept: String? = null,
        var amount: Amount? = null,
        override var originAccount: Account? = null,
        var destinationAccount: Account? = null,
        var operationCode: String? = null,
        var availableDate: String? = null,
        override var favoriteTransfer: SuccessTexts? = null,
        override var commissionAmount: Amount? = null,
        var confirmationPhone: String? = null,
        var operationReference: String? = null,
        var ticketNumber: String? = null
    ) : OperationVO()

    /**
     * commissionAmount isn't overridden, so it always reads null for Syteza.
     */
    data class SytezaVO(
        var concept: String? = null,
        var amount: Amount? = null,
        override var originAccount: Account? = null,
        var destinationAccount: Account? = null,
        override var favoriteTransfer: SuccessTexts? = null,
        var isModeSend: Boolean = false,
        var favorite: Boolean = false,
        var withItemShowDetailMovement: Boolean? = null
    ) : OperationVO()

    /**
     * Immutable, with both accounts and the amount required, so these values must be known at
     * construction. `favoriteTransfer` reads null.
     */
    data class PaymentReceiptVO(
        override val originAccount: Account,
        val destinationPaymentReceipt: Account,
        val amount: Amount,
        val bankIssuer: String?,
        override val commissionAmount: Amount?,
        val barcode: String?,
        val reference: String?,
        val identification: String?,
        val nif: String?,
        val record: String?,
        val accrualDate: Long?,
        val proof: String?,
        val specificData: String?
    ) : OperationVO(originAccount, null)

    /**
     * Overrides no base property, so all three base values read null.
     * `formatCurrencyWithoutDecimals` is nullable though it defaults to false.
     */
    data class ExtendLimitVO(
        val notifHashId: String,
        val amount: Amount,
        val checkInsurance: Boolean,
        val formatCurrencyWithoutDecimals: Boolean? = false
    ) : OperationVO()

    /**
     * Requires `originAccount`, unlike the nullable base property. `favoriteTransfer` and
     * `commissionAmount` read null.
     */
    data class PlanContributionVO(
        override val originAccount: Account,
        val amount: Amount,
        val planID: String,
        val planName: String,
        val associateIban: String
    ) : OperationVO(originAccount)

    data class SignatureVO (
        val title: String,
        val subtitle: String?,
        val warningTitle: String,
        val warningSubtitle: String?,
        val actionTitle: String,
        val actionSubtitle: String,
    ) : OperationVO()

    data class PreauthorizeVO(
        val amount: Amount,
        val insuranceLifeShare: String
    ) : OperationVO()

    /**
     * Only `title` is required; every other text may be null.
     */
    data class UploadDocumentVO (
        val title: String,
        val subtitle: String?,
        val warningTitle: String?,
        val warningSubtitle: String?,
        val infoTitle: String?,
        val infoSubtitle: String?,
    ) : OperationVO()

    /**
     * `TransferVO.type` is nullable, so a `when` on it also needs a null branch.
     */
    enum class OperationType {
        INTERNAL, TRANSFER
    }
}

/*
 * Models a payment receipt as a sealed class with two kinds, ModalityReceipt and ProofReceipt,
 * which pass issuer, suffix, amount, codes and reference up through the base constructor. The base
 * also exposes fixed lists of payment and proof options, and code and description aliases that
 * ReceiptFilter reads.
 */
package app.payment4

sealed class Receipt(
        val reference: String?,
        val bankIssuer: String,
        val suffix: String,
        val amountCents: String,
        val auxiliaryCode: String?,
        val extraCode: String?,
        z: Boolean) {

    /**
     * Subclass constructors take reference last while the base takes it first, so the arguments
     * are forwarded by position in the base order; z defaults to false.
     */
    class ModalityReceipt(
            val payerCode: String?,
            val receiptCode: String?,
            val modality: String,
            bankIssuer: String,
            suffix: String,
            amountCents: String,
            auxiliaryCode: String?,
            extraCode: String?,
            reference: String?,
            z: Boolean = false) : Receipt(reference, bankIssuer, suffix, amountCents, auxiliaryCode, extraCode, z)

    /**
     * ProofReceipt needs a non-null proof, while its number, timestamp, sequence and version may
     * be null.
     */
    class ProofReceipt(val proof: String,
                       val proofNumber: String?,
                       val timestamp: Long?,
                       val sequence: String?,
                       val version: String?,
                       bankIssuer: String,
                       suffix: String,
                       amountCents: String,
                       auxiliaryCode: String?,
                       extraCode: String?,
                       reference: String?,
                       z: Boolean = false) : Receipt(reference, bankIssuer, suffix, amountCents, auxiliaryCode, extraCode, z)

    @get:JvmName("getPaymentOptions")
    internal val paymentOptions: List<ReceiptOption.PaymentOption>
        get() = listOf(ReceiptOption.PaymentOption.PaymentOptionCash,
                ReceiptOption.PaymentOption.PaymentOptionCard,
                ReceiptOption.PaymentOption.PaymentOptionTransfer,
                ReceiptOption.PaymentOption.PaymentOptionOther)

    @get:JvmName("getProofOptions")
    internal val proofOptions: List<ReceiptOption.ProofOption>
        get() = listOf(ReceiptOption.ProofOption.ProofOptionDigital,
                ReceiptOption.ProofOption.ProofOptionPaper,
                ReceiptOption.ProofOption.ProofOptionMail,
                ReceiptOption.ProofOption.ProofOptionBranch,
                ReceiptOption.ProofOption.ProofOptionPhone,
                ReceiptOption.ProofOption.ProofOptionEmail,
                ReceiptOption.ProofOption.ProofOptionOther)

    /**
     * Returns the last four entries of proofOptions in the same order, that is, all seven except
     * Digital, Paper and Mail.
     */
    @JvmName("getRestrictedProofOptions")
    internal fun getRestrictedProofOptions(): List<ReceiptOption.ProofOption> = listOf(
            ReceiptOption.ProofOption.ProofOptionBranch,
            ReceiptOption.ProofOption.ProofOptionPhone,
            ReceiptOption.ProofOption.ProofOptionEmail,
            ReceiptOption.ProofOption.ProofOptionOther
    )

    /** The issuer, as ReceiptFilter reads it: the value of the issuer option (cash, digital). */
    val code: String get() = bankIssuer

    /** The amount in cents, as ReceiptFilter reads it: the value of the "other" (amount) option. */
    val description: String get() = amountCents
}

/*
 * Models the products shown in an account summary as a closed hierarchy: a loan product and two
 * kinds of insurance product, all storing their common fields through the Product base
 * constructor. Each concrete class takes the caller's values and fixes the rest itself from
 * constants in ProductDefaults and InsuranceDefaults: the discounted flag, the three allowsShares
 * flags, maxTerm and, for insurance, insuranceTerm. InsuranceProduct sits between Product and the
 * two insurance classes and sets discounted to true for both. Instances are Serializable, so they
 * can be passed whole wherever a Serializable value is accepted.
 */
package app.accounts.summary

import app.documents2.Document
import app.offer.Amount
import app.offer.FormOption
import app.offer.ThemeColor
import app.preauthorize.InsuranceLife
import app.resources9.InsuranceDefaults
import app.resources9.ProductDefaults
import java.io.Serializable

/**
 * Base constructor holding the fields common to all products. iban and reserved have no val, so
 * they are only constructor inputs and are not part of the serialized state. None of the
 * subclasses here passes term or taxAnnual, so those keep their ProductDefaults values. Because
 * java.io.Serializable is used, writing an instance only succeeds if each stored property's type,
 * such as Amount, Document or CommissionDetailVO, is serializable too.
 */
sealed class Product(
    val productId: String,
    // Accepted but not kept as a property
    iban: String,
    val type: ThemeColor? = null,
    val amount: Amount,
    val interest: String,
    val typeInterest: String,
    val periodAmortize: String,
    val amountShareFirst: Amount,
    val amountNextShared: Amount,
    // Accepted but not kept as a property
    reserved: Int = ProductDefaults.DEFAULT_RESERVED,
    val term: Int = ProductDefaults.DEFAULT_TERM,
    val maxTerm: Int,
    val taxAnnual: Int = ProductDefaults.DEFAULT_TAX_ANNUAL,
    val commissionText: String?,
    val commission: FormOption? = null,
    val commissionRate: CommissionDetailVO,
    val documents: List<Document>,
    val documentAttachment: Document? = null,
    val discounted: Boolean,
    val allowsShares: Boolean,
    val allowsShares2: Boolean,
    val allowsShares3: Boolean,
    val limitMaxCents: String,
    val shareMaxCents: String,
    val shareAproxCents: String
) : Serializable {

    /**
     * Loan variant: not discounted, all three allowsShares flags false, and maxTerm fixed to
     * ProductDefaults.MAX_TERM. The constructor's typeInterest is stored as the interest property
     * and its taxAnnual as the typeInterest property. For example, LoanProduct(typeInterest = "x",
     * taxAnnual = "y") gives interest "x" and typeInterest "y". c1, s, b1, commission and a1
     * become type, commissionText, commission, commissionRate and documentAttachment.
     */
    class LoanProduct(
        idProduct: String,
        iban: String,
        c1: ThemeColor?,
        amount: Amount,
        typeInterest: String,
        taxAnnual: String,
        periodAmortize: String,
        amountShareFirst: Amount,
        amountNextShared: Amount,
        s: String?,
        b1: FormOption?,
        commission: CommissionDetailVO,
        documents: List<Document>,
        a1: Document?,
        limitMaxCents: String,
        shareMaxCents: String,
        shareAproxCents: String,
    ) : Product(
        productId = idProduct,
        iban = iban,
        type = c1,
        amount = amount,
        interest = typeInterest,
        typeInterest = taxAnnual,
        periodAmortize = periodAmortize,
        amountShareFirst = amountShareFirst,
        amountNextShared = amountNextShared,
        maxTerm = ProductDefaults.MAX_TERM,
        commissionText = s,
        commission = b1,
        commissionRate = commission,
        documents = documents,
        documentAttachment = a1,
        discounted = false,
        allowsShares = false,
        allowsShares2 = false,
        allowsShares3 = false,
        limitMaxCents = limitMaxCents,
        shareMaxCents = shareMaxCents,
        shareAproxCents = shareAproxCents,
    )

    /**
     * Shared parent of the insurance variants. It forwards its parameters to Product unchanged,
     * except that discounted is always true, and it adds insuranceTerm as its own property.
     * Because it is sealed it cannot be created directly; callers build one of its nested classes.
     */
    sealed class InsuranceProduct(
        productId: String,
        iban: String,
        c1: ThemeColor?,
        amount: Amount,
        interest: String,
        typeInterest: String,
        periodAmortize: String,
        amountShareFirst: Amount,
        amountNextShared: Amount,
        commissionText: String?,
        reserved: Int,
        commission: FormOption?,
        commissionRate: CommissionDetailVO,
        documents: List<Document>,
        documentAttachment: Document?,
        val insuranceTerm: Int,
        maxTerm: Int,
        allowsShares: Boolean,
        allowsShares2: Boolean,
        allowsShares3: Boolean,
        limitMaxCents: String,
        shareMaxCents: String,
        shareAproxCents: String
    ) : Product(
        productId = productId,
        iban = iban,
        type = c1,
        amount = amount,
        interest = interest,
        typeInterest = typeInterest,
        periodAmortize = periodAmortize,
        amountShareFirst = amountShareFirst,
        amountNextShared = amountNextShared,
        maxTerm = maxTerm,
        commissionText = commissionText,
        commission = commission,
        commissionRate = commissionRate,
        documents = documents,
        documentAttachment = documentAttachment,
        discounted = true,
        allowsShares = allowsShares,
        allowsShares2 = allowsShares2,
        allowsShares3 = allowsShares3,
        limitMaxCents = limitMaxCents,
        shareMaxCents = shareMaxCents,
        shareAproxCents = shareAproxCents
    ) {

        // Standard insurance: only allowsShares is true, maxTerm is ProductDefaults.MAX_TERM and
        // insuranceTerm is InsuranceDefaults.STANDARD_TERM. Its parameter names match
        // LoanProduct's, so typeInterest lands in interest and taxAnnual lands in typeInterest.
        class StandardInsuranceProduct(
            idProduct: String,
            iban: String,
            c1: ThemeColor?,
            amount: Amount,
            typeInterest: String,
            taxAnnual: String,
            periodAmortize: String,
            amountShareFirst: Amount,
            amountNextShared: Amount,
            s: String?,
            b1: FormOption?,
            commission: CommissionDetailVO,
            documents: List<Document>,
            a1: Document?,
            limitMaxCents: String,
            shareMaxCents: String,
            shareAproxCents: String
        ) : InsuranceProduct(
            productId = idProduct,
            iban = iban,
            c1 = c1,
            amount = amount,
            interest = typeInterest,
            typeInterest = taxAnnual,
            periodAmortize = periodAmortize,
            amountShareFirst = amountShareFirst,
            amountNextShared = amountNextShared,
            commissionText = s,
            reserved = ProductDefaults.STANDARD_RESERVED,
            commission = b1,
            commissionRate = commission,
            documents = documents,
            documentAttachment = a1,
            insuranceTerm = InsuranceDefaults.STANDARD_TERM,
            maxTerm = ProductDefaults.MAX_TERM,
            allowsShares = true,
            allowsShares2 = false,
            allowsShares3 = false,
            limitMaxCents = limitMaxCents,
            shareMaxCents = shareMaxCents,
            shareAproxCents = shareAproxCents,
        )

        // Life insurance: allowsShares is false while allowsShares2 and allowsShares3 are true,
        // and maxTerm and insuranceTerm use the life constants. Of the products here, it is the
        // only one that also stores insuranceLife and insuranceCurrencySymbol. The same
        // typeInterest and taxAnnual remapping as in the other variants applies.
        class LifeInsuranceProduct(
            idProduct: String,
            iban: String,
            c1: ThemeColor?,
            amount: Amount,
            typeInterest: String,
            taxAnnual: String,
            periodAmortize: String,
            amountShareFirst: Amount,
            amountNextShared: Amount,
            s: String?,
            b1: FormOption?,
            commission: CommissionDetailVO,
            documents: List<Document>,
            a1: Document?,
            val insuranceLife: InsuranceLife,
            val insuranceCurrencySymbol: String,
            limitMaxCents: String,
            shareMaxCents: String,
            shareAproxCents: String
        ) : InsuranceProduct(
            productId = idProduct,
            iban = iban,
            c1 = c1,
            amount = amount,
            interest = typeInterest,
            typeInterest = taxAnnual,
            periodAmortize = periodAmortize,
            amountShareFirst = amountShareFirst,
            amountNextShared = amountNextShared,
            commissionText = s,
            reserved = ProductDefaults.LIFE_RESERVED,
            commission = b1,
            commissionRate = commission,
            documents = documents,
            documentAttachment = a1,
            insuranceTerm = InsuranceDefaults.LIFE_TERM,
            maxTerm = ProductDefaults.LIFE_MAX_TERM,
            allowsShares = false,
            allowsShares2 = true,
            allowsShares3 = true,
            limitMaxCents = limitMaxCents,
            shareMaxCents = shareMaxCents,
            shareAproxCents = shareAproxCents,
        )
    }
}

/*
 * Maps a Loan into a LoanState.LoanDetail whose fields are mostly display text: cent amounts
 * formatted with currency for the caller's locale, dates rendered with fixed patterns, and two
 * derived sums. toInfoList then flattens that detail into an ordered list of DetailItem rows, with
 * one concept row added for each interest entry. calculateDiscountPercent works out what share of
 * the loan amount is left after the amortized amount is taken away, and toReceiptDetails stores
 * that figure in the detail.
 */
package app.accounts.summary;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.finance.Interest;
import app.finance.Loan;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.resources9.ProductDefaults;
import app.date.DateFormatter;
import app.util2.CurrencyUtils;

public final class TransactionMappersKt {
    public static final LoanState.LoanDetail toReceiptDetails(Loan loan, Locale locale) {
        Intrinsics.checkNotNullParameter(loan, "$this$transform");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String amortizeIban = loan.getAmortizeIBAN();
        String loanNumber = loan.getLoanNumber();
        // Each amount comes as a cents value with a currency code and is formatted through
        // CurrencyUtils using the caller's locale.
        String formatAmountWithCurrency = CurrencyUtils.formatAmountWithCurrency(locale, loan.getAmortizeAmount().getCents(), loan.getAmortizeAmount().getCode());
        Number amortizeAmount = loan.getAmortizeAmount().getCents();
        // A boxed zero, shared as the fallback for both derived sums below.
        Number number = 0L;
        // Pending amount: loan amount minus amortized amount, 0 when either is missing
        long pendingAmount;
        if (amortizeAmount != null) {
            Long loanAmount = loan.getLoanAmount().getCents();
            // Example: a loan amount of 100000 cents and an amortized amount of 25000 cents give a
            // pending amount of 75000 cents.
            Long difference = loanAmount != null ? Long.valueOf(loanAmount - amortizeAmount.longValue()) : null;
            pendingAmount = difference != null ? difference : number.longValue();
        } else {
            pendingAmount = number.longValue();
        }
        // The pending figure is formatted with the amortized amount's currency code, not the loan
        // amount's.
        String formatAmountWithCurrency2 = CurrencyUtils.formatAmountWithCurrency(locale, pendingAmount, loan.getAmortizeAmount().getCode());
        String formatAmountWithCurrency3 = CurrencyUtils.formatAmountWithCurrency(locale, loan.getLoanAmount().getCents(), loan.getLoanAmount().getCode());
        Number interestNextAmount = loan.getInterestNextAmount().getCents();
        // Next total: amortized part plus interest of the next payment, 0 when either is missing
        long nextTotalAmount;
        if (interestNextAmount != null) {
            Long interestAmortizeNextAmount = loan.getInterestAmortizeNextAmount().getCents();
            // Example: 4000 cents amortized plus 1500 cents of interest give a next total of 5500
            // cents.
            Long sum = interestAmortizeNextAmount != null ? Long.valueOf(interestAmortizeNextAmount + interestNextAmount.longValue()) : null;
            nextTotalAmount = sum != null ? sum : number.longValue();
        } else {
            nextTotalAmount = number.longValue();
        }
        String formatNextTotal = CurrencyUtils.formatAmountWithCurrency(locale, nextTotalAmount, loan.getInterestAmortizeNextAmount().getCode());
        String formatAmountWithCurrency4 = CurrencyUtils.formatAmountWithCurrency(locale, loan.getInterestAmortizeNextAmount().getCents(), loan.getInterestAmortizeNextAmount().getCode());
        String formatAmountWithCurrency5 = CurrencyUtils.formatAmountWithCurrency(locale, loan.getInterestNextAmount().getCents(), loan.getInterestNextAmount().getCode());
        Date nextAmortizeDate = loan.getNextAmortizeDate();
        // The next amortize date may be null and is passed on as a nullable millisecond value; the
        // mask 4 leaves the formatter's third argument at its default.
        String nextAmortizeDateText = DateFormatter.formatWithPattern$default(nextAmortizeDate != null ? Long.valueOf(nextAmortizeDate.getTime()) : null, "EEEE, dd 'de' MMMM 'de' yyyy", null, 4, null);
        String amortizeTime = loan.getAmortizeTime();
        String amortizeSystem = loan.getAmortizeSystem();
        // The execution and expiration dates are each rendered twice: once as a day-and-month part
        // and once as a separate year part.
        String executionDay = DateFormatter.formatWithPattern$default(loan.getExecutionDate().getTime(), "dd 'de' MMMM", null, 4, null);
        String executionYear = DateFormatter.formatWithPattern$default(loan.getExecutionDate().getTime(), "yyyy", null, 4, null);
        String expirationDay = DateFormatter.formatWithPattern$default(loan.getExpirationDate().getTime(), "dd 'de' MMMM", null, 4, null);
        String expirationYear = DateFormatter.formatWithPattern$default(loan.getExpirationDate().getTime(), "yyyy", null, 4, null);
        Date changeDate = loan.getChangeDate();
        String changeDateText = DateFormatter.formatWithPattern$default(changeDate != null ? Long.valueOf(changeDate.getTime()) : null, "dd 'de' MMMM 'de' yyyy", null, 4, null);
        // Arguments are positional. The loan total comes before the pending amount, and the next
        // total comes before its amortized and interest parts, so reordering them here would swap
        // the displayed values. A null warranty description is replaced by an empty text.
        return new LoanState.LoanDetail(amortizeIban, loanNumber, formatAmountWithCurrency, formatAmountWithCurrency3, formatAmountWithCurrency2, formatNextTotal, formatAmountWithCurrency4, formatAmountWithCurrency5, nextAmortizeDateText, amortizeTime, amortizeSystem, executionDay, executionYear, expirationDay, expirationYear, changeDateText, loan.getWaitingPeriod(), loan.getInterestBillingPeriod(), loan.getCapitalBillingPeriod(), loan.getInterestAndCommissions(), loan.getSecurity().getName(), calculateDiscountPercent(loan),
                loan.getWarrantyDescription() != null ? loan.getWarrantyDescription() : "");
    }

    public static final List<DetailItem> toInfoList(LoanState.LoanDetail receiptDetails, Locale locale) {
        Intrinsics.checkNotNullParameter(receiptDetails, "$this$transformToInfoList");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Rows come in a fixed order: the amortization header, the charge account with the next
        // payment breakdown, then seven labelled rows keyed by ProductDefaults labels. The list is
        // mutable so that interest rows can be added after them.
        List<DetailItem> detailItems = CollectionsKt.mutableListOf(new DetailItem[]{new DetailItem.AmortizationHeader(receiptDetails.getAmortizationTime(), receiptDetails.getFormalisationDate(), receiptDetails.getFormalisationYear(), receiptDetails.getExpirationDate(), receiptDetails.getExpirationYear()), new DetailItem.ChargeAccountItem(receiptDetails.getChargeAccount(), receiptDetails.getNextAmortizeBaseAmount(), receiptDetails.getNextAmortizeInterests(), receiptDetails.getNextAmortizeTotalAmount()), new DetailItem.Item(ProductDefaults.loanNumber, receiptDetails.getLoanNumber()), new DetailItem.Item(ProductDefaults.warrantyDescription, receiptDetails.getWarrantyDescription()), new DetailItem.Item(ProductDefaults.loanAmount, receiptDetails.getTotalAmount()), new DetailItem.Item(ProductDefaults.pendingAmount, receiptDetails.getDebtAmount()), new DetailItem.Item(ProductDefaults.nextAmortizeDate, receiptDetails.getNextAmortizeDate()), new DetailItem.Item(ProductDefaults.security, receiptDetails.getType()), new DetailItem.Item(ProductDefaults.changeDate, receiptDetails.getChangeDate())});
        Iterable<Interest> interests = receiptDetails.getInterestAndCommissions();
        // A null interest list adds nothing; otherwise each entry adds one row of description and
        // percentage, in iteration order.
        if (interests != null) {
            for (Interest interest : interests) {
                detailItems.add(new DetailItem.ConceptItem(interest.getDescription(), interest.getPercentage()));
            }
        }
        return detailItems;
    }

    public static final int calculateDiscountPercent(Loan loan) {
        Integer num;
        Number loanAmount = loan.getLoanAmount().getCents();
        Number amortizeAmount = loan.getAmortizeAmount().getCents();
        if (loanAmount == null || amortizeAmount == null) {
            num = null;
        } else {
            long longValue = amortizeAmount.longValue();
            long longValue2 = loanAmount.longValue();
            // If either amount is missing the result is 0, and a loan amount of zero or less also
            // gives 0, which avoids dividing by zero. Example: a loan of 200000 with 50000
            // amortized gives 100 * 150000 / 200000 = 75. Long division truncates before the int
            // cast, and an amortized amount larger than the loan gives a negative result.
            if (longValue2 <= 0) {
                num = 0;
            } else {
                num = Integer.valueOf((int) ((100 * (longValue2 - longValue)) / longValue2));
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}

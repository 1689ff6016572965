/*
 * Chooses which receipt options to show for a receipt, through a stateless singleton reached as
 * INSTANCE. getTypesForReceipt dispatches on the receipt subtype. Proof receipts take their
 * options from a digit in the proof text when one parses, and otherwise from the receipt's own
 * proof options. Both paths end in filterByValue, which asks buildValueMap for the receipt field
 * tied to each option and hides options whose field is filled. mergeWithOriginal instead keeps an
 * existing list up to the mail option and appends the digit-derived or restricted options.
 */
package app.receipts.filter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

import app.payment4.Receipt;
import app.payment4.ReceiptOption;

public final class ReceiptFilter {
    public static final ReceiptFilter INSTANCE = new ReceiptFilter();

    public final List<ReceiptOption> getTypesForReceipt(Receipt receipt, boolean showAll) {
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        if (receipt instanceof Receipt.ModalityReceipt) {
            return getTypesForComplexReceipt((Receipt.ModalityReceipt) receipt, showAll);
        }
        if (receipt instanceof Receipt.ProofReceipt) {
            return getTypesForSimpleReceipt((Receipt.ProofReceipt) receipt, showAll);
        }
        // Any other Receipt subtype throws, matching an exhaustive Kotlin when.
        throw new NoWhenBranchMatchedException();
    }

    public final List<ReceiptOption> getTypesForSimpleReceipt(Receipt.ProofReceipt proofReceipt, boolean showAll) {
        List typesFromReceipt = getTypesFromReceipt(proofReceipt);
        if (typesFromReceipt == null) {
            typesFromReceipt = proofReceipt.getProofOptions();
        }
        // Both this path and the modality path pass removeFilled as true, so options whose mapped
        // field already holds text are hidden unless showAll is set.
        return filterByValue(typesFromReceipt, proofReceipt, true, showAll);
    }

    public final List<ReceiptOption> getTypesForComplexReceipt(Receipt.ModalityReceipt modalityReceipt, boolean showAll) {
        return filterByValue(modalityReceipt.getPaymentOptions(), modalityReceipt, true, showAll);
    }

    // Drops options whose value presence matches removeFilled, unless showAll is set
    public final List<ReceiptOption> filterByValue(List<? extends ReceiptOption> list, Receipt receipt, boolean removeFilled, boolean showAll) {
        // Works on a copy, so the caller's list is left untouched. Options missing from the value
        // map, or mapped to null, are always kept.
        Map<ReceiptOption, String> buildValueMap = buildValueMap(receipt);
        List arrayList = new ArrayList();
        arrayList.addAll(list);
        for (ReceiptOption receiptOption : list) {
            String str = buildValueMap.get(receiptOption);
            // Parsed as (length > 0) == removeFilled. Example: for a proof receipt with a
            // non-empty code, the digital option maps to that code and is removed when showAll is
            // false. Each removal takes out one occurrence, so a duplicated option is removed once
            // for each time it is listed.
            if (str != null && str.length() > 0 == removeFilled && !showAll) {
                arrayList.remove(receiptOption);
            }
        }
        return CollectionsKt.toList(arrayList);
    }

    // The fourth character of the proof, when numeric, selects the proof options
    public final List<ReceiptOption.ProofOption> getTypesFromReceipt(Receipt.ProofReceipt proofReceipt) {
        // Proof text of three characters or fewer yields null, so callers fall back to the
        // receipt's own lists. Example: a fourth character of 5 gives phone, email and other.
        if (proofReceipt.getProof().length() <= 3) {
            return null;
        }
        // Only a single digit from 0 to 9 parses; any other character yields null.
        Number code = StringsKt.toIntOrNull(String.valueOf(proofReceipt.getProof().charAt(3)));
        if (code == null) {
            return null;
        }
        return INSTANCE.getTypesForCode(code.intValue());
    }

    public final List<ReceiptOption.ProofOption> getTypesForCode(int code) {
        List<ReceiptOption.ProofOption> arrayList = new ArrayList<>();
        // The cases combine like bits: 1 is phone, 2 is branch and 4 is email, with 3, 5, 6 and 7
        // holding the sums. Codes outside 1 to 7 add nothing here.
        switch (code) {
            case 1:
                arrayList.add(ReceiptOption.ProofOption.ProofOptionPhone.INSTANCE);
                break;
            case 2:
                arrayList.add(ReceiptOption.ProofOption.ProofOptionBranch.INSTANCE);
                break;
            case 3:
                arrayList.addAll(CollectionsKt.listOf(new ReceiptOption.ProofOption[]{ReceiptOption.ProofOption.ProofOptionPhone.INSTANCE, ReceiptOption.ProofOption.ProofOptionBranch.INSTANCE}));
                break;
            case 4:
                arrayList.add(ReceiptOption.ProofOption.ProofOptionEmail.INSTANCE);
                break;
            case 5:
                arrayList.addAll(CollectionsKt.listOf(new ReceiptOption.ProofOption[]{ReceiptOption.ProofOption.ProofOptionPhone.INSTANCE, ReceiptOption.ProofOption.ProofOptionEmail.INSTANCE}));
                break;
            case 6:
                arrayList.addAll(CollectionsKt.listOf(new ReceiptOption.ProofOption[]{ReceiptOption.ProofOption.ProofOptionBranch.INSTANCE, ReceiptOption.ProofOption.ProofOptionEmail.INSTANCE}));
                break;
            case 7:
                arrayList.addAll(CollectionsKt.listOf(new ReceiptOption.ProofOption[]{ReceiptOption.ProofOption.ProofOptionBranch.INSTANCE, ReceiptOption.ProofOption.ProofOptionEmail.INSTANCE, ReceiptOption.ProofOption.ProofOptionPhone.INSTANCE}));
                break;
            default:
                CollectionsKt.emptyList();
                break;
        }
        // The other option is added in every case, so the result is never empty and other always
        // comes last.
        arrayList.add(ReceiptOption.ProofOption.ProofOptionOther.INSTANCE);
        return CollectionsKt.toList(arrayList);
    }

    public final List<ReceiptOption> mergeWithOriginal(List<? extends ReceiptOption> list, Receipt.ProofReceipt proofReceipt) {
        List list2;
        Intrinsics.checkNotNullParameter(list, "originalList");
        Intrinsics.checkNotNullParameter(proofReceipt, "receipt");
        // Falls back to the restricted proof options, whereas getTypesForSimpleReceipt falls back
        // to the full proof options.
        List list3 = getTypesFromReceipt(proofReceipt);
        if (list3 == null) {
            list2 = proofReceipt.getRestrictedProofOptions();
        } else {
            list2 = list3;
        }
        List arrayList = new ArrayList();
        arrayList.addAll(INSTANCE.takeUntilType(list));
        // The appended options are not de-duplicated against the truncated original, so an option
        // present in both appears twice.
        arrayList.addAll(list2);
        return CollectionsKt.toList(arrayList);
    }

    // Keeps the options up to and including the mail option
    public final List<ReceiptOption> takeUntilType(List<? extends ReceiptOption> list) {
        List<ReceiptOption> arrayList = new ArrayList();
        for (ReceiptOption next : list) {
            arrayList.add(next);
            if (Intrinsics.areEqual(next, ReceiptOption.ProofOption.ProofOptionMail.INSTANCE)) {
                return CollectionsKt.toList(arrayList);
            }
        }
        // If the mail option never appears, the whole list is copied.
        return CollectionsKt.toList(arrayList);
    }

    public final Map<ReceiptOption, String> buildValueMap(Receipt receipt) {
        Pair<? extends ReceiptOption, ? extends String>[] pairArr;
        // Each option is paired with the receipt field whose presence decides filtering. For
        // modality receipts, cash uses the code, card the payer code, transfer the receipt code
        // and other the description.
        if (receipt instanceof Receipt.ModalityReceipt) {
            pairArr = new Pair[]{TuplesKt.to(ReceiptOption.PaymentOption.PaymentOptionCash.INSTANCE, receipt.getCode()), TuplesKt.to(ReceiptOption.PaymentOption.PaymentOptionCard.INSTANCE, ((Receipt.ModalityReceipt) receipt).getPayerCode()), TuplesKt.to(ReceiptOption.PaymentOption.PaymentOptionTransfer.INSTANCE, ((Receipt.ModalityReceipt) receipt).getReceiptCode()), TuplesKt.to(ReceiptOption.PaymentOption.PaymentOptionOther.INSTANCE, receipt.getDescription())};
        } else if (receipt instanceof Receipt.ProofReceipt) {
            // The timestamp is turned into decimal text so that its length can be tested; a null
            // timestamp stays null, which keeps the branch option.
            Long timestamp = ((Receipt.ProofReceipt) receipt).getTimestamp();
            pairArr = new Pair[]{TuplesKt.to(ReceiptOption.ProofOption.ProofOptionPaper.INSTANCE, ((Receipt.ProofReceipt) receipt).getProofNumber()), TuplesKt.to(ReceiptOption.ProofOption.ProofOptionDigital.INSTANCE, receipt.getCode()), TuplesKt.to(ReceiptOption.ProofOption.ProofOptionBranch.INSTANCE, timestamp != null ? String.valueOf(timestamp.longValue()) : null), TuplesKt.to(ReceiptOption.ProofOption.ProofOptionPhone.INSTANCE, ((Receipt.ProofReceipt) receipt).getVersion()), TuplesKt.to(ReceiptOption.ProofOption.ProofOptionOther.INSTANCE, receipt.getDescription()), TuplesKt.to(ReceiptOption.ProofOption.ProofOptionEmail.INSTANCE, ((Receipt.ProofReceipt) receipt).getSequence()), TuplesKt.to(ReceiptOption.ProofOption.ProofOptionMail.INSTANCE, ((Receipt.ProofReceipt) receipt).getProof())};
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return MapsKt.mapOf(pairArr);
    }
}

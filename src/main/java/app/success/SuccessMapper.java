/*
 * Builds a titled SuccessSection of label/value rows from a finished operation and its set of
 * labels. createEntry picks one create*Entry method by the operation's runtime subtype. Each
 * create*Entry method rejects null arguments. All of them except the signature and document-upload
 * ones then call a *Rows builder. A builder fills rows only when the label detail is the subtype
 * it expects and returns an empty list otherwise. Rows come from createRow, which gives null for a
 * missing label or value, and the create*Entry method drops those nulls while keeping the order of
 * the remaining rows.
 */
package app.success;

import app.util2.CurrencyUtils;
import app.date.DateFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import app.offer.Amount;
import android.text.TextUtils;

/**
 * Has no fields, and every method is static and reads only its arguments, so calls share no state
 * and need no order.
 */
public final class SuccessMapper {
    // Yields null when the label or the value is missing, so the row is later filtered out
    public static final SuccessEntry createRow(String label, String value, String extra) {
        // Only label and value are checked, and a null extra still yields a row. For example,
        // label "Concept" with value null returns null, while label "Concept", value "Rent" and
        // extra null returns a row.
        if (label != null && value != null) {
            return new SuccessEntry(label, value, extra);
        }
        return null;
    }

    // Default-argument variant: when the mask has the 4 bit set, the extra text is left out
    public static SuccessEntry createRow$default(String label, String value, String extra, int mask, Object marker) {
        // Every call in this class passes mask 4, so rows built through this path never carry
        // extra text. The marker argument is never read.
        if ((mask & 4) != 0) {
            extra = null;
        }
        return createRow(label, value, extra);
    }

    /**
     * Wraps transferRows in a section under the given title. If only the concept is null, five of
     * the six rows remain, in their original order.
     */
    public static final SuccessSection createTransferEntry(OperationVO.TransferVO transferVO, SuccessDetail successDetail, String title, Locale locale) {
        // checkNotNullParameter throws as soon as an argument is null, with the quoted name in the
        // message, before any row is built. The other create and row methods start the same way.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transferVO, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "successDetailLabelVO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // toList copies the filtered rows, so the section holds only non-null entries in builder
        // order.
        return new SuccessSection(title, CollectionsKt.toList(CollectionsKt.filterNotNull(transferRows(successDetail, transferVO, locale))));
    }

    /**
     * Same flow as the transfer case, with ixviRexRows as the row source and up to ten rows.
     */
    public static final SuccessSection createIxviRexEntry(OperationVO.IxviRexVO ixviRexVO, SuccessDetail successDetail, String title, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixviRexVO, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "successDetailLabelVO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        return new SuccessSection(title, CollectionsKt.toList(CollectionsKt.filterNotNull(ixviRexRows(successDetail, ixviRexVO, locale))));
    }

    /**
     * Same flow, with sytezaRows giving at most four rows.
     */
    public static final SuccessSection createSytezaEntry(OperationVO.SytezaVO sytezaVO, SuccessDetail successDetail, String title, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sytezaVO, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "successDetailLabelVO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        return new SuccessSection(title, CollectionsKt.toList(CollectionsKt.filterNotNull(sytezaRows(successDetail, sytezaVO, locale))));
    }

    /**
     * Same flow, with paymentReceiptRows giving at most ten rows.
     */
    public static final SuccessSection createPaymentReceiptEntry(OperationVO.PaymentReceiptVO paymentReceiptVO, SuccessDetail successDetail, String title, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentReceiptVO, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "successDetailLabelVO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        return new SuccessSection(title, CollectionsKt.toList(CollectionsKt.filterNotNull(paymentReceiptRows(successDetail, paymentReceiptVO, locale))));
    }

    /**
     * Same flow, with extendLimitRows giving at most one row.
     */
    public static final SuccessSection createExtendLimitEntry(OperationVO.ExtendLimitVO extendLimitVO, SuccessDetail successDetail, String title, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extendLimitVO, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "successDetailLabelVO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        return new SuccessSection(title, CollectionsKt.toList(CollectionsKt.filterNotNull(extendLimitRows(successDetail, extendLimitVO, locale))));
    }

    /**
     * Same flow, with planContributionRows giving at most four rows.
     */
    public static final SuccessSection createPlanContributionEntry(OperationVO.PlanContributionVO planContributionVO, SuccessDetail successDetail, String title, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(planContributionVO, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "successDetailLabelVO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        return new SuccessSection(title, CollectionsKt.toList(CollectionsKt.filterNotNull(planContributionRows(successDetail, planContributionVO, locale))));
    }

    /**
     * The operation is checked for null but not read, so the section has the title and no rows.
     */
    public static final SuccessSection createUploadDocumentEntry(OperationVO.UploadDocumentVO uploadDocumentVO, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadDocumentVO, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        return new SuccessSection(title, CollectionsKt.emptyList());
    }

    /**
     * The operation and the detail are checked for null but not read, so the section always has no
     * rows.
     */
    public static final SuccessSection createSignatureEntry(OperationVO.SignatureVO signatureVO, SuccessDetail successDetail, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signatureVO, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "successDetailLabelVO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        return new SuccessSection(title, CollectionsKt.emptyList());
    }

    /**
     * Same flow, with preauthorizeRows giving at most one row.
     */
    public static final SuccessSection createPreauthorizeEntry(OperationVO.PreauthorizeVO preauthorizeVO, SuccessDetail successDetail, String title, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preauthorizeVO, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "successDetailLabelVO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        return new SuccessSection(title, CollectionsKt.toList(CollectionsKt.filterNotNull(preauthorizeRows(successDetail, preauthorizeVO, locale))));
    }

    /**
     * Entry point for all operation kinds. The locale reaches only the builders that format
     * amounts.
     */
    public static final SuccessSection createEntry(OperationVO operationVO, SuccessDetail successDetail, String title, Locale locale) {
        SuccessSection successSection;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationVO, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "successDetailLabelVO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // Each branch casts to the matched subtype and hands the same detail, title and locale on.
        if (operationVO instanceof OperationVO.TransferVO) {
            successSection = createTransferEntry((OperationVO.TransferVO) operationVO, successDetail, title, locale);
        } else if (operationVO instanceof OperationVO.IxviRexVO) {
            successSection = createIxviRexEntry((OperationVO.IxviRexVO) operationVO, successDetail, title, locale);
        } else if (operationVO instanceof OperationVO.SytezaVO) {
            successSection = createSytezaEntry((OperationVO.SytezaVO) operationVO, successDetail, title, locale);
        } else if (operationVO instanceof OperationVO.PaymentReceiptVO) {
            successSection = createPaymentReceiptEntry((OperationVO.PaymentReceiptVO) operationVO, successDetail, title, locale);
        } else if (operationVO instanceof OperationVO.ExtendLimitVO) {
            successSection = createExtendLimitEntry((OperationVO.ExtendLimitVO) operationVO, successDetail, title, locale);
        } else if (operationVO instanceof OperationVO.PlanContributionVO) {
            successSection = createPlanContributionEntry((OperationVO.PlanContributionVO) operationVO, successDetail, title, locale);
        } else if (operationVO instanceof OperationVO.SignatureVO) {
            // Signature and document upload take no locale, because they build no rows. Upload
            // also takes no detail.
            successSection = createSignatureEntry((OperationVO.SignatureVO) operationVO, successDetail, title);
        } else if (operationVO instanceof OperationVO.UploadDocumentVO) {
            successSection = createUploadDocumentEntry((OperationVO.UploadDocumentVO) operationVO, title);
        } else if (operationVO instanceof OperationVO.PreauthorizeVO) {
            successSection = createPreauthorizeEntry((OperationVO.PreauthorizeVO) operationVO, successDetail, title, locale);
        } else {
            // Reached for any OperationVO subtype not tested above, so adding a new kind needs a
            // branch here to avoid this exception.
            throw new NoWhenBranchMatchedException();
        }
        return successSection;
    }

    /**
     * Fills six rows in a fixed order when the detail is a TransferDetail. Any other detail
     * returns Kotlin's read-only empty list, while the other builders return a new ArrayList.
     */
    public static final List<SuccessEntry> transferRows(SuccessDetail successDetail, OperationVO.TransferVO transferVO, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transferVO, "summarySuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        if (successDetail instanceof SuccessDetail.TransferDetail) {
            SuccessEntry[] entries = new SuccessEntry[6];
            SuccessDetail.TransferDetail transferDetail = (SuccessDetail.TransferDetail) successDetail;
            // Row 0 pairs the title label with the formatted amount. getAmount() is dereferenced
            // directly, so a transfer must carry a non-null amount.
            entries[0] = createRow$default(transferDetail.getTitle(), CurrencyUtils.formatAmountWithCurrency(locale, transferVO.getAmount().getCents(), transferVO.getAmount().getCode()), null, 4, null);
            // Rows 1 and 2 are the only transfer rows with extra text: the detail's amount string
            // goes under the origin account and its date string under the destination account.
            entries[1] = createRow(transferDetail.getSubtitle(), transferVO.getOriginAccount().getTitle(), transferDetail.getAmount());
            entries[2] = createRow(transferDetail.getCaption(), transferVO.getDestinationAccount().getTitle(), transferDetail.getDate());
            // Rows 3 and 4 show the concept and the beneficiary name. Either is dropped later when
            // null.
            entries[3] = createRow$default(transferDetail.getReference(), transferVO.getConcept(), null, 4, null);
            entries[4] = createRow$default(transferDetail.getStatus(), transferVO.getBeneficiaryName(), null, 4, null);
            String actionText = transferDetail.getIban();
            Amount commissionAmount = transferVO.getCommissionAmount();
            // A missing commission gives null cents and a null currency code to the formatter. The
            // row then survives only if the formatter still returns a value.
            Long cents = commissionAmount != null ? commissionAmount.getCents() : null;
            Amount commissionAmount2 = transferVO.getCommissionAmount();
            entries[5] = createRow$default(actionText, CurrencyUtils.formatAmountWithCurrency(locale, cents, commissionAmount2 != null ? commissionAmount2.getCode() : null), null, 4, null);
            // mutableListOf keeps the array order with nulls included. The calling create method
            // filters the nulls out.
            return CollectionsKt.mutableListOf(entries);
        }
        return CollectionsKt.emptyList();
    }

    public static final List<? extends SuccessEntry> ixviRexRows(SuccessDetail successDetail, OperationVO.IxviRexVO ixviRexVO, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixviRexVO, "summarySuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // Only ContactDetail labels fit the ten IxviRex rows. Any other detail gives a new empty
        // ArrayList.
        if (successDetail instanceof SuccessDetail.ContactDetail) {
            // Ten slots, one per row, in display order. Unset slots cannot occur because each
            // index is assigned below.
            SuccessEntry[] entries = new SuccessEntry[10];
            SuccessDetail.ContactDetail contactDetail = (SuccessDetail.ContactDetail) successDetail;
            // As for transfers, the amount row comes first and requires a non-null amount object.
            entries[0] = createRow$default(contactDetail.getTitle(), CurrencyUtils.formatAmountWithCurrency(locale, ixviRexVO.getAmount().getCents(), ixviRexVO.getAmount().getCode()), null, 4, null);
            entries[1] = createRow$default(contactDetail.getSubtitle(), ixviRexVO.getOriginAccount().getTitle(), null, 4, null);
            // Falls back to the code label when the amount label is missing or rejected
            String amount = contactDetail.getAmount();
            // isGraphic is false for an empty string or one holding only whitespace, so "  " also
            // switches to the caption. If the caption is null too, the destination row is dropped.
            if (amount == null || !TextUtils.isGraphic(amount)) {
                amount = contactDetail.getCaption();
            }
            entries[2] = createRow$default(amount, ixviRexVO.getDestinationAccount().getTitle(), null, 4, null);
            entries[3] = createRow$default(contactDetail.getDate(), ixviRexVO.getConcept(), null, 4, null);
            // Rows 4 to 6 show the operation code, the available date and the confirmation phone,
            // each taken as a plain string without formatting.
            entries[4] = createRow$default(contactDetail.getStatus(), ixviRexVO.getOperationCode(), null, 4, null);
            entries[5] = createRow$default(contactDetail.getNote(), ixviRexVO.getAvailableDate(), null, 4, null);
            entries[6] = createRow$default(contactDetail.getIban(), ixviRexVO.getConfirmationPhone(), null, 4, null);
            String reference = contactDetail.getReference();
            Amount commissionAmount = ixviRexVO.getCommissionAmount();
            Double commissionValue;
            String commissionText;
            // The commission is shown as the raw double and not through the currency formatter, so
            // 1.5 gives "1.5" and 2 gives "2.0". A missing commission, or one without an amount,
            // leaves the text null and the row is dropped.
            if (commissionAmount != null && (commissionValue = commissionAmount.getAmount()) != null) {
                commissionText = String.valueOf(commissionValue.doubleValue());
            } else {
                commissionText = null;
            }
            entries[7] = createRow$default(reference, commissionText, null, 4, null);
            // The last two rows show the operation reference and the ticket number under the
            // footer and extra labels.
            entries[8] = createRow$default(contactDetail.getFooter(), ixviRexVO.getOperationReference(), null, 4, null);
            entries[9] = createRow$default(contactDetail.getExtra(), ixviRexVO.getTicketNumber(), null, 4, null);
            return CollectionsKt.mutableListOf(entries);
        }
        return new ArrayList();
    }

    public static final List<? extends SuccessEntry> sytezaRows(SuccessDetail successDetail, OperationVO.SytezaVO sytezaVO, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sytezaVO, "summarySuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // An AmountDetail gives four rows in this order: formatted amount, origin account,
        // destination account and concept. The detail is cast again for each row. Any other detail
        // gives a new empty ArrayList.
        if (successDetail instanceof SuccessDetail.AmountDetail) {
            return CollectionsKt.mutableListOf(createRow$default(((SuccessDetail.AmountDetail) successDetail).getTitle(), CurrencyUtils.formatAmountWithCurrency(locale, sytezaVO.getAmount().getCents(), sytezaVO.getAmount().getCode()), null, 4, null), createRow$default(((SuccessDetail.AmountDetail) successDetail).getSubtitle(), sytezaVO.getOriginAccount().getTitle(), null, 4, null), createRow$default(((SuccessDetail.AmountDetail) successDetail).getAmount(), sytezaVO.getDestinationAccount().getTitle(), null, 4, null), createRow$default(((SuccessDetail.AmountDetail) successDetail).getFooter(), sytezaVO.getConcept(), null, 4, null));
        }
        return new ArrayList();
    }

    public static final List<? extends SuccessEntry> paymentReceiptRows(SuccessDetail successDetail, OperationVO.PaymentReceiptVO paymentReceiptVO, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentReceiptVO, "summarySuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // Row 0 uses the detail's extra label for the formatted amount, and each later label
        // shifts to fields such as barcode, issuing bank, reference and identification.
        if (successDetail instanceof SuccessDetail.ItemDetail) {
            SuccessEntry[] entries = new SuccessEntry[10];
            SuccessDetail.ItemDetail itemDetail = (SuccessDetail.ItemDetail) successDetail;
            entries[0] = createRow$default(itemDetail.getExtra(), CurrencyUtils.formatAmountWithCurrency(locale, paymentReceiptVO.getAmount().getCents(), paymentReceiptVO.getAmount().getCode()), null, 4, null);
            entries[1] = createRow$default(itemDetail.getTitle(), paymentReceiptVO.getOriginAccount().getTitle(), null, 4, null);
            entries[2] = createRow$default(itemDetail.getSubtitle(), paymentReceiptVO.getBarcode(), null, 4, null);
            entries[3] = createRow$default(itemDetail.getAmount(), paymentReceiptVO.getBankIssuer(), null, 4, null);
            entries[4] = createRow$default(itemDetail.getDate(), paymentReceiptVO.getReference(), null, 4, null);
            entries[5] = createRow$default(itemDetail.getReference(), paymentReceiptVO.getIdentification(), null, 4, null);
            entries[6] = createRow$default(itemDetail.getNote(), paymentReceiptVO.getProof(), null, 4, null);
            entries[7] = createRow$default(itemDetail.getIban(), paymentReceiptVO.getRecord(), null, 4, null);
            String status = itemDetail.getStatus();
            // The pattern is fixed and the locale argument is not passed to the date formatter.
            // The formatter's result is read with length(), so it must not be null.
            String formattedDate = DateFormatter.formatWithPattern$default(paymentReceiptVO.getAccrualDate(), "dd 'de' MMMM 'de' yyyy", null, 4, null);
            String dateText = null;
            // An empty formatted date becomes null, so createRow drops the status row instead of
            // showing a label with a blank value.
            if (formattedDate.length() > 0) {
                dateText = formattedDate;
            }
            entries[8] = createRow$default(status, dateText, null, 4, null);
            // The final row shows the operation's specific data under the footer label.
            entries[9] = createRow$default(itemDetail.getFooter(), paymentReceiptVO.getSpecificData(), null, 4, null);
            return CollectionsKt.mutableListOf(entries);
        }
        return new ArrayList();
    }

    public static final List<? extends SuccessEntry> extendLimitRows(SuccessDetail successDetail, OperationVO.ExtendLimitVO extendLimitVO, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extendLimitVO, "summarySuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // Only a NoteDetail yields a row: a single title row whose amount is formatted by
        // formatAmountWholeUnits.
        if (successDetail instanceof SuccessDetail.NoteDetail) {
            // Uses formatAmountShort, unlike the full formatAmount used for transfers, IxviRex,
            // Syteza and receipts.
            return CollectionsKt.mutableListOf(createRow$default(((SuccessDetail.NoteDetail) successDetail).getTitle(), CurrencyUtils.formatAmountWholeUnits(locale, extendLimitVO.getAmount().getCents(), extendLimitVO.getAmount().getCode()), null, 4, null));
        }
        return new ArrayList();
    }

    public static final List<? extends SuccessEntry> planContributionRows(SuccessDetail successDetail, OperationVO.PlanContributionVO planContributionVO, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(planContributionVO, "summarySuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // A StatusDetail yields four rows: plan name, plan ID, associated IBAN and then the
        // amount. Here the amount row comes last, while every other builder puts it first.
        if (successDetail instanceof SuccessDetail.StatusDetail) {
            return CollectionsKt.mutableListOf(createRow$default(((SuccessDetail.StatusDetail) successDetail).getSubtitle(), planContributionVO.getPlanName(), null, 4, null), createRow$default(((SuccessDetail.StatusDetail) successDetail).getAmount(), planContributionVO.getPlanID(), null, 4, null), createRow$default(((SuccessDetail.StatusDetail) successDetail).getFooter(), planContributionVO.getAssociateIban(), null, 4, null), createRow$default(((SuccessDetail.StatusDetail) successDetail).getTitle(), CurrencyUtils.formatAmountWholeUnits(locale, planContributionVO.getAmount().getCents(), planContributionVO.getAmount().getCode()), null, 4, null));
        }
        return new ArrayList();
    }

    public static final List<? extends SuccessEntry> preauthorizeRows(SuccessDetail successDetail, OperationVO.PreauthorizeVO preauthorizeVO, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successDetail, "$this$transform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preauthorizeVO, "summarySuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // Builds the same single row as extendLimitRows and, like it, accepts only a NoteDetail.
        if (successDetail instanceof SuccessDetail.NoteDetail) {
            return CollectionsKt.mutableListOf(createRow$default(((SuccessDetail.NoteDetail) successDetail).getTitle(), CurrencyUtils.formatAmountWholeUnits(locale, preauthorizeVO.getAmount().getCents(), preauthorizeVO.getAmount().getCode()), null, 4, null));
        }
        return new ArrayList();
    }
}

/*
 * Maps procedure data into list and detail view models. toItems keeps documents of four proof
 * types and turns each into a DetailItem whose status text comes from getStatusTextRes. It turns
 * records into TitleItems and signatures into CategoryItems, then joins the three lists.
 * toDetailModel builds one FileDocumentDetailVO from a single record, with its amount formatted
 * for a locale.
 */
package app.transaction.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.mailbox.strings.BackgroundIds;

import document.model.Document;
import document.model.ProofType;
import document.model.RequestStatus;

import kotlin.collections.CollectionsKt;
import collections.IterableUtils;

import app.util2.CurrencyUtils;

import app.document.FileDocumentDetailVO;
import app.document.ListItem;

import app.offer.Amount;

import app.procedure2.ProcedureRecord;
import app.procedure2.ProcedureResponse;
import app.procedure2.ProcedureSignature;

public final class TransactionMapperKt {

    /**
     * Lookup table indexed by RequestStatus ordinal: PendingValidation holds 1 and every other
     * status keeps Java's default 0. It is filled once, when this class is first loaded.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] statusMapping = new int[RequestStatus.values().length];
            $EnumSwitchMapping$0 = statusMapping;
            statusMapping[RequestStatus.PendingValidation.ordinal()] = 1;
        }
    }

    /**
     * Returns the pending-validation text resource only for PendingValidation; every other status
     * maps to statusOther.
     */
    public static final int getStatusTextRes(Document receiver) {
        return WhenMappings.$EnumSwitchMapping$0[receiver.getStatus().ordinal()] != 1 ? BackgroundIds.statusOther : BackgroundIds.statusPendingValidation;
    }

    public static final List<ListItem> toItems(ProcedureResponse $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        // Only documents of these proof types are listed
        Collection documents = new ArrayList();
        for (Object element : $this$transform.getDocuments()) {
            Document candidate = (Document) element;
            if (candidate.getType() == ProofType.DNI || candidate.getType() == ProofType.Payroll
                    || candidate.getType() == ProofType.LastPayrolls || candidate.getType() == ProofType.Generic) {
                documents.add(element);
            }
        }
        Collection destination$iv$iv = new ArrayList(IterableUtils.collectionSizeOrDefault(documents, 10));
        for (Object item$iv$iv : documents) {
            Document it = (Document) item$iv$iv;
            String title = it.getTitle();
            // A missing title falls back to the document type's param text.
            if (title == null) {
                title = it.getType().getParam();
            }
            String subtype = it.getSubtitle();
            // A missing subtitle falls back to the subtype's param text, so getSubtype must be
            // non-null whenever getSubtitle is null.
            if (subtype == null) {
                subtype = it.getSubtype().getParam();
            }
            int statusRes = getStatusTextRes(it);
            String apiId = it.getApiId();
            destination$iv$iv.add(new ListItem.DetailItem(apiId, title, subtype, statusRes));
        }
        List $this$map$iv2 = (List) destination$iv$iv;
        // Each record becomes a TitleItem built from its nuc, type expression and literal
        // expression, in the records' order.
        Iterable $this$map$iv3 = $this$transform.getRecords();
        Collection destination$iv$iv2 = new ArrayList(IterableUtils.collectionSizeOrDefault($this$map$iv3, 10));
        for (Object item$iv$iv2 : $this$map$iv3) {
            ProcedureRecord record = (ProcedureRecord) item$iv$iv2;
            destination$iv$iv2.add(new ListItem.TitleItem(record.getNuc(), record.getTypeExpression(), record.getLiteralExpression(), 0, 8, null));
        }
        List $this$map$iv4 = (List) destination$iv$iv2;
        // Each signature becomes a CategoryItem carrying its apiId, description and category.
        Iterable $this$map$iv5 = $this$transform.getSignatures();
        Collection destination$iv$iv3 = new ArrayList(IterableUtils.collectionSizeOrDefault($this$map$iv5, 10));
        for (Object item$iv$iv3 : $this$map$iv5) {
            ProcedureSignature signature = (ProcedureSignature) item$iv$iv3;
            String apiId2 = signature.getApiId();
            String description = signature.getDescription();
            String category = signature.getCategory();
            destination$iv$iv3.add(new ListItem.CategoryItem(apiId2, 0, description, category, 0, 18, null));
        }
        // Records first, then documents, then signatures
        return IterableUtils.flatten(CollectionsKt.listOf(new List[]{$this$map$iv4, $this$map$iv2, (List) destination$iv$iv3}));
    }

    /**
     * Builds the detail view for one record from its nuc, type expression, state and literal
     * expression, then its amount formatted with the locale, then nuc again. When the record has
     * no amount, both cents and description are passed as null to formatAmountWithCurrency.
     */
    public static final FileDocumentDetailVO toDetailModel(ProcedureRecord $this$transformVO, Locale locale) {
        Intrinsics.checkNotNullParameter($this$transformVO, "$this$transformVO");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Amount amount;
        Amount amount2;
        FileDocumentDetailVO detail;
        detail = new FileDocumentDetailVO($this$transformVO.getNuc(), $this$transformVO.getTypeExpression(), $this$transformVO.getState(), $this$transformVO.getLiteralExpression(),
                CurrencyUtils.formatAmountWithCurrency(locale, (amount = $this$transformVO.getAmount()) != null ? amount.getCents() : null,
                        (amount2 = $this$transformVO.getAmount()) != null ? amount2.getDescription() : null), $this$transformVO.getNuc(), null, 64, null);
        return detail;
    }
}

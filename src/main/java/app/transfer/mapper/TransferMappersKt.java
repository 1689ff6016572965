package app.transfer.mapper;

import app.account2.PeriodicSending;
import app.date.DateFormatter;
import app.favorites.Favorite2;
import app.favorites.InternalTransfer;
import app.favorites.TransferDetail;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.mapping3.TransformsKt;
import app.obvanix.CommissionVO;
import app.obvanix.ObvaNixCommissionVO;
import app.obvanix.ObvaNixInfo;
import app.obvanix.TransferRequest;
import app.offer.Amount;
import app.transfer2.PeriodicSendingVO;
import app.transfer2.TransferableAccount;

import java.util.Date;

public final class TransferMappersKt {

    public static final TransferRequest.Form toRequestForm(TransferRequest.Parameters source) {
        Intrinsics.checkNotNullParameter(source, "$this$toForm");

        String favoriteId = source.getFavoriteId();

        String concept = source.getConcept();

        // Amount comes in cents; the decimal value is derived from it
        Long centsAmount = source.getCentsAmount();
        // Example: 1234 cents gives 12.34; null cents leaves both the decimal and the cents value
        // of the Amount null.
        Double amountValue = centsAmount != null ? Double.valueOf(((double) centsAmount.longValue()) / 100.0d) : null;
        Amount amount = new Amount(amountValue, source.getCentsAmount(), null, null);

        // All other positional arguments are empty strings, nulls or false, and their order must
        // follow the Form constructor.
        return new TransferRequest.Form("", null, null, null, concept, amount, null, false, null, favoriteId, "", null, null, null, null);
    }

    public static final Favorite2 toSummaryModel(ObvaNixInfo info) {
        return new Favorite2(info.getReference(), info.getStatus(), info.getLabel(), info.getCurrency(), info.getTitle());
    }

    public static final InternalTransfer toDomainTransfer(TransferRequest.Form source) {
        Intrinsics.checkNotNullParameter(source, "$this$transform");

        TransferableAccount sourceAccountVO = source.getSourceAccountVO();

        // Each account is mapped through transformContract only when present; otherwise the
        // transfer gets null for it.
        app.account2.Transferable accountVO = sourceAccountVO != null ? TransformsKt.transformContract(sourceAccountVO) : null;
        TransferableAccount destinationAccountVO = source.getDestinationAccountVO();

        app.account2.Transferable accountVO2 = destinationAccountVO != null ? TransformsKt.transformContract(destinationAccountVO) : null;
        String concept = source.getConcept();

        Amount amount = source.getAmount();

        PeriodicSendingVO periodicSendingVO = source.getPeriodicSendingVO();

        PeriodicSending periodicSending = periodicSendingVO != null ? TransformsKt.transformDates(periodicSendingVO) : null;

        boolean hasJustify = source.getHasJustify();

        ObvaNixInfo favoriteVO = source.getFavoriteVO();
        Favorite2 favoriteInfo = favoriteVO != null ? toSummaryModel(favoriteVO) : null;

        // Commission amount falls back to zero and its texts to empty when missing
        CommissionVO commissionVO = source.getCommissionVO();
        String amountText;
        Double parsedAmount;
        double commissionAmount;
        // An amount text that toDoubleOrNull turns into null falls back to 0.0, just like a missing
        // commission.
        if (commissionVO != null && (amountText = commissionVO.getAmount()) != null && (parsedAmount = StringsKt.toDoubleOrNull(amountText)) != null) {
            commissionAmount = parsedAmount;
        } else {
            commissionAmount = 0.0d;
        }
        CommissionVO commissionVO2 = source.getCommissionVO();
        Long amountCents;
        long commissionCents;
        // The cents are read independently of the text amount, so a commission with amount "2.50"
        // and null amountCents yields 2.5 with 0 cents.
        if (commissionVO2 != null && (amountCents = commissionVO2.getAmountCents()) != null) {
            commissionCents = amountCents;
        } else {
            commissionCents = 0L;
        }
        CommissionVO commissionVO3 = source.getCommissionVO();
        String currencyHost = "";
        String currency;
        // Currency and currency host each default to the empty string when the commission or that
        // field is null.
        if (commissionVO3 == null || (currency = commissionVO3.getCurrency()) == null) {
            currency = "";
        }
        CommissionVO commissionVO4 = source.getCommissionVO();
        if (commissionVO4 != null) {
            String host = commissionVO4.getCurrencyHost();
            if (host != null) {
                currencyHost = host;
            }
        }
        Amount amount2 = new Amount(Double.valueOf(commissionAmount), Long.valueOf(commissionCents), currency, currencyHost);

        String pocketDestination = source.getPocketDestination();

        // The transfer id is the empty string, and the argument after the favorite is passed as
        // null.
        return new InternalTransfer("", accountVO, accountVO2, concept, amount, amount2, periodicSending, hasJustify, favoriteInfo, null, source.getPocketOrigin(), source.getOriginPocketMonths(), pocketDestination);
    }

    /**
     * Copies the detail fields one to one. The argument order must match the CommissionVO
     * constructor.
     */
    public static final CommissionVO transformToRequest(TransferDetail transferDetail) {
        Intrinsics.checkNotNullParameter(transferDetail, "$this$transform");
        String contractId = transferDetail.getContractId();

        String name = transferDetail.getName();

        String reference = transferDetail.getReference();

        Long number = transferDetail.getNumber();

        String status = transferDetail.getStatus();

        String alias = transferDetail.getAlias();

        String category = transferDetail.getCategory();

        String label = transferDetail.getLabel();

        String detail = transferDetail.getDetail();

        // Nulls from the detail pass straight through here, unlike toCommissionVO below, which
        // substitutes defaults.
        return new CommissionVO(contractId, name, reference, number, status, alias, category, label, detail);
    }

    public static final ObvaNixCommissionVO toCommissionVO(TransferDetail source) {
        Intrinsics.checkNotNullParameter(source, "$this$transformToObvaNixCommissionVO");
        Integer count = source.getCount();
        // A missing count becomes 1, not 0.
        int countVO = count != null ? count.intValue() : 1;
        String label = source.getLabel();

        String label2 = label != null ? label : "";
        String reference = source.getReference();

        String reference2 = reference != null ? reference : "";
        String status = source.getStatus();

        String statusText = status != null ? status : "";
        Date date = source.getDate();

        // The date is passed as epoch milliseconds, or as null when absent, and is formatted with
        // the pattern dd/MM/yyyy.
        String formattedDate = DateFormatter.formatWithPattern$default(date != null ? Long.valueOf(date.getTime()) : null, "dd/MM/yyyy", null, 4, null);
        String category = source.getCategory();

        String categoryText = category != null ? category : "";

        return new ObvaNixCommissionVO(countVO, label2, reference2, statusText, formattedDate, categoryText);
    }
}

/*
 * Maps between internal-transfer domain models and remote DTOs. toRequestDto flattens an
 * InternalTransfer into a request DTO. toCommissionModel and toResultModel copy a commission DTO
 * or a result DTO into a model, parsing the first-installment date with the shared DateFormatter
 * in "yyyy-MM-dd" form. The functions share no state and can be called in any order.
 */
package transfer.mapping;

import app.account2.PeriodicSending;
import app.account2.Transferable;
import app.date.DateFormatter;
import app.favorites.InternalTransfer;
import app.favorites.InternalTransferResult;
import app.favorites.TransferDetail;
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferCommissionDTO;
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferRequestDTO;
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferResultDTO;
import kotlin.jvm.internal.Intrinsics;

public final class InternalTransferMappersKt {
    public static final InternalTransferRequestDTO toRequestDto(InternalTransfer transfer) {
        Intrinsics.checkNotNullParameter(transfer, "$this$transform");
        String str = null;
        Transferable originAccount = transfer.getOriginAccount();
        String number = originAccount != null ? originAccount.getNumber() : null;
        Transferable destinationAccount = transfer.getDestinationAccount();
        if (destinationAccount != null) {
            str = destinationAccount.getNumber();
        }
        // A missing origin or destination account, or a missing account number, becomes "" rather
        // than null. For example, a transfer with no destination sends "" as the destination.
        String orEmpty = number != null ? number : "";
        String orEmpty2 = str != null ? str : "";
        PeriodicSending periodicSending = transfer.getPeriodicSending();
        // The periodicity code, start date and end date stay null when there is no periodic
        // sending, unlike the account fields, which fall back to "".
        String periodicityCode = periodicSending != null ? periodicSending.getPeriodicityCode() : null;
        // getAmount() is dereferenced directly, so the amount object itself must be present; only
        // its cents may be null.
        Long cents = transfer.getAmount().getCents();
        // Cents are sent as decimal text: 1250 cents becomes "1250", and null cents become "".
        String orEmpty3 = cents != null ? String.valueOf(cents.longValue()) : "";
        Transferable originAccount2 = transfer.getOriginAccount();
        // The currency comes from the origin account's host coin, or "" when there is no origin.
        String hostCoin = originAccount2 != null ? originAccount2.getHostCoin() : null;
        String orEmpty4 = hostCoin != null ? hostCoin : "";
        String concept = transfer.getConcept();
        String str2 = concept != null ? concept : "";
        PeriodicSending periodicSending2 = transfer.getPeriodicSending();
        String startDate = periodicSending2 != null ? periodicSending2.getStartDate() : null;
        PeriodicSending periodicSending3 = transfer.getPeriodicSending();
        // The first argument is the DTO's default version ("2"): Java cannot reach its default-argument constructor
        return new InternalTransferRequestDTO("2", orEmpty, orEmpty2, str2, orEmpty3, orEmpty4, periodicityCode, startDate, periodicSending3 != null ? periodicSending3.getEndDate() : null, transfer.getPocketOrigin(), transfer.getOriginPocketMonths(), transfer.getPocketDestination());
    }

    public static final TransferDetail toCommissionModel(InternalTransferCommissionDTO dTO) {
        Intrinsics.checkNotNullParameter(dTO, "$this$transform");
        // The commission fields are copied as they are, with no empty-string defaults, so nulls
        // from the DTO reach the model.
        String result = dTO.getResult();
        String favoriteURL = dTO.getFavoriteURL();
        String amount = dTO.getAmount();
        Long amountCents = dTO.getAmountCents();
        String currency = dTO.getCurrency();
        String currencyHost = dTO.getCurrencyHost();
        String equivalentAnnualTax = dTO.getEquivalentAnnualTax();
        String percentageCommission = dTO.getPercentageCommission();
        String percentageCommissionPerTenThousand = dTO.getPercentageCommissionPerTenThousand();
        DateFormatter dateFormatter = app.date.DateFormatter.INSTANCE;
        // The installment date must be in "yyyy-MM-dd" form. The eleventh argument (the count) is
        // left null, its default.
        return new TransferDetail(result, favoriteURL, amount, amountCents, currency, currencyHost, equivalentAnnualTax, percentageCommission, percentageCommissionPerTenThousand, dateFormatter.parseDate(dTO.getDateFirstInstallment(), "yyyy-MM-dd"), null);
    }

    public static final InternalTransferResult toResultModel(InternalTransferResultDTO dTO) {
        Intrinsics.checkNotNullParameter(dTO, "$this$transform");
        String result = dTO.getResult();
        String sepaReference = dTO.getSepaReference();
        String equivalentAnnualTax = dTO.getEquivalentAnnualTax();
        String percentageCommission = dTO.getPercentageCommission();
        String percentageCommissionPerTenThousand = dTO.getPercentageCommissionPerTenThousand();
        DateFormatter dateFormatter = app.date.DateFormatter.INSTANCE;
        // This uses the same date parsing as the commission mapper. The favorite URL goes last
        // here, while it is the second argument of TransferDetail.
        return new InternalTransferResult(result, sepaReference, equivalentAnnualTax, percentageCommission, percentageCommissionPerTenThousand, dateFormatter.parseDate(dTO.getDateFirstInstallment(), "yyyy-MM-dd"), dTO.getFavoriteURL());
    }
}

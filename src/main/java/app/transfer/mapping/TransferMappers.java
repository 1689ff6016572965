/*
 * Converts between transfer DTOs and app models in four ways: commission DTOs become
 * TransferCommission, error data becomes an ActionTarget for navigation, an app TransferRequest
 * becomes the request DTO, and a transfer DTO becomes TransferResponse. Each method is static and
 * keeps no state. Nullable flags pass through DtoMappersKt.fromNullableFlag, and optional nested
 * parts (notices, periodic sending, balance) are null-checked before they are read.
 */
package app.transfer.mapping;

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO;
import com.braroto.sendmoney_common.data.dto.TransferRequestDTO;
import com.braroto.sendmoney_transfer.data.remote.dto.TransferCommissionDTO;
import com.braroto.sendmoney_transfer.data.remote.dto.TransferDTO;

import app.account2.PeriodicSending;
import app.banking.model.ActionTarget;
import app.data.mapper2.DtoMappersKt;
import app.errordata.BaseErrorData;
import app.favorite2.ModelMappersKt;
import app.model2.Mail;
import app.model2.Notices;
import app.model2.ServerResponse;
import app.model2.TransferCommission;
import app.model2.TransferRequest;
import app.model2.TransferResponse;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TransferMappers {
    /**
     * Copies fields in the constructor's order. The three nullable flags (immediate-transfer
     * support, internal, address required) go through fromNullableFlag rather than being passed
     * raw.
     */
    public static final TransferCommission toTransferCommission(TransferCommissionDTO transferCommissionDTO) {
        return new TransferCommission(transferCommissionDTO.getResult(), transferCommissionDTO.getFavoriteURL(), transferCommissionDTO.getAmount(), transferCommissionDTO.getAmountCents(), transferCommissionDTO.getCurrency(), transferCommissionDTO.getCurrencyHost(), transferCommissionDTO.getEquivalentAnnualTax(), transferCommissionDTO.getPercentageCommission(), transferCommissionDTO.getPercentageCommissionPerTenThousand(), DtoMappersKt.fromNullableFlag(transferCommissionDTO.getInmediateTransferSupported()), transferCommissionDTO.getInmediateTransferAmountCents(), transferCommissionDTO.getInmediateTransferAmount(), DtoMappersKt.fromNullableFlag(transferCommissionDTO.isInternal()), DtoMappersKt.fromNullableFlag(transferCommissionDTO.getAddressRequired()));
    }

    public static final ActionTarget toTransferInmediateNetworkError(BaseErrorData baseErrorData) {
        // BUSINESS_ACTION errors become a ServerResponse, and every other action becomes a
        // PlainTarget. Both carry the same mapped navigation action, popup and error.
        switch (baseErrorData.getAction()) {
            case BUSINESS_ACTION:
                return new ServerResponse(DtoMappersKt.toNavigationAction(baseErrorData.getAction()), baseErrorData.getPopup(), baseErrorData.getError());
            default:
                return new ActionTarget.PlainTarget(DtoMappersKt.toNavigationAction(baseErrorData.getAction()), baseErrorData.getPopup(), baseErrorData.getError());
        }
    }

    public static final TransferRequestDTO transform(TransferRequest transferRequest) {
        List<Mail> mobile;
        Mail firstMail;
        String mobileMail;
        Notices notices = transferRequest.getNotices();
        // Only the first mail in the notices list is sent. A null notices object, a null list or
        // an empty list leaves mobileMail null.
        if (notices != null && (mobile = notices.getMails()) != null && (firstMail = CollectionsKt.firstOrNull(mobile)) != null) {
            mobileMail = firstMail.getMail();
        } else {
            mobileMail = null;
        }
        Notices notices2 = transferRequest.getNotices();
        // Despite its name, mails holds the notices' mobile value, or null when there are no
        // notices.
        String mails = notices2 != null ? notices2.getMobile() : null;
        String originSender = transferRequest.getOriginSender();
        // Removes every dash with a case-sensitive replace, so "1234-5678" becomes "12345678".
        String accountTo = StringsKt.replace(transferRequest.getAccountTo(), "-", "", false);
        String swiftCode = transferRequest.getSwiftCode();
        String amount = transferRequest.getAmount();
        // currency starts as "" and also serves as the empty default for amount, so a null amount
        // becomes "".
        String currency = "";
        if (amount == null) {
            amount = currency;
        }
        String requestCurrency = transferRequest.getCurrency();
        // A null currency keeps the empty-string default, so neither amount nor currency reaches
        // the DTO as null.
        if (requestCurrency != null) {
            currency = requestCurrency;
        }
        // getReceiver() is dereferenced without a check, so the request must carry a receiver.
        String receiverId = transferRequest.getReceiver().getName();
        // Each periodic field comes from a fresh getPeriodicTransaction() call and is null when
        // there is no periodic sending.
        PeriodicSending periodicTransaction = transferRequest.getPeriodicTransaction();
        String periodicityCode = periodicTransaction != null ? periodicTransaction.getPeriodicityCode() : null;
        // "S" when any notice recipient is set, "N" otherwise
        String noticesFlag = (mails == null && mobileMail == null) ? "N" : "S";
        String concept = transferRequest.getConcept();
        PeriodicSending periodicTransaction2 = transferRequest.getPeriodicTransaction();
        String startDate = periodicTransaction2 != null ? periodicTransaction2.getStartDate() : null;
        PeriodicSending periodicTransaction3 = transferRequest.getPeriodicTransaction();
        String endDate = periodicTransaction3 != null ? periodicTransaction3.getEndDate() : null;
        String instantTransaction = transferRequest.getInstantTransaction();
        String locationBeneficiary = transferRequest.getLocationBeneficiary();
        String addressBeneficiary = transferRequest.getAddressBeneficiary();
        // The first argument is the fixed string "2". The DTO receives addressBeneficiary before
        // locationBeneficiary, which is the reverse of the order they were read in.
        return new TransferRequestDTO("2", originSender, accountTo, swiftCode, amount, currency, receiverId, noticesFlag, mobileMail, mails, periodicityCode, concept, startDate, endDate, instantTransaction, addressBeneficiary, locationBeneficiary);
    }

    public static final TransferResponse transform(TransferDTO transferDTO) {
        String result = transferDTO.getResult();
        String operationReference = transferDTO.getOperationReference();
        String amount = transferDTO.getAmount();
        BalanceDTO balanceDTO = transferDTO.getTotal();
        // The balance is mapped only when the DTO has a total; otherwise the response gets null.
        return new TransferResponse(result, operationReference, amount, balanceDTO != null ? ModelMappersKt.balanceFromDTO(balanceDTO) : null, transferDTO.getCentsAmount(), transferDTO.getFavoriteURL());
    }
}

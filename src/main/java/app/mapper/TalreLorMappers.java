/*
 * Converts between network data and domain models for receipt payment requests. Two functions turn
 * a BaseErrorData into either an ErrorResponse carrying the navigation action, popup and error,
 * when the action is a business action, or a generic result otherwise. The others map a domain
 * request to its DTO, a barcode DTO to its model, and a Receipt into a request by reading fields
 * specific to its subtype. Each function is static and keeps no state, and each rejects a null
 * input through the Kotlin null check.
 */
package app.mapper;

import com.braroto.android_pagos_recibos.data.remote.dto.BarcodeResponseDTO;
import com.braroto.android_pagos_recibos.data.remote.dto.TalreLorRequestDTO;

import app.banking.model.ActionBase;
import app.banking.model.ActionTarget;
import app.data.mapper2.DtoMappersKt;
import app.errordata.BaseErrorData;
import app.favorite2.ModelMappersKt;
import app.network2.BaseCommand;
import app.payment4.BarcodeResponse;
import app.payment4.ErrorResponse;
import app.payment4.TalreLorRequest;
import app.payment4.Receipt;

import kotlin.jvm.internal.Intrinsics;

public final class TalreLorMappers {
    /**
     * A business-action error keeps its popup and error for display. Any other action hands the
     * whole error data to toTimeoutOnlyResult instead.
     */
    public static final ActionBase toBarcodeNetworkError(BaseErrorData $this$transformToBarcodeNetworkError) {
        Intrinsics.checkNotNullParameter($this$transformToBarcodeNetworkError, "$this$transformToBarcodeNetworkError");
        return $this$transformToBarcodeNetworkError.getAction() == BaseCommand.ScreenAction.BUSINESS_ACTION
                ? (ActionBase) (new ErrorResponse(DtoMappersKt
                .toNavigationAction($this$transformToBarcodeNetworkError.getAction()), $this$transformToBarcodeNetworkError
                .getPopup(), $this$transformToBarcodeNetworkError.getError())) : (ActionBase) DtoMappersKt
                .toTimeoutOnlyResult($this$transformToBarcodeNetworkError);
    }

    /**
     * This uses the same split as the barcode variant, but the non-business branch goes through
     * toResultState. Because the result is typed ActionTarget, the ErrorResponse cast succeeds
     * only if that class also implements ActionTarget; otherwise it throws at runtime.
     */
    public static final ActionTarget toTalreLorNetworkError(BaseErrorData $this$transformToTalreLorNetworkError) {
        Intrinsics.checkNotNullParameter($this$transformToTalreLorNetworkError, "$this$transformToTalreLorNetworkError");
        return $this$transformToTalreLorNetworkError.getAction() == BaseCommand.ScreenAction.BUSINESS_ACTION
                ? (ActionTarget) (new ErrorResponse(DtoMappersKt
                .toNavigationAction($this$transformToTalreLorNetworkError.getAction()), $this$transformToTalreLorNetworkError
                .getPopup(), $this$transformToTalreLorNetworkError.getError())) : (ActionTarget) DtoMappersKt
                .toResultState($this$transformToTalreLorNetworkError);
    }

    /**
     * The autoliquidation boolean is turned into its flag form by toBooleanFlag. All other fields
     * except those handled below are copied unchanged.
     */
    public static final TalreLorRequestDTO toTalreLorRequestDto(TalreLorRequest $this$transformToRequest) {
        TalreLorRequestDTO dto;
        Intrinsics.checkNotNullParameter($this$transformToRequest, "$this$transformToRequest");
        // Argument order must match the TalreLorRequestDTO constructor. A null modality is sent
        // as "2". An accrual date becomes its decimal text, so 12345 becomes "12345". Specific
        // data is sent as its toString text. A null accrual date or null specific data stays null.
        dto = new TalreLorRequestDTO(
                $this$transformToRequest.getOriginAccount(),
                $this$transformToRequest.getCardNumber(),
                DtoMappersKt.toBooleanFlag($this$transformToRequest.isAutoliquidation()),
                $this$transformToRequest.getBankIssuer(),
                $this$transformToRequest.getSuffix(),
                $this$transformToRequest.getReference(),
                $this$transformToRequest.getId(),
                $this$transformToRequest.getModality() != null ? $this$transformToRequest.getModality() : "2",
                $this$transformToRequest.getReceipt(),
                $this$transformToRequest.getAccrualDate() != null ? String.valueOf($this$transformToRequest
                        .getAccrualDate().longValue()) : null,
                $this$transformToRequest.getRecord(),
                $this$transformToRequest.getSpecificData() != null ? $this$transformToRequest
                        .getSpecificData().toString() : null,
                $this$transformToRequest.getNif(),
                $this$transformToRequest.getAmountCents(),
                $this$transformToRequest.getBarCode()
        );
        return dto;
    }

    /**
     * Builds the domain model in constructor order. The autoliquidation, addressable and paid
     * flags pass through fromBooleanFlag, the amount passes through balanceFromDTO, and every
     * other field is copied as is.
     */
    public static final BarcodeResponse toBarcodeModel(BarcodeResponseDTO $this$transformToRequest) {
        Intrinsics.checkNotNullParameter($this$transformToRequest, "$this$transformToRequest");
        BarcodeResponse model = new BarcodeResponse(
                $this$transformToRequest.getManager(),
                $this$transformToRequest.getModality(),
                $this$transformToRequest.getBankIssuer(),
                $this$transformToRequest.getSuffix(),
                $this$transformToRequest.getNifIssuer(),
                $this$transformToRequest.getNameIssuer(),
                $this$transformToRequest.getReference(),
                $this$transformToRequest.getIdentification(),
                DtoMappersKt.fromBooleanFlag($this$transformToRequest.getAutoLiquidation()),
                $this$transformToRequest.getProof(),
                ModelMappersKt.balanceFromDTO($this$transformToRequest.getAmount()),
                DtoMappersKt.fromBooleanFlag($this$transformToRequest.getAddressable()),
                DtoMappersKt.fromBooleanFlag($this$transformToRequest.isPaid())
        );

        return model;
    }

    public static final TalreLorRequest
    toTalreLorModel(Receipt receipt) {
        Receipt $receipt = receipt;
        // The null-check failure message names the parameter "$this$transformToRequest" rather
        // than receipt.
        Intrinsics.checkNotNullParameter(receipt, "$this$transformToRequest");
        // The third argument is true only for a ProofReceipt. A ModalityReceipt supplies payer
        // code, receipt code and modality. A ProofReceipt supplies proof, timestamp, version,
        // sequence and proof number. For a receipt of neither subtype, those eight values are null
        // and the flag is false. Auxiliary code, extra code, bank issuer, suffix, amount and
        // reference are read from every receipt.
        return new TalreLorRequest(
                $receipt.getAuxiliaryCode(),
                $receipt.getExtraCode(),
                (Receipt.ProofReceipt) ($receipt instanceof Receipt.ProofReceipt ? $receipt : null) != null,
                $receipt.getBankIssuer(),
                $receipt.getSuffix(),
                ($receipt instanceof Receipt.ModalityReceipt ? $receipt : null) != null
                        ? ((Receipt.ModalityReceipt) ($receipt instanceof Receipt.ModalityReceipt ? $receipt : null)).getPayerCode() : null,
                ($receipt instanceof Receipt.ModalityReceipt ? $receipt : null) != null
                        ? ((Receipt.ModalityReceipt) ($receipt instanceof Receipt.ModalityReceipt ? $receipt : null)).getReceiptCode() : null,
                ($receipt instanceof Receipt.ModalityReceipt ? $receipt : null) != null
                        ? ((Receipt.ModalityReceipt) ($receipt instanceof Receipt.ModalityReceipt ? $receipt : null)).getModality() : null,
                ($receipt instanceof Receipt.ProofReceipt ? $receipt : null) != null
                        ? ((Receipt.ProofReceipt) ($receipt instanceof Receipt.ProofReceipt ? $receipt : null)).getProof() : null,
                ($receipt instanceof Receipt.ProofReceipt ? $receipt : null) != null
                        ? ((Receipt.ProofReceipt) ($receipt instanceof Receipt.ProofReceipt ? $receipt : null)).getTimestamp() : null,
                ($receipt instanceof Receipt.ProofReceipt ? $receipt : null) != null
                        ? ((Receipt.ProofReceipt) ($receipt instanceof Receipt.ProofReceipt ? $receipt : null)).getVersion() : null,
                ($receipt instanceof Receipt.ProofReceipt ? $receipt : null) != null
                        ? ((Receipt.ProofReceipt) ($receipt instanceof Receipt.ProofReceipt ? $receipt : null)).getSequence() : null,
                ($receipt instanceof Receipt.ProofReceipt ? $receipt : null) != null
                        ? ((Receipt.ProofReceipt) ($receipt instanceof Receipt.ProofReceipt ? $receipt : null)).getProofNumber() : null,
                $receipt.getAmountCents(),
                $receipt.getReference()
        );
    }
}

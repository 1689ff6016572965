/*
 * Declares card operations in Kotlin continuation-passing form: each takes one request object
 * (getCardModalities takes a request ID string) plus a Continuation, and returns Object, either
 * the coroutine suspension marker or the finished value. Every result is a BaseResult wrapping a
 * response DTO, and calls with nothing to report wrap EmptyResponseDTO, so callers learn success
 * or failure from BaseResult alone. Several methods share a request type while returning different
 * bodies, so one built request object fits either call. CardMovementsListResponseDto and
 * RenraTraQueryResponseDTO are the types CardMovementCache stores.
 */
package app.cards2;

import app.card.CancelCardRequest;
import app.card.ChangeCardLimitRequest;
import app.card.ChangeLimitRequest;
import app.card.ChangePaymentModalityRequest;
import app.card.CreateVirtualCardRequest;
import app.card.GetCardMovementsRequest;
import app.card.LockCardRequest;
import app.card.QuaviRaAmortizeRequest;
import app.card.QuaviRaChangeInstalmentRequest;
import app.card.QuaviRaChangePocketRequest;
import app.card.PinRequest;
import app.card.SpendingReportRequest;
import app.card.TurnOnOffRequest;
import app.card.VirtualCardListRequest;

import app.errordata.BaseResult;

import com.braroto.drarivan.data.remote.dto.CardModalitiesListResponseDTO;
import com.braroto.drarivan.data.remote.dto.CardMovementsListResponseDto;
import com.braroto.drarivan.data.remote.dto.CardWrapperDto;
import com.braroto.drarivan.data.remote.dto.CreateVirtualCardResponseDTO;
import com.braroto.drarivan.data.remote.dto.ExtendLimitCardInitRequestDTO;
import com.braroto.drarivan.data.remote.dto.QuaviRaChangeInstalmentCommissionResponseDTO;
import com.braroto.drarivan.data.remote.dto.QuaviRaChangePocketCommissionResponseDTO;
import com.braroto.drarivan.data.remote.dto.ResultRequestPinDto;
import com.braroto.drarivan.data.remote.dto.SpendingReportResponseDTO;
import com.braroto.drarivan.data.remote.dto.VirtualCardListDTO;
import com.braroto.drarivan.data.remote.dto.limits.ExtendContractLimitsRequestDTO;
import com.braroto.drarivan.data.remote.dto.limits.ExtendContractLimitsResponseDTO;
import com.braroto.drarivan.data.remote.dto.limits.ExtendMoreLimitsRequestDTO;
import com.braroto.drarivan.data.remote.dto.limits.ExtendSimulationLimitsRequestDTO;
import com.braroto.drarivan.data.remote.dto.limits.ExtendSimulationLimitsResponseDTO;
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraAmortizeRequestDTO;
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraMovementsRequestDTO;
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraMovementsResponseDTO;
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraQueryRequestDTO;
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraQueryResponseDTO;
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraRegistrationRequestDTO;
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraTableRequestDTO;
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraTableResponseDTO;
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchasesDetailRequestDTO;
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchasesDetailResponseDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.card.ExtendLimitCardInitDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import kotlin.coroutines.Continuation;

public interface CardApiService {

    /**
     * Answers a VirtualCardListRequest with a VirtualCardListDTO; no other method here returns
     * that DTO.
     */
    Object getSelreLio(VirtualCardListRequest r, Continuation<? super BaseResult<VirtualCardListDTO>> c);


    /**
     * Shares QuaviRaChangePocketRequest with updateCardLimits. This call returns commission
     * data, and that one returns an empty body.
     */
    Object changePocketCommission(QuaviRaChangePocketRequest r, Continuation<? super BaseResult<QuaviRaChangePocketCommissionResponseDTO>> c);

    /**
     * Has the same parameter type as changePocketCommission, so a caller can pass one request
     * object to both calls.
     */
    Object updateCardLimits(QuaviRaChangePocketRequest r, Continuation<? super BaseResult<EmptyResponseDTO>> c);

    /**
     * Takes a QuaviRaAmortizeRequest and yields only an empty body.
     */
    Object updateCardStatus(QuaviRaAmortizeRequest r, Continuation<? super BaseResult<EmptyResponseDTO>> c);

    /**
     * Shares QuaviRaChangeInstalmentRequest with setCardSpendingLimit. Only this call returns
     * commission data.
     */
    Object changeInstalmentCommission(QuaviRaChangeInstalmentRequest r, Continuation<? super BaseResult<QuaviRaChangeInstalmentCommissionResponseDTO>> c);

    /**
     * Reuses the request type of changeInstalmentCommission; the reply body here is empty.
     */
    Object setCardSpendingLimit(QuaviRaChangeInstalmentRequest r, Continuation<? super BaseResult<EmptyResponseDTO>> c);


    /**
     * Sends a ChangeCardLimitRequest; the reply carries no data beyond the BaseResult outcome.
     */
    Object changeCardContract(ChangeCardLimitRequest r, Continuation<? super BaseResult<EmptyResponseDTO>> c);

    /**
     * Takes the same TurnOnOffRequest type as removeCard but returns the card inside a
     * CardWrapperDto.
     */
    Object getCardDetail(TurnOnOffRequest r, Continuation<? super BaseResult<CardWrapperDto>> c);

    /**
     * Pairs by name with extendContractLimits, yet the two use distinct request and response DTOs,
     * so a simulation response cannot be passed on as the contract request.
     */
    Object simulateExtendLimits(ExtendSimulationLimitsRequestDTO r, Continuation<? super BaseResult<ExtendSimulationLimitsResponseDTO>> c);

    /**
     * Unlike most write calls here, returns a response body rather than EmptyResponseDTO.
     */
    Object extendContractLimits(ExtendContractLimitsRequestDTO r, Continuation<? super BaseResult<ExtendContractLimitsResponseDTO>> c);

    /**
     * Takes a ChangeLimitRequest and returns an empty body.
     */
    Object activateCard(ChangeLimitRequest r, Continuation<? super BaseResult<EmptyResponseDTO>> c);

    /**
     * Shares TurnOnOffRequest with getCardDetail; returns an empty body.
     */
    Object removeCard(TurnOnOffRequest r, Continuation<? super BaseResult<EmptyResponseDTO>> c);


    /**
     * Takes a CancelCardRequest; the reply body is empty.
     */
    Object changeCardAlias(CancelCardRequest r, Continuation<? super BaseResult<EmptyResponseDTO>> c);


    /**
     * Takes a request DTO from the limits package; empty reply.
     */
    Object extendMoreLimits(ExtendMoreLimitsRequestDTO r, Continuation<? super BaseResult<EmptyResponseDTO>> c);

    /**
     * Returns ExtendLimitCardInitDTO from the bankobjects model package, while its request DTO
     * comes from the remote DTO package.
     */
    Object initExtendLimitCard(ExtendLimitCardInitRequestDTO r,
                               Continuation<? super BaseResult<ExtendLimitCardInitDTO>> c);


    /**
     * LockCardRequest in, empty body out.
     */
    Object lockCard(LockCardRequest r, Continuation<? super BaseResult<EmptyResponseDTO>> c);

    /**
     * Returns CardMovementsListResponseDto, the type that CardMovementCache keeps through
     * saveCardMovements and addMovement.
     */
    Object getCardMovements(GetCardMovementsRequest r, Continuation<? super BaseResult<CardMovementsListResponseDto>> c);

    /**
     * Returns a CreateVirtualCardResponseDTO rather than an empty body.
     */
    Object createVirtualCard(CreateVirtualCardRequest r, Continuation<? super BaseResult<CreateVirtualCardResponseDTO>> c);

    /**
     * Shares PinRequest with requestPin; this call returns an empty body, requestPin returns
     * ResultRequestPinDto.
     */
    Object resetPin(PinRequest r, Continuation<? super BaseResult<EmptyResponseDTO>> c);

    /**
     * The only call here taking a plain String instead of a request object.
     */
    Object getCardModalities(String requestID, Continuation<? super BaseResult<CardModalitiesListResponseDTO>> c);

    Object getSpendingReport(SpendingReportRequest r, Continuation<? super BaseResult<SpendingReportResponseDTO>> c);


    /**
     * Takes a ChangePaymentModalityRequest; the reply body is empty.
     */
    Object updateCardOptions(ChangePaymentModalityRequest r, Continuation<? super BaseResult<EmptyResponseDTO>> c);

    Object requestPin(PinRequest r, Continuation<? super BaseResult<ResultRequestPinDto>> c);

    /**
     * Fetches detail for one special purchase, whereas CardMovementCache.getSpecialPurchase
     * searches a cached RenraTraQueryResponseDTO by collection key.
     */
    Object getSpecialPurchaseDetail(SpecialPurchasesDetailRequestDTO r, Continuation<? super BaseResult<SpecialPurchasesDetailResponseDTO>> c);

    /**
     * Takes a RenraTraRegistrationRequestDTO and returns an empty body.
     */
    Object registerRenraTra(RenraTraRegistrationRequestDTO r, Continuation<? super BaseResult<EmptyResponseDTO>> c);

    /**
     * Returns RenraTraQueryResponseDTO. CardMovementCache keeps this type under
     * "CARD_SPECIAL_PURCHASE_" keys and searches it by collection key in getSpecialPurchase.
     */
    Object queryRenraTra(RenraTraQueryRequestDTO r, Continuation<? super BaseResult<RenraTraQueryResponseDTO>> c);

    /**
     * Uses the purchases DTO package, not QuaviRaAmortizeRequest as updateCardStatus does.
     */
    Object amortizeRenraTra(RenraTraAmortizeRequestDTO r, Continuation<? super BaseResult<EmptyResponseDTO>> c);


    /**
     * Returns RenraTraTableResponseDTO for a RenraTraTableRequestDTO.
     */
    Object getRenraTraTable(RenraTraTableRequestDTO r, Continuation<? super BaseResult<RenraTraTableResponseDTO>> c);

    /**
     * Returns RenraTraMovementsResponseDTO, a type separate from CardMovementsListResponseDto.
     */
    Object getRenraTraMovements(RenraTraMovementsRequestDTO r, Continuation<? super BaseResult<RenraTraMovementsResponseDTO>> c);

}

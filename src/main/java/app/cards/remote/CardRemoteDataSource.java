/*
 * Forwards card operations to a remote backend, with one method per CardApiService operation. Each
 * method turns its argument into a request body in one of three ways: through a CardMapper
 * function, by building a DTO from the request's getters, or by passing a ready DTO unchanged. It
 * wraps that body in an ApiRequest and calls fetch with an operation name string and the coroutine
 * continuation. The response class given to the call sets the payload type inside the returned
 * BaseResult, and EmptyResponseDTO marks operations with no payload. Seen from Java these are
 * Kotlin suspend functions, so the returned Object is either the finished result or the coroutine
 * suspension marker.
 */
package app.cards.remote;

import app.card.ChangeCardLimitRequest;
import app.card.ChangeLimitRequest;
import app.card.ChangePaymentModalityRequest;
import app.card.CancelCardRequest;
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

import app.cards.mapper.CardMapper;

import app.cards2.CardApiService;

import app.errordata.BaseResult;

import kotlin.jvm.internal.Intrinsics;

import app.session.TalratiaCommands;

import api.ApiCall;
import api.ApiRequest;
import api.TalratiaRequest;

import com.braroto.drarivan.data.remote.dto.CardModalitiesListResponseDTO;
import com.braroto.drarivan.data.remote.dto.CardModalitiesRequestDTO;
import com.braroto.drarivan.data.remote.dto.CardMovementsListResponseDto;
import com.braroto.drarivan.data.remote.dto.CardPinRequestDto;
import com.braroto.drarivan.data.remote.dto.CardWrapperDto;
import com.braroto.drarivan.data.remote.dto.ChangeLimitCardRequestDto;
import com.braroto.drarivan.data.remote.dto.CreateVirtualCardResponseDTO;
import com.braroto.drarivan.data.remote.dto.ExtendLimitCardInitRequestDTO;
import com.braroto.drarivan.data.remote.dto.LockCardRequestDto;
import com.braroto.drarivan.data.remote.dto.QuaviRaChangeInstalmentCommissionResponseDTO;
import com.braroto.drarivan.data.remote.dto.QuaviRaChangePocketCommissionResponseDTO;
import com.braroto.drarivan.data.remote.dto.ResultRequestPinDto;
import com.braroto.drarivan.data.remote.dto.SpendingReportResponseDTO;
import com.braroto.drarivan.data.remote.dto.TurnOnOffRequestDto;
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
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_gp_manager.data.model.bankobjects.card.ExtendLimitCardInitDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import kotlin.coroutines.Continuation;

/**
 * Data source — handles remote API calls for card operations.
 */
public final class CardRemoteDataSource implements CardApiService {
   /**
    * Each method builds a fresh ApiCall or TalratiaRequest per request, so the only state shared
    * between calls is these two fields.
    */
   public final NetworkIntegrationInterface network;
   public final TalratiaCommands talratia;

   @Override
   public Object activateCard(ChangeLimitRequest request, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      // Maps the request with toChangeLimitRequest and sends it as operation
      // TjVirtualReducirLimite, so only success or failure comes back.
      return new ApiCall<>(new ApiRequest(CardMapper.toChangeLimitRequest(request)), EmptyResponseDTO.class, this.network, null, null).fetch("TjVirtualReducirLimite", callback);
   }

   @Override
   public Object changeCardAlias(CancelCardRequest request, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      // Sends the body built by toCancelVirtualCardRequest under TjVirtualCancelaTarjeta, with no
      // payload expected.
      return new ApiCall<>(new ApiRequest(CardMapper.toCancelVirtualCardRequest(request)), EmptyResponseDTO.class, this.network, null, null).fetch("TjVirtualCancelaTarjeta", callback);
   }

   @Override
   public Object changeCardContract(ChangeCardLimitRequest request, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      // Builds the DTO here rather than through CardMapper. It holds the card number, then three
      // positions passed as null, then the daily internet, ATM and purchase limits as the request
      // holds them, with no unit conversion in this class.
      ApiRequest apiReq = new ApiRequest<>(new ChangeLimitCardRequestDto(request.getCardNumber(), null, null, null, request.getLimitDailyInternetCents(), request.getLimitDailyAtmCents(), request.getLimitDailyPurchasesCents()));
      // All three limits travel in one body under the single operation LimiteEnCajeros.
      return new ApiCall<>(apiReq, EmptyResponseDTO.class, this.network, null, null).fetch("LimiteEnCajeros", callback);
   }

   @Override
   public Object updateCardOptions(ChangePaymentModalityRequest request, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      ApiRequest apiReq = new ApiRequest<>(CardMapper.toChangePaymentModalityRequest(request));
      // The body comes from toChangePaymentModalityRequest and is sent as ModalidadPago.
      return new ApiCall<>(apiReq, EmptyResponseDTO.class, this.network, null, null).fetch("ModalidadPago", callback);
   }

   @Override
   public Object changePocketCommission(QuaviRaChangePocketRequest request, Continuation<? super BaseResult<QuaviRaChangePocketCommissionResponseDTO>> callback) {
      // Uses the same mapper as updateCardLimits, but this call reads a
      // QuaviRaChangePocketCommissionResponseDTO from MultibolsilloComisionCambioBolsillo, so a
      // change to toQuaviRaChangePocketRequest affects both operations.
      return new ApiCall<>(new ApiRequest(CardMapper.toQuaviRaChangePocketRequest(request)), QuaviRaChangePocketCommissionResponseDTO.class, this.network, null, null).fetch("MultibolsilloComisionCambioBolsillo", callback);
   }

   @Override
   public Object changeInstalmentCommission(QuaviRaChangeInstalmentRequest request, Continuation<? super BaseResult<QuaviRaChangeInstalmentCommissionResponseDTO>> callback) {
      // Shares toQuaviRaChangeInstalmentRequest with setCardSpendingLimit and differs only in the
      // operation, MultibolsilloComisionCambioPlazo, and its commission response class.
      return new ApiCall<>(new ApiRequest(CardMapper.toQuaviRaChangeInstalmentRequest(request)), QuaviRaChangeInstalmentCommissionResponseDTO.class, this.network, null, null).fetch("MultibolsilloComisionCambioPlazo", callback);
   }

   /**
    * This is the only operation routed through TalratiaRequest and the only user of the talratia
    * field. Every other operation goes through a plain ApiCall.
    */
   @Override
   public Object createVirtualCard(CreateVirtualCardRequest request, Continuation<? super BaseResult<CreateVirtualCardResponseDTO>> callback) {
      // Besides the network, TalratiaRequest also receives the talratia commands object, and it
      // parses the reply of TjVirtualAltaTarjeta as CreateVirtualCardResponseDTO.
      return new TalratiaRequest<>(new ApiRequest(CardMapper.toCreateVirtualCardRequest(request)), CreateVirtualCardResponseDTO.class, this.network, this.talratia, null, null, null).fetch("TjVirtualAltaTarjeta", callback);
   }

   @Override
   public Object extendContractLimits(ExtendContractLimitsRequestDTO body, Continuation<? super BaseResult<ExtendContractLimitsResponseDTO>> callback) {
      // Callers build this DTO themselves, and it is sent unchanged, so no mapping or field checks
      // happen in this class.
      ApiRequest apiReq = new ApiRequest(body);
      // The AmpliarLimiteTarjetaContratar reply is parsed as ExtendContractLimitsResponseDTO.
      return new ApiCall<>(apiReq, ExtendContractLimitsResponseDTO.class, this.network, null, null).fetch("AmpliarLimiteTarjetaContratar", callback);
   }

   @Override
   public Object extendMoreLimits(ExtendMoreLimitsRequestDTO body, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      ApiRequest apiReq = new ApiRequest(body);
      // Goes to AmpliarLimiteTarjetaSolicitarMas with the caller's DTO as is and expects no
      // payload.
      return new ApiCall<>(apiReq, EmptyResponseDTO.class, this.network, null, null).fetch("AmpliarLimiteTarjetaSolicitarMas", callback);
   }

   @Override
   public Object getCardDetail(TurnOnOffRequest request, Continuation<? super BaseResult<CardWrapperDto>> callback) {
      // The only input used is the card number nested in request.getCard(). If getCard returns
      // null, the call fails with a NullPointerException before anything is sent.
      ApiRequest apiReq = new ApiRequest<>(new TurnOnOffRequestDto(request.getCard().getCardNumber()));
      // Sent as TarjetaEncender, it returns a CardWrapperDto. removeCard builds the identical body
      // but sends TarjetaApagar.
      return new ApiCall<>(apiReq, CardWrapperDto.class, this.network, null, null).fetch("TarjetaEncender", callback);
   }

   @Override
   public Object getCardModalities(String accountId, Continuation<? super BaseResult<CardModalitiesListResponseDTO>> callback) {
      // The account id is the only field of the body.
      ApiRequest apiReq = new ApiRequest<>(new CardModalitiesRequestDTO(accountId));
      return new ApiCall<>(apiReq, CardModalitiesListResponseDTO.class, this.network, null, null).fetch("ConsultaModalidadesPagoTarjeta", callback);
   }

   @Override
   public Object getCardMovements(GetCardMovementsRequest request, Continuation<? super BaseResult<CardMovementsListResponseDto>> callback) {
      // The body comes from toCardMovementsRequest, and the reply of MovimientosTarjeta is parsed
      // as CardMovementsListResponseDto.
      ApiRequest apiReq = new ApiRequest<>(CardMapper.toCardMovementsRequest(request));
      return new ApiCall<>(apiReq, CardMovementsListResponseDto.class, this.network, null, null).fetch("MovimientosTarjeta", callback);
   }

   @Override
   public Object getRenraTraMovements(RenraTraMovementsRequestDTO body, Continuation<? super BaseResult<RenraTraMovementsResponseDTO>> callback) {
      // This method and the next two ComprasEspeciales queries pass the caller's DTO through
      // unchanged. They differ only in operation name and response class.
      ApiRequest apiReq = new ApiRequest(body);
      return new ApiCall<>(apiReq, RenraTraMovementsResponseDTO.class, this.network, null, null).fetch("ComprasEspecialesMovimientos", callback);
   }

   @Override
   public Object getRenraTraTable(RenraTraTableRequestDTO body, Continuation<? super BaseResult<RenraTraTableResponseDTO>> callback) {
      ApiRequest apiReq = new ApiRequest(body);
      return new ApiCall<>(apiReq, RenraTraTableResponseDTO.class, this.network, null, null).fetch("ComprasEspecialesCuadro", callback);
   }

   @Override
   public Object getSpecialPurchaseDetail(SpecialPurchasesDetailRequestDTO body, Continuation<? super BaseResult<SpecialPurchasesDetailResponseDTO>> callback) {
      ApiRequest apiReq = new ApiRequest(body);
      return new ApiCall<>(apiReq, SpecialPurchasesDetailResponseDTO.class, this.network, null, null).fetch("ComprasEspecialesDetalle", callback);
   }

   @Override
   public Object getSpendingReport(SpendingReportRequest request, Continuation<? super BaseResult<SpendingReportResponseDTO>> callback) {
      // The body comes from toSpendingReportRequest and is sent as InformeGastosTarjetas.
      return new ApiCall<>(new ApiRequest(CardMapper.toSpendingReportRequest(request)), SpendingReportResponseDTO.class, this.network, null, null).fetch("InformeGastosTarjetas", callback);
   }

   @Override
   public Object getSelreLio(VirtualCardListRequest request, Continuation<? super BaseResult<VirtualCardListDTO>> callback) {
      // The body built by toVirtualCardListRequest is sent as TjVirtualListaTarjetas, and the
      // reply is parsed as VirtualCardListDTO.
      return new ApiCall<>(new ApiRequest(CardMapper.toVirtualCardListRequest(request)), VirtualCardListDTO.class, this.network, null, null).fetch("TjVirtualListaTarjetas", callback);
   }

   @Override
   public Object initExtendLimitCard(ExtendLimitCardInitRequestDTO body, Continuation<? super BaseResult<ExtendLimitCardInitDTO>> callback) {
      ApiRequest apiReq = new ApiRequest(body);
      // The AmpliarLimiteTarjetaInit reply is parsed as ExtendLimitCardInitDTO, the one response
      // type here imported from the bank objects package.
      return new ApiCall<>(apiReq, ExtendLimitCardInitDTO.class, this.network, null, null).fetch("AmpliarLimiteTarjetaInit", callback);
   }

   @Override
   public Object queryRenraTra(RenraTraQueryRequestDTO body, Continuation<? super BaseResult<RenraTraQueryResponseDTO>> callback) {
      ApiRequest apiReq = new ApiRequest(body);
      return new ApiCall<>(apiReq, RenraTraQueryResponseDTO.class, this.network, null, null).fetch("ComprasEspecialesConsulta", callback);
   }

   @Override
   public Object registerRenraTra(RenraTraRegistrationRequestDTO body, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      // ComprasEspecialesAlta takes the registration DTO as given and returns no payload.
      return new ApiCall<>(new ApiRequest(body), EmptyResponseDTO.class, this.network, null, null).fetch("ComprasEspecialesAlta", callback);
   }

   @Override
   public Object removeCard(TurnOnOffRequest request, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      ApiRequest apiReq = new ApiRequest<>(new TurnOnOffRequestDto(request.getCard().getCardNumber()));
      return new ApiCall<>(apiReq, EmptyResponseDTO.class, this.network, null, null).fetch("TarjetaApagar", callback);
   }

   @Override
   public Object requestPin(PinRequest request, Continuation<? super BaseResult<ResultRequestPinDto>> callback) {
      // The body holds the card number and the code. resetPin builds the same body and differs
      // only in sending ActivacionTarjeta and expecting no payload, while PeticionPinTarjeta here
      // returns a ResultRequestPinDto.
      ApiRequest apiReq = new ApiRequest<>(new CardPinRequestDto(request.getCardNumber(), request.getCode()));
      return new ApiCall<>(apiReq, ResultRequestPinDto.class, this.network, null, null).fetch("PeticionPinTarjeta", callback);
   }

   @Override
   public Object resetPin(PinRequest request, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      ApiRequest apiReq = new ApiRequest<>(new CardPinRequestDto(request.getCardNumber(), request.getCode()));
      return new ApiCall<>(apiReq, EmptyResponseDTO.class, this.network, null, null).fetch("ActivacionTarjeta", callback);
   }

   @Override
   public Object setCardSpendingLimit(QuaviRaChangeInstalmentRequest request, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      // The body is the same as for changeInstalmentCommission, but it is sent as
      // MultibolsilloCambioPlazo with an empty response.
      return new ApiCall<>(new ApiRequest(CardMapper.toQuaviRaChangeInstalmentRequest(request)), EmptyResponseDTO.class, this.network, null, null).fetch("MultibolsilloCambioPlazo", callback);
   }

   @Override
   public Object amortizeRenraTra(RenraTraAmortizeRequestDTO body, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      // Passes the caller's DTO unchanged to ComprasEspecialesAmortizar.
      return new ApiCall<>(new ApiRequest(body), EmptyResponseDTO.class, this.network, null, null).fetch("ComprasEspecialesAmortizar", callback);
   }

   @Override
   public Object simulateExtendLimits(ExtendSimulationLimitsRequestDTO body, Continuation<? super BaseResult<ExtendSimulationLimitsResponseDTO>> callback) {
      // AmpliarLimiteTarjetaSimulacion returns an ExtendSimulationLimitsResponseDTO for the
      // caller's DTO.
      return new ApiCall<>(new ApiRequest(body), ExtendSimulationLimitsResponseDTO.class, this.network, null, null).fetch("AmpliarLimiteTarjetaSimulacion", callback);
   }

   @Override
   public Object updateCardLimits(QuaviRaChangePocketRequest request, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      // The body is the same as for changePocketCommission, but it is sent as
      // MultibolsilloCambioBolsillo with no payload.
      return new ApiCall<>(new ApiRequest(CardMapper.toQuaviRaChangePocketRequest(request)), EmptyResponseDTO.class, this.network, null, null).fetch("MultibolsilloCambioBolsillo", callback);
   }

   /**
    * The lock request carries card number, reason, the duplicate flag and the note, and is sent under
    * operation BloqueoTarjetas.
    */
   @Override
   public Object lockCard(LockCardRequest request, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      // The four fields are copied straight from the request's getters, without CardMapper.
      ApiRequest apiReq = new ApiRequest<>(new LockCardRequestDto(request.getCardNumber(), request.getReason(), request.getDuplicate(), request.getNote()));
      return new ApiCall<>(apiReq, EmptyResponseDTO.class, this.network, null, null).fetch("BloqueoTarjetas", callback);
   }

   @Override
   public Object updateCardStatus(QuaviRaAmortizeRequest request, Continuation<? super BaseResult<EmptyResponseDTO>> callback) {
      // The body comes from toQuaviRaAmortizeRequest and is sent as MultibolsilloAmortizar with an
      // empty response.
      return new ApiCall<>(new ApiRequest(CardMapper.toQuaviRaAmortizeRequest(request)), EmptyResponseDTO.class, this.network, null, null).fetch("MultibolsilloAmortizar", callback);
   }

   public CardRemoteDataSource(NetworkIntegrationInterface networkProvider, TalratiaCommands talratiaProvider) {
      // Each check throws at construction, naming the parameter, so a missing dependency shows up
      // here instead of at the first network call.
      Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
      Intrinsics.checkNotNullParameter(talratiaProvider, "talratiaProvider");
      this.network = networkProvider;
      this.talratia = talratiaProvider;
   }
}

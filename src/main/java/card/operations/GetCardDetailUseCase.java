/*
 * Passes an ExtendContractLimitsRequest to CardRepository.getExpandContractCardLimit and returns
 * its ExtendContractLimitsResponse result as is.
 */
package card.operations;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import app.limits.ExtendContractLimitsRequest;
import app.limits.ExtendContractLimitsResponse;
import app.repository.CardRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Envía la petición ExtendContractLimitsRequest al repositorio y devuelve su respuesta.
 */
public final class GetCardDetailUseCase extends UseCase3<ExtendContractLimitsResponse, GetCardDetailUseCase.CardDetailRequest> {

    public final CardRepository repository;

    // Parámetros de entrada con la petición a enviar
    public static final class CardDetailRequest {

        /**
         * Unlike the repository field, this one is not final, so code holding the params can
         * replace the request after the constructor's null check. run sends whatever it holds at
         * that moment.
         */
        public ExtendContractLimitsRequest request;

        public CardDetailRequest(ExtendContractLimitsRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final ExtendContractLimitsRequest getRequest() {
            return this.request;
        }
    }


    public GetCardDetailUseCase(CardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object run(CardDetailRequest cardDetailRequest, Continuation<? super Result<? extends ExtendContractLimitsResponse>> continuation) {
        // The repository call and its continuation decide both the outcome and whether the call
        // suspends; nothing is added here.
        return this.repository.getExpandContractCardLimit(cardDetailRequest.getRequest(), continuation);
    }
}

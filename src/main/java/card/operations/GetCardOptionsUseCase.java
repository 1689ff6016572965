/*
 * Sends an ExtendSimulationLimitsRequest to CardRepository.getExpandSimulationCardLimit and
 * returns the ExtendSimulationLimitsResponse result unchanged.
 */
package card.operations;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import app.limits.ExtendSimulationLimitsRequest;
import app.limits.ExtendSimulationLimitsResponse;
import app.repository.CardRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Envía la petición ExtendSimulationLimitsRequest al repositorio y devuelve su respuesta.
 */
public final class GetCardOptionsUseCase extends UseCase3<ExtendSimulationLimitsResponse, GetCardOptionsUseCase.CardOptionsRequest> {

    /**
     * Assigned once after a null check and used only by run.
     */
    public final CardRepository repository;

    // Parámetros de entrada con la petición a enviar
    public static final class CardOptionsRequest {

        /**
         * Not final, so the request may be swapped after construction without passing the
         * constructor's null check again. run reads it at call time.
         */
        public ExtendSimulationLimitsRequest request;

        public CardOptionsRequest(ExtendSimulationLimitsRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final ExtendSimulationLimitsRequest getRequest() {
            return this.request;
        }
    }


    public GetCardOptionsUseCase(CardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object run(CardOptionsRequest cardOptionsRequest, Continuation<? super Result<? extends ExtendSimulationLimitsResponse>> continuation) {
        // The outcome and any suspension are decided by the repository through the passed
        // continuation.
        return this.repository.getExpandSimulationCardLimit(cardOptionsRequest.getRequest(), continuation);
    }
}

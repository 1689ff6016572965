/*
 * Sends an ExtendMoreLimitsRequest to CardRepository.getExpandMoreCardLimitsUC and returns its
 * result, whose success carries only UseCaseEmpty.
 */
package card.operations;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import app.limits.ExtendMoreLimitsRequest;
import app.repository.CardRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Envía la petición ExtendMoreLimitsRequest al repositorio y devuelve su respuesta,
 * sin datos.
 */
public final class GetCardStatusUseCase extends UseCase3<UseCase3.UseCaseEmpty, GetCardStatusUseCase.CardStatusRequest> {

    public final CardRepository repository;

    // Parámetros de entrada con la petición a enviar
    public static final class CardStatusRequest {

        /**
         * Final and null-checked in the constructor, so every run sends the request supplied at
         * construction.
         */
        public final ExtendMoreLimitsRequest request;

        public CardStatusRequest(ExtendMoreLimitsRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final ExtendMoreLimitsRequest getRequest() {
            return this.request;
        }
    }


    public GetCardStatusUseCase(CardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object run(CardStatusRequest cardStatusRequest, Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        // Callers can read success or failure from the Result but get no response data. The
        // continuation is forwarded, so the repository decides whether to suspend.
        return this.repository.getExpandMoreCardLimitsUC(cardStatusRequest.getRequest(), continuation);
    }
}

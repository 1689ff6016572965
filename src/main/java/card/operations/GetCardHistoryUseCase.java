/*
 * Sends a QuaviRaChangeInstalmentRequest to CardRepository.quaviRaChangeInstalmentCommission and
 * returns the QuaviRaChangeCommission result unchanged.
 */
package card.operations;

import app.banking.model.Result;
import app.card.QuaviRaChangeCommission;
import app.card.QuaviRaChangeInstalmentRequest;
import kotlin.jvm.internal.Intrinsics;
import app.repository.CardRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Envía la petición QuaviRaChangeInstalmentRequest al repositorio y devuelve la
 * respuesta QuaviRaChangeCommission.
 */
public final class GetCardHistoryUseCase extends UseCase3<QuaviRaChangeCommission, GetCardHistoryUseCase.CardHistoryRequest> {

    public final CardRepository repository;

    // Parámetros de entrada con la petición a enviar
    public static final class CardHistoryRequest {

        /**
         * CancelCardUseCase sends this same request type to quaviRaChangeInstalment. Here it goes
         * to the commission call instead, which returns data rather than an empty result.
         */
        public final QuaviRaChangeInstalmentRequest request;

        public CardHistoryRequest(QuaviRaChangeInstalmentRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final QuaviRaChangeInstalmentRequest getRequest() {
            return this.request;
        }
    }


    public GetCardHistoryUseCase(CardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object run(CardHistoryRequest cardHistoryRequest, Continuation<? super Result<? extends QuaviRaChangeCommission>> continuation) {
        // The result and any suspension come straight from the repository call, and there is no
        // validation beyond the constructor's null check.
        return this.repository.quaviRaChangeInstalmentCommission(cardHistoryRequest.getRequest(), continuation);
    }
}

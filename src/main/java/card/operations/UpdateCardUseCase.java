/*
 * Passes a LockCardRequest to CardRepository.lockCard and returns its result, which on success
 * carries only UseCaseEmpty.
 */
package card.operations;

import app.banking.model.Result;
import app.card.LockCardRequest;
import kotlin.jvm.internal.Intrinsics;
import app.repository.CardRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Bloquea una tarjeta.
 * Envía la petición LockCardRequest y devuelve la respuesta.
 */
public final class UpdateCardUseCase extends UseCase3<UseCase3.UseCaseEmpty, UpdateCardUseCase.CardUpdateRequest> {

    public final CardRepository repository;

    // Parámetros de entrada para el bloqueo de la tarjeta
    public static final class CardUpdateRequest {

        /**
         * Final and null-checked at construction, and run forwards it exactly as given.
         */
        public final LockCardRequest request;

        public CardUpdateRequest(LockCardRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final LockCardRequest getRequest() {
            return this.request;
        }
    }


    public UpdateCardUseCase(CardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object run(CardUpdateRequest cardUpdateRequest, Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        // No state is kept between calls, so one instance can run several lock requests. The
        // outcome and any suspension come from lockCard.
        return this.repository.lockCard(cardUpdateRequest.getRequest(), continuation);
    }

}

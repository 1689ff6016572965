package card.operations;

import app.banking.model.Result;
import app.card.QuaviRaChangeInstalmentRequest;
import kotlin.jvm.internal.Intrinsics;
import app.repository.CardRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Cancela una tarjeta.
 * Envía la petición QuaviRaChangeInstalmentRequest y devuelve la respuesta.
 */
public final class CancelCardUseCase extends UseCase3<UseCase3.UseCaseEmpty, CancelCardUseCase.CancelCardRequest> {

    public final CardRepository repository;

    // Parámetros de entrada con la petición a enviar
    public static final class CancelCardRequest {

        /**
         * Final and null-checked once in the constructor. GetCardHistoryUseCase takes the same
         * request type but sends it through quaviRaChangeInstalment.
         */
        public final QuaviRaChangeInstalmentRequest request;

        public CancelCardRequest(QuaviRaChangeInstalmentRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final QuaviRaChangeInstalmentRequest getRequest() {
            return this.request;
        }
    }


    /**
     * A null repository is rejected here, so run never checks it.
     */
    public CancelCardUseCase(CardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object run(CancelCardRequest cardCancelRequest, Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        // Success carries no data and only reports whether cancelCard completed.
        return this.repository.quaviRaChangeInstalment(cardCancelRequest.getRequest(), continuation);
    }
}

package card.operations;

import app.banking.model.Result;
import app.card.QuaviRaAmortizeRequest;
import kotlin.jvm.internal.Intrinsics;
import app.repository.CardRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Envía la petición QuaviRaAmortizeRequest al repositorio y devuelve la respuesta.
 */
public final class CardActionUseCase extends UseCase3<UseCase3.UseCaseEmpty, CardActionUseCase.CardActionRequest> {

    public final CardRepository repository;

    // Parámetros de entrada con la petición a enviar
    public static final class CardActionRequest {

        /**
         * Final and null-checked once in the constructor, so run sends exactly the request given
         * at construction.
         */
        public final QuaviRaAmortizeRequest request;

        public CardActionRequest(QuaviRaAmortizeRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final QuaviRaAmortizeRequest getRequest() {
            return this.request;
        }
    }


    /**
     * A null repository is rejected here, so run never checks it.
     */
    public CardActionUseCase(CardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object run(CardActionRequest cardActionRequest, Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        // The request and continuation go straight to quaviRaAmortize. Success carries no
        // data.
        return this.repository.quaviRaAmortize(cardActionRequest.getRequest(), continuation);
    }
}

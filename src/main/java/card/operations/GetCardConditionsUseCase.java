/*
 * Forwards a VirtualCardListRequest to CardRepository.getSelreLioListByFilters and returns the
 * resulting VirtualCardList result without inspecting or changing it.
 */
package card.operations;

import app.banking.model.Result;
import app.card.VirtualCardList;
import app.card.VirtualCardListRequest;
import kotlin.jvm.internal.Intrinsics;
import app.repository.CardRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Envía la petición VirtualCardListRequest al repositorio y devuelve la lista de
 * tarjetas virtuales que responde.
 */
public final class GetCardConditionsUseCase extends UseCase3<VirtualCardList, GetCardConditionsUseCase.CardConditionsRequest> {

    /**
     * The only collaborator, set once in the constructor after a null check.
     */
    public final CardRepository repository;

    // Parámetros de entrada con la petición a enviar
    public static final class CardConditionsRequest {

        /**
         * Final and null-checked at construction, so this class never hands the repository a null
         * request.
         */
        public final VirtualCardListRequest request;

        public CardConditionsRequest(VirtualCardListRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final VirtualCardListRequest getRequest() {
            return this.request;
        }
    }


    public GetCardConditionsUseCase(CardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object run(CardConditionsRequest cardConditionsRequest, Continuation<? super Result<? extends VirtualCardList>> continuation) {
        // Nothing is mapped or handled here: Success, Redirect or any other outcome comes straight
        // from the repository, and any suspension follows the passed continuation.
        return this.repository.getSelreLioListByFilters(cardConditionsRequest.getRequest(), continuation);
    }
}

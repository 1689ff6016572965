/*
 * Looks up the modalities of a card by passing its number to CardRepository.listCardModalities and
 * returns that call's result unchanged.
 */
package card.operations;

import app.banking.model.Result;
import app.card.CardModalities;
import kotlin.jvm.internal.Intrinsics;
import app.repository.CardRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Obtiene del repositorio la información de una tarjeta a partir de su número.
 */
public final class GetCardByNumberUseCase extends UseCase3<CardModalities, GetCardByNumberUseCase.CardNumberRequest> {

    public final CardRepository repository;

    // Parámetros de entrada con el número de la tarjeta
    public static final class CardNumberRequest {

        /**
         * Null-checked in the constructor and final, so run always sends a non-null number.
         */
        public final String cardNumber;

        public CardNumberRequest(String cardNumber) {
            Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
            this.cardNumber = cardNumber;
        }

        public final String getCardNumber() {
            return this.cardNumber;
        }

    }


    public GetCardByNumberUseCase(CardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object run(CardNumberRequest cardNumberRequest, Continuation<? super Result<? extends CardModalities>> continuation) {
        // The continuation is passed through, so the returned Object is whatever
        // listCardModalities returns: a Result or the coroutine suspension marker.
        return this.repository.listCardModalities(cardNumberRequest.getCardNumber(), continuation);
    }
}

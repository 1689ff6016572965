/*
 * Pairs one cached card movement with its card from the global position, for a given card hash and
 * movement key. run calls findMovement, which scans the movements cached in CardRepository, and
 * then findCard, which scans the global position's cards. findCard passes its hit through
 * enrichCard, which attaches favorites and the operations left after removing the session's hidden
 * operations. If either lookup yields null, run returns a Redirect instead of a Success.
 * enrichCard calls setters on the card objects the repositories return, so those objects change.
 */
package card.operations;

import app.bank.source.BankObjectRepository;
import app.banking.model.Result;
import app.card.CardMovement;
import app.card.CardMovements;
import app.card.screens.DeeplinkNavigator;
import app.globalposition.GlobalPosition;
import kotlin.jvm.internal.Intrinsics;
import app.session3.SessionStateStore;
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.repository.CardRepository;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Busca un [CardMovement] concreto entre los movimientos de una tarjeta y la propia tarjeta
 * en el repositorio de posición global, y los devuelve juntos en un [Pair].
 */
public final class CardDetailLoader extends UseCase3<Pair<CardMovement, CardModel>, CardDetailLoader.CardMovementParams> {

    /**
     * Used only by findMovement, which reads the cached movements for a card hash.
     */
    public final CardRepository repository;

    /**
     * Source of the global position read by enrichCard and of the card list scanned by findCard.
     */
    public final BankObjectRepository gpRepository;

    /**
     * Queried in enrichCard for the session parameter map that holds the hidden operations.
     */
    public final SessionStateStore sessionInterface;


    // Parámetros de entrada para buscar el movimiento y su tarjeta
    public static final class CardMovementParams {

        /**
         * Matched against CardModel.getCardNumber in findCard and enrichCard, and used as the
         * cache key in findMovement.
         */
        public final String cardHashId;
        /**
         * Compared with CardMovement.getMovementKey, and the first movement with an equal key is
         * the one returned.
         */
        public final String movementKey;

        public CardMovementParams(String cardHashId, String movementKey) {
            Intrinsics.checkNotNullParameter(cardHashId, "cardHashId");
            Intrinsics.checkNotNullParameter(movementKey, "movementKey");
            this.cardHashId = cardHashId;
            this.movementKey = movementKey;
        }

        public final String getCardHashId() {
            return this.cardHashId;
        }

        public final String getMovementKey() {
            return this.movementKey;
        }

        /**
         * Value equality over both fields, so two params with the same hash and key compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardMovementParams)) {
                return false;
            }
            CardMovementParams params = (CardMovementParams) other;
            return Intrinsics.areEqual(this.cardHashId, params.cardHashId)
                    && Intrinsics.areEqual(this.movementKey, params.movementKey);
        }

        @Override
        public int hashCode() {
            // Computes 31 * h(cardHashId) + h(movementKey), with 0 for a null field; for example,
            // hashes 2 and 5 give 67. It uses the same two fields as equals, so the two stay
            // consistent.
            int result = (this.cardHashId != null ? this.cardHashId.hashCode() : 0) * 31;
            return result + (this.movementKey != null ? this.movementKey.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(cardHashId=" + this.cardHashId + ", movementKey=" + this.movementKey + ")";
        }

    }


    public CardDetailLoader(CardRepository repository, BankObjectRepository gpRepository, SessionStateStore sessionInterface) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(gpRepository, "gpRepository");
        Intrinsics.checkNotNullParameter(sessionInterface, "sessionInterface");
        this.repository = repository;
        this.gpRepository = gpRepository;
        this.sessionInterface = sessionInterface;
    }

    // Anota las tarjetas de la posición global con sus favoritos y las operaciones disponibles
    // según el navegador de deeplinks, y asigna a la tarjeta dada los permisos de la tarjeta
    // con el mismo hash. Devuelve null si no hay posición global, tarjetas o permisos.
    public final CardModel enrichCard(CardModel cardModel, String cardHashId) {
        // Without a global position nothing can be enriched, so the method returns null and leaves
        // cardModel untouched.
        GlobalPosition globalPosition = this.gpRepository.getSettings();
        ArrayList annotatedCards;
        List hiddenOperations;
        if (globalPosition == null) {
            return null;
        }
        Iterable<Favorite> favorites = globalPosition.getFavorites();
        Iterable<CardModel> cards = globalPosition.getCards();
        if (cards != null) {
            // Hidden operations come from the OPERACIONES_OCULTAS session parameter. A missing
            // map, a missing entry, or a value that is not a List all fall back to an empty list,
            // which hides nothing.
            Map<?, ?> params = this.sessionInterface.getParams();
            List paramOperations = null;
            if (params != null) {
                Object hiddenParam = params.get("OPERACIONES_OCULTAS");
                List hiddenParamList = hiddenParam instanceof List ? (List) hiddenParam : null;
                paramOperations = hiddenParamList == null ? CollectionsKt.emptyList() : hiddenParamList;
            }
            if (paramOperations == null) {
                hiddenOperations = CollectionsKt.emptyList();
            } else {
                hiddenOperations = paramOperations;
            }

            // The initial capacity is the size of cards when it is a Collection, and 10 otherwise.
            ArrayList cardList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
            for (CardModel card : cards) {
                List<Favorite> cardFavorites = new ArrayList<>();
                // A favorite belongs to a card when its notify hash equals the card's, and the
                // whole favorites list is scanned once for each card.
                for (Favorite favorite : favorites) {
                    if (Intrinsics.areEqual(favorite.getNotifyHashId(), card.getNotifHashId())) {
                        cardFavorites.add(favorite);
                    }
                }
                card.setFavorites(cardFavorites);
                DeeplinkNavigator navigator = DeeplinkNavigator.INSTANCE;
                card.setOperations(navigator.availableOperations(card.getOperations(), hiddenOperations));
                // This reads getOperations after the previous statement has replaced it, so
                // deeplink operations are derived from the already-filtered list; reversing the
                // two statements would feed them the unfiltered one.
                card.setDeeplinkOperations(navigator.availableDeeplinkOperations(card.getOperations(), hiddenOperations));
                cardList.add(card);
            }
            annotatedCards = cardList;
        } else {
            annotatedCards = null;
        }
        List cardsToSearch = annotatedCards;
        if (cardsToSearch != null) {
            List<Object> matchingCards = new ArrayList<>();
            // Only cards whose number equals cardHashId are kept, and if several match, the first
            // one wins.
            for (Object candidate : cardsToSearch) {
                if (Intrinsics.areEqual(((CardModel) candidate).getCardNumber(), cardHashId)) {
                    matchingCards.add(candidate);
                }
            }
            CardModel matchingCard = matchingCards.isEmpty() ? null : (CardModel) matchingCards.get(0);
            List<String> permissions = matchingCard != null ? matchingCard.getOperations() : null;
            // If no card matched, or the match has null operations, cardModel is left unchanged
            // and null is returned. Otherwise cardModel takes the matched card's operations and is
            // returned.
            if (permissions != null) {
                cardModel.setOperations(permissions);
                return cardModel;
            }
        }

        return null;
    }

    // Busca la tarjeta con el hash dado y le aplica sus favoritos y operaciones
    public final CardModel findCard(String cardHashId) {
        // Scans for the first card whose number equals cardHashId. next is reset to null when the
        // iterator runs out, so a miss yields null.
        Iterator<CardModel> it = this.gpRepository.getCards().iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(cardHashId, ((CardModel) next).getCardNumber())) {
                break;
            }
        }
        CardModel cardModel = (CardModel) next;
        if (cardModel != null) {
            // The return value of enrichCard is ignored; only its setters matter. The card is
            // returned even when enrichment found no global position.
            enrichCard(cardModel, cardHashId);
        }
        return cardModel;
    }

    // Busca el movimiento con la clave dada entre los movimientos de la tarjeta
    public final CardMovement findMovement(String cardHashId, String movementKey) {
        CardMovement next;
        // Movements come from the repository's cache for this card hash.
        Result<CardMovements> cardMovements = this.repository.getCachedCard(cardHashId);
        if (cardMovements instanceof Result.Success) {
            Result.Success success = (Result.Success) cardMovements;
            if (!((CardMovements) success.getData()).getMovements().isEmpty()) {
                Iterator<CardMovement> it = ((CardMovements) success.getData()).getMovements().iterator();
                while (true) {
                    // next is cleared at the top of each pass, so running out of movements without
                    // a key match returns null.
                    next = null;
                    if (it.hasNext()) {
                        next = it.next();
                        if (Intrinsics.areEqual(next.getMovementKey(), movementKey)) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return next;
            }
            return null;
        }
        // A Redirect result yields null. Any other Result subtype throws
        // NoWhenBranchMatchedException, which propagates out of run.
        if (!(cardMovements instanceof Result.Redirect)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }


    @Override
    public Object run(CardMovementParams params, Continuation<? super Result<? extends Pair<CardMovement, CardModel>>> continuation) {
        // Both lookups run before the null check, so findCard enriches the card even when the
        // movement is missing.
        CardMovement movement = findMovement(params.getCardHashId(), params.getMovementKey());
        CardModel card = findCard(params.getCardHashId());
        if (movement == null || card == null) {
            // A missing movement or card is reported as a Redirect rather than an exception. Only
            // when both exist is the Pair returned, with the movement first.
            return new Result.Redirect(null, 1, null);
        }
        return new Result.Success(new Pair(movement, card));
    }
}

/*
 * Carries one card together with a list of cards as a serializable value, with equality, hashing
 * and text output all built from exactly those two fields. Both fields are public and final, so
 * the getters and direct field access return the same references.
 */
package app.card.response;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class CardFromHashResponse implements Serializable {
    public final CardModel card;
    public final List<CardModel> cardList;

    public CardFromHashResponse(CardModel card, List<CardModel> cardList) {
        this.card = card;
        this.cardList = cardList;
    }

    public final CardModel getCard() {
        return card;
    }

    public final List<CardModel> getCardList() {
        return cardList;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; otherwise Objects.equals lets a field be null on both
        // sides and still compare equal, and any non-matching type gives false.
        if (this != o) {
            if (o instanceof CardFromHashResponse) {
                CardFromHashResponse other = (CardFromHashResponse) o;
                if (Objects.equals(card, other.card) && Objects.equals(cardList, other.cardList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * hash(card) + hash(cardList), with a null field counting as 0, so two
        // objects that are equal under equals always hash alike; for example a null card and an
        // empty list give 0 * 31 plus the empty list's hash.
        int result = (card != null ? card.hashCode() : 0) * 31;
        return result + (cardList != null ? cardList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CardFromHashResponse(card=" + card + ", cardList=" + cardList + ")";
    }
}

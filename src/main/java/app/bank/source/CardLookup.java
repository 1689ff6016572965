/*
 * Contract for looking up one CardModel by a String key.
 */
package app.bank.source;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

public interface CardLookup {
    CardModel findCard(String key);
}

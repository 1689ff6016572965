package app.cards.list;

import app.card.CardStatus;

/**
 * The switch tables VirtualCardAdapter's view holder reads for a card's status (the form the
 * Kotlin compiler gives a `when` over an enum): case numbers 1 to 4 in CardStatus's order, for the
 * status icon ($0) and for the expiration line ($1).
 */
final class WhenMappings {
    static final int[] $EnumSwitchMapping$0 = new int[CardStatus.values().length];
    static final int[] $EnumSwitchMapping$1 = new int[CardStatus.values().length];

    static {
        CardStatus[] statuses = {CardStatus.Active, CardStatus.Expired, CardStatus.Canceled, CardStatus.Realized};
        for (int i = 0; i < statuses.length; i++) {
            $EnumSwitchMapping$0[statuses[i].ordinal()] = i + 1;
            $EnumSwitchMapping$1[statuses[i].ordinal()] = i + 1;
        }
    }

    private WhenMappings() {
    }
}

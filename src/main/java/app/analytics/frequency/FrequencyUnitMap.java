package app.analytics.frequency;

import app.frequency.FrequencyUnit;

@SuppressWarnings("SpellCheckingInspection")

public final class FrequencyUnitMap {
    // Case label for each FrequencyUnit ordinal, used by switches on the enum
    public static final int[] $SwitchMap$app$frequency$FrequencyUnit = new int[FrequencyUnit.values().length];

    static {
        // Indexing by ordinal keeps the table right if constants are reordered. Units not listed
        // stay 0, and the length follows values().length.
        $SwitchMap$app$frequency$FrequencyUnit[FrequencyUnit.DAYS.ordinal()] = 1;
        $SwitchMap$app$frequency$FrequencyUnit[FrequencyUnit.MONTHS.ordinal()] = 2;
        $SwitchMap$app$frequency$FrequencyUnit[FrequencyUnit.WEEKS.ordinal()] = 3;
    }
}

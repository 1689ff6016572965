/*
 * Holds two lookup tables indexed by ActionEvent.Type ordinal, which give a case number for each
 * action type. The first table numbers six types from 1 to 6. The second numbers only
 * TIMEOUT_EXIT_ACTION as 1 and EXIT_ACTION as 2. A type that is not listed reads 0 in either
 * table.
 */
package app.data.mapper2;

import app.actions.ActionEvent;

public final class ExitActionSwitchMap {
    public static final int[] $SwitchMap$app$actions$ActionEvent$Type = new int[ActionEvent.Type.values().length];
    public static final int[] $SwitchMap$app$actions$ActionEvent$Type$;

    static {
        ActionEvent.Type exitAction = ActionEvent.Type.EXIT_ACTION;
        $SwitchMap$app$actions$ActionEvent$Type[exitAction.ordinal()] = 1;
        $SwitchMap$app$actions$ActionEvent$Type[ActionEvent.Type.PREVIOUS_SCREEN_ACTION.ordinal()] = 2;
        $SwitchMap$app$actions$ActionEvent$Type[ActionEvent.Type.BASE_SCREEN_ACTION.ordinal()] = 3;
        ActionEvent.Type timeoutExitAction = ActionEvent.Type.TIMEOUT_EXIT_ACTION;
        $SwitchMap$app$actions$ActionEvent$Type[timeoutExitAction.ordinal()] = 4;
        $SwitchMap$app$actions$ActionEvent$Type[ActionEvent.Type.IGNORE_COMMISION_ERROR.ordinal()] = 5;
        $SwitchMap$app$actions$ActionEvent$Type[ActionEvent.Type.BUSINESS_ACTION.ordinal()] = 6;
        // The second table is filled after the first and reuses the two constants fetched above,
        // so both tables index the same constants.
        $SwitchMap$app$actions$ActionEvent$Type$ = new int[ActionEvent.Type.values().length];
        $SwitchMap$app$actions$ActionEvent$Type$[timeoutExitAction.ordinal()] = 1;
        $SwitchMap$app$actions$ActionEvent$Type$[exitAction.ordinal()] = 2;
    }
}

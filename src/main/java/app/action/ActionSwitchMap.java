/*
 * Assigns five ScreenAction constants a fixed case number from 1 to 5, indexed by ordinal, so that
 * an int switch can branch on the enum.
 */
package app.action;

import app.banking.model.ScreenAction;

public final class ActionSwitchMap {
    /**
     * The array has one slot per enum constant, and any constant that is not set below reads 0.
     */
    public static final int[] $SwitchMap$app$banking$model$ScreenAction = new int[ScreenAction.values().length];

    static {
        $SwitchMap$app$banking$model$ScreenAction[ScreenAction.EXIT_ACTION.ordinal()] = 1;
        $SwitchMap$app$banking$model$ScreenAction[ScreenAction.PREVIOUS_SCREEN_ACTION.ordinal()] = 2;
        $SwitchMap$app$banking$model$ScreenAction[ScreenAction.BASE_SCREEN_ACTION.ordinal()] = 3;
        $SwitchMap$app$banking$model$ScreenAction[ScreenAction.TIMEOUT_EXIT_ACTION.ordinal()] = 4;
        $SwitchMap$app$banking$model$ScreenAction[ScreenAction.BUSINESS_ACTION.ordinal()] = 5;
    }
}

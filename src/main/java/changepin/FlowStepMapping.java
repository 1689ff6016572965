package changepin;

// Maps FlowStep ordinals to the case numbers used by switches over FlowStep.
public final class FlowStepMapping {
    /**
     * Case numbers start at 1; a constant left unlisted keeps the array default 0 and matches no
     * case.
     */
    public static final int[] $SwitchMap$changepin$FlowStep = new int[FlowStep.values().length];

    static {
        $SwitchMap$changepin$FlowStep[FlowStep.VALIDATE.ordinal()] = 1;
        $SwitchMap$changepin$FlowStep[FlowStep.CREATE.ordinal()] = 2;
        $SwitchMap$changepin$FlowStep[FlowStep.CONFIRM.ordinal()] = 3;
    }
}

package app.loan;

/**
 * Maps each loan step to the case index used when switching over it.
 */
public final class LoanStepSwitchMap {
    /**
     * Indexed by Step ordinal; any step not set below keeps 0, which matches no case.
     */
    public static final int[] STEP_CASES = new int[LoanFlow.Step.values().length];

    static {
        STEP_CASES[LoanFlow.Step.INIT_INFO.ordinal()] = 1;
        STEP_CASES[LoanFlow.Step.INFO_INSURANCE.ordinal()] = 2;
        STEP_CASES[LoanFlow.Step.LOAN_DETAIL.ordinal()] = 3;
        STEP_CASES[LoanFlow.Step.MORE_MONEY.ordinal()] = 4;
        STEP_CASES[LoanFlow.Step.LOAN_SUMMARY.ordinal()] = 5;
        STEP_CASES[LoanFlow.Step.LOAN_SUCCESS.ordinal()] = 6;
    }
}

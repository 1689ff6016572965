package app.resourceids3;

/**
 * Fixed string identifiers; each must equal its entry in the packaged resource table.
 */
public final class StringIds {
    public static final int valueOne = 2131820561;
    public static final int valueTwo = 2131820571;
    public static final int valueThree = 2131820577;
}

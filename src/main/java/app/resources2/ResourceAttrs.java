/*
 * Plain constant holder: every member is a public static final int or int array, and nothing here
 * is computed at run time.
 */
package app.resources2;

// Styleable attribute arrays and the indices of their entries.
public final class ResourceAttrs {

    public static final int GROUP_SIZE = 2;

    /**
     * ITEM_0 through ITEM_10 are the eleven positions 0 to 10, matching the eleven entries of
     * FIRST_ATTRS.
     */
    public static final int ITEM_0 = 0;
    public static final int ITEM_1 = 1;
    public static final int ITEM_2 = 2;
    public static final int ITEM_3 = 3;
    public static final int ITEM_4 = 4;
    public static final int ITEM_5 = 5;
    public static final int ITEM_6 = 6;
    public static final int ITEM_7 = 7;
    public static final int ITEM_8 = 8;
    public static final int ITEM_9 = 9;
    public static final int ITEM_10 = 10;

    public static final int PART_0 = 0;
    public static final int PART_1 = 1;
    public static final int PART_2 = 2;
    public static final int PART_3 = 3;

    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;

    public static final int ROLE_0 = 0;
    /**
     * ROLE_0 and ROLE_0_ALT share the value 0, so both select the same entry.
     */
    public static final int ROLE_0_ALT = 0;
    public static final int ROLE_1 = 1;

    /**
     * Each array lists its ids in ascending order. Inserting or removing an entry shifts the
     * positions that the index constants refer to.
     */
    public static final int[] FIRST_ATTRS = {
            16842960, 2130969056, 2130969119, 2130969129, 2130969351, 2130969637,
            2130969638, 2130969639, 2130969640, 2130969641, 2130969683,
    };

    public static final int[] SECOND_ATTRS = {
            16842755, 16843245, 2130968747, 2130969588,
    };

    public static final int[] THIRD_ATTRS = {
            16844014, 2130968685, 2130969538, 2130969998,
    };

    public static final int[] FOURTH_ATTRS = {
            2130969782,
    };

    public static final int[] FIFTH_ATTRS = {
            16842753, 16842960, 2130969688,
    };
}

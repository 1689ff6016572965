/*
 * Constants for a default page size of 14 and a start index of 0.
 */
package app.ui.resources;

public class TransferDefaults {
    public static final int DEFAULT_PAGE_SIZE = 14;
    public static final int DEFAULT_START_INDEX = 0;
}

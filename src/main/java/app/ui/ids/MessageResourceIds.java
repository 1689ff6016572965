/*
 * One fixed int constant, messageString, inlined wherever it is referenced.
 */
package app.ui.ids;

public final class MessageResourceIds {
    public static final int messageString = 2131952026;
}

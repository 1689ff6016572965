/*
 * Two fixed int constants, layoutMain and titleString, inlined wherever they are used.
 */
package app.ui.ids;

public final class DialogResourceIds {
    public static final int layoutMain = 2131558447;
    public static final int titleString = 2131558808;
}

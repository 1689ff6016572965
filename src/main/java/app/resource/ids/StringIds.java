/*
 * Gathers four fixed int constants under title, subtitle, action and message names.
 */
package app.resource.ids;

public final class StringIds {
    public static final int STRING_TITLE = 2131951818;

    public static final int STRING_SUBTITLE = 2131951820;

    public static final int STRING_ACTION = 2131951824;

    public static final int STRING_MESSAGE = 2131951825;
}

/*
 * Title, message and action string resource ids, kept as constants for reuse.
 */
package app.psd2;

/**
 * Entidades de recursos de string
 */
public final class StringIds {
    public static final int STRING_TITLE = R.string.no_such_entity_inspection;
    public static final int STRING_MESSAGE = R.string.next_step_message;
    public static final int STRING_ACTION = R.string.action_launcher;
}

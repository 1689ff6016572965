package ui.callback;

/**
 * Callback to interact between two view, sending a String.
 */

public interface TextCallback {
    /**
     * Carries only the String. Null handling is left to the implementer.
     */
    void onText(String text);
}

/*
 * Exposes a single string resource id, titleResId, as a public static constant.
 */
package app.resources10;

public final class StringIds {
    public static final int titleResId = R.string.swift_transfer_explanation_swift_code;
}

/*
 * Holds four integer identifiers named for cancel, confirm, message and title, as compile-time
 * constants.
 */
package app.theme;

public final class StringIdRes {
    public static final int cancelId = 2131820544;
    public static final int confirmId = 2131820572;
    public static final int messageId = 2131820573;
    public static final int titleId = 2131820574;
}

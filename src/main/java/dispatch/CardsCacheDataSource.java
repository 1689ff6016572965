/*
 * Holds one shared Symbol. Symbol keeps identity equality.
 */
package dispatch;

public final class CardsCacheDataSource {
    public static final Object NO_DECISION = new Symbol("NO_DECISION");
}

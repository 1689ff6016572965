/*
 * Final class whose one member is a final label getter.
 */
package app.transfer2;

public final class Notice {

    public final String getLabel() {
        throw null;
    }
}

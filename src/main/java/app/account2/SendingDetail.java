/*
 * Serializable type with no fields whose only member is a string accessor, getValue.
 */
package app.account2;

import java.io.Serializable;

public final class SendingDetail implements Serializable {
    public final String getValue() {
        throw null;
    }
}

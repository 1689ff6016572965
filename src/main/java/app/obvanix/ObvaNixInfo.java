package app.obvanix;

import java.io.Serializable;

/**
 * Serializable with no instance fields, so a serialized instance carries no data.
 */
public final class ObvaNixInfo implements Serializable {

    // The accessors have no backing state; every call throws a NullPointerException.
    public final String getCurrency() {

        throw null;
    }

    public final String getLabel() {

        throw null;
    }

    public final String getReference() {

        throw null;
    }

    public final String getStatus() {

        throw null;
    }

    public final String getTitle() {

        throw null;
    }
}

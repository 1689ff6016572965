package app.success;

import java.io.Serializable;

// The accessors have no backing data; every call throws a NullPointerException.
public final class SuccessTexts implements Serializable {
    /**
     * Serializable but holds no fields, so a serialized instance carries no text.
     */
    public final String getBody() {
        throw null;
    }

    public final String getFooter() {
        throw null;
    }

    public final String getHeading() {
        throw null;
    }
}

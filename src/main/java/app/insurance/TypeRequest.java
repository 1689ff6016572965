package app.insurance;

import app.kotlin.mapping.Checks;

public final class TypeRequest {
    public final String type;

    /**
     * Holds one type string, passed to Checks.checkParameter before it is stored.
     */
    public TypeRequest(String type) {
        Checks.checkParameter(type, "type");
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}

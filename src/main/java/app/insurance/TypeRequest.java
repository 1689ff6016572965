package app.insurance;

import kotlin.jvm.internal.Intrinsics;

public final class TypeRequest {
    public final String type;

    /**
     * Holds one type string, passed to Intrinsics.checkNotNullParameter before it is stored.
     */
    public TypeRequest(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}

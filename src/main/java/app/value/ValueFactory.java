package app.value;

import app.kotlin.mapping.Intrinsics;

public final class ValueFactory {

    /**
     * Both factories behave identically: they check the argument, then wrap it in a StringValue.
     */
    public static final StringValue fromName(String name) {
        Intrinsics.checkArgNotNull(name, "name");
        return new StringValue(name);
    }

    public static final StringValue fromLabel(String label) {
        Intrinsics.checkArgNotNull(label, "name");
        return new StringValue(label);
    }

}

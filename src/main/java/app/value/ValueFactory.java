/*
 * Two static helpers that each wrap a non-null string in a new StringValue. Both report a null
 * argument under the parameter name name.
 */
package app.value;

import kotlin.jvm.internal.Intrinsics;

public final class ValueFactory {

    public static final StringValue fromName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringValue(name);
    }

    public static final StringValue fromLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "name");
        return new StringValue(label);
    }

}

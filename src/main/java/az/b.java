package az;

/**
 * The obfuscated name under which the app's decompiled code calls Kotlin's boxing helper
 * (kotlin.coroutines.jvm.internal.Boxing): a boxes a boolean.
 */
public final class b {
    private b() {
    }

    public static Boolean a(boolean value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(value);
    }
}

package qz;

import java.nio.charset.Charset;

/**
 * The obfuscated name under which the app's decompiled code reads Kotlin's
 * kotlin.text.Charsets: field a is Charsets.UTF_8.
 */
public final class c {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private c() {
    }
}

package app.text;

/** kotlin.text's CharSequence.trim() under the name the Java callers use. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}

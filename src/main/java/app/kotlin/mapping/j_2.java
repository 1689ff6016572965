package app.kotlin.mapping;

/**
 * The Kotlin null and equality checks under their short names, as the shrunk code calls them.
 * The long names are inherited from {@link Intrinsics}.
 */
public class j_2 extends Intrinsics {

    protected j_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull ('!!') */
    public static void c(Object value) {
        checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** checkParameterIsNotNull */
    public static void f(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void q(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}

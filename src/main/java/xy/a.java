package xy;

/**
 * kotlin.comparisons under the shrunk name the code calls: a(x, y) is compareValues, nulls first.
 */
public final class a {

    private a() {
    }

    /** compareValues */
    public static <T extends Comparable<?>> int a(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}

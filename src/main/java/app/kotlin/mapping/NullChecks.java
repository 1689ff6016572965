package app.kotlin.mapping;

/**
 * The Kotlin null and equality checks under the name NullChecks; all members come from {@link Intrinsics}.
 */
public class NullChecks extends Intrinsics {

    protected NullChecks() {
    }
}

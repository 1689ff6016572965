package app.kotlin.mapping;

/**
 * The Kotlin null and equality checks under the name RuntimeChecks; all members come from {@link Intrinsics}.
 */
public class RuntimeChecks extends Intrinsics {

    protected RuntimeChecks() {
    }
}

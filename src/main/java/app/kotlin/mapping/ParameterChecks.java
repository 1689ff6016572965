package app.kotlin.mapping;

/**
 * The Kotlin null and equality checks under the name ParameterChecks; all members come from {@link Intrinsics}.
 */
public class ParameterChecks extends Intrinsics {

    protected ParameterChecks() {
    }
}

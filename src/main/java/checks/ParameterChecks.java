package checks;

/**
 * The Kotlin null and equality checks under the name ParameterChecks in this package; all members
 * come from {@link app.kotlin.mapping.Intrinsics}.
 */
public class ParameterChecks extends app.kotlin.mapping.Intrinsics {

    protected ParameterChecks() {
    }
}

package checks;

/**
 * The Kotlin null checks under the name NullChecks; all members come from
 * {@link app.kotlin.mapping.Intrinsics}.
 */
public class NullChecks extends app.kotlin.mapping.Intrinsics {

    protected NullChecks() {
    }
}

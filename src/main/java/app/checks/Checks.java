package app.checks;

/**
 * The Kotlin null and equality checks under the name some VOs import; all members come from
 * {@link app.kotlin.mapping.Intrinsics}.
 */
public class Checks extends app.kotlin.mapping.Intrinsics {
    protected Checks() {
    }
}

package support;

/**
 * The Kotlin null and equality checks under the name Checks (as util.Checks); all members come from
 * {@link app.kotlin.mapping.Intrinsics}.
 */
public class Checks extends app.kotlin.mapping.Intrinsics {

    protected Checks() {
    }
}

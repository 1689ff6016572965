package app.kotlin.mapping;

/**
 * The Kotlin null and equality checks under the name ParamChecks; all members come from {@link Intrinsics}.
 */
public class ParamChecks extends Intrinsics {

    protected ParamChecks() {
    }
}

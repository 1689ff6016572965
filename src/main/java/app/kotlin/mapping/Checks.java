package app.kotlin.mapping;

/**
 * The Kotlin null and equality checks under the name Checks; all members come from {@link Intrinsics}.
 */
public class Checks extends Intrinsics {

    protected Checks() {
    }
}

/*
 * Abstract UseCase3 that takes empty parameters and yields a FlagValue, an immutable holder of one
 * primitive boolean.
 */
package app.session.options;

import usecases.UseCase3;

public abstract class FlagOption extends UseCase3<UseCase3.UseCaseEmpty, FlagOption.FlagValue> {

    public static final class FlagValue {
        public final boolean value;
        public final boolean getValue() {
            return this.value;
        }
        public FlagValue(boolean value) {
            this.value = value;
        }
    }
}

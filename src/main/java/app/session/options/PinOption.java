/*
 * Abstract UseCase3 that takes empty parameters and yields a PinValue. A PinValue holds one
 * String, and its constructor rejects a null pin.
 */
package app.session.options;

import usecases.UseCase3;

import kotlin.jvm.internal.Intrinsics;

public abstract class PinOption extends UseCase3<UseCase3.UseCaseEmpty, PinOption.PinValue> {

    public static final class PinValue {

        public final String value;

        public final String getValue() {
            return this.value;
        }

        public PinValue(String pin) {
            Intrinsics.checkNotNullParameter(pin, "pin");
            this.value = pin;
        }
    }
}

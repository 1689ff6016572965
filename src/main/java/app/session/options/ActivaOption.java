/*
 * Abstract UseCase3 that takes empty parameters and yields an ActivaValue. An ActivaValue is an
 * immutable holder of one String, and its constructor throws when that String is null.
 */
package app.session.options;

import usecases.UseCase3;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivaOption extends UseCase3<UseCase3.UseCaseEmpty, ActivaOption.ActivaValue> {

    public static final class ActivaValue {
        public final String value;
        public final String getValue() {
            return this.value;
        }
        public ActivaValue(String nActiva) {
            Intrinsics.checkNotNullParameter(nActiva, "nActiva");
            this.value = nActiva;
        }
    }
}

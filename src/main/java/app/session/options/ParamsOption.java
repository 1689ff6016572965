/*
 * Abstract UseCase3 that yields a ParamsValue from empty parameters. The map is stored as given,
 * not copied, so later changes to the caller's map show through getValue.
 */
package app.session.options;

import usecases.UseCase3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class ParamsOption extends UseCase3<UseCase3.UseCaseEmpty, ParamsOption.ParamsValue> {
    public static final class ParamsValue {
        public final Map<?, ?> value;
        public final Map<?, ?> getValue() {
            return this.value;
        }
        public ParamsValue(Map<?, ?> params) {
            Intrinsics.checkNotNullParameter(params, "params");
            this.value = params;
        }
    }
}

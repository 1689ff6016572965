/*
 * Abstract UseCase3 that takes empty parameters and yields a TextParamsValue. A TextParamsValue
 * wraps one String, and its constructor throws when that String is null.
 */
package app.session.options;

import usecases.UseCase3;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextParamsOption extends UseCase3<UseCase3.UseCaseEmpty, TextParamsOption.TextParamsValue> {


    public static final class TextParamsValue {

        public final String value;
        public final String getValue() {
            return this.value;
        }
        public TextParamsValue(String params) {
            Intrinsics.checkNotNullParameter(params, "params");
            this.value = params;
        }
    }
}

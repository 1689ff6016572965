/*
 * Abstract UseCase3 that takes empty parameters and yields a NetworkValue. A NetworkValue holds
 * one immutable String, and its constructor throws when networkShared is null.
 */
package app.session.options;

import usecases.UseCase3;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkOption extends UseCase3<UseCase3.UseCaseEmpty, NetworkOption.NetworkValue> {
    public static final class NetworkValue {
        public final String value;
        public final String getValue() {
            return this.value;
        }
        public NetworkValue(String networkShared) {
            Intrinsics.checkNotNullParameter(networkShared, "networkShared");
            this.value = networkShared;
        }
    }
}

package app.session.options;

import usecases.UseCase3;

import app.kotlin.mapping.j_2;

/**
 * Use case with no input whose value type wraps the networkShared string in NetworkValue.
 */
public abstract class NetworkOption extends UseCase3<UseCase3.UseCaseEmpty, NetworkOption.NetworkValue> {
    public static final class NetworkValue {
        public final String value;
        public final String getValue() {
            return this.value;
        }
        public NetworkValue(String networkShared) {
            j_2.e(networkShared, "networkShared");
            this.value = networkShared;
        }
    }
}

/*
 * Abstract use case contract with an empty result that takes a VersionParams. VersionParams holds
 * one version string.
 */
package analytics;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import usecases.UseCase;

public abstract class VersionedUseCase extends UseCase<UseCase.UseCaseEmpty, VersionedUseCase.VersionParams> {

    public static final class VersionParams {

        public final String version;

        /**
         * The context is checked to be non-null but is not kept. Only the non-null version string
         * is stored.
         */
        public VersionParams(Context context, String version) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(version, "version");
            this.version = version;
        }

        public final String getVersion() {
            return version;
        }

    }


}

/*
 * Immutable wrapper around one nullable result string, with equals, hashCode and toString based on
 * that string alone.
 */
package app.provision3;

import app.base.BaseProvisionResponse;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParticularProvisionSecondFactorResponse extends BaseProvisionResponse {
    public final String result;

    public ParticularProvisionSecondFactorResponse(@Nullable String result) {
        this.result = result;
    }

    @Nullable
    public String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Two responses with null results are equal, since Intrinsics.areEqual treats two nulls as
        // equal.
        if ((other instanceof ParticularProvisionSecondFactorResponse) && Intrinsics.areEqual(getResult(), ((ParticularProvisionSecondFactorResponse) other).getResult())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String result2 = getResult();
        // A null result hashes to 0, so equal responses with null results also hash alike.
        return result2 != null ? result2.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "ParticularProvisionSecondFactorResponse(result=" + getResult() + ")";
    }
}

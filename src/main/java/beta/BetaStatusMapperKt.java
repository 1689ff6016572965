/*
 * Converts a BetaStatusDTO into a BetaStatus by turning each nullable flag into a boolean through
 * fromNullableFlag, taking the DTO as its only argument.
 */
package beta;

import com.braroto.abancamovil.android_beta_manager.data.remote.model.BetaStatusDTO;

import app.beta.BetaStatus;
import app.data.mapper2.DtoMappersKt;

import kotlin.jvm.internal.Intrinsics;

public final class BetaStatusMapperKt {
    public static final BetaStatus transform(BetaStatusDTO betaStatusDTO) {
        Intrinsics.checkNotNullParameter(betaStatusDTO, "$this$transform");
        boolean betaAllowed = DtoMappersKt.fromNullableFlag(betaStatusDTO.getBetaAllowed());
        // The constructor takes the beta-on flag first and the allowed flag second, so swapping
        // these arguments would swap their meaning.
        return new BetaStatus(DtoMappersKt.fromNullableFlag(betaStatusDTO.getBetaOn()), betaAllowed);
    }
}

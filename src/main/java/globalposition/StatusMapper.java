/*
 * Converts between GlobalPositionVersion and StepState in both directions, pairing VersionOne with
 * Pending and VersionTwo with Completed. Both functions compare against the singleton INSTANCE
 * objects and throw NoWhenBranchMatchedException for anything else. A new variant on either side
 * therefore has to be added to both functions.
 */
package globalposition;

import app.banking.model.StepState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;

public final class StatusMapper {
    /**
     * Takes its argument as an extension receiver; a null throws through
     * Intrinsics.checkNotNullParameter before any mapping.
     */
    public static final StepState toPresentation(@NotNull GlobalPositionVersion transform) {
        StepState whenResult;
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        if (Intrinsics.areEqual(transform, GlobalPositionVersion.VersionOne.INSTANCE)) {
            whenResult = StepState.Pending.INSTANCE;
        } else if (Intrinsics.areEqual(transform, GlobalPositionVersion.VersionTwo.INSTANCE)) {
            whenResult = StepState.Completed.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return whenResult;
    }

    @NotNull
    public static final GlobalPositionVersion toDomain(@NotNull StepState transform) {
        GlobalPositionVersion whenResult;
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        if (Intrinsics.areEqual(transform, StepState.Pending.INSTANCE)) {
            whenResult = GlobalPositionVersion.VersionOne.INSTANCE;
        } else if (Intrinsics.areEqual(transform, StepState.Completed.INSTANCE)) {
            whenResult = GlobalPositionVersion.VersionTwo.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return whenResult;
    }
}

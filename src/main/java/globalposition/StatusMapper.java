package globalposition;

import app.banking.model.StepState;
import app.kotlin.mapping.j_2;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;

/**
 * The two functions are inverses: VersionOne pairs with Pending, and VersionTwo pairs with
 * Completed.
 */
public final class StatusMapper {
    /**
     * Any other version, including one added later, throws NoWhenBranchMatchedException instead of
     * falling back to a default.
     */
    public static final StepState toPresentation(@NotNull GlobalPositionVersion transform) {
        StepState whenResult;
        j_2.e(transform, "$this$transform");
        if (j_2.a(transform, GlobalPositionVersion.VersionOne.INSTANCE)) {
            whenResult = StepState.Pending.INSTANCE;
        } else if (j_2.a(transform, GlobalPositionVersion.VersionTwo.INSTANCE)) {
            whenResult = StepState.Completed.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return whenResult;
    }

    /**
     * Likewise, any state other than Pending or Completed throws.
     */
    @NotNull
    public static final GlobalPositionVersion toDomain(@NotNull StepState transform) {
        GlobalPositionVersion whenResult;
        j_2.e(transform, "$this$transform");
        if (j_2.a(transform, StepState.Pending.INSTANCE)) {
            whenResult = GlobalPositionVersion.VersionOne.INSTANCE;
        } else if (j_2.a(transform, StepState.Completed.INSTANCE)) {
            whenResult = GlobalPositionVersion.VersionTwo.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return whenResult;
    }
}

/*
 * Builds the intent that opens SytezaMovementDetailActivity, putting the movement detail under the
 * extra key MOVEMENT_DETAIL after null-checking both arguments; the intent is returned, not
 * started.
 */
package app.syteza.navigation;

import android.content.Context;
import android.content.Intent;

import app.movement.navigation.MovementDetailIntentFactory;
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.MovementDetailVO;
import com.braroto.syteza.presentation.activities.SytezaMovementDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SytezaMovementIntentFactory implements MovementDetailIntentFactory {
    @Override
    public Intent createIntent(@NotNull Context context, @NotNull MovementDetailVO movementDetail) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(movementDetail, "movementDetail");
        Intent intent = new Intent(context, SytezaMovementDetailActivity.class);
        // The receiving activity has to read this exact key to get the detail back.
        intent.putExtra("MOVEMENT_DETAIL", movementDetail);
        return intent;
    }
}

/*
 * Contract that builds an Intent from a Context and a MovementDetailVO; implementations choose the
 * target.
 */
package app.movement.navigation;

import android.content.Context;
import android.content.Intent;

import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.MovementDetailVO;

public interface MovementDetailIntentFactory {
    Intent createIntent(Context context, MovementDetailVO movementDetailVO);
}

/*
 * Implements LoginNavigator by building intents, either through AppIntentHelper or for fixed
 * activity classes, adding flags or extras, and starting them from the context passed in. The
 * class keeps no state, so each method stands alone. logout is the one method that depends on
 * other work: it opens the login screen from the callback of a session-clearing use case fetched
 * from Koin.
 */
package app.talratia;

import android.content.Context;
import android.content.Intent;

import com.braroto.bancamovil.android_ui_core.presentation.timeout.presentation.TimeOutActivity;
import com.braroto.overview.presentation.overview.activities.OverviewActivity;

import java.util.List;

import analytics.VoidUseCase;
import app.favorite.FavoriteInfo;
import app.overview.AppIntentHelper;
import app.session.LoginNavigator;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.java.KoinJavaComponent;
import usecases.UseCase;

public final class ActivityNavigator implements LoginNavigator {
    @Override
    public void overview(Context context, List<Integer> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        // mask 2: the second argument takes its default value
        Intent createOverviewIntent = AppIntentHelper.INSTANCE.createOverviewIntent(context, 0);
        // CLEAR_TOP removes any activities above an existing overview activity. NEW_TASK lets the
        // call start from a context that is not an activity.
        createOverviewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        createOverviewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Unit unit = Unit.INSTANCE;
        context.startActivity(createOverviewIntent);
    }

    @Override
    public void close(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = AppIntentHelper.INSTANCE.createStartIntent(context);
        // The receiver of the start intent reads this extra. showSplash starts the same intent
        // with CHECK_DEEPLINK instead.
        intent.putExtra("START_LOGIN", true);

        context.startActivity(intent);
    }

    @Override
    public void showSplash(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = AppIntentHelper.INSTANCE.createStartIntent(context);
        intent.putExtra("CHECK_DEEPLINK", true);
        context.startActivity(intent);
    }

    @Override
    public void logout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The session and the caches are cleared (ClearCacheSessionUCImpl), then the login opens.
        VoidUseCase clearSession = KoinJavaComponent.get(VoidUseCase.class);
        // The callback does not inspect the result and always opens the login screen with
        // animation.
        clearSession.invoke(new UseCase.UseCaseEmpty(), result -> {
            login(context, true);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showSecondFactor(Context context, FavoriteInfo genericFavInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(genericFavInfo, "genericFavInfo");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void login(Context context, boolean animate) {
        Intrinsics.checkNotNullParameter(context, "context");
        // mask 6: the second and third arguments take their default values
        Intent intent = AppIntentHelper.INSTANCE.createLoginIntent(context, false, null);
        // NEW_TASK | CLEAR_TOP | CLEAR_TASK
        intent.addFlags(335577088);
        if (!animate) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }

        context.startActivity(intent);
    }

    @Override
    public void showError(Context context, int requestCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, OverviewActivity.class);
        // Opens OverviewActivity directly rather than through AppIntentHelper, using the same flag
        // value as showWelcome.
        intent.addFlags(335544320);

        context.startActivity(intent);
    }

    @Override
    public void showWelcome(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
       Intent intent = new Intent(context, TimeOutActivity.class);
       intent.addFlags(335544320);
       context.startActivity(intent);
    }

    @Override
    public void showDetails(Context context, List<Integer> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent createStartIntent = AppIntentHelper.INSTANCE.createStartIntent(context);
        // Flags from the caller are added on top of any flags the start intent already carries.
        addFlagsFromList(createStartIntent, list);
        context.startActivity(createStartIntent);
    }

    /**
     * Each element is ORed into the intent's flags, so a repeated value has no further effect. For
     * example, [0x10000000, 0x04000000] yields 0x14000000. A null list adds nothing, and a null
     * element throws when it is unboxed.
     */
    public final void addFlagsFromList(Intent intent, List<Integer> list) {
        if (list != null) {
            for (Number intValue : list) {
                intent.addFlags(intValue.intValue());
            }
        }
    }
}

/*
 * Builds Android Intents in two ways: through SuccessNavigator from a paid value object, or
 * through SytezaIntentFactory with optional request details attached.
 */
package app.navigation5;

import android.content.Context;
import android.content.Intent;

import app.talnorio.SytezaRequestDetailVo;
import app.talnorio.SuccessSytezaPaidVo;

import app.torsalor.SytezaIntentFactory;

import app.fenroren.SytezaFormMapper;

import kotlin.jvm.internal.Intrinsics;

import intents.IntentFactory;

import java.util.Locale;

import transfer.success.SuccessNavigator;

public final class SuccessIntentFactory implements IntentFactory {
    @Override
    public Intent createIntent(Context context, SuccessSytezaPaidVo successSytezaPaidVo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(successSytezaPaidVo, "successSytezaPaidVo");
        // The paid value is first mapped to a summary by SytezaFormMapper.
        return SuccessNavigator.INSTANCE.createIntent(context, SytezaFormMapper.toSummarySuccess(successSytezaPaidVo), true);
    }

    @Override
    public Intent createIntentWithLocale(Context context, SytezaRequestDetailVo sytezaDetail, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Mask 6 marks the second and third arguments as defaulted, so the null and false passed
        // there give way to their defaults.
        Intent intent = SytezaIntentFactory.createIntent$default(SytezaIntentFactory.INSTANCE, context, null, false, 6, null);
        // With a null detail the plain intent is returned without a "Source" extra, but locale
        // must still be non-null.
        if (sytezaDetail != null) {
            intent.putExtra("Source", SytezaFormMapper.toSytezaFormVO(sytezaDetail, locale));
        }
        return intent;
    }
}

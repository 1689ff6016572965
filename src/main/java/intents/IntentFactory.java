package intents;

import android.content.Context;
import android.content.Intent;

import app.talnorio.SytezaRequestDetailVo;
import app.talnorio.SuccessSytezaPaidVo;

import java.util.Locale;

/**
 * Builds intents from Syteza results; the second variant takes an explicit locale.
 */
public interface IntentFactory {
    Intent createIntent(Context context, SuccessSytezaPaidVo successSytezaPaidVo);

    Intent createIntentWithLocale(Context context, SytezaRequestDetailVo sytezaRequestDetailVo, Locale locale);
}

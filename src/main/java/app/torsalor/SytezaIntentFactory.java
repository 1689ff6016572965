/*
 * Builds and launches intents for SytezaActivity. An intent may carry a SytezaForm extra under a
 * key chosen by the caller, and it always carries a boolean under "SytezaConfigurable".
 * createIntent returns the intent for the caller to start. startFromSource puts the form under
 * "Source" and launches it through startActivityWithExtras. Both paths add
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.torsalor;

import android.content.Context;
import android.content.Intent;

import com.braroto.sendmoney_syteza.presentation.activity.SytezaActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.upload.SytezaForm;

public final class SytezaIntentFactory {
    @NotNull
    public static final SytezaIntentFactory INSTANCE = new SytezaIntentFactory();

    /**
     * Default-argument bridge: mask bit 2 drops the pair to null, and bit 4 sets z to false; for
     * example, i = 6 yields createIntent(context, null, false).
     */
    public static /* synthetic */ Intent createIntent$default(SytezaIntentFactory sytezaIntentFactory, Context context, Pair pair, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            pair = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        return sytezaIntentFactory.createIntent(context, pair, z);
    }

    @NotNull
    public final Intent createIntent(@NotNull Context context, @Nullable Pair<String, ? extends SytezaForm> pair, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, (Class<?>) SytezaActivity.class);
        // The form extra is added only when both the pair and its form are non-null, so a pair
        // holding a null form adds nothing.
        if ((pair != null ? (SytezaForm) pair.getSecond() : null) != null) {
            intent.putExtra(pair.getFirst(), (SytezaForm) pair.getSecond());
        }
        // Written even when false, so the receiver reads an explicit value rather than a missing
        // extra.
        intent.putExtra("SytezaConfigurable", z);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public final void startFromSource(@NotNull Context context, @NotNull SytezaForm source, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        startActivityWithExtras(context, SytezaActivity.class, new Pair<>("Source", source), z);
    }

    /**
     * Unlike createIntent, this reads pair without a null guard, and it starts the activity itself
     * instead of returning the intent.
     */
    public final <T> void startActivityWithExtras(Context context, Class<T> cls, Pair<String, ? extends SytezaForm> pair, boolean z) {
        Intent intent = new Intent(context, (Class<?>) cls);
        if (pair.getSecond() != null) {
            intent.putExtra(pair.getFirst(), (SytezaForm) pair.getSecond());
        }
        intent.putExtra("SytezaConfigurable", z);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}

/*
 * Reads the GLOBAL_POSITION_V2 boolean flag as a suspend call. loadResult first applies the fetch
 * settings, with a zero minimum fetch interval outside release builds, and the XML defaults, then
 * calls fetchFlag. fetchFlag wraps the caller's continuation in a SafeContinuation and gives it to
 * three listeners on the fetch task. A successful fetch is activated and resumes with Complete
 * holding the flag, a cancel resumes with Canceled, and a failure resumes with Failure.
 */
package remoteconfig.source;

import com.braroto.bancamovil.particulares.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import kotlin.jvm.internal.Intrinsics;

import app.session.AppConfig;

import app.data.firebase.DocumentLoader;

import auth.state.OperationState;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.coroutines.Continuation;

/**
 * Fetches a flag from Firebase Remote Config.
 */
public final class RemoteConfigSource implements DocumentLoader {

    public final FirebaseRemoteConfig remoteConfig;
    public final AppConfig configProvider;

    public RemoteConfigSource(FirebaseRemoteConfig mFirebaseRemoteConfig,
                              AppConfig configProvider) {
        Intrinsics.checkNotNullParameter(mFirebaseRemoteConfig,
                "mFirebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        this.remoteConfig = mFirebaseRemoteConfig;
        this.configProvider = configProvider;
    }

    @Override
    public Object loadResult(Continuation<? super OperationState> continuation) {
        FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(!configProvider.isRelease() ?
                                0L :
                                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
                        .build();
        Intrinsics.checkNotNullExpressionValue(configSettings,
                "FirebaseRemoteConfigSett\u2026NDS\n            ).build()");
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        return fetchFlag(this.remoteConfig, "GLOBAL_POSITION_V2", continuation);
    }

    public final Object fetchFlag(FirebaseRemoteConfig config, String key,
                                  Continuation<? super OperationState> continuation) {
        // intercepted makes the resume go through the caller's dispatcher, and SafeContinuation
        // accepts the resume either before or after getOrThrow is called.
        SafeContinuation result =
                new SafeContinuation(IntrinsicsKt.intercepted(continuation));

        // The argument is this call's own minimum fetch interval: zero for non-release builds,
        // otherwise 3600 seconds, so values fetched within the last hour come from cache.
        config.fetch(!configProvider.isRelease() ? 0L : 3600L)
                .addOnCompleteListener(new FetchCompleteListener(result, config, key))
                .addOnCanceledListener(new FetchCanceledListener(result))
                .addOnFailureListener(new FetchFailureListener(result));

        // If a listener has already resumed, getOrThrow returns its OperationState at once;
        // otherwise it returns COROUTINE_SUSPENDED and the value arrives later through resumeWith.
        Object object = result.getOrThrow();
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Only a debugger hook for the suspension; it does not change the returned value.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return object;
    }
}

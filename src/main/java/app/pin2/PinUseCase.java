/*
 * Builds a ConfirmationRequest from the entered PIN, the session name and tag, the current locale,
 * a millisecond timestamp and the device info, and passes it to TransferApi.getCardDetail as a
 * suspend call through the given continuation. The four collaborators are injected and checked
 * non-null. Each run of execute reads the session and the locale again, so the request reflects
 * their state at the moment of the call, not at construction.
 */
package app.pin2;

import app.auth2.ConfirmationRequest;
import app.auth2.ProvisionMigration;
import app.banking.model.DeviceInfo;
import app.banking.model.Result;
import app.date.LanguageManager;
import app.media.SessionData;
import app.network3.TransferApi;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

/**
 * Sends the PIN together with the login data, the locale and the device info to the repository.
 */
public final class PinUseCase extends UseCase3<ProvisionMigration, PinUseCase.PinRequest> {

    public final TransferApi repository;
    public final DeviceInfo deviceInfo;
    public final SessionData loginProvider;
    public final LanguageManager localeWrapper;

    public PinUseCase(
            TransferApi repositoryEnterprise,
            DeviceInfo deviceInfo,
            SessionData loginProvider,
            LanguageManager localeWrapper
    ) {
        super();
        Intrinsics.checkNotNullParameter(repositoryEnterprise, "repositoryEnterprise");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(loginProvider, "loginProvider");
        Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");

        this.repository = repositoryEnterprise;
        this.deviceInfo = deviceInfo;
        this.loginProvider = loginProvider;
        this.localeWrapper = localeWrapper;
    }

    /**
     * Wraps only the PIN; every other field of the request comes from the injected collaborators.
     */
    public static final class PinRequest {
        public final String pin;
        public PinRequest(String pin) {
            super();
            Intrinsics.checkNotNullParameter(pin, "pin");

            this.pin = pin;
        }

        public final String getPin() {
            return this.pin;
        }
    }

    @Override
    public Object execute(PinRequest pinRequest, Continuation<? super Result<? extends ProvisionMigration>> continuation) {
        Locale locale = this.localeWrapper.getLocale();
        String name = this.loginProvider.getName();
        // A missing session name becomes an empty string instead of null, so the request can still
        // be built.
        if (name == null) {
            name = "";
        }

        String pin = pinRequest.getPin();
        String tag = this.loginProvider.getTag();
        // The tag gets the same empty-string fallback as the name.
        if (tag == null) {
            tag = "";
        }

        // The locale goes out in its toString form, for example "es_ES" for a Spanish locale in
        // Spain.
        String localeName = locale.toString();
        Intrinsics.checkNotNullExpressionValue(localeName, "locale.toString()");
        // The timestamp is the current epoch time in milliseconds written as decimal text. The
        // arguments go in the order name, PIN, tag, timestamp, locale, device info.
        return this.repository.getCardDetail(new ConfirmationRequest(name, pin, tag, String.valueOf(System.currentTimeMillis()), localeName, this.deviceInfo), continuation);
    }
}

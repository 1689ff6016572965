/*
 * Supplies app configuration through AppConfigContract. The version string is fixed at
 * construction. The locale and client id are read from their sources on every call, so they
 * reflect the state at that moment. Segment, app name and customer type are fixed literals.
 */
package app.integration;

import app.date.LanguageManager;
import app.domain.usecase.GetAliasUseCase;
import app.session.AppConfigContract;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

public final class AppConfigProvider implements AppConfigContract {

    public final String appVersion;
    public final LanguageManager localeWrapper;
    public final GetAliasUseCase clientIdUseCase;

    public AppConfigProvider(
        String appVersion,
        LanguageManager localeWrapper,
        GetAliasUseCase clientIdUseCase
    ) {
        // All three arguments throw if null, so every field is non-null after construction.
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");
        Intrinsics.checkNotNullParameter(clientIdUseCase, "getClientIdUC");

        this.appVersion = appVersion;
        this.localeWrapper = localeWrapper;
        this.clientIdUseCase = clientIdUseCase;
    }

    @Override
    public String getLocale() {
        // The check below throws if the locale's string form is null, so callers never receive
        // null.
        String localeString = localeWrapper.getActualLocale().toString();
        Intrinsics.checkNotNullExpressionValue(localeString, "localeWrapper.getLocale().toString()");
        return localeString;
    }

    @Override
    public String getClientId() {
        // Runs the use case with an empty input each time; no result is kept between calls.
        return clientIdUseCase.execute(new UseCase3.UseCaseEmpty());
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getSegment() {
        // Same literal as getCustomerType; neither depends on any state.
        return "particulares";
    }

    @Override
    public String getAppName() {
        return "banca_movil";
    }

    @Override
    public String getCustomerType() {
        return "particulares";
    }
}

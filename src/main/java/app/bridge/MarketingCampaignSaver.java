/*
 * Handles a new messaging token. When AppConfigContract reports a non-blank client id, the token,
 * locale and app version are written to PinStorage. The token is then registered with
 * PushTokenRegistrar together with that client id. When the client id is blank, the stored secret
 * is set to null instead. run returns a Success holding an empty UseCase marker whichever branch
 * ran.
 */
package app.bridge;

import analytics.TokenUseCase;
import app.banking.model.Result;
import app.marketing.PushTokenRegistrar;
import app.session.AppConfigContract;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import pin.storage.PinStorage;
import usecases.UseCase;
import usecases.UseCase3;

/**
 * Stores the token and registers it with the marketing campaign manager when a push token is available
 */
public final class MarketingCampaignSaver extends TokenUseCase {
    public final PinStorage repository;
    public final AppConfigContract adobeDataLayerProvider;
    public final PushTokenRegistrar adobeMarketingCampaignManager;

    @Override
    public Object run(TokenUseCase.TokenParams params, Continuation<? super Result<? extends UseCase.UseCaseEmpty>> continuation) {
        String pushToken = this.adobeDataLayerProvider.getClientId();
        boolean isTokenAvailable = !StringsKt.isBlank(pushToken);
        if (isTokenAvailable) {
            // The storage writes happen before registration, so they persist even if registerToken
            // throws.
            this.repository.storeSecret(params.getToken());
            this.repository.setAlias(this.adobeDataLayerProvider.getLocale());
            this.repository.setSessionId(this.adobeDataLayerProvider.getAppVersion());
            this.adobeMarketingCampaignManager.registerToken(pushToken, params.getToken(), this.adobeDataLayerProvider.getLocale(), this.adobeDataLayerProvider.getAppVersion());
        } else if (!isTokenAvailable) {
            // Only the secret is cleared here; the alias and session id keep their previous
            // values.
            this.repository.storeSecret(null);
        }

        return new Result.Success(new UseCase.UseCaseEmpty());
    }

    public MarketingCampaignSaver(PinStorage repository, AppConfigContract adobeDataLayerProvider, PushTokenRegistrar adobeMarketingCampaignManager) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(adobeDataLayerProvider, "adobeDataLayerProvider");
        Intrinsics.checkNotNullParameter(adobeMarketingCampaignManager, "adobeMarketingCampaignManager");
        this.repository = repository;
        this.adobeDataLayerProvider = adobeDataLayerProvider;
        this.adobeMarketingCampaignManager = adobeMarketingCampaignManager;
    }
}

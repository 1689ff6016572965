/*
 * Builds the TokenUseCase as a MarketingCampaignSaver from PinStorage, AppConfigContract and
 * PushTokenRegistrar, resolved and passed in that order.
 */
package app.di5

import analytics.TokenUseCase
import app.bridge.MarketingCampaignSaver
import app.marketing.PushTokenRegistrar
import pin.storage.PinStorage
import app.session.AppConfigContract

class ConfiguredGatewayFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> TokenUseCase {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): TokenUseCase {
        // AggregateFactory also looks up PinStorage and AppConfigContract, and its
        // FirebaseTokenProvider takes the TokenUseCase type built here.
        return MarketingCampaignSaver(
            receiver.get<PinStorage>(PinStorage::class, null, null),
            receiver.get<AppConfigContract>(AppConfigContract::class, null, null),
            receiver.get<PushTokenRegistrar>(PushTokenRegistrar::class, null, null)
        )
    }

    companion object {
        val instance: ConfiguredGatewayFactory = ConfiguredGatewayFactory()
    }
}

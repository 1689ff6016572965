package app.di5

import analytics.TokenUseCase
import app.bridge.MarketingCampaignSaver
import app.marketing.PushTokenRegistrar
import pin.storage.PinStorage
import app.session.AppConfigContract

class ConfiguredGatewayFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> TokenUseCase {

    /**
     * Exposed as TokenUseCase, the type AggregateFactory requires. It takes PinStorage and
     * AppConfigContract as that factory does.
     */
    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): TokenUseCase {
        return MarketingCampaignSaver(
            storage = receiver.g<PinStorage>(PinStorage::class, null, null),
            config = receiver.g<AppConfigContract>(AppConfigContract::class, null, null),
            pushRegistrar = receiver.g<PushTokenRegistrar>(PushTokenRegistrar::class, null, null)
        )
    }

    companion object {
        val instance: ConfiguredGatewayFactory = ConfiguredGatewayFactory()
    }
}

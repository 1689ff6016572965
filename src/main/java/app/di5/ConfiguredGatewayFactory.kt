package app.di5

import analytics.TokenUseCase
import app.bridge.MarketingCampaignSaver
import app.marketing.PushTokenRegistrar
import pin.storage.PinStorage
import app.session.AppConfigContract

class ConfiguredGatewayFactory : (e10.a, b10.a) -> TokenUseCase {

    /**
     * Exposed as TokenUseCase, the type AggregateFactory requires. It takes PinStorage and
     * AppConfigContract as that factory does.
     */
    override fun invoke(receiver: e10.a, it: b10.a): TokenUseCase {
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

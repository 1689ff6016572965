package app.di5

import analytics.SaveStringUseCase
import analytics.TokenUseCase
import app.bridge.FirebaseTokenProvider
import pin.storage.PinStorage
import app.session.AppConfigContract

class AggregateFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> SaveStringUseCase {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): SaveStringUseCase {
        // Depends on TokenUseCase, which ConfiguredGatewayFactory produces. It shares PinStorage
        // and AppConfigContract with that factory.
        return FirebaseTokenProvider(
            storage = receiver.g<PinStorage>(PinStorage::class, null, null),
            tokenUseCase = receiver.g<TokenUseCase>(TokenUseCase::class, null, null),
            config = receiver.g<AppConfigContract>(AppConfigContract::class, null, null)
        )
    }

    companion object {
        val instance: AggregateFactory = AggregateFactory()
    }
}

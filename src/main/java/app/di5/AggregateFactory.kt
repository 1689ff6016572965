/*
 * Resolves PinStorage, TokenUseCase and AppConfigContract from the scope and passes them, in that
 * order, to a new FirebaseTokenProvider, which callers see only as SaveStringUseCase.
 */
package app.di5

import analytics.SaveStringUseCase
import analytics.TokenUseCase
import app.bridge.FirebaseTokenProvider
import pin.storage.PinStorage
import app.session.AppConfigContract

class AggregateFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> SaveStringUseCase {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): SaveStringUseCase {
        // ConfiguredGatewayFactory is one factory in this package that yields a TokenUseCase, here
        // backed by MarketingCampaignSaver.
        return FirebaseTokenProvider(
            receiver.get<PinStorage>(PinStorage::class, null, null),
            receiver.get<TokenUseCase>(TokenUseCase::class, null, null),
            receiver.get<AppConfigContract>(AppConfigContract::class, null, null)
        )
    }

    companion object {
        val instance: AggregateFactory = AggregateFactory()
    }
}

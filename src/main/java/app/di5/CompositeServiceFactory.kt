/*
 * Assembles a DeeplinkViewModel from seven scope lookups: a DeeplinkController, an
 * ErrorRetryPolicy and five analytics use cases. Each invoke resolves all seven again and builds a
 * new view model. If any one of them has no definition, the whole construction fails.
 */
package app.di5

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.deeplink.ui.DeeplinkController
import app.errors.ErrorRetryPolicy
import app2app.ui.DeeplinkViewModel

class CompositeServiceFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> DeeplinkViewModel {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): DeeplinkViewModel {
        // DeeplinkViewModel is a Kotlin class but these follow its parameter order, so the
        // arguments are positional and evaluated in the order written here.
        return DeeplinkViewModel(
            receiver.get<DeeplinkController>(DeeplinkController::class, null, null),
            receiver.get<ErrorRetryPolicy>(ErrorRetryPolicy::class, null, null),
            receiver.get<IsEnabledUseCase>(IsEnabledUseCase::class, null, null),
            receiver.get<CheckFlagUseCase>(CheckFlagUseCase::class, null, null),
            receiver.get<VoidUseCase>(VoidUseCase::class, null, null),
            receiver.get<SendEventUseCase>(SendEventUseCase::class, null, null),
            receiver.get<SendScreenUseCase>(SendScreenUseCase::class, null, null)
        )
    }

    /**
     * The companion holds one shared instance of this field-less factory, so registration code can
     * reuse it instead of creating a new factory object.
     */
    companion object {
        val instance: CompositeServiceFactory = CompositeServiceFactory()
    }
}

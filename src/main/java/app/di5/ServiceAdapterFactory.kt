package app.di5

import app.bridge.SaveReadOnlyModeAdapter
import app.session.options.FlagOption
import app.session.usecase.ReadOnlyModeUseCase

/**
 * Builds a new SaveReadOnlyModeAdapter on every call. The second argument is never read.
 */
class ServiceAdapterFactory : (e10.a, b10.a) -> FlagOption {

    override fun invoke(receiver: e10.a, it: b10.a): FlagOption =
        SaveReadOnlyModeAdapter(receiver.g<ReadOnlyModeUseCase>(ReadOnlyModeUseCase::class, null, null))

    companion object {
        val instance: ServiceAdapterFactory = ServiceAdapterFactory()
    }
}

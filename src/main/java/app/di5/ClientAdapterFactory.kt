package app.di5

import app.bridge.SaveParamsAdapter
import app.session.options.ParamsOption
import app.session.usecase.SaveParamsUseCase

class ClientAdapterFactory : (e10.a, b10.a) -> ParamsOption {

    /**
     * Adapts SaveParamsUseCase to ParamsOption. Each call creates a new adapter and ignores the
     * second argument.
     */
    override fun invoke(receiver: e10.a, it: b10.a): ParamsOption =
        SaveParamsAdapter(receiver.g<SaveParamsUseCase>(SaveParamsUseCase::class, null, null))

    companion object {
        val instance: ClientAdapterFactory = ClientAdapterFactory()
    }
}

package app.di5

import app.bridge.SaveTimezoneAdapter
import app.session.options.TextParamsOption
import app.session.usecase.SaveTimezoneUseCase

class ServiceBridgeFactory : (e10.a, b10.a) -> TextParamsOption {

    /**
     * Adapts SaveTimezoneUseCase to TextParamsOption. Each call yields a new adapter and ignores
     * the second argument.
     */
    override fun invoke(receiver: e10.a, it: b10.a): TextParamsOption {
        return SaveTimezoneAdapter(receiver.g<SaveTimezoneUseCase>(SaveTimezoneUseCase::class, null, null))
    }

    companion object {
        val instance: ServiceBridgeFactory = ServiceBridgeFactory()
    }
}

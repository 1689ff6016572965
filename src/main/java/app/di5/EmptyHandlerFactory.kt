package app.di5

import app.integration.MainIntentFactory
import app.intent.IntentFactory

class EmptyHandlerFactory : (e10.a, b10.a) -> IntentFactory {

    /**
     * Needs no dependencies, and both arguments are ignored.
     */
    override fun invoke(receiver: e10.a, it: b10.a): IntentFactory {
        return MainIntentFactory()
    }

    companion object {
        val instance: EmptyHandlerFactory = EmptyHandlerFactory()
    }
}

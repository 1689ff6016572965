package app.di5

import app.integration.StartIntentFactory
import app.intents.IntentFactory

class BasicHandlerFactory : (e10.a, b10.a) -> IntentFactory {

    /**
     * Returns the app.intents IntentFactory. Both arguments are unused.
     */
    override fun invoke(receiver: e10.a, it: b10.a): IntentFactory {
        return StartIntentFactory()
    }

    companion object {
        val instance: BasicHandlerFactory = BasicHandlerFactory()
    }
}

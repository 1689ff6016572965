package app.di5

import app.intents.factory.IntentFactory
import weltanex.WeltaNexIntentFactory

class ProviderDefaultFactory : (e10.a, b10.a) -> IntentFactory {

    /**
     * Returns the app.intents.factory IntentFactory, and no dependencies are fetched.
     */
    override fun invoke(receiver: e10.a, it: b10.a): IntentFactory {
        return WeltaNexIntentFactory()
    }

    companion object {
        val instance: ProviderDefaultFactory = ProviderDefaultFactory()
    }
}

package app.di5

import app.integration.ConfigurationListProvider
import app.intents2.StringListProvider
import app.session.AppConfig

class HandlerFactory : (e10.a, b10.a) -> StringListProvider {

    /**
     * Wraps AppConfig as a StringListProvider. The second argument is not read.
     */
    override fun invoke(receiver: e10.a, it: b10.a): StringListProvider {
        return ConfigurationListProvider(receiver.g<AppConfig>(AppConfig::class, null, null))
    }

    companion object {
        val instance: HandlerFactory = HandlerFactory()
    }
}

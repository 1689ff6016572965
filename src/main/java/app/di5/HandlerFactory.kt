/*
 * Supplies a StringListProvider as a ConfigurationListProvider over AppConfig, which is resolved
 * as its own type and is separate from the AppConfigContract that other factories here request.
 */
package app.di5

import app.integration.ConfigurationListProvider
import app.intents2.StringListProvider
import app.session.AppConfig

class HandlerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> StringListProvider {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): StringListProvider {
        return ConfigurationListProvider(receiver.get<AppConfig>(AppConfig::class, null, null))
    }

    companion object {
        val instance: HandlerFactory = HandlerFactory()
    }
}

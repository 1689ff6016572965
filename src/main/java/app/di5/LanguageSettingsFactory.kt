/*
 * Koin definition that builds a LanguageManager from the static AppConstants.supportedLocales
 * value and the scope's PinStorage.
 */
package app.di5

import app.config.AppConstants
import app.date.LanguageManager
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import pin.storage.PinStorage

object LanguageSettingsFactory : Lambda<LanguageManager>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, LanguageManager> {
    /**
     * AppConfigFactory resolves LanguageManager, so this definition feeds it.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        LanguageManager(
            AppConstants.supportedLocales,
            scope.get(PinStorage::class, null, null)
        )
}

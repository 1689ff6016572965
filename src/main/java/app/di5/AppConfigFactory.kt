/*
 * Koin definition that answers AdobeTracker requests with an AdobeTargetService built from three
 * scope lookups plus fixed literal arguments.
 */
package app.di5

import app.banking.model.DeviceInfo
import app.date.LanguageManager
import app.domain.usecase.GetAliasUseCase
import app.marketing.AdobeTargetService
import app.session.AdobeTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object AppConfigFactory : Lambda<AdobeTracker>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, AdobeTracker> {
    /**
     * The string and boolean literals sit positionally between the lookups, so their slots must
     * match the constructor. LanguageManager is the type LanguageSettingsFactory builds.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        AdobeTargetService(
            scope.get(DeviceInfo::class, null, null),
            "1.11.1",
            scope.get(LanguageManager::class, null, null),
            scope.get(GetAliasUseCase::class, null, null),
            "examplebank.retail",
            false
        )
}

/*
 * Koin definition that answers LicenseOption requests with a SaveLicenciaAdapter over the scope's
 * SaveLicenseUseCase; parameters are ignored.
 */
package app.di5

import app.bridge.SaveLicenciaAdapter
import app.domain.usecase.SaveLicenseUseCase
import app.session.options.LicenseOption
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object ErrorReporterFactory : Lambda<LicenseOption>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, LicenseOption> {
    /**
     * Same single-wrapper shape as the ActivaOption, PinOption and NetworkOption factories: one
     * lookup by class with no qualifier.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        SaveLicenciaAdapter (
            scope.get(SaveLicenseUseCase::class, null, null)
        )
}

package app.di5

import app.session.AppConfig
import app.talratia.SendMoneyConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [SendMoneyConfig] provided as [AppConfig].
 */
val SendMoneyConfigDefinition: Scope.(DefinitionParameters) -> AppConfig = { _ ->
    SendMoneyConfig()
}

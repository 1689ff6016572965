package app.di5

import app.di.core.ParametersHolder
import app.di.core.Scope
import app.session.AppConfig
import app.talratia.SendMoneyConfig

/**
 * Definition of the [SendMoneyConfig] provided as [AppConfig].
 */
val SendMoneyConfigDefinition: Scope.(ParametersHolder) -> AppConfig = { _ ->
    SendMoneyConfig()
}

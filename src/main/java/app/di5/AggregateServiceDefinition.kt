package app.di5

import app2app.ui.App2AppViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.documents.model.UploadState

/**
 * Definition of the [App2AppViewModel].
 */
val AggregateServiceDefinition: Scope.(DefinitionParameters) -> App2AppViewModel = { _ ->
    App2AppViewModel(
        get<UploadState>(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}

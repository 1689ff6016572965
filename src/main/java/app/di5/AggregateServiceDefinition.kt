package app.di5

import app2app.ui.App2AppViewModel
import app.di.core.ParametersHolder
import app.di.core.Scope
import app.documents.model.UploadState

/**
 * Definition of the [App2AppViewModel].
 */
val AggregateServiceDefinition: Scope.(ParametersHolder) -> App2AppViewModel = { _ ->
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

package app.di5

import app.documents.model.UploadState
import app.integration.Psd2AuthHandler
import app.media.AttachmentHandler
import app.psd2.TokenPsd2Controller
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [Psd2AuthHandler] provided as [AttachmentHandler].
 */
val TokenAuthDefinition: Scope.(DefinitionParameters) -> AttachmentHandler = { _ ->
    Psd2AuthHandler(
        get<TokenPsd2Controller>(),
        get<UploadState>(),
    )
}

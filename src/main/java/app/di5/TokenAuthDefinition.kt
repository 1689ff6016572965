package app.di5

import app.di.core.ParametersHolder
import app.di.core.Scope
import app.documents.model.UploadState
import app.integration.Psd2AuthHandler
import app.media.AttachmentHandler
import app.psd2.TokenPsd2Controller

/**
 * Definition of the [Psd2AuthHandler] provided as [AttachmentHandler].
 */
val TokenAuthDefinition: Scope.(ParametersHolder) -> AttachmentHandler = { _ ->
    Psd2AuthHandler(
        get<TokenPsd2Controller>(),
        get<UploadState>(),
    )
}

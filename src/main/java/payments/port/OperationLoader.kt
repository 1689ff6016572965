package payments.port

import app.banking.model.Result

/**
 * A remote operation seen from the domain: sends one request and answers with the Result of its
 * response (the app-to-app login confirmation, ConfirmarLoginApp2App, is one).
 */
interface OperationLoader<in Request, out Response> {

    suspend fun load(request: Request): Result<Response>
}

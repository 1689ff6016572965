package app.network

import app.banking.model.Result
import app.quatador.RecoveryPinStep1Result
import app.quatador.WeltaNexStep1Request
import app.quatador.WeltaNexStep2Request
import pair.StringPair
import usecases.UseCase3

/**
 * The PIN recovery requests as the recovery use cases see them. The first two calls carry no
 * payload on success.
 */
interface RequestHandler {
    suspend fun submitRequest(request: StringPair): Result<UseCase3.UseCaseEmpty>

    suspend fun submitSignature(request: WeltaNexStep2Request): Result<UseCase3.UseCaseEmpty>

    suspend fun fetchResult(request: WeltaNexStep1Request): Result<RecoveryPinStep1Result>
}

/*
 * Turns a login request into its DTO, sends it to the remote login source, and wraps the outcome
 * in the app's Result type. Success data is mapped back through the same mapper, and failure
 * errors are reduced to a timeout-oriented result.
 */
package app.app2app.remote

import app.banking.model.Result
import app.data.mapper2.toTimeoutOnlyResult
import app.errordata.BaseResult
import app.login3.LoginRequestMapper
import loginapp.LoginApp2AppRequest
import loginapp.LoginApp2AppResponse
import payments.port.OperationLoader

class App2AppRepositoryImpl(
    private val app2AppDataSource: App2AppLoginRemoteSource
) : OperationLoader<LoginApp2AppRequest, LoginApp2AppResponse> {
    override suspend fun load(request: LoginApp2AppRequest): Result<LoginApp2AppResponse> {
        val loginRequestDto = LoginRequestMapper.toLoginRequestDto(request)
        return when (val response = app2AppDataSource.login(loginRequestDto)) {
            is BaseResult.Success -> {
                Result.Success(LoginRequestMapper.fromLoginResponseDto(response.data))
            }
            is BaseResult.Failure -> {
                // A null error gives a Failure that carries null instead of a mapped error.
                Result.Failure(response.error?.toTimeoutOnlyResult())

            }
        }
    }
}

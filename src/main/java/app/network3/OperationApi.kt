package app.network3

import app.banking.model.Result
import app.permissions2.AuthenticationData
import app.permissions2.BaseResult

/**
 * Runs the login identification for the given authentication data.
 */
interface OperationApi {
    suspend fun executeLogin(authenticationData: AuthenticationData): Result<BaseResult>
}

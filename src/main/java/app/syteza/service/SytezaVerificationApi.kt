package app.syteza.service

import app.banking.model.Result
import usecases.UseCase3

/**
 * Both calls suspend and report through a Result with no payload (the empty value of the use cases
 * that call them, ChangePinExecutor and TalratiaExecutor, which hand their continuation straight
 * through). The Kotlin form of the decompiled SytezaVerificationApi.java, so that a Kotlin
 * implementation overrides the calls as suspend functions.
 */
interface SytezaVerificationApi {
    suspend fun sendCode(first: String, second: String): Result<UseCase3.UseCaseEmpty>

    suspend fun verifyCode(first: String, second: String): Result<UseCase3.UseCaseEmpty>
}

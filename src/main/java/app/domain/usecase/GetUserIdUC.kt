/*
 * Builds a user id from the activation number supplied by the injected second-token use case, as
 * the uppercase hex of a double SHA-1. A missing number or any exception yields the UNKNOWN_USER
 * placeholder, so run returns Success in every path and callers never see a failure.
 */
package app.domain.usecase

import app.banking.model.Result
import app.date.AppLogger
import java.nio.charset.Charset
import java.security.MessageDigest
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class GetUserIdUC(
    private val getNActivaUC: GetSecondTokenUseCase
) : UseCase3<String, UseCaseEmpty>() {

    private val logTag = "ANALYTICS"
    private val unknownUser = "UNKNOWN_USER"

    override suspend fun run(params: UseCaseEmpty): Result<String> {
        val userId = try {
            when (val nActivaResult = getNActivaUC.run(UseCaseEmpty())) {
                is Result.Success -> {
                    "Numero de activa obtenido".printData(logTag)
                    // The user id is the hex form of a double SHA-1 of the activation number
                    val digest = MessageDigest.getInstance("SHA-1")
                    // Calling digest resets the MessageDigest, so one instance hashes the UTF-8
                    // bytes and then hashes that 20-byte result again.
                    val hashBytes = digest.digest(digest.digest(nActivaResult.data.toByteArray(Charset.forName("UTF-8"))))
                    val hexString = StringBuilder()
                    // %02X always gives two uppercase characters per byte, including negative ones
                    // (for example 10 becomes 0A and -1 becomes FF), so the id is 40 characters
                    // long.
                    hashBytes.forEach { byte -> hexString.append(String.format("%02X", byte)) }

                    hexString.toString().also {
                        "UserId [ $it ]".printData(logTag)
                    }
                }
                else -> run {
                    AppLogger.logError(logTag, "No hay numero activa")
                    unknownUser
                }
            }
        } catch (e: Exception) {
            // Hashing or lookup errors are only logged; the placeholder is still returned as a
            // success below.
            AppLogger.logError(logTag, "Exception when hashing nactiva ${e.message}")
            unknownUser
        }

        return Result.Success(userId)
    }
}

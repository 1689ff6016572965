@file:JvmName("AccountMappingKt")

package mapper

import account.movements.AccountMovementSearchRequest
import app.personalize.AccountUpdateRequest
import com.quataro.data.remote.dto.AccountMovementSearchRequestDto
import com.quataro.data.remote.dto.UpdateAccountRequestDTO
import com.quataro.data.remote.dto.v2.MovementV2RequestDTO

/*
 * The account mappings under the class and names that the Java network calls (AccountsApiImpl)
 * use; AccountMappingKt.kt holds them under the Kotlin callers' names.
 */

fun toMovementsV2Request(request: AccountMovementSearchRequest): MovementV2RequestDTO = request.toMovementV2RequestDTO()

fun toMovementsRequest(request: AccountMovementSearchRequest): AccountMovementSearchRequestDto = request.toMovementSearchRequest()

fun toModifyAliasRequest(request: AccountUpdateRequest): UpdateAccountRequestDTO = request.toUpdateAccountRequest()

package syteza.mapping

import app.talnorio.DocumentStatus
import com.braroto.syteza.data.remote.dto.SytezaOperationStatusDto

/**
 * The status as the server names it (ESTADO_OPERACION): both enums list the states in the same
 * order, so REGISTERED gives "REGISTRADA".
 */
fun DocumentStatus.getStatusName(): String = SytezaOperationStatusDto.values()[ordinal].name

/** The status names under the name the Syteza operation's view model calls them. */
object SytezaMappers {
    fun toStatusName(status: DocumentStatus): String = status.getStatusName()
}

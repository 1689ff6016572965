package syteza.mapping

import app.talnorio.DocumentStatus
import com.braroto.syteza.data.remote.dto.SytezaOperationStatusDto

/**
 * The status as the server names it (ESTADO_OPERACION): both enums list the states in the same
 * order, so REGISTERED gives "REGISTRADA".
 */
fun DocumentStatus.getStatusName(): String = SytezaOperationStatusDto.values()[ordinal].name

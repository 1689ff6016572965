package sendmoney.mappers

import app.upload.DialogMessage
import com.braroto.sendmoney_syteza.presentation.model.SytezaErrorVO

/** The error dialog for a Syteza error, as SytezaMappers.toErrorType builds it (the callers use it as an extension). */
fun SytezaErrorVO.toErrorType(): DialogMessage = SytezaMappers.toErrorType(this)

package sendmoney.mappers

import app.upload.DialogMessage
import com.braroto.sendmoney_syteza.presentation.model.SytezaErrorVO

/**
 * The Syteza error mapper (SytezaMappers, in its compiled Java form) as the extension function
 * that the Kotlin view models call: the error's type chooses the dialog.
 */
fun SytezaErrorVO.toErrorType(): DialogMessage = SytezaMappers.toErrorType(this)

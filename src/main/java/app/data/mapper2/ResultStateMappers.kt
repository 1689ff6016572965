@file:JvmName("DtoMappersKt")
@file:JvmMultifileClass

package app.data.mapper2

import app.banking.model.ActionBase
import app.errordata.BaseErrorData

/**
 * The action a failed call leads to: the full mapping of [BaseErrorData.transform], under the
 * name the repositories use when they turn a BaseResult.Failure into a Result.Failure.
 */
fun BaseErrorData.toResultState(): ActionBase = transform()

/** [toResultState] called with the error as argument, e.g. `error?.let(::toResultState)`. */
@JvmName("toResultStateOf")
fun toResultState(error: BaseErrorData): ActionBase = error.toResultState()

/**
 * The action of a failure where only a timeout or an exit-after-error leads somewhere, through
 * [BaseErrorData.transformOnlyTimeout]; any other error becomes an empty DomainAction.
 */
fun BaseErrorData.toTimeoutOnlyResult(): ActionBase = transformOnlyTimeout()

/** [toTimeoutOnlyResult] called with the error as argument. */
@JvmName("toTimeoutOnlyResultOf")
fun toTimeoutOnlyResult(error: BaseErrorData): ActionBase = error.toTimeoutOnlyResult()

/** A commission of the bank as a form option: its code, description, value and unit. */
fun com.braroto.android_gp_manager.data.model.bankobjects.CommissionDTO.toFormOption(): app.offer.FormOption =
    app.offer.FormOption(code, description, value, unit)

package datamapper

import app.banking.model.ActionBase
import app.data.mapper2.transform
import app.data.mapper2.transformOnlyTimeout
import app.errordata.BaseErrorData
import com.braroto.core2.data.model.EmptyResponseDTO
import usecases.UseCase

/*
 * The result mappings of the on/off insurances' repository (flatrate/repository/InsuranceRepositoryImpl)
 * under the package it imports them from; the same mappings as app.data.mapper2's, with the empty
 * answer as the UseCase.Empty its calls declare.
 */

/** An empty answer of the bank as the use cases' empty result. */
fun EmptyResponseDTO.toEmptyResult(): UseCase.Empty = UseCase.Empty()

/** The action a failed call leads to ([BaseErrorData.transform]). */
fun BaseErrorData.toResultState(): ActionBase = transform()

/** The action of a failure where only a timeout leads somewhere ([BaseErrorData.transformOnlyTimeout]). */
fun BaseErrorData.toTimeoutOnlyResult(): ActionBase = transformOnlyTimeout()

/*
 * Gives each SytezaMapper mapping an extension form, so a caller writes dto.toInitResult() and
 * similar calls. Every function passes its receiver to the mapping of the same name and returns
 * that result unchanged. Most turn DTOs into domain results; the simulation request and the stored
 * init data go the other way.
 */
package app.data.mapper

import app.errordata.BaseErrorData
import app.evririx.SytezaAltaUsuarioResult
import app.evririx.SytezaConfigureUserResult
import app.evririx.SytezaDownloadPhotoResult
import app.evririx.SytezaErrorResult
import app.evririx.SytezaInitConfiguracionResult
import app.evririx.SytezaInitResult
import app.evririx.SytezaRecipientList
import app.evririx.SytezaTransferList
import app.velrotra.SytezaData
import app.velrotra.SytezaInitConfigResult
import com.braroto.sendmoney_syteza.data.remote.dto.ConfigureUserSytezaResultDTO
import com.braroto.sendmoney_syteza.data.remote.dto.DownloadPhotoSytezaResultDTO
import com.braroto.sendmoney_syteza.data.remote.dto.NewUserSytezaResultDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaInitResultDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestSimulationResponseDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationRequestDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationResponseDTO

/** The Syteza mappings of [SytezaMapper] as the extension functions SytezaRepositoryImpl calls. */
fun BaseErrorData.toSytezaError(): SytezaErrorResult = SytezaMapper.toSytezaError(this)

/**
 * This one maps from domain to DTO: the recipient list becomes the request sent for a send
 * simulation.
 */
fun SytezaRecipientList.toSendSimulationRequest(): SytezaSendSimulationRequestDTO = SytezaMapper.toSendSimulationRequest(this)

/**
 * The send and request simulation responses both map to SytezaTransferList, so a caller can handle
 * either result the same way.
 */
fun SytezaSendSimulationResponseDTO.toSendSimulation(): SytezaTransferList = SytezaMapper.toSendSimulation(this)

fun SytezaRequestSimulationResponseDTO.toRequestSimulation(): SytezaTransferList = SytezaMapper.toRequestSimulation(this)

/* The Syteza onboarding's mappings, as OnBoardingSytezaRepositoryImpl calls them. */

fun SytezaInitResultDTO.toInitResult(): SytezaInitResult = SytezaMapper.toInitResult(this)

/**
 * toInitResultDto yields SytezaData, and toInitResultEntity below turns SytezaData back into
 * SytezaInitResult, so an init result can be stored and rebuilt.
 */
fun SytezaInitResult.toInitResultDto(): SytezaData = SytezaMapper.toInitResultDto(this)

fun SytezaData.toInitResultEntity(): SytezaInitResult = SytezaMapper.toInitResultEntity(this)

/**
 * The configuration arrives as SytezaInitConfigResult and leaves as the domain
 * SytezaInitConfiguracionResult.
 */
fun SytezaInitConfigResult.toInitConfigurationDomain(): SytezaInitConfiguracionResult = SytezaMapper.toInitConfigurationDomain(this)

/**
 * Being internal, these three onboarding mappings (new user, user configuration and photo
 * download) can be called only from this module.
 */
internal fun NewUserSytezaResultDTO.toNewUserResult(): SytezaAltaUsuarioResult = SytezaMapper.toNewUserResult(this)

internal fun ConfigureUserSytezaResultDTO.toConfigureUserResult(): SytezaConfigureUserResult = SytezaMapper.toConfigureUserResult(this)

internal fun DownloadPhotoSytezaResultDTO.toDownloadPhotoResult(): SytezaDownloadPhotoResult = SytezaMapper.toDownloadPhotoResult(this)

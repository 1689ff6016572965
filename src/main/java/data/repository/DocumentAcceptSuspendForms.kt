package data.repository

import app.documents2.AuthorizationType
import com.braroto.core2.data.model.EmptyResponseDTO
import app.errordata.BaseResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import multipartupload.DocumentAcceptRepository
import com.braroto.core2.data.remote.dto.document.DocumentAcceptRequestDTO

/*
 * DocumentAcceptRepository is written in its compiled Java form, taking a Continuation; this is
 * the suspend form that DocumentRepositoryImpl calls.
 */

suspend fun DocumentAcceptRepository.acceptDocument(
    documentAcceptRequestDTO: DocumentAcceptRequestDTO,
    authorizationType: AuthorizationType
): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> acceptDocument(documentAcceptRequestDTO, authorizationType, continuation) }

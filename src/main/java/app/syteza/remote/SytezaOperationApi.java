/*
 * Kotlin suspend calls for one operation: request it, fetch its detail, reject it and download its
 * document. Each call takes a Continuation and returns either its BaseResult or the coroutine
 * suspension marker. Request and reject carry only UseCase.Empty, while detail and download carry
 * response DTOs.
 */
package app.syteza.remote;

import usecases.UseCase;

import errordata.BaseResult;

import com.braroto.syteza.data.remote.dto.SytezaDownloadDocumentRequestDto;
import com.braroto.syteza.data.remote.dto.SytezaDownloadDocumentResponseDto;
import com.braroto.syteza.data.remote.dto.SytezaOperationDetailResponseDto;
import com.braroto.syteza.data.remote.dto.SytezaOperationRejectRequestDto;
import com.braroto.syteza.data.remote.dto.SytezaOperationRequestDto;

import kotlin.coroutines.Continuation;

public interface SytezaOperationApi {
    Object requestOperation(SytezaOperationRequestDto sytezaOperationRequestDto, Continuation<? super BaseResult<UseCase.Empty>> continuation);

    Object getOperationDetail(SytezaOperationRequestDto sytezaOperationRequestDto, Continuation<? super BaseResult<SytezaOperationDetailResponseDto>> continuation);

    Object rejectOperation(SytezaOperationRejectRequestDto sytezaOperationRejectRequestDto, Continuation<? super BaseResult<UseCase.Empty>> continuation);

    Object downloadDocument(SytezaDownloadDocumentRequestDto sytezaDownloadDocumentRequestDto, Continuation<? super BaseResult<SytezaDownloadDocumentResponseDto>> continuation);
}

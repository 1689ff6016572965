/*
 * A suspending contract for storing a document's bytes under a given file name in one of three
 * places, returning where the bytes landed as a success or failure result.
 */
package multipartupload;

import app.errordata.BaseResult;
import app.banking.model.FileSaveRequest;
import app.banking.model.FileSaveResponse;

import kotlin.coroutines.Continuation;

public interface DocumentProvider {
    Object getDocumentContent(FileSaveRequest fileSaveRequest, Continuation<? super BaseResult<FileSaveResponse>> continuation);

    Object getDocumentPreviewUri(FileSaveRequest fileSaveRequest, Continuation<? super BaseResult<FileSaveResponse>> continuation);

    Object getDocumentUri(FileSaveRequest fileSaveRequest, Continuation<? super BaseResult<FileSaveResponse>> continuation);
}

/*
 * Stores the request's bytes through a shared file helper into app files, shared documents or the
 * cache, and wraps the returned location in a file-save response. None of the methods suspends:
 * each returns its result directly and ignores the continuation. A null location from the helper
 * becomes a failure with no details.
 */
package multipartupload;

import android.content.Context;
import android.net.Uri;

import app.errordata.BaseResult;
import app.date.FileUtils;
import app.banking.model.FileSaveRequest;
import app.banking.model.FileSaveResponse;

import kotlin.coroutines.Continuation;

public final class DocumentProviderImpl implements DocumentProvider {
    public final Context context;

    public DocumentProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public Object getDocumentContent(FileSaveRequest fileSaveRequest, Continuation<? super BaseResult<FileSaveResponse>> continuation) {
        // Unlike the other two methods, this one reports the helper's string as it is rather than
        // a converted Uri.
        String saveToFilesDir = FileUtils.instance.saveToFilesDir(this.context, fileSaveRequest.getByteArray(), fileSaveRequest.getFileName());
        return saveToFilesDir != null ? new BaseResult.Success<>(new FileSaveResponse(saveToFilesDir.toString())) : new BaseResult.Failure(null);
    }

    @Override
    public Object getDocumentUri(FileSaveRequest fileSaveRequest, Continuation<? super BaseResult<FileSaveResponse>> continuation) {
        Uri saveToDocuments = FileUtils.instance.saveToDocuments(this.context, fileSaveRequest.getByteArray(), fileSaveRequest.getFileName());
        if (saveToDocuments != null) {
            String uri = saveToDocuments.toString();
            return new BaseResult.Success<>(new FileSaveResponse(uri));
        }
        return new BaseResult.Failure(null);
    }

    @Override
    public Object getDocumentPreviewUri(FileSaveRequest fileSaveRequest, Continuation<? super BaseResult<FileSaveResponse>> continuation) {
        // Same flow as the documents method; the only difference is the helper call used for
        // storage.
        Uri saveToCache = FileUtils.instance.saveToCache(this.context, fileSaveRequest.getByteArray(), fileSaveRequest.getFileName());
        if (saveToCache != null) {
            String uri = saveToCache.toString();
            return new BaseResult.Success<>(new FileSaveResponse(uri));
        }
        return new BaseResult.Failure(null);
    }
}

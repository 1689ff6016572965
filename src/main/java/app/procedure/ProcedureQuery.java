/*
 * Fetches a procedure's file documents by passing the procedure string and the caller's
 * continuation to ActionDataSource.getFilesDocuments. Its Result or suspension marker is returned
 * unchanged.
 */
package app.procedure;

import app.datasource.ActionDataSource;
import app.banking.model.Result;
import document.FileDocumentResponse;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

/**
 * Use case to query a procedure document from the repository
 */
public final class ProcedureQuery extends UseCase3<FileDocumentResponse, String> {

    public final ActionDataSource procedureRepository;

    /**
     * The data source is required; a null argument fails the constructor's check.
     */
    public ProcedureQuery(ActionDataSource procedureRepository) {
        Intrinsics.checkNotNullParameter(procedureRepository,"procedureRepository");
        this.procedureRepository = procedureRepository;
    }

    @Override
    public Object run(String procedure,  Continuation<? super Result<? extends FileDocumentResponse>>  continuation) {
        return procedureRepository.getFilesDocuments(procedure, continuation);
    }
}

/*
 * Declares three continuation-based operations: clearing a cache, fetching a file document by a
 * String id, and submitting a procedure request. The fetch and submit operations deliver their
 * answers inside a Result.
 */
package app.datasource;

import app.banking.model.Result;
import app.procedure2.ProcedureRequest;
import app.procedure2.ProcedureResponse;

import document.FileDocumentResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ActionDataSource {
    Object clearCache(Continuation<? super Unit> continuation);

    Object fetchDocument(String id, Continuation<? super Result<FileDocumentResponse>> continuation);

    Object submitAction(ProcedureRequest procedureRequest, Continuation<? super Result<ProcedureResponse>> continuation);
}

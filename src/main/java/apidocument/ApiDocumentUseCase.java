/*
 * Sends a document through a remote data source. The caller packs an API id, a document and an
 * AuthorizationType into ApiDocumentInput, and execute repackages them as a DocumentRequest for
 * TransferRemoteDataSource.sendTransfer. The injected data source is the only state, and the use
 * case adds no checks or result mapping of its own.
 */
package apidocument;

import app.banking.model.Result;
import app.documents2.AuthorizationType;
import app.documents2.Document;
import app.documents2.DocumentRequest;
import app.remote.datasource.TransferRemoteDataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

public final class ApiDocumentUseCase extends UseCase3<UseCaseEmpty, ApiDocumentUseCase.ApiDocumentInput> {
    /**
     * Injected once and used for every execute call; the constructor rejects null through
     * Intrinsics.checkNotNullParameter before storing it.
     */
    public final TransferRemoteDataSource repository;

    public ApiDocumentUseCase(
            @org.jetbrains.annotations.NotNull TransferRemoteDataSource repository
    ) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(@NotNull ApiDocumentUseCase.ApiDocumentInput apiDocumentInput, @NotNull Continuation<? super Result<? extends UseCaseEmpty>> $completion) {
        // DocumentRequest takes apiId, endpoint, document in that order, unlike ApiDocumentInput's
        // apiId, document, endpoint, so reordering either constructor means updating this call.
        // The Continuation is handed straight on and whatever sendTransfer returns comes back
        // unchanged.
        return repository.sendTransfer(new DocumentRequest(
                apiDocumentInput.getApiId(),
                apiDocumentInput.getEndpoint(),
                apiDocumentInput.getDocument()
        ),
                $completion);
    }

    /**
     * Immutable holder for the three values execute needs; each is checked non-null at
     * construction, so the getters never return null.
     */
    public static final class ApiDocumentInput {
        @org.jetbrains.annotations.NotNull
        public final String apiId;
        @org.jetbrains.annotations.NotNull
        public final Document document;
        @org.jetbrains.annotations.NotNull
        public final AuthorizationType endpoint;

        public ApiDocumentInput(@org.jetbrains.annotations.NotNull String apiId, @org.jetbrains.annotations.NotNull Document document, @org.jetbrains.annotations.NotNull AuthorizationType endpoint) {
            Intrinsics.checkNotNullParameter(apiId, "apiId");
            Intrinsics.checkNotNullParameter(document, "document");
            Intrinsics.checkNotNullParameter(endpoint, "endpoint");
            this.apiId = apiId;
            this.document = document;
            this.endpoint = endpoint;
        }

        @org.jetbrains.annotations.NotNull
        public final String getApiId() {
            return this.apiId;
        }

        @org.jetbrains.annotations.NotNull
        public final Document getDocument() {
            return this.document;
        }

        @org.jetbrains.annotations.NotNull
        public final AuthorizationType getEndpoint() {
            return this.endpoint;
        }
    }
}

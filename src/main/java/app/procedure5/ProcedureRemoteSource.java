/*
 * Fetches procedure data remotely for ProcedureDataSource, with one method per backend operation.
 * Both methods wrap the request DTO in an ApiRequest and build an ApiCall bound to the shared
 * network integration and the expected response class. They then call fetch with a fixed operation
 * name and the caller's continuation, returning whatever fetch returns.
 */
package app.procedure5;

import api.ApiCall;
import api.ApiRequest;
import app.errordata.BaseResult;
import app.procedure4.ProcedureDataSource;
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_mailbox.data.procedure.remote.model.FileDocumentRequestDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.FileDocumentResponseDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.ProcedureRequestDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.ProcedureWrapperResponseDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ProcedureRemoteSource implements ProcedureDataSource {
    public final NetworkIntegrationInterface network;

    public ProcedureRemoteSource(NetworkIntegrationInterface networkIntegrationInterface) {
        Intrinsics.checkNotNullParameter(networkIntegrationInterface, "networkProvider");
        this.network = networkIntegrationInterface;
    }

    @Override // app.procedure4.ProcedureDataSource
    public Object getProcedure(ProcedureRequestDTO procedureRequestDTO, Continuation<? super BaseResult<ProcedureWrapperResponseDTO>> continuation) {
        // The response class tells ApiCall which DTO to parse into the BaseResult. A fresh ApiCall
        // is built per request, so this class keeps no per-request state beyond the network field.
        return new ApiCall(new ApiRequest(procedureRequestDTO), ProcedureWrapperResponseDTO.class, this.network, null, null, 24, null).fetch("FirmaDiferidaConsultaSolicitudes", continuation);
    }

    @Override // app.procedure4.ProcedureDataSource
    public Object getFileDocument(FileDocumentRequestDTO fileDocumentRequestDTO, Continuation<? super BaseResult<FileDocumentResponseDTO>> continuation) {
        // Same pattern as getProcedure, with the file document DTOs and a different operation
        // name.
        return new ApiCall(new ApiRequest(fileDocumentRequestDTO), FileDocumentResponseDTO.class, this.network, null, null, 24, null).fetch("ConsultaDocumentosExpediente", continuation);
    }
}

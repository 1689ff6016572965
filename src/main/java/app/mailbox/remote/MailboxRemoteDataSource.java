/*
 * Implements the mailbox API by turning each call into one remote operation. The request DTO is
 * wrapped in an ApiRequest and placed in a fresh ApiCall together with the class the reply should
 * map to and the shared networkProvider. fetch is then invoked with an operation name and the
 * caller's continuation. The only state is the network provider given at construction, and no
 * ApiCall is reused between calls. Each method returns whatever fetch returns, following the
 * Kotlin convention for suspending functions, where the result arrives either directly or later
 * through the continuation.
 */
package app.mailbox.remote;

import app.errordata.BaseResult;
import app.mailbox.MailboxApi;
import api.ApiCall;
import api.ApiRequest;
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxItemMetadataRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxItemMetadataResponseWrapperDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkAllMessageReadRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkMessageReadRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryResponseDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.UnreadMailboxItemCountDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MailboxRemoteDataSource implements MailboxApi {
    public final NetworkIntegrationInterface networkProvider;

    /**
     * The provider must be non-null, and every method of this instance sends its call through it.
     */
    public MailboxRemoteDataSource(NetworkIntegrationInterface networkProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.networkProvider = networkProvider;
    }

    @Override
    public Object queryMailbox(MailboxQueryRequestDTO mailboxQueryRequestDTO, Continuation<? super BaseResult<MailboxQueryResponseDTO>> continuation) {
        // The class argument names the DTO the reply should map to, and the string passed to fetch
        // selects the remote operation. The methods below repeat this pattern, changing only the
        // request, the response class and the operation name.
        return new ApiCall(new ApiRequest(mailboxQueryRequestDTO), MailboxQueryResponseDTO.class, this.networkProvider, null, null, 24, null).fetch("BuzonConsulta", continuation);
    }

    @Override
    public Object markMessageRead(MailboxMarkMessageReadRequestDTO mailboxMarkMessageReadRequestDTO, Continuation<? super BaseResult<UnreadMailboxItemCountDTO>> continuation) {
        return new ApiCall(new ApiRequest(mailboxMarkMessageReadRequestDTO), UnreadMailboxItemCountDTO.class, this.networkProvider, null, null, 24, null).fetch("BuzonMarcarLeido", continuation);
    }

    @Override
    public Object markAllMessagesRead(MailboxMarkAllMessageReadRequestDTO mailboxMarkAllMessageReadRequestDTO, Continuation<? super BaseResult<EmptyResponseDTO>> continuation) {
        return new ApiCall(new ApiRequest(mailboxMarkAllMessageReadRequestDTO), EmptyResponseDTO.class, this.networkProvider, null, null, 24, null).fetch("BuzonMarcarTodosLeidos", continuation);
    }

    @Override
    public Object markMessageUnread(MailboxMarkMessageReadRequestDTO mailboxMarkMessageReadRequestDTO, Continuation<? super BaseResult<UnreadMailboxItemCountDTO>> continuation) {
        // It takes the same request DTO type and returns the same response type as
        // markMessageRead. Only the operation name passed to fetch differs.
        return new ApiCall(new ApiRequest(mailboxMarkMessageReadRequestDTO), UnreadMailboxItemCountDTO.class, this.networkProvider, null, null, 24, null).fetch("BuzonMarcarNoLeido", continuation);
    }

    @Override
    public Object fetchUnreadCount(Continuation<? super BaseResult<UnreadMailboxItemCountDTO>> continuation) {
        // This method takes no request DTO, so ApiRequest wraps null.
        return new ApiCall(new ApiRequest(null), UnreadMailboxItemCountDTO.class, this.networkProvider, null, null, 24, null).fetch("BuzonConsultaTotalSinLeer", continuation);
    }

    @Override
    public Object fetchItemMetadata(MailboxItemMetadataRequestDTO mailboxItemMetadataRequestDTO, Continuation<? super BaseResult<MailboxItemMetadataResponseWrapperDTO>> continuation) {
        return new ApiCall(new ApiRequest(mailboxItemMetadataRequestDTO), MailboxItemMetadataResponseWrapperDTO.class, this.networkProvider, null, null, 24, null).fetch("BuzonConsultaMetadatos", continuation);
    }
}

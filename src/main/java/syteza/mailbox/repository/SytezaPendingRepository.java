/*
 * Fetches the pending-request response by giving an ApiCall an ApiRequest built with null, the
 * SytezaMailboxPendingResponseDTO class and the stored network interface, then calling fetch with
 * the key SytezaSolicitudesPendientes.
 */
package syteza.mailbox.repository;

import api.ApiCall;
import api.ApiRequest;

import app.syteza.pending.SytezaMailboxPendingSource;
import app.errordata.BaseResult;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxPendingResponseDTO;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class SytezaPendingRepository implements SytezaMailboxPendingSource {
    public final NetworkIntegrationInterface networkInterface;

    public SytezaPendingRepository(NetworkIntegrationInterface networkProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.networkInterface = networkProvider;
    }

    @Override
    public Object fetchPending(Continuation<? super BaseResult<SytezaMailboxPendingResponseDTO>> continuation) {
        return new ApiCall(new ApiRequest(null), SytezaMailboxPendingResponseDTO.class, this.networkInterface, null, null, 24, null).fetch("SytezaSolicitudesPendientes", continuation);
    }
}

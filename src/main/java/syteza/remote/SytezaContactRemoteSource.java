/*
 * Turns a list of contact preferences into a contact-list query through SytezaMapper. It sends the
 * query through ApiCall under the operation name SytezaConsultaContactos and returns a BaseResult
 * that holds the decoded response DTO.
 */
package syteza.remote;

import app.syteza.SytezaContactListService;
import app.syteza.contacts2.SytezaContactPref;
import app.data.mapper.SytezaMapper;
import app.errordata.BaseResult;

import api.ApiCall;
import api.ApiRequest;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaContactListQueryResponseDTO;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Queries Syteza about the given contacts.
 */
public final class SytezaContactRemoteSource implements SytezaContactListService {

    /**
     * Network layer used for every fetch from this source.
     */
    public final NetworkIntegrationInterface networkIntegration;

    public SytezaContactRemoteSource(NetworkIntegrationInterface networkProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.networkIntegration = networkProvider;
    }

    @Nullable
    @Override
    public Object fetchContacts(@NotNull List<SytezaContactPref> contacts, @NotNull Continuation<? super BaseResult<SytezaContactListQueryResponseDTO>> $completion) {
        ApiRequest apiRequest = new ApiRequest(SytezaMapper.toContactListQueryRequest(contacts));
        // 24 = 8 + 16, so the fourth and fifth ApiCall arguments take their defaults. The reply is
        // decoded into SytezaContactListQueryResponseDTO.
        return new ApiCall(apiRequest, SytezaContactListQueryResponseDTO.class, networkIntegration, null, null, 24, null).fetch("SytezaConsultaContactos", $completion);
    }
}

/*
 * Implements the advertising data source over an injected NetworkIntegrationInterface. Each call
 * builds a new ApiCall from an ApiRequest, the expected response class and the provider, then
 * calls fetch with a fixed operation name and the caller's continuation. The result of fetch is
 * returned directly, whether that is the value or a suspension marker.
 */
package app.advertising;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_new_gdpr.data.dto.ConsultAdvertisingResponseDTO;
import com.braroto.android_new_gdpr.data.dto.UpdateAdvertisingRequestDTO;
import com.braroto.android_new_gdpr.data.dto.UpdateAdvertisingResponseDTO;

import api.ApiCall;
import api.ApiRequest;

import kotlin.jvm.internal.Intrinsics;
import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public final class AdvertisingRemoteDataSource implements AdvertisingDataSource {
    public final NetworkIntegrationInterface networkProvider;

    public AdvertisingRemoteDataSource(NetworkIntegrationInterface networkProvider) {
        // A null provider throws at construction, so both fetch methods can rely on the field
        // being set.
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.networkProvider = networkProvider;
    }

    @Override
    public Object consultAdvertising(Continuation<? super BaseResult<ConsultAdvertisingResponseDTO>> continuation) {
        // The ApiRequest carries null, so the consult call sends no payload. The two trailing
        // nulls are passed unchanged to ApiCall.
        return new ApiCall<>(new ApiRequest(null), ConsultAdvertisingResponseDTO.class, this.networkProvider, null, null)
                .fetch("GDPRConsultaPublicidad", continuation);
    }

    @Override
    public Object updateAdvertising(UpdateAdvertisingRequestDTO updateAdvertisingRequestDTO, Continuation<? super BaseResult<UpdateAdvertisingResponseDTO>> continuation) {
        // The caller's DTO goes into the ApiRequest as given, with no null check here.
        return new ApiCall<>(new ApiRequest(updateAdvertisingRequestDTO), UpdateAdvertisingResponseDTO.class, this.networkProvider, null, null)
                .fetch("GDPRActualizarPublicidad", continuation);
    }
}

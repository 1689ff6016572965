/*
 * Implements DeviceApi by sending requests over the injected network provider. Each method wraps a
 * request DTO in an ApiRequest and builds an ApiCall with the expected response class and the
 * provider. fetch then runs it under a fixed operation key and completes the given continuation
 * with a BaseResult.
 */
package receipt;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_pagos_recibos.data.remote.dto.BarcodeRequestDTO;
import com.braroto.android_pagos_recibos.data.remote.dto.BarcodeResponseDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import app.errordata.BaseResult;
import app.mapper.TalreLorMappers;
import app.payment4.TalreLorRequest;
import api.ApiCall;
import api.ApiRequest;
import datasource.DeviceApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptRemoteDataSource implements DeviceApi {
    public final NetworkIntegrationInterface networkProvider;

    public ReceiptRemoteDataSource(NetworkIntegrationInterface networkProvider) {
        super();
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.networkProvider = networkProvider;
    }

    @Override
    public Object deactivateDevice(TalreLorRequest talreLorRequest, Continuation<? super BaseResult<EmptyResponseDTO>> continuation) {
        // The domain request is mapped to its DTO first. The two trailing nulls are passed for
        // ApiCall's last constructor parameters, and an empty response type is expected.
        return new ApiCall<>(new ApiRequest(TalreLorMappers.toTalreLorRequestDto(talreLorRequest)), EmptyResponseDTO.class, this.networkProvider, null, null)
                .fetch("PagoRecibos_V2", continuation);
    }

    @Override
    public Object fetchBarcode(String barcode, Continuation<? super BaseResult<BarcodeResponseDTO>> continuation) {
        // The raw barcode string is wrapped unchanged in the request DTO, and the parsed result
        // comes back as BarcodeResponseDTO.
        ApiRequest apiRequest = new ApiRequest(new BarcodeRequestDTO(barcode));
        return new ApiCall<>(apiRequest, BarcodeResponseDTO.class, this.networkProvider, null, null).fetch("PagoRecibos_ParseBarcode", continuation);
    }
}

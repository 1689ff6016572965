/*
 * Declares two Kotlin suspend-style remote calls, each taking a Continuation and returning Object:
 * one deactivates a device from a request object, and the other fetches barcode data for a string.
 */
package datasource;

import app.errordata.BaseResult;
import app.payment4.TalreLorRequest;
import com.braroto.android_pagos_recibos.data.remote.dto.BarcodeResponseDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;
import kotlin.coroutines.Continuation;

public interface DeviceApi {
    Object deactivateDevice(TalreLorRequest talreLorRequest, Continuation<? super BaseResult<EmptyResponseDTO>> continuation);

    Object fetchBarcode(String barcode, Continuation<? super BaseResult<BarcodeResponseDTO>> continuation);
}

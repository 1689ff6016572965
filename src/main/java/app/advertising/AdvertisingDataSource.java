/*
 * Declares two operations in Kotlin continuation form: one reads advertising data and one updates
 * it from a request DTO. Each delivers its response DTO wrapped in a BaseResult.
 */
package app.advertising;

import com.braroto.android_new_gdpr.data.dto.ConsultAdvertisingResponseDTO;
import com.braroto.android_new_gdpr.data.dto.UpdateAdvertisingRequestDTO;
import com.braroto.android_new_gdpr.data.dto.UpdateAdvertisingResponseDTO;

import kotlin.coroutines.Continuation;

import app.errordata.BaseResult;

public interface AdvertisingDataSource {
    Object consultAdvertising(Continuation<? super BaseResult<ConsultAdvertisingResponseDTO>> continuation);

    Object updateAdvertising(UpdateAdvertisingRequestDTO updateAdvertisingRequestDTO, Continuation<? super BaseResult<UpdateAdvertisingResponseDTO>> continuation);
}

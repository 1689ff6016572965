/*
 * Declares the four suspend calls of the preauthorize flow. Each takes a request DTO and yields a
 * BaseResult that wraps the matching response DTO, and PreauthorizeRemoteService implements them
 * over the network.
 */
package app.preauthorize.remote;

import com.braroto.android_new_prestamos.data.dto.preuthorize.ConsultOfficeAppointmentDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.ConsultOfficeAppointmentRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountContractRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountDetailRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountDetailResponseDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountSimulationRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountSimulationResponseDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import kotlin.coroutines.Continuation;

import app.errordata.BaseResult;

public interface PreauthorizeService {
    /**
     * Like every method here, the Object return and the Continuation parameter are Kotlin's
     * suspend form: the BaseResult comes back through the continuation.
     */
    Object accountDetail(PreauthorizeAccountDetailRequestDTO accountDetailRequestDTO, Continuation<? super BaseResult<PreauthorizeAccountDetailResponseDTO>> continuation);

    Object consultOfficeAppointment(ConsultOfficeAppointmentRequestDTO consultOfficeAppointmentRequestDTO, Continuation<? super BaseResult<ConsultOfficeAppointmentDTO>> continuation);

    /**
     * A success here carries only an EmptyResponseDTO, so callers act on the BaseResult outcome
     * rather than on a body.
     */
    Object contract(PreauthorizeAccountContractRequestDTO preauthorizeAccountContractRequestDTO, Continuation<? super BaseResult<EmptyResponseDTO>> continuation);

    Object simulate(PreauthorizeAccountSimulationRequestDTO preauthorizeAccountSimulationRequestDTO, Continuation<? super BaseResult<PreauthorizeAccountSimulationResponseDTO>> continuation);
}

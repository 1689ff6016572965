/*
 * A suspending contract for the email-change flow: reading the client's personal information,
 * requesting a change, and confirming it, each yielding a result around its own response object.
 */
package overview2;

import com.braroto.overview.data.dto.ChangeEmailConfirmationRequestDTO;
import com.braroto.overview.data.dto.ChangeEmailConfirmationResponseDTO;
import com.braroto.overview.data.dto.ChangeEmailRequestDTO;
import com.braroto.overview.data.dto.ChangeEmailResponseDTO;
import com.braroto.overview.data.remote.dto.ClientPersonalInfoDTO;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public interface ChangeEmailRepository {
    /**
     * The interface itself imposes no order between requesting a change and confirming it.
     */
    Object confirmEmailChange(ChangeEmailConfirmationRequestDTO changeEmailConfirmationRequestDTO, Continuation<? super BaseResult<ChangeEmailConfirmationResponseDTO>> continuation);

    Object getClientPersonalInfo(Continuation<? super BaseResult<ClientPersonalInfoDTO>> continuation);

    Object requestEmailChange(ChangeEmailRequestDTO changeEmailRequestDTO, Continuation<? super BaseResult<ChangeEmailResponseDTO>> continuation);
}

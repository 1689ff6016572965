/*
 * Converts email change domain objects into the request DTOs of the overview data layer, and
 * converts the confirmation response DTO back into a domain object. Email and confirmation code
 * are copied unchanged. Only the boolean flags go through DtoMappersKt, one way for outgoing
 * requests and the nullable variant for the incoming response. Every method rejects a null
 * argument before reading it.
 */
package overview.email;

import app.data.mapper2.DtoMappersKt;
import app.email.ChangeEmailConfirmationRequest;
import app.email.ChangeEmailConfirmationResponse;
import app.email.ChangeEmailRequest;

import com.braroto.overview.data.dto.ChangeEmailConfirmationRequestDTO;
import com.braroto.overview.data.dto.ChangeEmailConfirmationResponseDTO;
import com.braroto.overview.data.dto.ChangeEmailRequestDTO;

import kotlin.jvm.internal.Intrinsics;

public final class EmailChangeMappers {
    /**
     * The email and the confirmation code are copied into the DTO unchanged and in the same order.
     */
    public static final ChangeEmailConfirmationRequestDTO toConfirmationRequest(ChangeEmailConfirmationRequest changeEmailConfirmationRequest) {
        Intrinsics.checkNotNullParameter(changeEmailConfirmationRequest, "$this$transform");
        return new ChangeEmailConfirmationRequestDTO(changeEmailConfirmationRequest.getEmail(), changeEmailConfirmationRequest.getConfirmationCode());
    }

    public static final ChangeEmailRequestDTO toChangeEmailRequest(ChangeEmailRequest changeEmailRequest) {
        Intrinsics.checkNotNullParameter(changeEmailRequest, "$this$transform");
        // The isResend flag is converted with toBrarotoBoolean before it is sent.
        return new ChangeEmailRequestDTO(changeEmailRequest.getEmail(), DtoMappersKt.toBrarotoBoolean(changeEmailRequest.isResend()));
    }

    public static final ChangeEmailConfirmationResponse toConfirmationModel(ChangeEmailConfirmationResponseDTO changeEmailConfirmationResponseDTO) {
        Intrinsics.checkNotNullParameter(changeEmailConfirmationResponseDTO, "$this$transform");
        // Both response flags may be null and go through fromNullableBrarotoBoolean. The argument
        // order is isValid, then isDuplicated.
        return new ChangeEmailConfirmationResponse(DtoMappersKt.fromNullableBrarotoBoolean(changeEmailConfirmationResponseDTO.isValid()), DtoMappersKt.fromNullableBrarotoBoolean(changeEmailConfirmationResponseDTO.isDuplicated()));
    }
}

/*
 * Builds the payment DTO with one static function.
 */
package app.securepay.mapper;

import com.braroto.tokenpagoseguro.data.remote.dto.SecurePayRequestDTO;

import kotlin.jvm.internal.Intrinsics;
import app.payment.SecurePayRequest;
import app.data.mapper2.DtoMappersKt;

/**
 * Maps SecurePayRequest data to SecurePayRequestDTO.
 */
public final class SecurePayMapper {

    public static final SecurePayRequestDTO toSecurePayRequest(SecurePayRequest securePay) {
        Intrinsics.checkNotNullParameter(securePay, "$this$transform");
        // The confirmation goes through DtoMappersKt.toDtoBoolean. The signature and operation id
        // are copied unchanged, in the DTO's signature, confirmation, operation-id order.
        return new SecurePayRequestDTO(
                securePay.getSignature(),
                DtoMappersKt.toDtoBoolean(securePay.getConfirmation()),
                securePay.getOperationId()
        );
    }
}

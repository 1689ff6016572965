/*
 * Maps between domain and remote DTO forms. toRequestDto flattens a request into the DTO sent out,
 * and toResult copies a response DTO's fields into a domain response.
 */
package app.ixvirex;

import com.braroto.sendmoney_ixvirex.data.remote.dto.IxviRexRequestDTO;
import com.braroto.sendmoney_ixvirex.data.remote.dto.IxviRexResponseDTO;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.rendazo.IxviRexRequest;
import app.rendazo.IxviRexResponse;

public final class IxviRexMappersKt {
    @NotNull
    public static final IxviRexRequestDTO toRequestDto(@NotNull IxviRexRequest ixviRexRequest) {
        Intrinsics.checkNotNullParameter(ixviRexRequest, "$this$transform");
        String accountNumber = ixviRexRequest.getAccountSource().getAccountNumber();
        // A missing source account number becomes an empty string, so the DTO never receives null
        // for the account.
        if (accountNumber == null) {
            accountNumber = "";
        }
        // Arguments are positional and must match the DTO constructor's order; the recipient is
        // reduced to its phone number.
        return new IxviRexRequestDTO(accountNumber, ixviRexRequest.getConfirm(), ixviRexRequest.getRecentRecipient().getPhoneNumber(), ixviRexRequest.getPhoneConfirmation(), ixviRexRequest.getPinIxviRex(), ixviRexRequest.getAmount(), ixviRexRequest.getExpiryDate(), ixviRexRequest.getConcept());
    }

    @NotNull
    public static final IxviRexResponse toResult(@NotNull IxviRexResponseDTO ixviRexResponseDTO) {
        Intrinsics.checkNotNullParameter(ixviRexResponseDTO, "$this$transform");
        // Copies five fields one to one, in constructor order, with no defaults or checks.
        return new IxviRexResponse(ixviRexResponseDTO.getResult(), ixviRexResponseDTO.getPinIxviRexNotSent(), ixviRexResponseDTO.getTicketIxviRex(), ixviRexResponseDTO.getFavoriteURL(), ixviRexResponseDTO.getReferenceIxviRex());
    }
}

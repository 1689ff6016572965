/*
 * Implements the internal transfer service by sending the request DTO through the network
 * integration, choosing the remote endpoint name from the funding source. fetchCommission and
 * submitTransfer each build a new ApiCall that wraps the DTO in an ApiRequest and names the
 * expected response class. Each then runs fetch with the endpoint and the coroutine continuation.
 * Account and card sources map to different endpoint names, one set for commission queries and one
 * for transfers.
 */
package internaltransfer.commission;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferCommissionDTO;
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferRequestDTO;
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferResultDTO;

import api.ApiCall;
import api.ApiRequest;
import app.errordata.BaseResult;
import app.internaltransfer.InternalTransferService;
import app.session.TalratiaCommands;
import payment.source.FundingSource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class InternalTransferRepository implements InternalTransferService {

    /**
     * The only stored dependency; every request goes through it.
     */
    public final NetworkIntegrationInterface networkIntegration;

    /**
     * talratiaProvider is null-checked but not stored; only the network integration is kept.
     */
    public InternalTransferRepository(NetworkIntegrationInterface networkProvider, TalratiaCommands talratiaProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        Intrinsics.checkNotNullParameter(talratiaProvider, "talratiaProvider");
        this.networkIntegration = networkProvider;
    }

    @Override
    public Object fetchCommission(InternalTransferRequestDTO dto, FundingSource fundingSource, Continuation<? super BaseResult<InternalTransferCommissionDTO>> $completion) {
        // The Object return follows Kotlin's suspend convention: the call returns either the
        // BaseResult or a suspension marker, with the result delivered later through $completion.
        return new ApiCall<>(new ApiRequest(dto), InternalTransferCommissionDTO.class, this.networkIntegration, null, null).fetch(commissionEndpoint(fundingSource), $completion);
    }

    @Override
    public Object submitTransfer(InternalTransferRequestDTO dto, FundingSource fundingSource, Continuation<? super BaseResult<InternalTransferResultDTO>> $completion) {
        return new ApiCall<>(new ApiRequest(dto), InternalTransferResultDTO.class, this.networkIntegration, null, null).fetch(transferEndpoint(fundingSource), $completion);
    }

    public final String commissionEndpoint(FundingSource fundingSource) {
        // ACCOUNT maps to the C endpoint and CARD to the T endpoint; any other value throws
        // NoWhenBranchMatchedException. A null source throws NullPointerException when the switch
        // runs.
        switch (fundingSource) {
            case ACCOUNT:
                return "ConsultaComisionTraspasosC";
            case CARD:
                return "ConsultaComisionTraspasosT";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String transferEndpoint(FundingSource fundingSource) {
        // Uses the same ACCOUNT to C and CARD to T split as commissionEndpoint, so a commission
        // query and its transfer go to matching endpoints.
        switch (fundingSource) {
            case ACCOUNT:
                return "TraspasosC";
            case CARD:
                return "TraspasosT";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

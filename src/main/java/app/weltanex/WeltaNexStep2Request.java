/*
 * API call for the second PIN-recovery step. If both the request and its DTO are present, it
 * prepares the request with execute() on the final step or with prepareResetPin and the DTO's
 * alias otherwise. It then parses the DTO as the body and dispatches with startCommand or start.
 */
package app.weltanex;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.weltanex.data.remote.dto.WeltaNexStep2RequestDTO;

import api.ApiCall;
import api.ApiRequest;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeltaNexStep2Request<T> extends ApiCall<T> {

    public final boolean isFinalStep;
    public final ApiRequest<WeltaNexStep2RequestDTO> request4;

    public WeltaNexStep2Request(
            @Nullable ApiRequest<WeltaNexStep2RequestDTO> request,
            boolean isFinalStep,
            @NotNull NetworkIntegrationInterface networkProvider,
            @NotNull Class<T> responseType
    ) {
        super(request, responseType, networkProvider, null, null, 24, null);
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        this.request4 = request;
        this.isFinalStep = isFinalStep;
    }


    @Override
    public void execute2() {
        ApiRequest<WeltaNexStep2RequestDTO> step2Request = this.request4;
        // A null request or null DTO makes execute2 do nothing at all: no preparation, no body and
        // no dispatch.
        if (step2Request != null) {
            WeltaNexStep2RequestDTO dto = step2Request.getData();
            if (dto != null) {
                if (this.isFinalStep) {
                    super.execute();
                } else {
                    super.prepareResetPin(dto.getAlias());
                }

                super.parseBody(dto);
                this.dispatchResult(this.isFinalStep);
            }
        }
    }

    /**
     * The parameter shadows the field; execute2 passes the field's value.
     */
    public final void dispatchResult(boolean isFinalStep) {
        if (isFinalStep) {
            super.startCommand();
        } else {
            super.start();
        }
    }
}

/*
 * API call for the first PIN-recovery step. execute2 runs three phases in order. First it sets the
 * provider's Talratia mode, disabled when useTalratia is true and enabled when it is false. Next
 * it fetches session data for the command and copies its fields into the request under the key
 * fields. Last it prepares the request, parses the DTO as the body and dispatches. useTalratia
 * decides which keys are written and which base-class preparation and dispatch methods run.
 */
package app.weltanex;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.weltanex.data.remote.dto.WeltaNexStep1RequestDTO;

import api.ApiCall;
import api.ApiRequest;
import app.movements.SessionData;
import app.session.TalratiaCommands;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * API call for the first step of PIN recovery.
 */
public final class WeltaNexStep1Request<T> extends ApiCall<T> {

    /**
     * appIdKey and eventSendKey are written in both modes; eventIdKey only when useTalratia is
     * true, and sessionIdKey only when it is false.
     */
    public final String appIdKey = "TALRATIA_PINPOINT_APP_ID";
    public final String eventSendKey = "TALRATIA_PINPOINT_EVENT_SEND";
    public final String eventIdKey = "TALRATIA_PINPOINT_EVENT_ID";
    public final String sessionIdKey = "TALRATIA_BANK_SESSION_ID";
    public final boolean useTalratia;
    public final ApiRequest<WeltaNexStep1RequestDTO> request3;
    public final TalratiaCommands talratiaProvider;

    public WeltaNexStep1Request(
            @Nullable ApiRequest<WeltaNexStep1RequestDTO> request,
            boolean useTalratia,
            @NotNull NetworkIntegrationInterface networkProvider,
            @NotNull TalratiaCommands talratiaProvider,
            @NotNull Class<T> responseType
    ) {
        super(request, responseType, networkProvider, null, null, 24, null);
        // These checks run after the super call, so a null argument has already reached the base
        // constructor before it is rejected.
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        Intrinsics.checkNotNullParameter(talratiaProvider, "talratiaProvider");
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        this.request3 = request;
        this.useTalratia = useTalratia;
        this.talratiaProvider = talratiaProvider;
    }


    @Override
    public void execute2() {
        if (this.useTalratia) {
            // In this branch the provider is set to disabled and the fetch is passed true.
            this.talratiaProvider.setTalratiaEnabled(false);
            SessionData sessionData = this.fetchTalratiaData(true);
            // Null session data writes no keys, but the request is still prepared, parsed and
            // dispatched below.
            if (sessionData != null) {
                String appId = sessionData.getAppId();
                // The app id is written only when non-null; the event values are written even when
                // null.
                if (appId != null) {
                    super.putString(this.appIdKey, appId);
                }

                super.putString(this.eventSendKey, sessionData.getEventSend());
                super.putString(this.eventIdKey, sessionData.getEventId());
            }
        } else {
            this.talratiaProvider.setTalratiaEnabled(true);
            SessionData sessionData = this.fetchTalratiaData(false);
            if (sessionData != null) {
                String appId = sessionData.getAppId();
                if (appId != null) {
                    super.putString(this.appIdKey, appId);
                }

                super.putString(this.eventSendKey, sessionData.getEventSend());
                // The session id comes from the provider's token, not from the session data.
                super.putString(this.sessionIdKey, this.talratiaProvider.getTalratiaToken());
            }
        }

        // The order is prepare, then parse the body, then dispatch.
        this.updateRequestPin();
        ApiRequest<WeltaNexStep1RequestDTO> step1Request = this.request3;
        // A null request or one without data gives parseBody a null body.
        parseBody(step1Request != null ? (WeltaNexStep1RequestDTO) step1Request.getData() : null);
        this.dispatchResult();
    }

    public final SessionData fetchTalratiaData(boolean isTalratiaEnabled) {
        TalratiaCommands talratia = this.talratiaProvider;
        String commandName = this.commandName;
        // Throws if the inherited commandName is null.
        Intrinsics.checkNotNullExpressionValue(commandName, "commandName");
        return talratia.inSessionCommand(commandName, isTalratiaEnabled);
    }

    public final void updateRequestPin() {
        // Talratia mode uses the base execute(). Otherwise prepareResetPin gets the DTO's NActiva
        // value, or null when the request or its data is missing.
        if (this.useTalratia) {
            super.execute();
        } else {
            ApiRequest<WeltaNexStep1RequestDTO> step1Request = this.request3;
            WeltaNexStep1RequestDTO dto;
            String nActiva;
            if (step1Request != null && (dto = step1Request.getData()) != null) {
                nActiva = dto.getNActiva();
            } else {
                nActiva = null;
            }
            super.prepareResetPin(nActiva);
        }

    }

    public final void dispatchResult() {
        // Talratia mode dispatches with startCommand, otherwise with start.
        if (this.useTalratia) {
            super.startCommand();
        } else {
            super.start();
        }
    }
}

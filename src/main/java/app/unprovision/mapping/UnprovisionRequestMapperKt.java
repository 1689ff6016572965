/*
 * Copies the six string fields of a PIN request into an UnprovisionRequestDto, with no checks or
 * conversion.
 */
package app.unprovision.mapping;

import app.base.PinRequest;

import com.braroto.provision.data.common.remote.dto.UnprovisionRequestDto;

public final class UnprovisionRequestMapperKt {

    public static final UnprovisionRequestDto toUnprovisionRequestDto(
            PinRequest $this$transform) {

        String pin = $this$transform.getPin();
        String uuid = $this$transform.getTerminalUuid();
        String platForm = $this$transform.getPlatform();
        String variant = $this$transform.getVariant();
        String sessionId = $this$transform.getSessionId();
        String signature = $this$transform.getSignature();

        // The arguments must stay in the DTO constructor's order. All of them are Strings, so
        // swapping two would still compile.
        return new UnprovisionRequestDto(pin, uuid, platForm, variant, sessionId, signature);
    }

}

/*
 * Maps the domain change-PIN request to its DTO by copying the old and new PIN, and fails fast
 * with a null-check exception when the receiver is null.
 */
package app.changepin.mapper;

import app.pin.ChangePinRequest;
import com.braroto.changepin.data.remote.dto.ChangePinRequestDto;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ChangePinMappersKt {
    @NotNull
    public static final ChangePinRequestDto toChangePinRequestDto(@NotNull ChangePinRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new ChangePinRequestDto($this$transform.getOldPin(), $this$transform.getNewPin());
    }
}

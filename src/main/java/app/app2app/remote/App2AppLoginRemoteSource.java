/*
 * Declares one suspending login call: it takes a login request DTO and a Kotlin continuation, and
 * returns Object because the call may suspend rather than answer at once.
 */
package app.app2app.remote;

import app.errordata.BaseResult;
import com.braroto.app2app.data.remote.dto.LoginApp2AppRequestDTO;
import com.braroto.app2app.data.remote.dto.LoginApp2AppResponseDTO;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface App2AppLoginRemoteSource {
    @Nullable
    Object login(@NotNull LoginApp2AppRequestDTO loginApp2AppRequestDTO, @NotNull Continuation<? super BaseResult<LoginApp2AppResponseDTO>> continuation);
}

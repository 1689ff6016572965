/*
 * Coroutine-style API for PIN recovery. It has a first step with a Talratia flag, a call that
 * sends a StringPair to fetch recovery parameters, and a second step with a final-step flag. Each
 * call takes a Continuation that receives a BaseResult, and returns an Object that is either the
 * result or a suspension marker.
 */
package app.weltanex;

import com.braroto.core2.data.model.EmptyResponseDTO;
import com.braroto.weltanex.data.remote.dto.WeltaNexStep1RequestDTO;
import com.braroto.weltanex.data.remote.dto.WeltaNexStep2RequestDTO;
import com.braroto.weltanex.data.remote.dto.RecoveryPinStep1ResultDTO;

import app.errordata.BaseResult;
import pair.StringPair;
import usecases.UseCase3.UseCaseEmpty;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WeltaNexApi {

    @Nullable
    Object submitStep1(@NotNull WeltaNexStep1RequestDTO data, boolean useTalratia, @NotNull Continuation<? super BaseResult<RecoveryPinStep1ResultDTO>> continuation);

    @Nullable
    Object fetchRecoveryParams(@NotNull StringPair payload, @NotNull Continuation<? super BaseResult<UseCaseEmpty>> continuation);

    @Nullable
    Object submitStep2(@NotNull WeltaNexStep2RequestDTO data, boolean isFinalStep, @NotNull Continuation<? super BaseResult<EmptyResponseDTO>> continuation);
}

/*
 * Declares one suspending lookup that takes a ReinforcementSelection and a string and yields a
 * BaseResult wrapping the response DTO through the continuation.
 */
package app.security2;

import app.errordata.BaseResult;
import app.permission2.ReinforcementSelection;

import com.alnezo.data.remote.dto.ReinforcementSelectionResponseDTO;

import kotlin.coroutines.Continuation;

public interface ReinforcementSelectionRepository {
    public Object fetchReinforcementSelection(ReinforcementSelection selection, String value, Continuation<? super BaseResult<ReinforcementSelectionResponseDTO>> continuation);
}

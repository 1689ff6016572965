/*
 * Coroutine-style login contract with two entry points. Each one takes an identification request
 * and an optional String-to-String Hashtable, and completes through a Continuation with a Result
 * of some BaseResult. The nested helpers let Java callers drop the Hashtable the way a Kotlin
 * default argument would.
 */
package app.solrodex;

import com.braroto.login.data.particular.remote.dto.IdentificationParticularRequestDTO;

import java.util.Hashtable;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;
import app.permissions2.BaseResult;

public interface ParticularLoginService {

    /**
     * Each helper reads bit 2 of the mask as "use the default", which is a null Hashtable. A
     * non-null trailing object marks a super call, which is rejected.
     */
    final class LoginServiceDefaults {
        public static Object executeLoginV1$default(ParticularLoginService particularLoginService, IdentificationParticularRequestDTO identificationParticularRequestDTO, Hashtable hashtable, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeLoginV1");
            }
            // With mask 2 the given hashtable is ignored and null is passed. With mask 0 it is
            // forwarded as is.
            return particularLoginService.executeLoginV1(identificationParticularRequestDTO, (i & 2) != 0 ? null : hashtable, continuation);
        }

        public static Object executeLoginV2$default(ParticularLoginService particularLoginService, IdentificationParticularRequestDTO identificationParticularRequestDTO, Hashtable hashtable, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeLoginV2");
            }
            return particularLoginService.executeLoginV2(identificationParticularRequestDTO, (i & 2) != 0 ? null : hashtable, continuation);
        }
    }

    /**
     * The return type is Object because a suspending call either yields its value directly or
     * returns a suspension marker and resumes the Continuation later.
     */
    Object executeLoginV1(IdentificationParticularRequestDTO identificationParticularRequestDTO, Hashtable<String, String> hashtable, Continuation<? super Result<? extends BaseResult>> continuation);

    Object executeLoginV2(IdentificationParticularRequestDTO identificationParticularRequestDTO, Hashtable<String, String> hashtable, Continuation<? super Result<? extends BaseResult>> continuation);
}

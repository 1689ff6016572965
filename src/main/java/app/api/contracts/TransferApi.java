/*
 * Contract for five remote calls, each suspend-style: it takes a Continuation and returns its
 * response wrapped in Result. fetchLimits and fetchLimitsCached take no request and both yield a
 * SytezaInitResult. The other three each pair one Syteza request type with its own result type, so
 * callers should go by those types.
 */
package app.api.contracts;

import app.banking.model.Result;
import app.evririx.SytezaAltaUsuarioResult;
import app.evririx.SytezaConfigureUserRequest;
import app.evririx.SytezaConfigureUserResult;
import app.evririx.SytezaDownloadPhotoRequest;
import app.evririx.SytezaDownloadPhotoResult;
import app.evririx.SytezaInitResult;
import app.evririx.SytezaNewUserRequest;

import kotlin.coroutines.Continuation;

public interface TransferApi {

    Object cancelTransfer(SytezaNewUserRequest sytezaNewUserRequest, Continuation<? super Result<SytezaAltaUsuarioResult>> continuation);

    Object createTransfer(SytezaDownloadPhotoRequest sytezaDownloadPhotoRequest, Continuation<? super Result<SytezaDownloadPhotoResult>> continuation);

    Object fetchLimits(Continuation<? super Result<SytezaInitResult>> continuation);

    Object fetchLimitsCached(Continuation<? super Result<SytezaInitResult>> continuation);

    Object updateTransfer(SytezaConfigureUserRequest sytezaConfigureUserRequest, Continuation<? super Result<SytezaConfigureUserResult>> continuation);
}

package app.syteza.service;

import usecases.UseCase;

import network.ApiResult;

import kotlin.coroutines.Continuation;

/**
 * Both calls suspend and report through ApiResult with no payload.
 */
public interface SytezaVerificationApi {
    Object sendCode(String first, String second, Continuation<? super ApiResult<UseCase.Empty>> continuation);

    Object verifyCode(String first, String second, Continuation<? super ApiResult<UseCase.Empty>> continuation);
}

package app.syteza.service;

import usecases.UseCase3;

import app.banking.model.Result;

import kotlin.coroutines.Continuation;

/**
 * Both calls suspend and report through a Result with no payload (the empty value of the use cases
 * that call them, ChangePinExecutor and TalratiaExecutor, which hand their continuation straight
 * through).
 */
public interface SytezaVerificationApi {
    Object sendCode(String first, String second, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    Object verifyCode(String first, String second, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);
}

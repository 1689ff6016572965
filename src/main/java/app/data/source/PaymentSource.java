/*
 * Suspend-style fetch: takes a secure-pay request and resumes the continuation with a Result of
 * UseCase3.UseCaseEmpty.
 */
package app.data.source;

import app.banking.model.Result;
import app.payment.SecurePayRequest;
import usecases.UseCase3;

import kotlin.coroutines.Continuation;

public interface PaymentSource {
    Object fetch(SecurePayRequest securePayRequest, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);
}

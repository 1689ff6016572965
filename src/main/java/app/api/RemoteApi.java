/*
 * Declares three suspending calls, each taking one request model and giving back a Result of its
 * own response model; by Kotlin's convention the Object return is either that Result or the
 * suspension marker.
 */
package app.api;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import app.auth2.AccessInfo;
import app.auth2.ConfirmationRequest;
import app.auth2.IdentificationEnterprise;
import app.auth2.PaymentRequest;
import app.auth2.ProvisionMigration;
import app.auth2.StubModel;

public interface RemoteApi {
    Object requestPayment(StubModel stubModel, Continuation<? super Result<AccessInfo>> continuation);

    Object requestCommission(ConfirmationRequest confirmationRequest, Continuation<? super Result<ProvisionMigration>> continuation);

    Object requestLimits(PaymentRequest paymentRequest, Continuation<? super Result<IdentificationEnterprise>> continuation);
}

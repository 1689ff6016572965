/*
 * Declares four suspending calls, each taking one request object and delivering its outcome as a
 * Result through the continuation. sendPair sends a StringPair and yields only an empty use-case
 * value. The other three yield AccessInfo, ProvisionMigration and IdentificationEnterprise
 * respectively.
 */
package app.network3;

import app.auth2.AccessInfo;
import app.auth2.ConfirmationRequest;
import app.auth2.IdentificationEnterprise;
import app.auth2.PaymentRequest;
import app.auth2.ProvisionMigration;
import app.auth2.StubModel;
import app.banking.model.Result;
import pair.StringPair;
import usecases.UseCase3;

import kotlin.coroutines.Continuation;

public interface TransferApi {
    Object sendPair(StringPair stringPair, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    Object getAccessInfo(StubModel stubModel, Continuation<? super Result<AccessInfo>> continuation);

    Object getProvisionMigration(ConfirmationRequest confirmationRequest, Continuation<? super Result<ProvisionMigration>> continuation);

    Object getIdentificationEnterprise(PaymentRequest paymentRequest, Continuation<? super Result<IdentificationEnterprise>> continuation);
}

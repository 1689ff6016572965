/*
 * Declares three suspending calls for the EnterpriseProvision flow: one sending a check request,
 * one an init request and one a second-factor request. Each takes a Continuation, the Java form of
 * a Kotlin suspend function, and wraps the reply in a Result.
 */
package app.remote2;

import app.base.ProvisionInitResponse;

import app.provision2.EnterpriseProvisionCheckRequest;
import app.provision2.EnterpriseProvisionCheckResponse;
import app.provision2.EnterpriseProvisionInitRequest;
import app.provision2.EnterpriseProvisionSecondFactorRequest;
import app.provision2.EnterpriseProvisionSecondFactorResponse;

import app.banking.model.Result;

import kotlin.coroutines.Continuation;

public interface TransferRemoteSource {

  Object validateTransfer(EnterpriseProvisionCheckRequest checkRequest,
      Continuation<? super Result<EnterpriseProvisionCheckResponse>> cont);

  Object submitTransfer(EnterpriseProvisionInitRequest transfer,
      Continuation<? super Result<ProvisionInitResponse>> cont);

  Object fetchTransferFees(EnterpriseProvisionSecondFactorRequest challengeRequest,
      Continuation<? super Result<EnterpriseProvisionSecondFactorResponse>> cont);
}

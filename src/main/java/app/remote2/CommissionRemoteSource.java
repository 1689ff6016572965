/*
 * Declares three suspending calls for the ParticularProvision flow: one sending an init request,
 * one a second-factor request and one a check request. Each takes its request plus a Continuation,
 * the Java form of a Kotlin suspend function, and delivers the reply wrapped in a Result.
 */
package app.remote2;

import app.base.ProvisionInitResponse;

import app.provision3.ParticularProvisionCheckRequest;
import app.provision3.ParticularProvisionCheckResponse;
import app.provision3.ParticularProvisionInitRequest;
import app.provision3.ParticularProvisionSecondFactorRequest;
import app.provision3.ParticularProvisionSecondFactorResponse;

import app.banking.model.Result;

import kotlin.coroutines.Continuation;

public interface CommissionRemoteSource {

  Object fetchCommission(ParticularProvisionInitRequest transfer,
      Continuation<? super Result<ProvisionInitResponse>> cont);

  Object fetchCommissionDetail(ParticularProvisionSecondFactorRequest challengeRequest,
      Continuation<? super Result<ParticularProvisionSecondFactorResponse>> cont);

  Object checkCommission(ParticularProvisionCheckRequest checkRequest,
      Continuation<? super Result<ParticularProvisionCheckResponse>> cont);
}

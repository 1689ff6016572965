/*
 * Declares the insurance calls a remote source must provide, each in the form Java sees for a
 * Kotlin suspend function: a trailing Continuation and an Object return that is either the result
 * or a suspension marker. Most answers come wrapped in Result; updateType and confirm carry only
 * UseCaseEmpty, so their outcome is just success or failure. getPolicyDetail stands apart in what
 * it returns.
 */
package app.remote;

import usecases.UseCase3;

import app.insurance.ActionUrlRequest;
import app.insurance.ApiAccountLink;
import app.insurance.CoverageRequest;
import app.insurance.InsuranceStateRequest;
import app.insurance.IbanRequest;
import app.insurance.NucBeneficiaries;
import app.insurance.NucParams;
import app.insurance.NucRequest;
import app.insurance.ProcessRequest;
import app.insurance.SimulationRequest;
import app.insurance.SimulationResponse;
import app.insurance.TypeRequest;

import app.insurance2.CoverageOnOff;
import app.insurance2.InsuranceOnOff;
import app.insurance2.PolicyDetail;

import app.banking.model.Result;
import app.banking.model.ViewState;

import kotlin.coroutines.Continuation;

/**
 * Remote data source for insurance requests.
 */
public interface AccountRemote {

    Object getInsuranceState(InsuranceStateRequest request, Continuation<? super Result<InsuranceOnOff.Details>> continuation);

    Object getNucBeneficiaries(NucRequest request, Continuation<? super Result<NucBeneficiaries>> continuation);

    Object getActionUrl(ActionUrlRequest request, Continuation<? super Result<String>> continuation);

    Object linkAccount(IbanRequest request, Continuation<? super Result<ApiAccountLink>> continuation);

    Object startProcess(ProcessRequest request, Continuation<? super Result<String>> continuation);

    Object updateType(TypeRequest request, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    Object getCoverage(CoverageRequest request, Continuation<? super Result<CoverageOnOff>> continuation);

    Object simulate(SimulationRequest request, Continuation<? super Result<SimulationResponse>> continuation);

    /**
     * Takes a bare String rather than a request object like the other calls.
     */
    Object confirm(String value, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    /**
     * The answer is not a Result but a ViewState of PolicyDetail inside vz.b.
     */
    Object getPolicyDetail(NucParams params, Continuation<? super vz.b<? extends ViewState<PolicyDetail>>> continuation);
}

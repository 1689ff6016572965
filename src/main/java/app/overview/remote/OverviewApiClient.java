/*
 * Fetches the client's personal data and runs the two-step email change over the app's network
 * layer, as a ChangeEmailRepository. Each method wraps its payload in an ApiRequest, builds an
 * ApiCall typed to the expected response DTO with the shared network interface, and fetches it by
 * operation name. These are coroutine entry points: the returned Object is either the BaseResult
 * or the coroutine suspension marker, and the continuation resumes the caller.
 */
package app.overview.remote;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.overview.data.dto.ChangeEmailConfirmationRequestDTO;
import com.braroto.overview.data.dto.ChangeEmailConfirmationResponseDTO;
import com.braroto.overview.data.dto.ChangeEmailRequestDTO;
import com.braroto.overview.data.dto.ChangeEmailResponseDTO;
import com.braroto.overview.data.remote.dto.ClientPersonalInfoDTO;

import api.ApiCall;
import api.ApiRequest;

import app.errordata.BaseResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import overview2.ChangeEmailRepository;

public final class OverviewApiClient implements ChangeEmailRepository {

	/**
	 * All three calls share this interface; it is set once in the constructor.
	 */
	public final NetworkIntegrationInterface networkInterface;

	public OverviewApiClient(NetworkIntegrationInterface networkProvider) {
		Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
		this.networkInterface = networkProvider;
	}

	@Override
	public Object getClientPersonalInfo(Continuation<? super BaseResult<ClientPersonalInfoDTO>> continuation) {
		// The personal info lookup sends no payload, so the request wraps null.
		return new ApiCall<>(new ApiRequest(null),
				ClientPersonalInfoDTO.class,
				networkInterface,
				null,
				null)
				.fetch("ConsultaFichaCliente", continuation);
	}

	@Override
	public Object requestEmailChange(ChangeEmailRequestDTO request, Continuation<? super BaseResult<ChangeEmailResponseDTO>> continuation) {
		return new ApiCall<>(new ApiRequest(request), ChangeEmailResponseDTO.class, this.networkInterface, null, null)
				.fetch("CambioEmailSolicitud", continuation);
	}

	@Override
	public Object confirmEmailChange(ChangeEmailConfirmationRequestDTO request, Continuation<? super BaseResult<ChangeEmailConfirmationResponseDTO>> continuation) {
		return new ApiCall<>(new ApiRequest(request), ChangeEmailConfirmationResponseDTO.class, this.networkInterface, null, null)
				.fetch("CambioEmailConfirmacion", continuation);
	}
}

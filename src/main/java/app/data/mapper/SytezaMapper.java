/*
 * Converts Syteza data between three shapes: request and response DTOs for the remote service,
 * domain request and result types, and the SytezaData record that toInitResultEntity reads and
 * toInitResultDto builds. Outgoing requests are built from domain requests, and origin strings
 * have their spaces stripped. Incoming responses become domain results. Nested configuration
 * blocks go through one of three configuration mappers, chosen by direction. The two status
 * mappers are exact inverses between SytezaStatus and app.velrotra.Result. Every method is static
 * and keeps no state, so the order of calls does not matter.
 */
package app.data.mapper;

import com.braroto.sendmoney_syteza.data.remote.dto.AltaUsuarioSytezaRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaContactDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaContactListQueryRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaContactQueryRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaInitConfigurationDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaInitResultDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestRecipientResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestSimulationResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendRecipientResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.ConfigurarUsuarioSytezaRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.ConfigureUserSytezaResultDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.DescargarFotoSytezaRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.DownloadPhotoSytezaResultDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.NewUserSytezaResultDTO;

import app.syteza.contacts2.SytezaContactPref;

import app.evririx.SytezaAltaUsuarioResult;
import app.evririx.SytezaConfigureUserRequest;
import app.evririx.SytezaConfigureUserResult;
import app.evririx.SytezaContact;
import app.evririx.SytezaDownloadPhotoRequest;
import app.evririx.SytezaDownloadPhotoResult;
import app.evririx.SytezaErrorResult;
import app.evririx.SytezaInitConfiguracionResult;
import app.evririx.SytezaInitResult;
import app.evririx.SytezaNewUserRequest;
import app.evririx.SytezaRecipientList;
import app.evririx.SytezaStatus;
import app.evririx.SytezaTransfer;
import app.evririx.SytezaTransferList;

import app.velrotra.SytezaData;
import app.velrotra.SytezaInitConfigResult;

import app.data.mapper2.DtoMappersKt;

import app.errordata.BaseErrorData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Has only static mapping methods. Each one first checks its source argument with Intrinsics and
 * throws if it is null, so a null never reaches the getters below.
 */
public final class SytezaMapper {
    /**
     * Builds the error result from backend error data: the action goes through
     * DtoMappersKt.toNavigationAction, while the popup and error values pass through unchanged.
     */
    public static final SytezaErrorResult toSytezaError(BaseErrorData $this$toSytezaError) {
        Intrinsics.checkNotNullParameter($this$toSytezaError, "$this$toSytezaError");
        return new SytezaErrorResult(
                DtoMappersKt.toNavigationAction($this$toSytezaError.getAction()),
                $this$toSytezaError.getPopup(),
                $this$toSytezaError.getError()
        );
    }

    @NotNull
    public static final AltaUsuarioSytezaRequestDTO toAltaUsuarioRequest(@NotNull SytezaNewUserRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        // Removes every plain space character, with the last argument turning off case-insensitive
        // matching; for example "ES 12 34" becomes "ES1234". Tabs and other whitespace are kept.
        String origin = StringsKt.replace($this$transform.getOrigen(), " ", "", false);
        return new AltaUsuarioSytezaRequestDTO(
                origin,
                $this$transform.getPin(),
                $this$transform.getPortabilityCode(),
                $this$transform.getIdFileTemp()
        );
    }

    /**
     * Builds the configure-user request. The origin gets the same space stripping as in
     * toAltaUsuarioRequest, so both requests send the same origin for the same input.
     */
    @NotNull
    public static final ConfigurarUsuarioSytezaRequestDTO toConfigurarUsuarioRequest(@NotNull SytezaConfigureUserRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        String origin = StringsKt.replace($this$transform.getOrigin(), " ", "", false);
        return new ConfigurarUsuarioSytezaRequestDTO(
                origin,
                $this$transform.getIdFileTemp()
        );
    }

    /**
     * Copies the photo id into the download request, which is the only field the request carries.
     */
    @NotNull
    public static final DescargarFotoSytezaRequestDTO toDownloadPhotoRequest(@NotNull SytezaDownloadPhotoRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new DescargarFotoSytezaRequestDTO($this$transform.getSytezaIdFoto());
    }


    /**
     * Maps the new-user response. The nullable portability flag goes through
     * DtoMappersKt.fromNullableBoolean. The configuration block is mapped with toInitConfiguration
     * only when present; otherwise the result carries null.
     */
    @NotNull
    public static final SytezaAltaUsuarioResult toNewUserResult(@NotNull NewUserSytezaResultDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new SytezaAltaUsuarioResult(
                $this$transform.getResult(),
                DtoMappersKt.fromNullableBoolean($this$transform.getRequirePortabilityCode()),
                $this$transform.getIban(),
                $this$transform.getName(),
                $this$transform.getPhone(),
                $this$transform.getEmail(),
                $this$transform.getUrlConditions(),
                $this$transform.getSytezaConfiguration() != null ? toInitConfiguration($this$transform.getSytezaConfiguration()) : null
        );
    }

    /**
     * Keeps only the result field of the configure-user response.
     */
    @NotNull
    public static final SytezaConfigureUserResult toConfigureUserResult(@NotNull ConfigureUserSytezaResultDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new SytezaConfigureUserResult($this$transform.getResult());
    }

    /**
     * Copies the five photo fields in the same order: result, photo flag, file name, extension and
     * file data.
     */
    @NotNull
    public static final SytezaDownloadPhotoResult toDownloadPhotoResult(@NotNull DownloadPhotoSytezaResultDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new SytezaDownloadPhotoResult(
                $this$transform.getResultado(),
                $this$transform.getHasPhoto(),
                $this$transform.getFileName(),
                $this$transform.getFileExtension(),
                $this$transform.getFileData()
        );
    }

    /**
     * Maps the configuration block of a remote response. The four values keep their order, so the
     * allowed-extensions field lands in the second constructor slot. toNewUserResult and
     * toInitResult both delegate here.
     */
    @NotNull
    public static final SytezaInitConfiguracionResult toInitConfiguration(@NotNull SytezaInitConfigurationDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new SytezaInitConfiguracionResult(
                $this$transform.getMaxUpload(),
                $this$transform.getExtensionesPermitidas(),
                $this$transform.getMaxContactsByQuery(),
                $this$transform.getMaxDaysContactsOnCache()
        );
    }

    @NotNull
    public static final SytezaInitResult toInitResult(@NotNull SytezaInitResultDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        // Matches ignoring case, so "ok", "Ok" and "OK" all give SytezaStatus.Ok, while any other
        // text, and null, give Ko. Unlike toInitResultEntity, this path never leaves the status
        // null.
        boolean isEquals = StringsKt.equals($this$transform.getSyteza_estado_usuario(), "OK", true);
        return new SytezaInitResult(
                $this$transform.getResult(),
                isEquals ? SytezaStatus.Ok.INSTANCE : SytezaStatus.Ko.INSTANCE,
                $this$transform.getIban(),
                $this$transform.getNombre(),
                $this$transform.getMovil(),
                $this$transform.getEmail(),
                $this$transform.getUrl_condiciones(),
                $this$transform.getSyteza_configuracion() != null ? toInitConfiguration($this$transform.getSyteza_configuracion()) : null
        );
    }

    /**
     * Rebuilds the domain init result from the SytezaData record, the reverse of toInitResultDto.
     * A missing configuration or user state stays null instead of getting a default. The status is
     * passed as the second constructor argument, ahead of the IBAN.
     */
    @NotNull
    public static final SytezaInitResult toInitResultEntity(@NotNull SytezaData $this$transform) {

        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        String result = $this$transform.getResult();
        String iban = $this$transform.getIban();
        String name = $this$transform.getName();
        String phone = $this$transform.getPhone();
        String email = $this$transform.getEmail();
        String conditionsUrl = $this$transform.getUrlTerms();
        SytezaInitConfigResult initConfigResult = $this$transform.getSytezaConfig();
        // The configuration is converted only when present, since toInitConfigurationDomain
        // rejects a null receiver.
        SytezaInitConfiguracionResult initConfig = initConfigResult != null ? toInitConfigurationDomain(initConfigResult) : null;
        app.velrotra.Result statusResult = $this$transform.getSytezaUserState();
        SytezaStatus status = statusResult != null ? toStatus(statusResult) : null;

        return new SytezaInitResult(result, status, iban, name, phone, email, conditionsUrl, initConfig);
    }

    /**
     * Maps the configuration held in SytezaData to the domain form; toInitConfigurationDto does
     * the reverse with the same field order.
     */
    @NotNull
    public static final SytezaInitConfiguracionResult toInitConfigurationDomain(@NotNull SytezaInitConfigResult $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new SytezaInitConfiguracionResult(
                $this$transform.getMaxUpload(),
                $this$transform.getAllowedExtensions(),
                $this$transform.getMaxContactsPerQuery(),
                $this$transform.getMaxDaysContactsOnCache()
        );
    }

    /**
     * Turns Success into Ok and Failure into Ko. Any other Result value throws
     * NoWhenBranchMatchedException rather than picking a status.
     */
    @NotNull
    public static final SytezaStatus toStatus(@NotNull app.velrotra.Result $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        SytezaStatus status;
        if (Intrinsics.areEqual($this$transform, app.velrotra.Result.Success.INSTANCE)) {
            status = SytezaStatus.Ok.INSTANCE;
        } else {
            if (!Intrinsics.areEqual($this$transform, app.velrotra.Result.Failure.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            status = SytezaStatus.Ko.INSTANCE;
        }
        return status;
    }

    /**
     * Builds a contact DTO with the phone first and the name second.
     */
    public static final SytezaContactDTO toSytezaContactDto(@NotNull SytezaContact $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new SytezaContactDTO(
                $this$transform.getPhone(),
                $this$transform.getName()
        );
    }

    /**
     * Builds a query for one contact by phone; the second field is always sent as null.
     */
    @NotNull
    public static final SytezaContactQueryRequestDTO toContactQueryRequest(@NotNull SytezaContactPref $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new SytezaContactQueryRequestDTO($this$transform.getPhone(), null);
    }

    /**
     * Builds one query per stored contact, keeping input order; an empty list gives a request
     * holding an empty list. The buffer is presized from the list's size.
     */
    @NotNull
    public static final SytezaContactListQueryRequestDTO toContactListQueryRequest(@NotNull List<SytezaContactPref> $this$transformToSytezaContactQueryRequest) {
        Intrinsics.checkNotNullParameter($this$transformToSytezaContactQueryRequest, "$this$transformToSytezaContactQueryRequest");
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$transformToSytezaContactQueryRequest, 10));

        Iterator iterator = $this$transformToSytezaContactQueryRequest.iterator();
        while (iterator.hasNext()) {
            SytezaContactPref it = (SytezaContactPref) iterator.next();
            destination.add(toContactQueryRequest(it));
        }

        // Copies the mapped queries into a fresh ArrayList, which is the list the request DTO
        // receives.
        ArrayList list = new ArrayList(destination);
        return new SytezaContactListQueryRequestDTO(list);
    }

    @NotNull
    public static final SytezaSendSimulationRequestDTO toSendSimulationRequest(@NotNull SytezaRecipientList $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Iterable recipients = $this$transform.getRecipients();
        // Each recipient maps through toSytezaContactDto in input order. An empty recipient list
        // gives an empty request list.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipients, 10));
        Iterator iterator = recipients.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            SytezaContact it = (SytezaContact) item;
            SytezaContactDTO contactDto = toSytezaContactDto(it);
            destination.add(contactDto);
        }
        // The buffer is handed to the request DTO directly, without the extra copy that
        // toContactListQueryRequest makes.
        List contacts = (List) destination;
        return new SytezaSendSimulationRequestDTO((List) contacts);
    }

    /**
     * Copies the six sender and recipient fields of one request-simulation entry, in the order the
     * transfer constructor takes them.
     */
    public static final SytezaTransfer toRequestRecipient(SytezaRequestRecipientResponseDTO it) {
        Intrinsics.checkNotNullParameter(it, "$this$transform");
        SytezaTransfer transfer = new SytezaTransfer(
                it.getSenderName(),
                it.getSenderStatus(),
                it.getRecipientName(),
                it.getRecipientPhone(),
                it.getRecipientSatus(),
                it.getRecipientPhoto()
        );
        return transfer;
    }

    /**
     * Same copy as toRequestRecipient, for an entry of the send-simulation response.
     */
    public static final SytezaTransfer toSendRecipient(SytezaSendRecipientResponseDTO it) {
        Intrinsics.checkNotNullParameter(it, "$this$transform");
        SytezaTransfer transfer = new SytezaTransfer(
                it.getSenderName(),
                it.getSenderStatus(),
                it.getRecipientName(),
                it.getRecipientPhone(),
                it.getRecipientStatus(),
                it.getRecipientPhoto()
        );
        return transfer;
    }

    /**
     * Maps a request-simulation response. A null recipient list gives a null transfer list, not an
     * empty one, so callers must handle both null and empty. Present entries go through
     * toRequestRecipient in order.
     */
    public static final SytezaTransferList toRequestSimulation(SytezaRequestSimulationResponseDTO responseDTO) {
        Intrinsics.checkNotNullParameter(responseDTO, "$this$transform");
        String result = responseDTO.getResult();
        Iterable recipients = responseDTO.getRecipients();
        ArrayList transfers;
        if (recipients == null) {
            transfers = null;
        } else {
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipients, 10));
            Iterator iterator = recipients.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                SytezaRequestRecipientResponseDTO it = (SytezaRequestRecipientResponseDTO) item;
                SytezaTransfer request = toRequestRecipient(it);
                destination.add(request);
            }
            transfers = (ArrayList) destination;
        }

        return new SytezaTransferList(result, transfers);
    }

    /**
     * Same shape as toRequestSimulation for the send flow: null recipients stay null, and each
     * entry goes through toSendRecipient.
     */
    public static final SytezaTransferList toSendSimulation(SytezaSendSimulationResponseDTO responseDTO) {
        Intrinsics.checkNotNullParameter(responseDTO, "$this$transform");
        String result = responseDTO.getResult();
        Iterable recipients = responseDTO.getRecipients();
        ArrayList transfers;
        if (recipients == null) {
            transfers = null;
        } else {
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipients, 10));
            Iterator iterator = recipients.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                SytezaSendRecipientResponseDTO it = (SytezaSendRecipientResponseDTO) item;
                SytezaTransfer send = toSendRecipient(it);
                destination.add(send);
            }
            transfers = (ArrayList) destination;
        }

        return new SytezaTransferList(result, transfers);
    }



    /**
     * Turns the domain init result into the SytezaData record, the reverse of toInitResultEntity.
     * Null configuration and null status stay null, so a round trip keeps them. For example,
     * status Ok becomes Success here and Ok again on the way back.
     */
    public static final SytezaData toInitResultDto(SytezaInitResult $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        String result = $this$transform.getResult();
        String iban = $this$transform.getIban();
        String name = $this$transform.getName();
        String phone = $this$transform.getPhone();
        String email = $this$transform.getEmail();
        String conditionsUrl = $this$transform.getConditionsUrl();
        SytezaInitConfiguracionResult initConfig = $this$transform.getSytezaInitConfiguration();
        SytezaInitConfigResult configResult;
        if (initConfig == null) {
            configResult = null;
        } else {
            configResult = toInitConfigurationDto(initConfig);
        }

        SytezaStatus status = $this$transform.getSytezaUserStatus();
        app.velrotra.Result userState;
        if (status == null) {
            userState = null;
        } else {
            userState = toStatusDto(status);
        }

        return new SytezaData(result, iban, name, phone, email, conditionsUrl, configResult, userState);
    }

    /**
     * Inverse of toStatus: Ok gives Success, Ko gives Failure, and any other SytezaStatus throws
     * NoWhenBranchMatchedException.
     */
    public static final app.velrotra.Result toStatusDto(SytezaStatus $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        app.velrotra.Result result;
        if (Intrinsics.areEqual($this$transform, SytezaStatus.Ok.INSTANCE)) {
            result = app.velrotra.Result.Success.INSTANCE;
        } else {
            if (!Intrinsics.areEqual($this$transform, SytezaStatus.Ko.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            result = app.velrotra.Result.Failure.INSTANCE;
        }

        return result;
    }

    /**
     * Copies the four configuration values into the SytezaData form in the same order, mirroring
     * toInitConfigurationDomain.
     */
    public static final SytezaInitConfigResult toInitConfigurationDto(SytezaInitConfiguracionResult $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");

        SytezaInitConfigResult config = new SytezaInitConfigResult($this$transform.getMaxUpload(), $this$transform.getAllowedExtensions(), $this$transform.getMaxContactsPerQuery(), $this$transform.getMaxDaysContactsOnCache());

        return config;
    }
    }

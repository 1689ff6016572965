/*
 * Maps provision models to and from their DTO forms. Three functions turn check, init and
 * second-factor requests into request DTOs, and three turn init, check and second-factor response
 * DTOs back into models. Every function takes its argument as an extension receiver, rejects null
 * through Intrinsics.checkNotNullParameter, reads values through getters into locals and passes
 * them positionally to a constructor. The functions hold no state and do not call each other, so
 * they can be used in any order.
 */
package quametec;

import app.base.ProvisionInitResponse;
import app.data.mapper2.DtoMappersKt;
import app.provision3.ParticularProvisionCheckRequest;
import app.provision3.ParticularProvisionCheckResponse;
import app.provision3.ParticularProvisionInitRequest;
import app.provision3.ParticularProvisionSecondFactorRequest;
import app.provision3.ParticularProvisionSecondFactorResponse;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckRequestDTO;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckResponseDTO;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitRequestDTO;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitResponseDTO;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionSecondFactorRequestDTO;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionSecondFactorResponseDTO;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class QuameTec {
    @NotNull
    public static final ParticularProvisionCheckRequestDTO toCheckRequestDTO(ParticularProvisionCheckRequest transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        String user = transform.getUser();
        String nActiva = transform.getNActiva();
        String smsOtpValor = transform.getSmsOtpValor();
        String rnd = transform.getRnd();
        String appVersion = transform.getDeviceInfo().getDeviceId();
        String osVersion = transform.getDeviceInfo().getOsVersion();
        String buildVersion = transform.getDeviceInfo().getBuildVersion();
        String model = transform.getDeviceInfo().getDeviceId();
        String tipoDispositivo = transform.getDeviceInfo().getDeviceType();
        String os = transform.getDeviceInfo().getOperatingSystem();
        String osName = transform.getDeviceInfo().getOperatingSystem();
        String location = transform.getDeviceInfo().getLocation();
        String osBuild = transform.getDeviceInfo().getOsBuild();
        String language = transform.getLanguage();
        return new ParticularProvisionCheckRequestDTO(user, smsOtpValor, nActiva, appVersion, rnd, osVersion, buildVersion, model, tipoDispositivo, os, osName, location, osBuild, language);
    }

    @NotNull
    public static final ParticularProvisionInitRequestDTO toInitRequestDTO(ParticularProvisionInitRequest transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        String pin = transform.getAlias();
        String product = transform.getPin();
        String rnd = transform.getRnd();
        String buildVersion = transform.getDeviceInfo().getDeviceId();
        String terminalId = transform.getDeviceInfo().getOsVersion();
        String osVersion = transform.getDeviceInfo().getBuildVersion();
        String operador = transform.getDeviceInfo().getDeviceId();
        String isModelDevice = transform.getDeviceInfo().getDeviceType();
        String channel = transform.getDeviceInfo().getOperatingSystem();
        String os = transform.getDeviceInfo().getOperatingSystem();
        String osName = transform.getDeviceInfo().getLocation();
        String osBuild = transform.getDeviceInfo().getOsBuild();
        String language = transform.getLanguage();
        List<String> hashs = transform.getSuspiciousLibraries();
        // The fifteenth constructor argument (SMS) takes the DTO's default value, "SI"
        return new ParticularProvisionInitRequestDTO(pin, product, buildVersion, rnd, terminalId, osVersion, operador, isModelDevice, channel, os, osName, osBuild, language, hashs, "SI");
    }

    @NotNull
    public static final ParticularProvisionSecondFactorRequestDTO toSecondFactorRequestDTO(ParticularProvisionSecondFactorRequest transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        String user = transform.getUser();
        String nActiva = transform.getNActiva();
        String osVersion = transform.getDeviceInfo().getOsVersion();
        String terminalId = transform.getDeviceInfo().getDeviceId();
        String rnd = transform.getRnd();
        String countryCode = transform.getLanguage();
        return new ParticularProvisionSecondFactorRequestDTO(user, nActiva, rnd, osVersion, terminalId, countryCode);
    }

    @NotNull
    public static final ProvisionInitResponse toInitResult(ParticularProvisionInitResponseDTO transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        String result = transform.getResult();
        String changePin = transform.getChangePIN();
        String msisdn = transform.getMSISDN();
        String cgid = transform.getCGID();
        String nActiva = transform.getNActiva();
        String clientId = transform.getClientID();
        return new ProvisionInitResponse(result, changePin, msisdn, cgid, nActiva, clientId);
    }

    @NotNull
    public static final ParticularProvisionCheckResponse toCheckResult(ParticularProvisionCheckResponseDTO transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        String error = transform.getAdvice();
        String code = transform.getChangePIN();
        String userEmail = transform.getMSISDN();
        String clientPhoneBook = transform.getCGID();
        String user = transform.getLicence();
        String userAvatar = transform.getShared();
        String data = transform.getResult();
        String nActiva = transform.getFirstName();
        String betaAllowed = transform.getBetaAllowed();
        Boolean isEnabled = betaAllowed != null ? Boolean.valueOf(DtoMappersKt.fromNullableBoolean(betaAllowed)) : null;
        String betaOn = transform.getBetaOn();
        Boolean isEnabled1 = betaOn != null ? Boolean.valueOf(DtoMappersKt.fromNullableBoolean(betaOn)) : null;
        return new ParticularProvisionCheckResponse(data, code, userEmail, clientPhoneBook, user, userAvatar, error, isEnabled, isEnabled1, nActiva);
    }

    @NotNull
    public static final ParticularProvisionSecondFactorResponse toSecondFactorResult(ParticularProvisionSecondFactorResponseDTO transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        return new ParticularProvisionSecondFactorResponse(transform.getResult());
    }
}

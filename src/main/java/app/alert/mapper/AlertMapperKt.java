/*
 * Converts alert data between the app's model classes and the DTO classes in both directions:
 * outgoing requests are turned into DTOs, and incoming responses are turned back into models.
 * Outgoing mappers turn numbers into decimal strings and booleans into the string form produced by
 * DtoMappersKt. Incoming mappers parse amounts with AmountParser.parseLong and map type strings
 * onto enum constants, falling back to a default constant when nothing matches. At every level a
 * null part stays null instead of becoming an empty list or object, and lists are mapped element
 * by element through the single-item mappers.
 */
package app.alert.mapper;

import app.alerts.Alert;
import app.alerts.AlertManagementRequest;
import app.alerts.AlertManagementResponse;
import app.alerts.AlertStateResponse;
import app.alerts.AlertType;
import app.alerts.BasicData;
import app.alerts.BasicData.CarouselType;
import app.alerts.ContractData;
import app.alerts.ContractData.EmailType;
import app.alerts.DataFac;
import app.data.mapper2.DtoMappersKt;
import app.text.AmountParser;

import com.braroto.android_onboarding.data.dto.AlertDTO;
import com.braroto.android_onboarding.data.dto.AlertManagementRequestDTO;
import com.braroto.android_onboarding.data.dto.AlertManagementResponseDTO;
import com.braroto.android_onboarding.data.dto.AlertStateResponseDTO;
import com.braroto.android_onboarding.data.dto.BasicDataDTO;
import com.braroto.android_onboarding.data.dto.ContractDataDTO;
import com.braroto.android_onboarding.data.dto.DataFacDTO;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AlertMapperKt {
    /**
     * Each number is written with String.valueOf, so an amount of 1500 becomes "1500", and a null
     * amount or null cents value stays null. Currency is read before the cents but passed last,
     * matching the constructor order type, on, amount, cents, currency.
     */
    public static final AlertDTO toAlertDTO(Alert alert) {
        Intrinsics.checkNotNullParameter(alert, "$this$transform");
        String value = alert.getType().getValue();
        // The primitive on flag always yields a value here, unlike the nullable flags in the
        // contract mapping.
        String aBoolean = DtoMappersKt.toBrarotoBoolean(alert.getOn());
        Long amount = alert.getAmount();
        String str = null;
        String l = amount != null ? String.valueOf(amount.longValue()) : null;
        String currency = alert.getCurrency();
        Long amountCents = alert.getAmountCents();
        if (amountCents != null) {
            str = String.valueOf(amountCents.longValue());
        }
        return new AlertDTO(value, aBoolean, l, str, currency);
    }

    /**
     * The alert type is sent as its enum value string, and each alert goes through toAlertDTO. A
     * missing contract or alert list is passed on as null, not as an empty object or list.
     */
    public static final AlertManagementRequestDTO toAlertManagementRequestDTO(AlertManagementRequest alertManagementRequest) {
        List list;
        Intrinsics.checkNotNullParameter(alertManagementRequest, "$this$transform");
        String value = alertManagementRequest.getType().getValue();
        ContractData contractData = alertManagementRequest.getDataContract();
        ContractDataDTO contractDataDTO = contractData != null ? toContractDataDTO(contractData) : null;
        List<Alert> alerts = alertManagementRequest.getListAlert();
        if (alerts != null) {
            Iterable iterable = alerts;
            // The list is sized up front from the source collection's size, or 10 when the
            // iterable is not a Collection.
            Collection themesListDTO = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                themesListDTO.add(toAlertDTO((Alert) it.next()));
            }
            list = (List) themesListDTO;
        } else {
            list = null;
        }
        return new AlertManagementRequestDTO(value, contractDataDTO, list);
    }

    public static final ContractDataDTO toContractDataDTO(ContractData contractData) {
        Intrinsics.checkNotNullParameter(contractData, "$this$transform");
        // Strings are passed through unchanged. The email type becomes its value string, and the
        // have-email flag is converted only when present, so an absent flag stays null rather than
        // turning into false.
        return new ContractDataDTO(contractData.getNucContractAlert(), contractData.getNucAccount(), contractData.getIban(), contractData.getMobile(), contractData.getHourFrom(), contractData.getHourTo(), contractData.getEmail(), contractData.getTypeEmail() != null ? contractData.getTypeEmail().getValue() : null, contractData.getHaveEmail() != null ? DtoMappersKt.toBrarotoBoolean(contractData.getHaveEmail().booleanValue()) : null);
    }

    /**
     * Reverses toAlertDTO. The type string goes through parseAlertType, so an unknown type never
     * fails here.
     */
    public static final Alert toAlertModel(AlertDTO alertDTO) {
        Boolean nullableBoolean;
        Intrinsics.checkNotNullParameter(alertDTO, "$this$transform");
        AlertType parseAlertType = parseAlertType(alertDTO.getType());
        String aBoolean = alertDTO.getOn();
        // Defaults to false, so an on string that toNullableBoolean cannot map, or a null one,
        // makes the alert off.
        boolean z = false;
        if ((nullableBoolean = DtoMappersKt.toNullableBoolean(aBoolean)) != null) {
            z = nullableBoolean.booleanValue();
        }
        String amount = alertDTO.getAmount();
        // Amount and cents are parsed only when present. A null string gives a null Long without
        // calling AmountParser.
        Long parseLong = amount != null ? AmountParser.parseLong(amount) : null;
        String amountCents = alertDTO.getAmountCents();
        return new Alert(parseAlertType, z, parseLong, amountCents != null ? AmountParser.parseLong(amountCents) : null, alertDTO.getCurrency());
    }

    /**
     * Only the contract part of the response is mapped, and it stays null when the DTO has none.
     */
    public static final AlertManagementResponse toAlertManagementModel(AlertManagementResponseDTO alertManagementResponseDTO) {
        Intrinsics.checkNotNullParameter(alertManagementResponseDTO, "$this$transform");
        ContractDataDTO listDataContract = alertManagementResponseDTO.getListDataContract();
        return new AlertManagementResponse(listDataContract != null ? toContractModel(listDataContract) : null);
    }

    /**
     * Each of the four parts is converted on its own, so any of them can be missing without
     * affecting the others. The alert list is mapped one by one through toAlertModel, keeping the
     * source order.
     */
    public static final AlertStateResponse toAlertStateModel(AlertStateResponseDTO alertStateResponseDTO) {
        List list;
        Intrinsics.checkNotNullParameter(alertStateResponseDTO, "$this$transform");
        BasicDataDTO dataBasic = alertStateResponseDTO.getDataBasic();
        BasicData basicDataModel = dataBasic != null ? toBasicDataModel(dataBasic) : null;
        ContractDataDTO dataContract = alertStateResponseDTO.getDataContract();
        ContractData contractModel = dataContract != null ? toContractModel(dataContract) : null;
        DataFacDTO dataFac = alertStateResponseDTO.getDataFac();
        DataFac dataFacModel = dataFac != null ? toDataFacModel(dataFac) : null;
        List<AlertDTO> listAlert = alertStateResponseDTO.getListAlert();
        if (listAlert != null) {
            Iterable iterable = listAlert;
            Collection alertsDTO = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                alertsDTO.add(toAlertModel((AlertDTO) it.next()));
            }
            list = (List) alertsDTO;
        } else {
            list = null;
        }
        return new AlertStateResponse(basicDataModel, contractModel, dataFacModel, list);
    }

    /**
     * The carousel type and the six amount strings are each converted only when non-null. The
     * results go to the constructor in the order max, min, max cents, min cents, step, step cents,
     * and swapping any two of these would silently mix up the limits.
     */
    public static final BasicData toBasicDataModel(BasicDataDTO basicDataDTO) {
        Long l;
        Intrinsics.checkNotNullParameter(basicDataDTO, "$this$transform");
        String type = basicDataDTO.getType();
        CarouselType parseCarousel = type != null ? parseCarousel(type) : null;
        String amountMax = basicDataDTO.getAmountMax();
        Long parseLong = amountMax != null ? AmountParser.parseLong(amountMax) : null;
        String amountMin = basicDataDTO.getAmountMin();
        Long parseLong2 = amountMin != null ? AmountParser.parseLong(amountMin) : null;
        String amountMaxCents = basicDataDTO.getAmountMaxCents();
        Long parseLong3 = amountMaxCents != null ? AmountParser.parseLong(amountMaxCents) : null;
        String amountMinCents = basicDataDTO.getAmountMinCents();
        Long parseLong4 = amountMinCents != null ? AmountParser.parseLong(amountMinCents) : null;
        String amountStep = basicDataDTO.getAmountStep();
        Long parseLong5 = amountStep != null ? AmountParser.parseLong(amountStep) : null;
        String amountStepCents = basicDataDTO.getAmountStepCents();
        if (amountStepCents != null) {
            l = AmountParser.parseLong(amountStepCents);
        } else {
            l = null;
        }
        return new BasicData(parseCarousel, parseLong, parseLong2, parseLong3, parseLong4, parseLong5, l);
    }

    /**
     * Inverse of toContractDataDTO. The email type goes through parseFormat, so any unrecognised
     * string becomes Plano, and have-email is decoded with fromBrarotoBoolean only when present.
     */
    public static final ContractData toContractModel(ContractDataDTO contractDataDTO) {
        Intrinsics.checkNotNullParameter(contractDataDTO, "$this$transform");
        String nucContractAlert = contractDataDTO.getNucContractAlert();
        String nucAccount = contractDataDTO.getNucAccount();
        String iban = contractDataDTO.getIban();
        String mobile = contractDataDTO.getMobile();
        String hourFrom = contractDataDTO.getHourFrom();
        String hourTo = contractDataDTO.getHourTo();
        String email = contractDataDTO.getEmail();
        String typeEmail = contractDataDTO.getTypeEmail();
        EmailType parseFormat = typeEmail != null ? parseFormat(typeEmail) : null;
        String haveEmail = contractDataDTO.getHaveEmail();
        return new ContractData(nucContractAlert, nucAccount, iban, mobile, hourFrom, hourTo, email, parseFormat, haveEmail != null ? Boolean.valueOf(DtoMappersKt.fromBrarotoBoolean(haveEmail)) : null);
    }

    /**
     * The three commission amounts are parsed when present. The remaining strings are copied as
     * they are, and premium may stay null because toNullableBoolean is used.
     */
    public static final DataFac toDataFacModel(DataFacDTO dataFacDTO) {
        Intrinsics.checkNotNullParameter(dataFacDTO, "$this$transform");
        String nucContract = dataFacDTO.getNucContract();
        String smsCommission = dataFacDTO.getSmsCommission();
        Long parseLong = smsCommission != null ? AmountParser.parseLong(smsCommission) : null;
        String clientCommission = dataFacDTO.getClientCommission();
        Long parseLong2 = clientCommission != null ? AmountParser.parseLong(clientCommission) : null;
        String typeExt = dataFacDTO.getTypeExt();
        String amountCommission = dataFacDTO.getAmountCommission();
        return new DataFac(nucContract, parseLong, parseLong2, typeExt, amountCommission != null ? AmountParser.parseLong(amountCommission) : null, dataFacDTO.getWarning(), DtoMappersKt.toNullableBoolean(dataFacDTO.getPremium()), dataFacDTO.getCurrency());
    }

    /**
     * Compares the string with each constant's value in a fixed order and returns the first match.
     * A null or unmatched string, for example "X", falls through to INCOME, so an unknown type
     * reads as an income alert.
     */
    public static final AlertType parseAlertType(String str) {
        if (Intrinsics.areEqual(str, AlertType.INCOME.getValue())) {
            return AlertType.INCOME;
        }
        if (Intrinsics.areEqual(str, AlertType.DISCOVERED.getValue())) {
            return AlertType.DISCOVERED;
        }
        if (Intrinsics.areEqual(str, AlertType.RETURN_RECEIPT.getValue())) {
            return AlertType.RETURN_RECEIPT;
        }
        if (Intrinsics.areEqual(str, AlertType.OP_CARD.getValue())) {
            return AlertType.OP_CARD;
        }
        if (Intrinsics.areEqual(str, AlertType.OP_VALUES.getValue())) {
            return AlertType.OP_VALUES;
        }
        if (Intrinsics.areEqual(str, AlertType.MARKETING.getValue())) {
            return AlertType.MARKETING;
        }
        return AlertType.INCOME;
    }

    public static final CarouselType parseCarousel(String str) {
        // Only an exact match with CarouselNo's value gives CarouselNo, and any other string maps
        // to CarouselSi.
        return !Intrinsics.areEqual(str, CarouselType.CarouselNo.getValue()) ? CarouselType.CarouselSi : CarouselType.CarouselNo;
    }

    public static final EmailType parseFormat(String str) {
        // Html is returned only on an exact match with its value. Plano is returned both for its
        // own value and for every other string.
        if (!Intrinsics.areEqual(str, EmailType.Plano.getValue())) {
            return Intrinsics.areEqual(str, EmailType.Html.getValue()) ? EmailType.Html : EmailType.Plano;
        }
        return EmailType.Plano;
    }
}

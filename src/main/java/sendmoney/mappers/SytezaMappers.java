/*
 * Static converters between Syteza send-money DTOs, domain requests and results, and presentation
 * value objects. An error result becomes a limit type in toSytezaErrorVO, and toErrorType then
 * turns that limit type into a dialog kind. Outgoing execute requests become request or send DTOs,
 * with the amount as a decimal string and each contact converted by SytezaMapper. Incoming
 * responses turn each contact DTO into a SytezaContact. Null strings from DTOs are mostly replaced
 * by empty strings instead of being passed on.
 */
package sendmoney.mappers;

import com.braroto.sendmoney_syteza.data.remote.dto.SytezaContactDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.RequestContactDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SendContactDTO;
import com.braroto.sendmoney_syteza.presentation.model.SytezaErrorVO;
import com.teldelix.widgets.components.activities.searchable.model.ContactVO;

import app.banking.model.MultipartResult;
import app.evririx.SytezaConfigureUserRequest;
import app.evririx.SytezaContact;
import app.evririx.SytezaDownloadPhotoRequest;
import app.evririx.SytezaErrorResult;
import app.evririx.SytezaExecuteRequest;
import app.evririx.SytezaInitResult;
import app.evririx.SytezaLimitError;
import app.evririx.SytezaNewUserRequest;
import app.evririx.SytezaExecuteResult;
import app.evririx.Periodicity;
import app.evririx.SendMode;
import app.data.mapper.SytezaMapper;
import app.upload.AltaUsuarioSytezaVO;
import app.upload.SytezaForm;
import app.upload.SytezaInitVO;
import app.upload.SytezaLimitType;
import app.upload.DescargarFotoSytezaVO;
import app.upload.ConfigurarUsuarioSytezaVO;
import app.upload.DialogMessage;
import app.upload.DocumentUploadData;
import app.util2.CurrencyUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class SytezaMappers {
    /**
     * Picks a dialog subtype from the limit type and passes title and message through unchanged.
     * SendLimitMax and RequestLimitMax both give DialogWarning, so the dialog class alone cannot
     * tell those two limits apart.
     */
    public static final DialogMessage toErrorType(SytezaErrorVO toErrorType) {
        Intrinsics.checkNotNullParameter(toErrorType, "$this$transform");
        switch (toErrorType.getType()) {
            case SendLimitMax:
                return new DialogMessage.DialogWarning(toErrorType.getTitle(), toErrorType.getMessage());
            case SendLimitMin:
                return new DialogMessage.DialogInfo(toErrorType.getTitle(), toErrorType.getMessage());
            case SendDailyLimitMax:
                return new DialogMessage.DialogSuccess(toErrorType.getTitle(), toErrorType.getMessage());
            case SendMonthlyOperationsLimitMax:
                return new DialogMessage.DialogAlert(toErrorType.getTitle(), toErrorType.getMessage());
            case SendMonthlyLimitMax:
                return new DialogMessage.DialogConfirm(toErrorType.getTitle(), toErrorType.getMessage());
            case RequestLimitMax:
                return new DialogMessage.DialogWarning(toErrorType.getTitle(), toErrorType.getMessage());
            case RequestLimitMin:
                return new DialogMessage.DialogError(toErrorType.getTitle(), toErrorType.getMessage());
            case RequestMonthlyOperationsLimitMax:
                return new DialogMessage.DialogDismiss(toErrorType.getTitle(), toErrorType.getMessage());
            // Throws for any SytezaLimitType constant not listed above. A null type fails earlier,
            // because a switch on a null enum throws NullPointerException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only SendMode.Normal has a name, "NORMAL". Any other subtype throws, and toSendDTO calls
     * this for every non-null payment type, so a new SendMode subtype needs a branch here.
     */
    public static final String toSendModeName(SendMode toSendModeName) {
        Intrinsics.checkNotNullParameter(toSendModeName, "$this$transform");
        if (toSendModeName instanceof SendMode.Normal) {
            return "NORMAL";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns null when the error code is null or is none of the eight codes handled, so null here
     * means the error is not a known limit error.
     */
    public static final SytezaErrorVO toSytezaErrorVO(SytezaErrorResult toSytezaErrorVO) {
        SytezaLimitType sendDailyLimitMax;
        String message;
        String title;
        Intrinsics.checkNotNullParameter(toSytezaErrorVO, "$this$transform");
        SytezaLimitError errorCode = toSytezaErrorVO.getErrorCode();
        if (errorCode != null) {
            // Each of the eight codes maps to exactly one limit type. For example,
            // MAX_ENVIOS_MES_SUPERADO gives SendMonthlyOperationsLimitMax and
            // MIN_IMPORTE_SOLICITUD gives RequestLimitMin.
            switch (errorCode) {
                case MAX_IMPORTE_ENVIO:
                    sendDailyLimitMax = SytezaLimitType.SendLimitMax;
                    break;
                case MIN_IMPORTE_ENVIO:
                    sendDailyLimitMax = SytezaLimitType.SendLimitMin;
                    break;
                case MAX_IMPORTE_ENVIO_DIARIO_SUPERADO:
                    sendDailyLimitMax = SytezaLimitType.SendDailyLimitMax;
                    break;
                case MAX_IMPORTE_ENVIO_MENSUAL_SUPERADO:
                    sendDailyLimitMax = SytezaLimitType.SendMonthlyLimitMax;
                    break;
                case MAX_ENVIOS_MES_SUPERADO:
                    sendDailyLimitMax = SytezaLimitType.SendMonthlyOperationsLimitMax;
                    break;
                case MAX_IMPORTE_SOLICITUD:
                    sendDailyLimitMax = SytezaLimitType.RequestLimitMax;
                    break;
                case MIN_IMPORTE_SOLICITUD:
                    sendDailyLimitMax = SytezaLimitType.RequestLimitMin;
                    break;
                case MAX_SOLICITUDES_MES_SUPERADO:
                    sendDailyLimitMax = SytezaLimitType.RequestMonthlyOperationsLimitMax;
                    break;
                default:
                    sendDailyLimitMax = null;
                    break;
            }
        } else {
            sendDailyLimitMax = null;
        }
        if (sendDailyLimitMax == null) {
            return null;
        }
        // A missing title or message becomes an empty string, so a returned SytezaErrorVO never
        // holds null text.
        String title2 = toSytezaErrorVO.getTitle();
        if (title2 == null) {
            title2 = "";
        }
        String errorMessage = toSytezaErrorVO.getErrorMessage();
        if (errorMessage != null) {
            message = errorMessage;
            title = title2;
        } else {
            title = title2;
            message = "";
        }
        return new SytezaErrorVO(sendDailyLimitMax, title, message);
    }

    /**
     * Builds a form from the parameters. A null amount becomes 0 and a null comment becomes an
     * empty string, and each recipient becomes a ContactVO tagged with the locale's country code,
     * in the original order.
     */
    public static final SytezaForm.Form toFormModel(SytezaForm.Parameters parameters, Locale locale) {
        List<ContactVO> listEmptyList;
        Intrinsics.checkNotNullParameter(parameters, "$this$toForm");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String comment = parameters.getComment();
        if (comment == null) {
            comment = "";
        }
        Long amount = parameters.getAmount();
        long jLongValue = amount != null ? amount.longValue() : 0L;
        // Only Request gives a request. Any other mode, including null, gives Send.
        Periodicity periodicity = parameters.getMode() instanceof Periodicity.Request ? Periodicity.Request.INSTANCE : Periodicity.Send.INSTANCE;
        String favoriteId = parameters.getFavoriteId();
        Iterable<String> recipients = parameters.getRecipients();
        // A null recipient list gives an empty list, not null. Otherwise the list is presized to
        // the collection's size, or to 10 when the iterable is not a Collection.
        if (recipients != null) {
            listEmptyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipients, 10));
            for (String str : recipients) {
                String country = locale.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "locale.country");
                listEmptyList.add(new ContactVO(str, country));
            }
        } else {
            listEmptyList = CollectionsKt.emptyList();
        }
        // Currency.getInstance(locale) throws IllegalArgumentException when the locale's country
        // is not a supported ISO 3166 code, including an empty country, so the locale must carry a
        // country.
        Currency currency = Currency.getInstance(locale);
        Intrinsics.checkNotNullExpressionValue(currency, "Currency.getInstance(locale)");
        String symbol = currency.getSymbol();
        // The raw nullable amount, not the value defaulted to 0, goes to formatAmountWithCurrency,
        // so a missing amount reaches the formatter as null.
        Long amount2 = parameters.getAmount();
        Currency currency2 = Currency.getInstance(locale);
        Intrinsics.checkNotNullExpressionValue(currency2, "Currency.getInstance(locale)");
        return new SytezaForm.Form(null, jLongValue, comment, listEmptyList, null, periodicity, symbol, favoriteId, CurrencyUtils.formatAmountWithCurrency(locale, amount2, currency2.getSymbol()));
    }

    public static final DocumentUploadData toSubidaDocumentoVO(MultipartResult multipartResult) {
        Intrinsics.checkNotNullParameter(multipartResult, "$this$toSubidaMultipartDocumentoVO");
        return new DocumentUploadData(multipartResult.getId(), multipartResult.getName());
    }

    /**
     * getOrigen() and getIdFicheroTemporal() go straight into the request, in that order.
     */
    public static final SytezaConfigureUserRequest toContactModelFromTransfer(ConfigurarUsuarioSytezaVO sytezaUserSetup) {
        Intrinsics.checkNotNullParameter(sytezaUserSetup, "$this$transform");
        return new SytezaConfigureUserRequest(sytezaUserSetup.getOrigen(), sytezaUserSetup.getIdFicheroTemporal());
    }

    public static final SytezaContact toRequestContactVO(RequestContactDTO requestContactDTO) {
        Intrinsics.checkNotNullParameter(requestContactDTO, "$this$transform");
        String name = requestContactDTO.getName();
        if (name == null) {
            name = "";
        }
        String phone = requestContactDTO.getPhone();
        if (phone == null) {
            phone = "";
        }
        // SytezaContact takes the phone first and the name second. Null values become empty
        // strings.
        return new SytezaContact(phone, name);
    }

    /**
     * Same conversion as toRequestContactVO, applied to the send-side DTO: null phone and name
     * become empty strings, and the phone goes first.
     */
    public static final SytezaContact toSendContactVO(SendContactDTO sendContactDTO) {
        Intrinsics.checkNotNullParameter(sendContactDTO, "$this$transform");
        String name = sendContactDTO.getName();
        if (name == null) {
            name = "";
        }
        String phone = sendContactDTO.getPhone();
        if (phone == null) {
            phone = "";
        }
        return new SytezaContact(phone, name);
    }

    public static final SytezaContact toContactModel(ContactVO contactVO) {
        Intrinsics.checkNotNullParameter(contactVO, "$this$transform");
        // The phone lookup prefers the first entry of getData(), then getPhone(), then an empty
        // string.
        String str = (String) CollectionsKt.firstOrNull(contactVO.getData());
        if (str == null) {
            str = contactVO.getPhone();
        }
        if (str == null) {
            str = "";
        }
        // Only the phone gets a fallback. The name is passed on as getName() returns it, with no
        // empty-string default.
        return new SytezaContact(str, contactVO.getName());
    }

    public static final SytezaDownloadPhotoRequest toContactListModel(DescargarFotoSytezaVO sytezaPhotoRequest) {
        Intrinsics.checkNotNullParameter(sytezaPhotoRequest, "$this$transform");
        return new SytezaDownloadPhotoRequest(sytezaPhotoRequest.getIdFoto());
    }

    /**
     * Maps each contact with toRequestContactVO and keeps their order. Only the contact list and
     * the favorite URL are set, with 0L and nulls in the other slots.
     */
    public static final SytezaExecuteResult toRequestResponseModel(SytezaRequestResponseDTO sytezaRequestResponseDTO) {
        Intrinsics.checkNotNullParameter(sytezaRequestResponseDTO, "$this$transform");
        // The contact list must not be null, since it is iterated with no null check.
        Iterable contacts = sytezaRequestResponseDTO.getContacts();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        Iterator it = contacts.iterator();
        while (it.hasNext()) {
            arrayList.add(toRequestContactVO((RequestContactDTO) it.next()));
        }
        return new SytezaExecuteResult(arrayList, null, 0L, null, sytezaRequestResponseDTO.getFavoriteUrl(), null);
    }

    /**
     * Same shape as toRequestResponseModel, but each contact is converted with toSendContactVO.
     */
    public static final SytezaExecuteResult toSendResponseModel(SytezaSendResponseDTO sytezaSendResponseDTO) {
        Intrinsics.checkNotNullParameter(sytezaSendResponseDTO, "$this$transform");
        Iterable<SendContactDTO> contacts = sytezaSendResponseDTO.getContacts();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        for (SendContactDTO sendContactDTO : contacts) {
            arrayList.add(toSendContactVO(sendContactDTO));
        }
        return new SytezaExecuteResult(arrayList, null, 0L, null, sytezaSendResponseDTO.getFavoriteUrl(), null);
    }

    public static final SytezaNewUserRequest toOperationModel(AltaUsuarioSytezaVO sytezaEnrollment) {
        Intrinsics.checkNotNullParameter(sytezaEnrollment, "$this$transform");
        // The four enrollment values go through unchanged, in the order getOrigen, getPin,
        // getCodigo_portabilidad, getIdFicheroTemporal.
        return new SytezaNewUserRequest(sytezaEnrollment.getOrigen(), sytezaEnrollment.getPin(), sytezaEnrollment.getCodigo_portabilidad(), sytezaEnrollment.getIdFicheroTemporal());
    }

    public static final SytezaInitVO toOperationVO(SytezaInitResult sytezaInitResult) {
        Intrinsics.checkNotNullParameter(sytezaInitResult, "$this$transform");
        // Every value of the init result is copied across, except the second argument, which is
        // always the empty string.
        return new SytezaInitVO(sytezaInitResult.getResult(), "", sytezaInitResult.getSytezaUserStatus(), sytezaInitResult.getIban(), sytezaInitResult.getName(), sytezaInitResult.getPhone(), sytezaInitResult.getEmail(), sytezaInitResult.getConditionsUrl(), sytezaInitResult.getSytezaInitConfiguration());
    }

    public static final SytezaRequestRequestDTO toRequestDTO(SytezaExecuteRequest sytezaExecuteRequest) {
        Intrinsics.checkNotNullParameter(sytezaExecuteRequest, "$this$transformToRequest");
        // The cents amount is written with String.valueOf, so 1250 cents becomes "1250" with no
        // decimal point and no currency.
        String string = String.valueOf(sytezaExecuteRequest.getAmountCents());
        String concept = sytezaExecuteRequest.getConcept();
        String account = sytezaExecuteRequest.getAccount();
        String pictureId = sytezaExecuteRequest.getPictureId();
        Iterable contacts = sytezaExecuteRequest.getContacts();
        ArrayList<SytezaContactDTO> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        Iterator it = contacts.iterator();
        while (it.hasNext()) {
            // Contacts are converted one by one with SytezaMapper.toSytezaContactDto and keep
            // their order. toSendDTO builds its list the same way.
            arrayList.add(SytezaMapper.toSytezaContactDto((SytezaContact) it.next()));
        }
        return new SytezaRequestRequestDTO(string, concept, account, pictureId, arrayList);
    }

    public static final SytezaSendDTO toSendDTO(SytezaExecuteRequest sytezaExecuteRequest) {
        String sendModeName;
        Intrinsics.checkNotNullParameter(sytezaExecuteRequest, "$this$transformToSend");
        String string = String.valueOf(sytezaExecuteRequest.getAmountCents());
        String concept = sytezaExecuteRequest.getConcept();
        String account = sytezaExecuteRequest.getAccount();
        String pictureId = sytezaExecuteRequest.getPictureId();
        Iterable contacts = sytezaExecuteRequest.getContacts();
        ArrayList<SytezaContactDTO> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        Iterator it = contacts.iterator();
        while (it.hasNext()) {
            arrayList.add(SytezaMapper.toSytezaContactDto((SytezaContact) it.next()));
        }
        SendMode paymentType = sytezaExecuteRequest.getPaymentType();
        // A null payment type sends an empty string as the mode name, Normal sends "NORMAL", and
        // any other subtype throws from toSendModeName before the DTO is built.
        return new SytezaSendDTO(string, concept, account, pictureId, arrayList, (paymentType == null || (sendModeName = toSendModeName(paymentType)) == null) ? "" : sendModeName);
    }
}

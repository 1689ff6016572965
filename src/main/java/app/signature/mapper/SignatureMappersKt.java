/*
 * Converts signature-consultation and sign-application responses into the app's model types
 * through static mappers that call one another. The consult path builds a SignatureSubmission from
 * these parts: optional account, packet and generic data, a required signature request, a document
 * list and an optional mandatory document. The request mapper in turn maps its intervening
 * parties, and those map their relationships. The generic mapper maps parameters and groups, and
 * groups reuse the parameter mapper. Each mapper rejects a null receiver up front, keeps list
 * order and holds no shared state, so the calls can be made in any order.
 */
package app.signature.mapper;

import com.braroto.android_mailbox.data.signature.remote.model.SyriRexConsultSignatureResponseDTO;
import com.braroto.android_mailbox.data.signature.remote.model.SyriRexSignApplicationResponseDTO;
import com.braroto.android_mailbox.data.signature.remote.model.GenericDTO;
import com.braroto.android_mailbox.data.signature.remote.model.GenericHeaderDTO;
import com.braroto.android_mailbox.data.signature.remote.model.GroupDTO;
import com.braroto.android_mailbox.data.signature.remote.model.InterveningDTO;
import com.braroto.android_mailbox.data.signature.remote.model.PacketDTO;
import com.braroto.android_mailbox.data.signature.remote.model.ParameterValueDTO;
import com.braroto.android_mailbox.data.signature.remote.model.ParametersDTO;
import com.braroto.android_mailbox.data.signature.remote.model.RelationshipDTO;
import com.braroto.android_mailbox.data.signature.remote.model.RequestSignatureDTO;
import com.braroto.android_mailbox.data.signature.remote.model.SignatureAccountDTO;
import com.braroto.core2.data.remote.dto.document.DocumentDTO;

import app.contracts2.ContractStatus;
import app.contracts2.FieldType;
import app.contracts2.GenericData;
import app.contracts2.GenericHeader;
import app.contracts2.Group2;
import app.contracts2.Intervening;
import app.contracts2.Packet;
import app.contracts2.Parameter;
import app.contracts2.ParameterValue;
import app.contracts2.PartyRole;
import app.contracts2.ProductType;
import app.contracts2.RequestSignature;
import app.contracts2.SignApplicationResponse;
import app.contracts2.SignatureAccount;
import app.contracts2.SignatureStatus;
import app.contracts2.SignatureSubmission;
import app.data.mapper2.DtoMappersKt;
import app.date.DateFormatter;
import app.documents2.Document;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SignatureMappersKt {
    /**
     * The optional parts (account, packet, generic data and mandatory document) become null when
     * absent. The signature request and the document list are used without a null check, so the
     * response must carry both; a null request fails the not-null check in toRequestSignature.
     */
    public static final SignatureSubmission toConsultSignatureResponse(SyriRexConsultSignatureResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        SignatureAccountDTO signatureAccountDTO = $this$transform.getSignatureAccount();
        SignatureAccount signatureAccount = signatureAccountDTO != null ? toSignatureAccount(signatureAccountDTO) : null;
        PacketDTO packetDTO = $this$transform.getPacket();
        Packet packet = packetDTO != null ? toPacket(packetDTO) : null;
        GenericDTO genericDTO = $this$transform.getGeneric();
        GenericData generic = genericDTO != null ? toGeneric(genericDTO) : null;
        RequestSignature signatureRequest = toRequestSignature($this$transform.getSignatureRequest());
        final Iterable $this$map$iv = $this$transform.getDocuments();
        Document attachment1 = null;
        // collectionSizeOrDefault sizes the list to the source's element count when the source is
        // a Collection and to 10 otherwise, which is only a capacity hint. Documents are converted
        // one by one in source order.
        final ArrayList<Document> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            final DocumentDTO it = (DocumentDTO) item$iv$iv;
            destination$iv$iv.add(DtoMappersKt.toDocument(it));
        }
        List<Document> attachments = destination$iv$iv;
        DocumentDTO mandatoryDocument = $this$transform.getMandatoryDocument();
        Document attachment2;
        // Without a mandatory document the last constructor argument is null, so users of
        // SignatureSubmission must handle a missing mandatory attachment.
        if (mandatoryDocument != null) {
            Document document = DtoMappersKt.toDocument(mandatoryDocument);
            attachment2 = document;
        } else {
            attachment2 = attachment1;
        }
        return new SignatureSubmission(signatureAccount, packet, generic, signatureRequest, attachments, attachment2);
    }
    
    /**
     * Copies title, description and notice unchanged; no field is checked or reformatted.
     */
    public static final SignApplicationResponse toSignApplicationResponse(final SyriRexSignApplicationResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new SignApplicationResponse($this$transform.getTitle(), $this$transform.getDescription(), $this$transform.getNotice());
    }
    
    /**
     * A null header, parameter list or group list each maps to null, while an empty list maps to
     * an empty list, so later code can still tell an absent section from an empty one.
     */
    public static final GenericData toGeneric(final GenericDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        final GenericHeaderDTO genericHeader = $this$transform.getGenericHeader();
        GenericHeader header = (genericHeader != null) ? toGenericHeader(genericHeader) : null;
        final Iterable $this$map$iv2 = $this$transform.getParameters();
        List<Group2> destination$iv$iv = null;
        List<Parameter> parameters1 = null;
        if ($this$map$iv2 != null) {
            final ArrayList<Parameter> destination$iv$iv2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv2, 10));
            for (final Object item$iv$iv : $this$map$iv2) {
                final ParametersDTO it = (ParametersDTO)item$iv$iv;
                final Parameter parameters = toParameters(it);
                destination$iv$iv2.add(parameters);
            }
            parameters1 = destination$iv$iv2;
        }
        // Groups are mapped with toGroup, which reuses toParameters, so parameters inside groups
        // get the same conversion as top-level ones.
        final Iterable $this$mapTo$iv$iv3 = $this$transform.getGroup();
        if ($this$mapTo$iv$iv3 != null) {
            final ArrayList<Group2> destination$iv$iv3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv3, 10));
            for (final Object item$iv$iv2 : $this$mapTo$iv$iv3) {
                final GroupDTO it2 = (GroupDTO)item$iv$iv2;
                final Group2 group = toGroup(it2);
                destination$iv$iv3.add(group);
            }
            destination$iv$iv = destination$iv$iv3;
        }
        return new GenericData(header, parameters1, destination$iv$iv);
    }
    
    public static final GenericHeader toGenericHeader(final GenericHeaderDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new GenericHeader($this$transform.getIconId(), $this$transform.getIconUrl(), $this$transform.getTitle(), $this$transform.getSubtitleFirst(), $this$transform.getSubtitleSecond());
    }
    
    /**
     * The label passes through as is, and a null parameter list stays null rather than becoming
     * empty.
     */
    public static final Group2 toGroup(final GroupDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        final String groupLabel = $this$transform.getGroupLabel();
        final Iterable $this$map$iv = $this$transform.getGroupParameter();
        List<Parameter> groupParameter = null;
        if ($this$map$iv != null) {
            final Iterable $this$mapTo$iv$iv = $this$map$iv;
            final ArrayList<Parameter> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
            for (final Object item$iv$iv : $this$mapTo$iv$iv) {
                final ParametersDTO it = (ParametersDTO)item$iv$iv;
                final Parameter parameters = toParameters(it);
                destination$iv$iv.add(parameters);
            }
            groupParameter = destination$iv$iv;
        }
        return new Group2(groupLabel, groupParameter);
    }
    
    /**
     * Unlike most list fields here, the relationship list has no null guard, so it must be
     * present. Each relation string becomes a PartyRole through fromParam, giving one role per
     * relationship in the same order.
     */
    public static final Intervening toIntervening(final InterveningDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        final long costumerNumber = $this$transform.getCostumerNumber();
        final String name = $this$transform.getName();
        final String firstName = $this$transform.getFirstName();
        final String secondName = $this$transform.getSecondName();
        final SignatureStatus.Companion companion = SignatureStatus.Companion;
        final String state = $this$transform.getState();
        // The raw state string becomes a SignatureStatus through the companion's fromParam, so the
        // handling of unrecognised values is decided there.
        final SignatureStatus status = companion.fromParam(state);
        final Iterable $this$map$iv = $this$transform.getRelationship();
        final Iterable $this$mapTo$iv$iv = $this$map$iv;
        final ArrayList<PartyRole> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
        for (final Object item$iv$iv : $this$mapTo$iv$iv) {
            final RelationshipDTO it = (RelationshipDTO)item$iv$iv;
            final PartyRole.Companion companion2 = PartyRole.Companion;
            final String relation = it.getRelation();
            final PartyRole role = companion2.fromParam(relation);
            destination$iv$iv.add(role);
        }
        return new Intervening(costumerNumber, name, firstName, secondName, status, (List)destination$iv$iv);
    }
    
    /**
     * The items value is handed over as the DTO returns it, without any mapping.
     */
    public static final Packet toPacket(final PacketDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new Packet($this$transform.getDescription(), $this$transform.getItems());
    }
    
    /**
     * Each value gets its type through toParameterValue; a null values list yields a Parameter
     * with null values.
     */
    public static final Parameter toParameters(final ParametersDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        final String label = $this$transform.getLabel();
        final Iterable $this$map$iv = $this$transform.getValues();
        List<ParameterValue> values = null;
        if ($this$map$iv != null) {
            final Iterable $this$mapTo$iv$iv = $this$map$iv;
            final ArrayList<ParameterValue> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
            for (final Object item$iv$iv : $this$mapTo$iv$iv) {
                final ParameterValueDTO it = (ParameterValueDTO)item$iv$iv;
                final ParameterValue parameterValue = toParameterValue(it);
                destination$iv$iv.add(parameterValue);
            }
            values = destination$iv$iv;
        }
        return new Parameter(label, values);
    }
    
    public static final ParameterValue toParameterValue(final ParameterValueDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        // valueType is converted to a FieldType by fromParam, while the value text itself is kept
        // as is.
        return new ParameterValue($this$transform.getValue(), FieldType.Companion.fromParam($this$transform.getValueType()));
    }
    
    /**
     * Both dates are parsed with the same two-step scheme. Type and state are converted through
     * their companions' fromParam, and the remaining text fields pass through unchanged.
     */
    public static final RequestSignature toRequestSignature(final RequestSignatureDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        final String notificationHashId = $this$transform.getNotificationHashId();
        final String apiId = $this$transform.getApiId();
        final DateFormatter instance = app.date.DateFormatter.instance;
        final String startDate = $this$transform.getStartDate();
        // The first attempt expects text ending in seconds, a dot, exactly three fraction digits
        // and a literal Z.
        final Date parsedStartDate = instance.parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        final DateFormatter instance2 = app.date.DateFormatter.instance;
        final String startDate2 = $this$transform.getStartDate();
        // Dates without milliseconds fall back to the shorter format
        final Date startDate3 = (parsedStartDate != null) ? parsedStartDate : instance2.parseDate(startDate2, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        final DateFormatter instance3 = app.date.DateFormatter.instance;
        final String endDate = $this$transform.getEndDate();
        final Date parsedEndDate = instance3.parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        final DateFormatter instance4 = app.date.DateFormatter.instance;
        final String endDate2 = $this$transform.getEndDate();
        // The end date uses the same fallback. When the first parse gives null, the second parse's
        // result is stored, and it may itself be null.
        final Date endDate3 = (parsedEndDate != null) ? parsedEndDate : instance4.parseDate(endDate2, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        final ProductType.Companion companion = ProductType.Companion;
        final String type = $this$transform.getType();
        final ProductType productType = companion.fromParam(type);
        final ContractStatus.Companion companion2 = ContractStatus.Companion;
        final String state = $this$transform.getState();
        final ContractStatus contractStatus = companion2.fromParam(state);
        final String description = $this$transform.getDescription();
        final String urlLanding = $this$transform.getUrlLanding();
        final String category = $this$transform.getCategory();
        final String contractingNotice = $this$transform.getContractingNotice();
        // The intervening list is iterated without a null check, so the DTO must supply one; each
        // party is mapped by toIntervening, keeping order.
        final Iterable $this$map$iv = $this$transform.getIntervening();
        final Iterable $this$mapTo$iv$iv = $this$map$iv;
        final ArrayList<Intervening> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
        for (final Object item$iv$iv : $this$mapTo$iv$iv) {
            final InterveningDTO it = (InterveningDTO)item$iv$iv;
            final Intervening intervening = toIntervening(it);
            destination$iv$iv.add(intervening);
        }
        return new RequestSignature(notificationHashId, apiId, startDate3, endDate3, productType, contractStatus, description, urlLanding, category, contractingNotice, (List)destination$iv$iv);
    }
    
    /**
     * Copies the IBAN and currency strings with no validation or formatting.
     */
    public static final SignatureAccount toSignatureAccount(final SignatureAccountDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new SignatureAccount($this$transform.getAccountIban(), $this$transform.getCurrency());
    }
}

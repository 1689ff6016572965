/*
 * Converts between the mailbox procedure DTOs and domain models. toProcedureRequest builds the
 * outgoing request from three boolean options. toProcedure turns the wrapped response into a
 * ProcedureResponse by copying its nine counters and passing the signature, documentation and
 * record lists to their list mappers. toFileDocumentList maps a document list item by item through
 * toFileDocument. The three string switches translate server codes into enums, and each has a
 * default branch, so an unknown code yields a fallback value rather than an error.
 */
package app.mailbox.mapping;

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.DocumentationDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.FileDocumentDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.FileDocumentResponseDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.ProcedureRequestDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.ProcedureWrapperResponseDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.RecordDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.SignatureDTO;

import app.data.mapper2.DtoMappersKt;
import app.date.DateFormatter;
import app.favorite2.ModelMappersKt;
import app.procedure2.ProcedureRecord;
import app.procedure2.ProcedureRequest;
import app.procedure2.ProcedureResponse;
import app.procedure2.ProcedureSignature;

import document.FileDocument;
import document.FileDocumentResponse;
import document.model.Document;
import document.model.DocumentType;
import document.model.ProofType;
import document.model.RequestStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProcedureMappers {
    /**
     * The first two constructor arguments are left null. Only the records, documents and
     * signatures options are set, each converted by toFlag from the request's boolean getter.
     */
    public static final ProcedureRequestDTO toProcedureRequest(ProcedureRequest transform) {
        return new ProcedureRequestDTO(null, null,
                DtoMappersKt.toFlag(transform.getGetRecords()),
                DtoMappersKt.toFlag(transform.getGetDocuments()),
                DtoMappersKt.toFlag(transform.getGetSignatures()));
    }

    /**
     * Copies the descriptive and identifier fields unchanged, and parses the date string with
     * DateFormatter using the hyphenated day-month-four-digit-year pattern dd-MM-yyyy.
     */
    public static final FileDocument toFileDocument(FileDocumentDTO transform) {
        return new FileDocument(
                transform.getDescription(),
                transform.getNum(),
                transform.getAppId(),
                transform.getCollectionId(),
                transform.getGroupId(),
                transform.getSequenceId(),
                transform.getObjectId(),
                DateFormatter.instance.parseDate(transform.getDate(), "dd-MM-yyyy"));
    }

    public static final FileDocumentResponse toFileDocumentList(FileDocumentResponseDTO transform) {
        Iterable<FileDocumentDTO> documents = transform.getDocuments();
        // collectionSizeOrDefault presizes the list to the source size, or to 10 when the iterable
        // is not a Collection. Output order follows input order.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10));
        for (FileDocumentDTO fileDocumentDTO : documents) {
            arrayList.add(toFileDocument(fileDocumentDTO));
        }
        return new FileDocumentResponse((List) arrayList);
    }

    /**
     * Argument order must match the ProcedureResponse constructor: the nine totals come first,
     * then signatures, documentations and records. The three lists go through the list mappers
     * below, which iterate them directly.
     */
    public static final ProcedureResponse toProcedure(ProcedureWrapperResponseDTO transform) {
        return new ProcedureResponse(
                transform.getTotalRequests(),
                transform.getTotalRequestsDocuments(),
                transform.getTotalRequestsSignatures(),
                transform.getTotalRequestsCloseExpiration(),
                transform.getTotalRequestsPendingValidation(),
                transform.getTotalRequestsDocumentsCancelled(),
                transform.getTotalRequestsSignaturesCancelled(),
                transform.getTotalRequestsDocumentsPending(),
                transform.getTotalRequestsSignaturesPending(),
                toSignatures(transform.getSignatures()),
                toDocumentations(transform.getDocuments()),
                toRecords(transform.getRecords()));
    }

    public static final List<Document> toDocumentations(List<DocumentationDTO> list) {
        Iterable<DocumentationDTO> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DocumentationDTO documentationDTO : iterable) {
            arrayList.add(new Document(
                    documentationDTO.getNotifyHashId(),
                    documentationDTO.getApiId(),
                    documentationDTO.getDateStart(),
                    documentationDTO.getDateEnd(),
                    documentationDTO.getTitle(),
                    documentationDTO.getSubtitle(),
                    toDocumentCategory(documentationDTO.getType()),
                    toDocumentType(documentationDTO.getSubtype()),
                    toDocumentationStatus(documentationDTO.getStatus())));
        }
        return (List) arrayList;
    }

    public static final List<ProcedureRecord> toRecords(List<RecordDTO> list) {
        Iterable<RecordDTO> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RecordDTO recordDTO : iterable) {
            // Fields are read into locals in constructor order. Only amountRecord needs a guard:
            // it becomes null when absent and is otherwise converted by balanceFromDTO.
            String notifyHasId = recordDTO.getNotifyHasId();
            String typeExp = recordDTO.getTypeExp();
            String literalExp = recordDTO.getLiteralExp();
            String nucExp = recordDTO.getNucExp();
            String statusExp = recordDTO.getStatusExp();
            BalanceDTO amountRecord = recordDTO.getAmountRecord();
            // The last argument reads getNucExp again, so the record receives the same value in
            // its fourth and seventh positions.
            arrayList.add(new ProcedureRecord(
                    notifyHasId,
                    typeExp,
                    literalExp,
                    nucExp,
                    statusExp,
                    amountRecord != null ? ModelMappersKt.balanceFromDTO(amountRecord) : null,
                    recordDTO.getNucExp()));
        }
        return (List) arrayList;
    }

    public static final List<ProcedureSignature> toSignatures(List<SignatureDTO> list) {
        Iterable<SignatureDTO> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Copies only apiId, description and category into each ProcedureSignature, keeping input
        // order.
        for (SignatureDTO signatureDTO : iterable) {
            arrayList.add(new ProcedureSignature(
                    signatureDTO.getApiId(),
                    signatureDTO.getDescription(),
                    signatureDTO.getCategory()));
        }
        return (List) arrayList;
    }

    // Unrecognised values fall back to Requested.
    public static final RequestStatus toDocumentationStatus(String value) {
        // Switching on a String throws NullPointerException when value is null, and this holds for
        // all three mappers here. Both VALIDAD and VALIDADA map to Validated. SOLICITADA and the
        // default branch share Requested, so an unlisted code also gives Requested.
        switch (value) {
            case "PENDIENTE_VALIDAR":
                return RequestStatus.PendingValidation;
            case "CANCELADA":
                return RequestStatus.Canceled;
            case "RECHAZADA":
                return RequestStatus.Rejected;
            case "CADUCADA":
                return RequestStatus.Expired;
            case "VALIDAD":
            case "VALIDADA":
                return RequestStatus.Validated;
            case "SOLICITADA":
                return RequestStatus.Requested;
            default:
                return RequestStatus.Requested;
        }
    }

    public static final DocumentType toDocumentType(String value) {
        // Matching is exact and case-sensitive. For example, 3_NOMINAS gives ThreePayrolls, but a
        // lower-case variant falls to the default Unknown, the same result as DESCONOCIDO.
        switch (value) {
            case "DESCONOCIDO":
                return DocumentType.Unknown;
            case "GENERICO":
                return DocumentType.Generic;
            case "3_NOMINAS":
                return DocumentType.ThreePayrolls;
            case "DNI":
                return DocumentType.DNI;
            case "IAE":
                return DocumentType.IAE;
            case "NIE":
                return DocumentType.Nie;
            case "IRPF":
                return DocumentType.IRPF;
            case "1_NOMINA":
                return DocumentType.Payroll;
            case "DOCUMENTO_EXTRANJERO":
                return DocumentType.ForeignDocument;
            case "PASAPORTE":
                return DocumentType.Passport;
            case "ULTIMAS_NOMINAS":
                return DocumentType.LastPayrolls;
            case "CONTRATO_TRABAJO":
                return DocumentType.EmploymentContract;
            default:
                return DocumentType.Unknown;
        }
    }

    public static final ProofType toDocumentCategory(String value) {
        switch (value) {
            case "NOMINA":
                return ProofType.Payroll;
            case "GENERICO":
                return ProofType.Generic;
            case "DNI":
                return ProofType.DNI;
            case "DOCUMENTO_IDENTIFICACION":
                return ProofType.IdDocument;
            case "ACTIVIDAD_LABORAL":
                return ProofType.WorkActivity;
            case "ULTIMAS_NOMINAS":
                return ProofType.LastPayrolls;
            default:
                return ProofType.Generic;
        }
    }
}

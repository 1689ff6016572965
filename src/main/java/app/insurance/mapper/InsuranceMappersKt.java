/*
 * Static mapping functions that convert between the app's insurance request and model objects and
 * the network DTOs for the on/off insurance and flat-rate flows. The request mappers (to...Dto)
 * copy fields from an app object into a request DTO, and enabled flags go through
 * DtoMappersKt.toDtoBoolean. The response mappers build app models from DTOs: they parse date
 * strings with DateFormatter and turn state or type codes into values through companion lookups.
 * Several mappers call others in this class for nested items, such as beneficiaries, documents and
 * the two start-contracting sections. The class has no fields, and every method first checks that
 * the object it maps is non-null.
 */
package app.insurance.mapper;

import app.insurance.ActionUrlRequest;
import insurance.Beneficiary;
import app.insurance.ApiAccountLink;
import insurance.CardSecurityItemBinding;
import app.insurance.CoverageRequest;
import app.insurance.DocumentRequest;
import app.insurance.EntryListRequest;
import insurance.GetBizumConfigurationUC;
import insurance.InsuranceState;
import app.insurance.InsuranceStateRequest;
import app.insurance.IbanRequest;
import app.insurance.NucBeneficiaries;
import app.insurance.NucParams;
import app.insurance.NucRequest;
import app.insurance.ProcessRequest;
import app.insurance.SimulationDocuments;
import app.insurance.SimulationRequest;
import app.insurance.TypeRequest;

import app.contract.ContractType;
import app.contract.Document;
import app.contract.DocumentList;
import app.contract.FlatRateRemoveInsuranceRequest;
import app.contract.InsuranceWindowStatus;
import app.contract.NucInsuranceList;
import app.contract.Simulation;
import app.contract.SimulationAccount;
import app.contract.StateHolder;
import app.contract.StringPair;

import app.data.mapper2.DtoMappersKt;

import app.date.DateFormatter;

import app.favorite2.ModelMappersKt;

import app.insurance2.CoverageOnOff;
import app.insurance2.PolicyStatus;

import kotlin.jvm.internal.Intrinsics;

import app.offer.Amount;

import com.braroto.android_gp_manager.data.model.bankobjects.insurance.BenefitDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.ChangeStatusCoverageOnOffResponseDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.FlatRateInsuranceDTO;
import com.braroto.android_new_seguros.data.model.BeneficiaryInsuranceOnOffDTO;
import com.braroto.android_new_seguros.data.model.ChangeAssociatedAccountRequestDTO;
import com.braroto.android_new_seguros.data.model.ChangeBeneficiariesInsuranceOnOffRequestDTO;
import com.braroto.android_new_seguros.data.model.ChangeBeneficiariesInsuranceOnOffResponseDTO;
import com.braroto.android_new_seguros.data.model.ChangeStatusCoverageOnOffRequestDTO;
import com.braroto.android_new_seguros.data.model.ChangeStatusInsuranceOnOffRequestDTO;
import com.braroto.android_new_seguros.data.model.DocumentDTO;
import com.braroto.android_new_seguros.data.model.FlatRateStartContractingDTO;
import com.braroto.android_new_seguros.data.model.GetInsuranceOnOffDetailsRequestDTO;
import com.braroto.android_new_seguros.data.model.GetInsuranceUrlRequestDTO;
import com.braroto.android_new_seguros.data.model.GetInsuranceUrlResponseDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffAcceptSimulationRequestDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffAcceptSimulationResponseDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffCalculationSimulationRequestDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffCalculationSimulationResponseDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffStartContractingRequestDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffStartContractingResponseDTO;
import com.braroto.android_new_seguros.data.model.InsuranceStartContractingDTO;
import com.braroto.android_new_seguros.data.model.flatrate.DocumentFlatRateDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateCalculateSimulationRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateCalculateSimulationResponseDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationConditionsRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationConditionsResponseDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationResponseDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateRemoveInsuranceRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateSimulationAcceptResponseDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import collections.CollectionSizes;

/**
 * Holds no state. Each method takes the object being mapped as its first argument, named
 * $this$transform, and returns a new object, so methods can be called in any order.
 */
public final class InsuranceMappersKt {
    /**
     * Returns the response's url field unchanged and reads nothing else from it.
     */
    public static final String extractInsuranceUrl(GetInsuranceUrlResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return $this$transform.getUrl();
    }

    /**
     * Returns the url field of the consult-simulation response unchanged. No other field of the
     * response is read here.
     */
    public static final String extractFlatRateSimulationId(FlatRateConsultSimulationResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return $this$transform.getUrl();
    }

    /**
     * apiId and code come from the caller, not the response. Title, subtitle and the state, via
     * PolicyStatus.fromValue, come from the DTO. The protected-until, last-activation and
     * last-deactivation strings are each parsed with the millisecond pattern
     * "yyyy-MM-dd'T'HH:mm:ss.SSS". The Amount is not read from the response: a new Amount is built
     * with all four string parts null.
     */
    public static final CoverageOnOff toCoverageStatus(ChangeStatusCoverageOnOffResponseDTO $this$transform, String apiId, String code) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        Intrinsics.checkNotNullParameter(code, "code");
        return new CoverageOnOff(apiId, code, $this$transform.getTitle(), $this$transform.getSubtitle(), DateFormatter.INSTANCE.parseDate($this$transform.getDateProtectedUntil(), "yyyy-MM-dd'T'HH:mm:ss.SSS"), PolicyStatus.Companion.fromValue($this$transform.getState()), DateFormatter.INSTANCE.parseDate($this$transform.getDateLastActivation(), "yyyy-MM-dd'T'HH:mm:ss.SSS"), DateFormatter.INSTANCE.parseDate($this$transform.getDateLastDeactivation(), "yyyy-MM-dd'T'HH:mm:ss.SSS"), new Amount((String) null, (String) null, (String) null, (String) null, 15, null));
    }

    /**
     * Builds the request DTO from email, phone and complete name, in that constructor order. The
     * callers here are toChangeBeneficiariesRequestDto for each list item.
     */
    public static final BeneficiaryInsuranceOnOffDTO toBeneficiaryInsuranceDto(Beneficiary $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new BeneficiaryInsuranceOnOffDTO($this$transform.getEmail(), $this$transform.getPhone(), $this$transform.getCompleteName());
    }

    /**
     * Copies the API id and the IBAN of the associated account, in that order, into the
     * change-account request.
     */
    public static final ChangeAssociatedAccountRequestDTO toChangeAssociatedAccountRequestDto(ApiAccountLink $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new ChangeAssociatedAccountRequestDTO($this$transform.getApiID(), $this$transform.getIbanAssociatedAccount());
    }

    /**
     * Maps each Beneficiary through toBeneficiaryInsuranceDto and keeps the list order. For
     * example, three beneficiaries give three DTOs in the same positions, and an empty list gives
     * an empty DTO list. The nuc is copied as is.
     */
    public static final ChangeBeneficiariesInsuranceOnOffRequestDTO toChangeBeneficiariesRequestDto(NucBeneficiaries $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Iterable beneficiaries = $this$transform.getBeneficiaries();
        // The initial capacity comes from CollectionSizes.sizeOrDefault, with 10 passed as the
        // fallback argument. Capacity only affects allocation, so the resulting list holds exactly
        // one entry per beneficiary whatever size is chosen.
        Collection destination = new ArrayList(CollectionSizes.sizeOrDefault(beneficiaries, 10));
        for (Object item : beneficiaries) {
            Beneficiary it = (Beneficiary) item;
            Object element = InsuranceMappersKt.toBeneficiaryInsuranceDto(it);
            destination.add(element);
        }
        List beneficiaryDtos = (List) destination;
        return new ChangeBeneficiariesInsuranceOnOffRequestDTO($this$transform.getNuc(), beneficiaryDtos);
    }

    /**
     * Sends the insurance id first and the coverage id second. The enabled flag is converted with
     * toDtoBoolean rather than passed as a Java boolean.
     */
    public static final ChangeStatusCoverageOnOffRequestDTO toChangeStatusCoverageRequestDto(CoverageRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new ChangeStatusCoverageOnOffRequestDTO($this$transform.getInsuranceApiID(), $this$transform.getCoverageApiID(), DtoMappersKt.toDtoBoolean($this$transform.isEnabled()));
    }

    /**
     * Turns the on/off flag for a whole insurance, identified by its nuc, into the request DTO's
     * form through toDtoBoolean.
     */
    public static final ChangeStatusInsuranceOnOffRequestDTO toChangeStatusInsuranceRequestDto(NucParams $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new ChangeStatusInsuranceOnOffRequestDTO($this$transform.getNuc(), DtoMappersKt.toDtoBoolean($this$transform.isEnabled()));
    }

    /**
     * The details request carries only the nuc.
     */
    public static final GetInsuranceOnOffDetailsRequestDTO toInsuranceOnOffDetailsRequestDto(NucRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new GetInsuranceOnOffDetailsRequestDTO($this$transform.getNuc());
    }

    /**
     * Copies the action URL and the action value positionally into the URL request.
     */
    public static final GetInsuranceUrlRequestDTO toInsuranceUrlRequestDto(ActionUrlRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new GetInsuranceUrlRequestDTO($this$transform.getActionURL(), $this$transform.getActionValue());
    }

    /**
     * The accept request carries only the simulation id from the caller's SimulationRequest.
     */
    public static final InsuranceOnOffAcceptSimulationRequestDTO toAcceptSimulationRequestDto(SimulationRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new InsuranceOnOffAcceptSimulationRequestDTO($this$transform.getSimulationID());
    }

    /**
     * Passes the IBAN and the extra value straight through, in that order.
     */
    public static final InsuranceOnOffCalculationSimulationRequestDTO toCalculationSimulationRequestDto(IbanRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new InsuranceOnOffCalculationSimulationRequestDTO($this$transform.getIban(), $this$transform.getExtra());
    }

    /**
     * The start-contracting request carries only the type value.
     */
    public static final InsuranceOnOffStartContractingRequestDTO toStartContractingRequestDto(TypeRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new InsuranceOnOffStartContractingRequestDTO($this$transform.getType());
    }

    /**
     * Passes the list from getNucInsurances to the DTO constructor as it is, with no per-item
     * mapping, alongside the name.
     */
    public static final FlatRateCalculateSimulationRequestDTO toFlatRateCalculateSimulationRequestDto(NucInsuranceList $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new FlatRateCalculateSimulationRequestDTO($this$transform.getName(), $this$transform.getNucInsurances());
    }

    /**
     * Argument order is simulation id, account, then IBAN, matching the DTO constructor's
     * positions.
     */
    public static final FlatRateConsultSimulationConditionsRequestDTO toFlatRateConsultConditionsRequestDto(SimulationAccount $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new FlatRateConsultSimulationConditionsRequestDTO($this$transform.getSimulationId(), $this$transform.getAccount(), $this$transform.getIban());
    }

    /**
     * The pair's first element becomes the DTO's first constructor argument and the second becomes
     * the second. What each means is fixed by whoever builds the StringPair.
     */
    public static final FlatRateConsultSimulationRequestDTO toFlatRateConsultSimulationRequestDto(StringPair $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new FlatRateConsultSimulationRequestDTO($this$transform.getFirst(), $this$transform.getSecond());
    }

    /**
     * Sends the flat-rate nuc before the insurance nuc. Swapping them would change which
     * constructor slot each id fills.
     */
    public static final FlatRateRemoveInsuranceRequestDTO toFlatRateRemoveInsuranceRequestDto(FlatRateRemoveInsuranceRequest $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new FlatRateRemoveInsuranceRequestDTO($this$transform.getNucFlatRate(), $this$transform.getNucInsurance());
    }

    /**
     * The document type string is resolved through
     * GetBizumConfigurationUC.Companion.fromDocumentType. Description, nuc and url are copied
     * unchanged. toCalculationSimulationModel uses this mapper for each document in a simulation
     * response.
     */
    public static final DocumentRequest toDocumentModel(DocumentDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new DocumentRequest(GetBizumConfigurationUC.Companion.fromDocumentType($this$transform.getDocumentType()), $this$transform.getDescription(), $this$transform.getNuc(), $this$transform.getUrl());
    }

    /**
     * Copies the five text fields unchanged and maps benefits one by one through
     * ModelMappersKt.benefitFromDTO. toStartContractingModel calls this when the response has a
     * flat-rate section.
     */
    public static final EntryListRequest toFlatRateStartContractingModel(FlatRateStartContractingDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        String title = $this$transform.getTitle();
        String subtitle = $this$transform.getSubtitle();
        String moreInfoText = $this$transform.getMoreInfoText();
        String moreInfoUrl = $this$transform.getMoreInfoUrl();
        String buttonText = $this$transform.getButtonText();
        List benefits = $this$transform.getBenefits();
        Iterable benefitItems = benefits;
        // A null benefits list stays null instead of becoming an empty list. mappedBenefits is
        // null exactly when benefits is null, and the loop below runs only when mappedBenefits is
        // non-null, so a null source is never iterated. For example, two BenefitDTOs give a
        // two-item list in the same order.
        Collection mappedBenefits = (benefits == null) ? null : new ArrayList(CollectionSizes.sizeOrDefault(benefitItems, 10));
        Iterable source = benefitItems;
        if (mappedBenefits != null) {
            Collection target = mappedBenefits;
            for (Object item : source) {
                BenefitDTO it = (BenefitDTO) item;
                Object element = ModelMappersKt.benefitFromDTO(it);
                target.add(element);
            }
        }
        return new EntryListRequest(title, subtitle, moreInfoText, moreInfoUrl, buttonText, (List) mappedBenefits);
    }

    /**
     * The state code goes through InsuranceState.fromState, and the on/off insurance nuc is copied
     * alongside it.
     */
    public static final InsuranceStateRequest toAcceptSimulationModel(InsuranceOnOffAcceptSimulationResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new InsuranceStateRequest(InsuranceState.Companion.fromState($this$transform.getState()), $this$transform.getNucInsuranceOnOff());
    }

    public static final SimulationDocuments toCalculationSimulationModel(InsuranceOnOffCalculationSimulationResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        String simulationId = $this$transform.getSimulationId();
        Iterable documents = $this$transform.getDocuments();
        Collection destination = new ArrayList(CollectionSizes.sizeOrDefault(documents, 10));
        for (Object item : documents) {
            DocumentDTO it = (DocumentDTO) item;
            Object element = InsuranceMappersKt.toDocumentModel(it);
            destination.add(element);
        }
        return new SimulationDocuments(simulationId, (List) destination);
    }

    /**
     * Both sections of the response are optional and are mapped independently. Each null section
     * stays null in the ProcessRequest. For example, a response with only an insurance section
     * gives ProcessRequest(insuranceModel, null), and one with neither gives two nulls.
     */
    public static final ProcessRequest toStartContractingModel(InsuranceOnOffStartContractingResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        InsuranceStartContractingDTO insurance = $this$transform.getInsurance();
        CardSecurityItemBinding insuranceModel = insurance != null ? InsuranceMappersKt.toInsuranceStartContractingModel(insurance) : null;
        FlatRateStartContractingDTO flatRate = $this$transform.getFlatRate();
        return new ProcessRequest(insuranceModel, flatRate != null ? InsuranceMappersKt.toFlatRateStartContractingModel(flatRate) : null);
    }

    /**
     * Copies eleven string fields in the constructor's order, from title through preferred
     * beneficiary, then the mapped benefits. Benefits use the same null-preserving conversion as
     * toFlatRateStartContractingModel.
     */
    public static final CardSecurityItemBinding toInsuranceStartContractingModel(InsuranceStartContractingDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        String title = $this$transform.getTitle();
        String subtitle = $this$transform.getSubtitle();
        String titleImageUrl = $this$transform.getTitleImageUrl();
        String imageUrl = $this$transform.getImageUrl();
        String videoUrl = $this$transform.getVideoUrl();
        String embeddedVideo = $this$transform.getEmbeddedVideo();
        String videoSubtitle = $this$transform.getVideoSubtitle();
        String moreInfoText = $this$transform.getMoreInfoText();
        String moreInfoUrl = $this$transform.getMoreInfoUrl();
        String buttonText = $this$transform.getButtonText();
        String preferredBeneficiary = $this$transform.getPreferredBeneficiary();
        List benefits = $this$transform.getBenefits();
        Iterable benefitItems = benefits;
        // As in the flat-rate mapper, a null benefits list leaves mappedBenefits null and skips
        // the loop. A non-null list is mapped item by item with benefitFromDTO.
        Collection mappedBenefits = (benefits == null) ? null : new ArrayList(CollectionSizes.sizeOrDefault(benefitItems, 10));
        Iterable source = benefitItems;
        if (mappedBenefits != null) {
            Collection target = mappedBenefits;
            for (Object item : source) {
                BenefitDTO it = (BenefitDTO) item;
                Object element = ModelMappersKt.benefitFromDTO(it);
                target.add(element);
            }
        }
        return new CardSecurityItemBinding(title, subtitle, titleImageUrl, imageUrl, videoUrl, embeddedVideo, videoSubtitle, moreInfoText, moreInfoUrl, buttonText, preferredBeneficiary, (List) mappedBenefits);
    }

    /**
     * The type code is resolved with ContractType.fromType. The document URL and nuc are copied.
     * toFlatRateConsultConditionsModel uses this mapper for each listed document.
     */
    public static final Document toFlatRateDocumentModel(DocumentFlatRateDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new Document($this$transform.getUrlDocument(), $this$transform.getNuc(), ContractType.Companion.fromType($this$transform.getType()));
    }

    /**
     * The monthly fee goes through ModelMappersKt.balanceFromDTO. Each listed insurance is
     * converted with ModelMappersKt.flatRateInsuranceFromDTO in order, and the simulation id and
     * bonus percentage string are copied unchanged.
     */
    public static final Simulation toFlatRateCalculateSimulationModel(FlatRateCalculateSimulationResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        String simulationId = $this$transform.getSimulationId();
        Amount monthlyFee = ModelMappersKt.balanceFromDTO($this$transform.getMonthlyFee());
        // This date uses the pattern "yyyy-MM-dd'T'HH:mm:ss" without milliseconds, unlike the
        // ".SSS" pattern used in toCoverageStatus. A string in one format is not the same input to
        // the other pattern.
        Date dateNextFee = DateFormatter.INSTANCE.parseDate($this$transform.getDateNextFee(), "yyyy-MM-dd'T'HH:mm:ss");
        String bonusPercentage = $this$transform.getBonusPercentage();
        Iterable insurances = $this$transform.getListInsurances();
        Collection destination = new ArrayList(CollectionSizes.sizeOrDefault(insurances, 10));
        for (Object item : insurances) {
            FlatRateInsuranceDTO it = (FlatRateInsuranceDTO) item;
            Object element = ModelMappersKt.flatRateInsuranceFromDTO(it);
            destination.add(element);
        }
        return new Simulation(simulationId, monthlyFee, dateNextFee, bonusPercentage, (List) destination);
    }

    /**
     * Wraps the documents, each converted by toFlatRateDocumentModel, in a DocumentList. The order
     * of the response is kept, and an empty response list gives an empty DocumentList.
     */
    public static final DocumentList toFlatRateConsultConditionsModel(FlatRateConsultSimulationConditionsResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Iterable documents = $this$transform.getListDocuments();
        Collection destination = new ArrayList(CollectionSizes.sizeOrDefault(documents, 10));
        for (Object item : documents) {
            DocumentFlatRateDTO it = (DocumentFlatRateDTO) item;
            Object element = InsuranceMappersKt.toFlatRateDocumentModel(it);
            destination.add(element);
        }
        return new DocumentList((List) destination);
    }

    /**
     * The accept response contributes only its state, resolved through
     * InsuranceWindowStatus.fromState, and that is held in a StateHolder.
     */
    public static final StateHolder toFlatRateSimulationAcceptModel(FlatRateSimulationAcceptResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new StateHolder(InsuranceWindowStatus.Companion.fromState($this$transform.getState()));
    }

    /**
     * Returns the response's shareText field unchanged. No other field of the change-beneficiaries
     * response is read.
     */
    public static final String extractChangeBeneficiariesId(ChangeBeneficiariesInsuranceOnOffResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return $this$transform.getShareText();
    }
}

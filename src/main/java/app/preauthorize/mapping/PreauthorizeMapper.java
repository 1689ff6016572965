package app.preauthorize.mapping;

import com.braroto.android_gp_manager.data.model.bankobjects.CommissionDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.ImageDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.InsuranceDataDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.InsuranceLifeDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountContractRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountDetailRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountDetailResponseDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountSimulationRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountSimulationResponseDTO;
import com.braroto.core2.data.remote.dto.document.DocumentDTO;

import app.preauthorize.Image2;
import app.preauthorize.InsuranceData;
import app.preauthorize.InsuranceLife;
import app.preauthorize.PreauthorizeAccountContractRequest;
import app.preauthorize.PreauthorizeAccountDetailRequest;
import app.preauthorize.PreauthorizeAccountDetailResponse;
import app.preauthorize.PreauthorizeAccountSimulationRequest;
import app.preauthorize.PreauthorizeAccountSimulationResponse;

import java.util.ArrayList;

import app.data.mapper2.DtoMappersKt;

import app.text.o_2;
import app.text.q_2;

import vy.s_2;

import app.favorite2.ModelMappersKt;

import app.date.DateFormatter;

import app.offer.Amount;
import app.offer.FormOption;

import app.preauthorize.PreauthorizeAccount;

import app.documents2.Document;

/**
 * Mapping functions between DTOs (data transfer objects) and domain models
 * for the pre-authorize feature.
 */
public final class PreauthorizeMapper {

    /**
     * Fields go into the DTO in its constructor order. A null withInsurance stays null; otherwise
     * it is turned into a flag by toFlag.
     */
    public static PreauthorizeAccountContractRequestDTO toContractRequest(PreauthorizeAccountContractRequest source) {
        Boolean withInsurance;
        return new PreauthorizeAccountContractRequestDTO(source.getProductCode(), source.getAmount(), source.getAccountNumber(),
                source.getInsuranceCode(), source.getSimulationId(), source.getPaymentDay(),
                (withInsurance = source.getWithInsurance()) != null ? ModelMappersKt.toFlag(withInsurance.booleanValue()) : null,
                source.getTerm());
    }

    /**
     * Every amount passes through toAmountDto. The constructor takes minAmount last, after
     * currency and term, not next to maxAmount.
     */
    public static PreauthorizeAccountDetailRequestDTO toDetailRequest(PreauthorizeAccountDetailRequest source) {
        return new PreauthorizeAccountDetailRequestDTO(source.getProductCode(), DtoMappersKt.toAmountDto(source.getAmount()),
                DtoMappersKt.toAmountDto(source.getMaxAmount()), source.getCurrency(), source.getTerm(),
                DtoMappersKt.toAmountDto(source.getMinAmount()));
    }

    /**
     * Same withInsurance rule as the contract request, but the argument order differs: term comes
     * third and the insurance code follows the flag.
     */
    public static PreauthorizeAccountSimulationRequestDTO toSimulationRequest(PreauthorizeAccountSimulationRequest source) {
        Boolean withInsurance;
        return new PreauthorizeAccountSimulationRequestDTO(source.getProductCode(), source.getAmount(), source.getTerm(),
                source.getAccountNumber(),
                (withInsurance = source.getWithInsurance()) != null ? ModelMappersKt.toFlag(withInsurance.booleanValue()) : null,
                source.getInsuranceCode(), source.getFirstPaymentDate(), source.getPaymentDay());
    }

    public static Image2 toImage(ImageDTO source) {
        return new Image2(source.getUrl(), source.getDescription());
    }

    /**
     * The image always goes through toImage; title and description are copied as they are.
     */
    public static InsuranceData toInsuranceData(InsuranceDataDTO source) {
        return new InsuranceData(source.getTitle(), toImage(source.getImage()), source.getDescription());
    }

    /**
     * The premium is converted with toAmount; the name is copied unchanged.
     */
    public static InsuranceLife toInsuranceLife(InsuranceLifeDTO source) {
        return new InsuranceLife(source.getName(), DtoMappersKt.toAmount(source.getPremium()));
    }

    /** Missing values fall back to an empty string or an empty {@link Amount}. */
    public static PreauthorizeAccountDetailRequest toDetailEntity(PreauthorizeAccount source) {
        String productCode = source.getProductCode();
        Amount amount = source.getAmount();
        Amount maxAmount = source.getMaxAmount();
        String currency = source.getCurrency();
        String term = source.getTerm();
        Amount minAmount = source.getMinAmount();
        // Each missing amount gets its own new Amount, so the three fallbacks are never the same
        // instance.
        return new PreauthorizeAccountDetailRequest(productCode != null ? productCode : "",
                amount != null ? amount : new Amount(null, null, null, null, 15, null),
                maxAmount != null ? maxAmount : new Amount(null, null, null, null, 15, null),
                currency != null ? currency : "", term != null ? term : "",
                minAmount != null ? minAmount : new Amount(null, null, null, null, 15, null));
    }

    /**
     * Most fields map one to one. Absent insurance data stays null instead of being mapped.
     */
    public static PreauthorizeAccountDetailResponse toDetailDomain(PreauthorizeAccountDetailResponseDTO source) {
        InsuranceDataDTO insuranceData;
        return new PreauthorizeAccountDetailResponse(source.getProductCode(), DtoMappersKt.toAmount(source.getMaxAmount()),
                DtoMappersKt.toAmount(source.getMinAmount()), source.getTitle(), source.getSubtitle(),
                // the rate comes with a decimal comma
                o_2.g(q_2.B(source.getInterestRate(), ",", ".", false, 4, null)),
                ModelMappersKt.toModel(source.getTermOptions()), ModelMappersKt.toModel(source.getAmountOptions()),
                (insuranceData = source.getInsuranceData()) != null ? toInsuranceData(insuranceData) : null,
                source.getLegalText(), source.getConditionsUrl());
    }

    public static PreauthorizeAccountSimulationResponse toSimulationDomain(PreauthorizeAccountSimulationResponseDTO source) {
        String simulationId = source.getSimulationId();
        String productCode = source.getProductCode();
        Amount amount = DtoMappersKt.toAmount(source.getAmount());
        String tae = source.getTae();
        String tin = source.getTin();
        String term = source.getTerm();
        Amount totalAmount = DtoMappersKt.toAmount(source.getTotalAmount());
        Amount monthlyFee = DtoMappersKt.toAmount(source.getMonthlyFee());
        // Only the separators change, from dashes to slashes; day, month and year keep their
        // order.
        String firstPaymentDate = DateFormatter.Companion.reformat(source.getFirstPaymentDate(), "dd-MM-yyyy", "dd/MM/yyyy");
        CommissionDTO openingCommissionDto = source.getOpeningCommission();
        // No opening commission in the response means a null FormOption, not an empty one.
        FormOption openingCommission = openingCommissionDto != null ? DtoMappersKt.toFormOption(openingCommissionDto) : null;
        Iterable<CommissionDTO> commissionDtos = source.getCommissions();
        ArrayList<FormOption> commissions = new ArrayList<>(s_2.o(commissionDtos, 10));
        // Commissions are mapped one to one in source order; an empty source gives an empty list.
        for (CommissionDTO commissionDto : commissionDtos) {
            commissions.add(DtoMappersKt.toFormOption(commissionDto));
        }
        InsuranceLifeDTO insuranceLifeDto = source.getInsuranceLife();
        // No life insurance in the response stays null.
        InsuranceLife insuranceLife = insuranceLifeDto != null ? toInsuranceLife(insuranceLifeDto) : null;
        Iterable<DocumentDTO> documentDtos = source.getDocuments();
        ArrayList<Document> documents = new ArrayList<>(s_2.o(documentDtos, 10));
        // Documents keep their source order; an empty source gives an empty list.
        for (DocumentDTO documentDto : documentDtos) {
            documents.add(ModelMappersKt.toDocument(documentDto));
        }
        DocumentDTO contractDocumentDto = source.getContractDocument();
        // An absent contract document stays null, separate from the documents list.
        Document contractDocument = contractDocumentDto != null ? ModelMappersKt.toDocument(contractDocumentDto) : null;
        return new PreauthorizeAccountSimulationResponse(simulationId, productCode, amount, tae, tin, term, totalAmount,
                monthlyFee, firstPaymentDate, openingCommission, commissions, insuranceLife, documents, contractDocument);
    }
}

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

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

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
     * Fields go into the DTO in its constructor order. A null insuranceLife stays null; otherwise
     * it is turned into a flag by toFlag.
     */
    public static PreauthorizeAccountContractRequestDTO toContractRequest(PreauthorizeAccountContractRequest source) {
        Boolean withInsurance;
        return new PreauthorizeAccountContractRequestDTO(source.getIdSimulation(), source.getAmountCents(), source.getNumMonth(),
                source.getLimitMaxCents(), source.getShareMaxCents(), source.getShareAproxCents(),
                (withInsurance = source.getInsuranceLife()) != null ? DtoMappersKt.toFlag(withInsurance.booleanValue()) : null,
                source.getAmountInsurance());
    }

    /**
     * Every amount passes through balanceToDTO. The constructor takes limitConsumed last, after
     * limitCalculated and interestType, not next to shareMax.
     */
    public static PreauthorizeAccountDetailRequestDTO toDetailRequest(PreauthorizeAccountDetailRequest source) {
        return new PreauthorizeAccountDetailRequestDTO(source.getIdPreauthorize(), ModelMappersKt.balanceToDTO(source.getLimitMax()),
                ModelMappersKt.balanceToDTO(source.getShareMax()), source.getLimitCalculated(), source.getInterestType(),
                ModelMappersKt.balanceToDTO(source.getLimitConsumed()));
    }

    /**
     * Same insuranceLife rule as the contract request, but the argument order differs: the flag
     * comes fifth and the limit and share amounts follow it.
     */
    public static PreauthorizeAccountSimulationRequestDTO toSimulationRequest(PreauthorizeAccountSimulationRequest source) {
        Boolean withInsurance;
        return new PreauthorizeAccountSimulationRequestDTO(source.getIdProduct(), source.getAccountAmortize(), source.getAmountCents(),
                source.getNumMoth(),
                (withInsurance = source.getInsuranceLife()) != null ? DtoMappersKt.toFlag(withInsurance.booleanValue()) : null,
                source.getLimitMax(), source.getShareMax(), source.getShareAprox());
    }

    public static Image2 toImage(ImageDTO source) {
        return new Image2(source.getId(), source.getUrl());
    }

    /**
     * The image always goes through toImage; title and items are copied as they are.
     */
    public static InsuranceData toInsuranceData(InsuranceDataDTO source) {
        return new InsuranceData(source.getTitle(), toImage(source.getImage()), source.getItems());
    }

    /**
     * The amount is converted with balanceFromDTO; the periodicity code is copied unchanged.
     */
    public static InsuranceLife toInsuranceLife(InsuranceLifeDTO source) {
        return new InsuranceLife(source.getCodePeriodicity(), ModelMappersKt.balanceFromDTO(source.getAmount()));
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
                amount != null ? amount : new Amount(),
                maxAmount != null ? maxAmount : new Amount(),
                currency != null ? currency : "", term != null ? term : "",
                minAmount != null ? minAmount : new Amount());
    }

    /**
     * Most fields map one to one; the insurance flags come as "S"/"N" texts. Absent insurance data
     * stays null instead of being mapped.
     */
    public static PreauthorizeAccountDetailResponse toDetailDomain(PreauthorizeAccountDetailResponseDTO source) {
        InsuranceDataDTO insuranceData;
        return new PreauthorizeAccountDetailResponse(source.getIdProduct(), ModelMappersKt.balanceFromDTO(source.getAmountMin()),
                ModelMappersKt.balanceFromDTO(source.getAmountMax()), source.getNumMonthMin(), source.getNumMonthMax(),
                // the rate comes with a decimal comma
                StringsKt.toDoubleOrNull(StringsKt.replace(source.getInterestType(), ",", ".", false)),
                DtoMappersKt.toBooleanOrNull(source.getHaveInsurance()), DtoMappersKt.toBooleanOrNull(source.getHaveDefaultInsurance()),
                (insuranceData = source.getInsuranceData()) != null ? toInsuranceData(insuranceData) : null,
                source.getMobile(), source.getUrl());
    }

    /**
     * The answer's fields are internal to the Kotlin DTO: Java reads them through their getters'
     * module names.
     */
    public static PreauthorizeAccountSimulationResponse toSimulationDomain(PreauthorizeAccountSimulationResponseDTO source) {
        String simulationId = source.getIdProduct$particulares();
        String productCode = source.getIban$particulares();
        Amount amount = ModelMappersKt.balanceFromDTO(source.getAmount$particulares());
        String tae = source.getTypeInterest$particulares();
        String tin = source.getTaxAnnual$particulares();
        String term = source.getPeriodAmortize$particulares();
        Amount totalAmount = ModelMappersKt.balanceFromDTO(source.getAmountShareFirst$particulares());
        Amount monthlyFee = ModelMappersKt.balanceFromDTO(source.getAmountNextShared$particulares());
        // Only the separators change, from dashes to slashes; day, month and year keep their
        // order.
        String firstPaymentDate = DateFormatter.instance.reformatDate(source.getDateShareFirst$particulares(), "dd-MM-yyyy", "dd/MM/yyyy");
        CommissionDTO openingCommissionDto = source.getDefaultSurcharge$particulares();
        // No opening commission in the response means a null FormOption, not an empty one.
        FormOption openingCommission = openingCommissionDto != null ? DtoMappersKt.toFormOption(openingCommissionDto) : null;
        Iterable<CommissionDTO> commissionDtos = source.getCommission$particulares();
        ArrayList<FormOption> commissions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commissionDtos, 10));
        // Commissions are mapped one to one in source order; an empty source gives an empty list.
        for (CommissionDTO commissionDto : commissionDtos) {
            commissions.add(DtoMappersKt.toFormOption(commissionDto));
        }
        InsuranceLifeDTO insuranceLifeDto = source.getInsuranceLife$particulares();
        // No life insurance in the response stays null.
        InsuranceLife insuranceLife = insuranceLifeDto != null ? toInsuranceLife(insuranceLifeDto) : null;
        Iterable<DocumentDTO> documentDtos = source.getDocuments$particulares();
        ArrayList<Document> documents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentDtos, 10));
        // Documents keep their source order; an empty source gives an empty list.
        for (DocumentDTO documentDto : documentDtos) {
            documents.add(DtoMappersKt.toDocument(documentDto));
        }
        DocumentDTO contractDocumentDto = source.getRequiredDocument$particulares();
        // An absent contract document stays null, separate from the documents list.
        Document contractDocument = contractDocumentDto != null ? DtoMappersKt.toDocument(contractDocumentDto) : null;
        return new PreauthorizeAccountSimulationResponse(simulationId, productCode, amount, tae, tin, term, totalAmount,
                monthlyFee, firstPaymentDate, openingCommission, commissions, insuranceLife, documents, contractDocument);
    }
}

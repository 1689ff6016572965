/*
 * Edits insurance data held in a GlobalPositionViewModel cache after an on/off change, without
 * fetching it again. Each method reads the cached InsurancesResponseDTO and finds one insurance by
 * a key: nuc for the first two methods, API id for coverages. It then changes that object or its
 * lists in place and hands the same response back through setInsurances. Every method returns null
 * when the cache has no response, the response has no list, or no entry matches, so callers can
 * tell a cache miss from an update.
 */
package app.cache2;

import app.cache.api.GlobalPositionViewModel;
import app.data.mapper2.DtoMappersKt;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.ChangeStatusCoverageOnOffResponseDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.ChangeStatusInsuranceOnOffResponseDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.CoverageOnOffDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.DataOnOffDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsuranceDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsuranceOnOffDetailsDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsurancesResponseDTO;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

public final class InsuranceCacheGateway {
    public final GlobalPositionViewModel overviewCache;

    public InsuranceCacheGateway(GlobalPositionViewModel globalPositionViewModel) {
        Intrinsics.checkNotNullParameter(globalPositionViewModel, "overviewCacheable");
        this.overviewCache = globalPositionViewModel;
    }

    /**
     * Replaces the details of the first insurance whose nuc equals the given one. The details are
     * attached only when that insurance's on/off flag maps to true and it has on/off data. Even
     * so, the response is written back and true is returned whenever the insurance is found,
     * whatever the flag.
     */
    public final Boolean updateInsuranceDetails(String str, InsuranceOnOffDetailsDTO insuranceOnOffDetailsDTO) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "nuc");
        Intrinsics.checkNotNullParameter(insuranceOnOffDetailsDTO, "details");
        InsurancesResponseDTO insurances = this.overviewCache.getInsurances();
        Boolean bool = null;
        if (insurances != null) {
            List<InsuranceDTO> insurances2 = insurances.getInsurances();
            if (insurances2 != null) {
                Iterator it = insurances2.iterator();
                // Linear search for the first match; obj ends null when the list runs out, and the
                // null check below turns that into a null result.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((InsuranceDTO) obj).getNuc(), str)) {
                        break;
                    }
                }
                InsuranceDTO insuranceDTO = (InsuranceDTO) obj;
                if (insuranceDTO != null) {
                    if (DtoMappersKt.fromNullableBrarotoBoolean(insuranceDTO.isOnOff())) {
                        DataOnOffDTO onOffData = insuranceDTO.getOnOffData();
                        if (onOffData != null) {
                            onOffData.setDetailsDTO(insuranceOnOffDetailsDTO);
                        }
                    }
                    this.overviewCache.setInsurances(insurances);
                    bool = true;
                }
            }
        }
        return bool;
    }

    /**
     * Applies a status change response to the first insurance matching nuc and returns that
     * insurance, changed or not; returns null when it is absent.
     */
    public final InsuranceDTO updateInsuranceStatus(String str, ChangeStatusInsuranceOnOffResponseDTO changeStatusInsuranceOnOffResponseDTO) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "nuc");
        Intrinsics.checkNotNullParameter(changeStatusInsuranceOnOffResponseDTO, "newStatus");
        InsurancesResponseDTO insurances = this.overviewCache.getInsurances();
        InsuranceDTO insuranceDTO = null;
        if (insurances != null) {
            List<InsuranceDTO> insurances2 = insurances.getInsurances();
            if (insurances2 != null) {
                Iterator it = insurances2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((InsuranceDTO) obj).getNuc(), str)) {
                        break;
                    }
                }
                InsuranceDTO insuranceDTO2 = (InsuranceDTO) obj;
                if (insuranceDTO2 != null) {
                    if (DtoMappersKt.fromNullableBrarotoBoolean(insuranceDTO2.isOnOff())) {
                        DataOnOffDTO onOffData = insuranceDTO2.getOnOffData();
                        // Builds new on/off data with the activation, deactivation and
                        // protected-until dates and the state from the response. Active-day
                        // counts, daily cost, insured capital, last-month amount and details are
                        // kept from the old data. If the insurance had no on/off data it stays
                        // null.
                        insuranceDTO2.setOnOffData(onOffData != null ? onOffData.copy(changeStatusInsuranceOnOffResponseDTO.getDateLastActivation(), changeStatusInsuranceOnOffResponseDTO.getDateLastDeactivation(), changeStatusInsuranceOnOffResponseDTO.getDateProtectedUntil(), changeStatusInsuranceOnOffResponseDTO.getState(), onOffData.getActiveDaysCurrentMonth(), onOffData.getActiveDaysLastMonth(), onOffData.getActiveDaysLastYear(), onOffData.getDailyCost(), onOffData.getInsuredCapital(), onOffData.getAmountLastMonth(), onOffData.getDetailsDTO()) : null);
                        // Written back only on the on/off path, since that is the only path that
                        // changes anything.
                        this.overviewCache.setInsurances(insurances);
                    }
                    insuranceDTO = insuranceDTO2;
                }
            }
        }
        return insuranceDTO;
    }

    /**
     * Finds the insurance by API id, then its on/off coverage by coverage API id, replaces that
     * coverage with an updated copy, and returns the copy as it is now stored in the list.
     */
    public final CoverageOnOffDTO updateCoverageStatus(String str, String str2, ChangeStatusCoverageOnOffResponseDTO changeStatusCoverageOnOffResponseDTO) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "insuranceApiId");
        Intrinsics.checkNotNullParameter(str2, "coverageApiId");
        Intrinsics.checkNotNullParameter(changeStatusCoverageOnOffResponseDTO, "newStatus");
        InsurancesResponseDTO insurances = this.overviewCache.getInsurances();
        CoverageOnOffDTO coverageOnOffDTO = null;
        if (insurances != null) {
            List<InsuranceDTO> insurances2 = insurances.getInsurances();
            if (insurances2 != null) {
                Iterator it = insurances2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((InsuranceDTO) obj).getApiId(), str)) {
                        break;
                    }
                }
                InsuranceDTO insuranceDTO = (InsuranceDTO) obj;
                if (insuranceDTO != null) {
                    List<CoverageOnOffDTO> onOffCoverages = insuranceDTO.getOnOffCoverages();
                    if (onOffCoverages != null) {
                        Iterator<CoverageOnOffDTO> it2 = onOffCoverages.iterator();
                        // Index search: i counts the entries passed and is set to -1 when the
                        // iterator runs out. For coverages [A, B, C] and coverageApiId B, the loop
                        // breaks with i = 1.
                        int i = 0;
                        while (true) {
                            if (it2.hasNext()) {
                                if (Intrinsics.areEqual(it2.next().getApiId(), str2)) {
                                    break;
                                }
                                i++;
                            } else {
                                i = -1;
                                break;
                            }
                        }
                        if (i > -1) {
                            CoverageOnOffDTO coverageOnOffDTO2 = insuranceDTO.getOnOffCoverages().get(i);
                            // Keeps the coverage's API id, code and monthly cost, and takes title,
                            // subtitle, dates and state from the response. The replacement is done
                            // in place with List.set, so the coverage list must be mutable or this
                            // throws UnsupportedOperationException.
                            insuranceDTO.getOnOffCoverages().set(i, coverageOnOffDTO2.copy(coverageOnOffDTO2.getApiId(), coverageOnOffDTO2.getCode(), changeStatusCoverageOnOffResponseDTO.getTitle(), changeStatusCoverageOnOffResponseDTO.getSubtitle(), changeStatusCoverageOnOffResponseDTO.getDateProtectedUntil(), changeStatusCoverageOnOffResponseDTO.getState(), changeStatusCoverageOnOffResponseDTO.getDateLastActivation(), changeStatusCoverageOnOffResponseDTO.getDateLastDeactivation(), coverageOnOffDTO2.getMonthlyCost()));
                            this.overviewCache.setInsurances(insurances);
                            // Read back from the list after the write, so the caller gets exactly
                            // the stored entry.
                            coverageOnOffDTO = insuranceDTO.getOnOffCoverages().get(i);
                        }
                    }
                }
            }
        }
        return coverageOnOffDTO;
    }
}

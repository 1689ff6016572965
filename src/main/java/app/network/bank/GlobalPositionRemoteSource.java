/*
 * Fetches global-position and related account data over the network interface. Every method
 * follows the same ApiCall pattern with a fixed operation name. Only the V2 position call also
 * uses the PreferenceStore: it computes a tag from the requested product groups, removes that
 * tag's entry from the store, and then passes the store into the ApiCall as its final argument.
 */
package app.network.bank;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionRequestDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionV2DTO;
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionV2RequestDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.QuaviRaDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.QuaviRaRequestDTO;

import api.ApiCall;
import api.ApiRequest;
import api.PreferenceStore;

import app.data.mapper2.DtoMappersKt;
import app.errordata.BaseResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class GlobalPositionRemoteSource {
    public final NetworkIntegrationInterface network;
    /**
     * Held as a PreferenceStore and used only by getGlobalPositionV2, both for the tag removal and
     * as the ApiCall's last argument.
     */
    public final PreferenceStore performanceTracker;

    public GlobalPositionRemoteSource(NetworkIntegrationInterface networkProvider, PreferenceStore performanceProvider) {
        this.network = networkProvider;
        this.performanceTracker = performanceProvider;
    }

    public final Object getQuaviRa(QuaviRaRequestDTO quaviRaRequestDTO, Continuation<? super BaseResult<QuaviRaDTO>> continuation) {
        return new ApiCall<>(new ApiRequest(quaviRaRequestDTO), QuaviRaDTO.class, this.network, null, null).fetch("MultibolsilloConsultaBolsillos", continuation);
    }

    // Builds the trace name, listing the requested product groups as "[a|b|...]".
    public final String buildGlobalPositionV2Tag(GlobalPositionV2RequestDTO globalPositionV2RequestDTO){
        // Groups are checked in a fixed order, so the tag always lists them in that order, however
        // the DTO was built.
        List arrayList = new ArrayList();
        if (DtoMappersKt.fromNullableFlag(globalPositionV2RequestDTO.getAccounts())) {
            arrayList.add("cuentas");
        }
        if (DtoMappersKt.fromNullableFlag(globalPositionV2RequestDTO.getCards())) {
            arrayList.add("tarjetas");
        }
        if (DtoMappersKt.fromNullableFlag(globalPositionV2RequestDTO.getLoans())) {
            arrayList.add("prestamos");
        }
        if (DtoMappersKt.fromNullableFlag(globalPositionV2RequestDTO.getFunds())) {
            arrayList.add("fondos");
        }
        if (DtoMappersKt.fromNullableFlag(globalPositionV2RequestDTO.getStocks())) {
            arrayList.add("valores");
        }
        if (DtoMappersKt.fromNullableFlag(globalPositionV2RequestDTO.getPlans())) {
            arrayList.add("planes");
        }
        if (DtoMappersKt.fromNullableFlag(globalPositionV2RequestDTO.getInsurances())) {
            arrayList.add("seguros");
        }
        if (DtoMappersKt.fromNullableFlag(globalPositionV2RequestDTO.getFavorites())) {
            arrayList.add("favoritos");
        }
        if (DtoMappersKt.fromNullableFlag(globalPositionV2RequestDTO.getPreauthorize())) {
            arrayList.add("preautorizados");
        }
        // A limit of -1 disables truncation, so the ellipsis never appears. Example: with only
        // accounts and cards enabled the result is PosicionGlobal_V2[cuentas|tarjetas]. With none
        // enabled, the bare PosicionGlobal_V2 is returned without brackets.
        if (!arrayList.isEmpty()) {
            return "PosicionGlobal_V2" + CollectionsKt.joinToString(arrayList, "|", "[", "]", -1, "...", null);
        }
        return "PosicionGlobal_V2";
    }

    public final Object getGlobalPosition(GlobalPositionRequestDTO globalPositionRequestDTO, Continuation<? super BaseResult<GlobalPositionDTO>> continuation) {
        // Version one builds no tag and passes null in place of the store.
        return new ApiCall<>(new ApiRequest(globalPositionRequestDTO), GlobalPositionDTO.class, this.network, null, null).fetch("PosicionGlobal", continuation);
    }

    public final Object getGlobalPositionV2(GlobalPositionV2RequestDTO globalPositionV2RequestDTO, Continuation<? super BaseResult<GlobalPositionV2DTO>> continuation) {
        ApiRequest request = new ApiRequest(globalPositionV2RequestDTO);
        // The store entry under the computed tag is removed before the call is created. The fetch
        // itself uses the bare operation name, so the tag is used only as the store key.
        this.performanceTracker.remove(buildGlobalPositionV2Tag(globalPositionV2RequestDTO));
        return new ApiCall<>(
                request,
                GlobalPositionV2DTO.class,
                this.network,
                null,
                this.performanceTracker).fetch("PosicionGlobal_V2", continuation);
    }
}

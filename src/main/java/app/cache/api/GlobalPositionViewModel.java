/*
 * Declares, with no bodies, the contract for a state store holding a customer's global position in
 * two shapes, the original DTO and a V2 DTO, alongside the separate product data: accounts,
 * stocks, insurances, funds, loans and plans. Callers push data in through the setters and read it
 * back through the getters or through the two Flow properties that wrap each position shape in a
 * ViewState. It also offers a key lookup, a favorites check and a clearState call, and builds on
 * StateStore for whatever shared state handling that class provides.
 */
package app.cache.api;

import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionV2DTO;
import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountV2DTO;
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.fund.FundDataDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsurancesResponseDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.loan.LoanDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.plan.PlanDataDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockV2DTO;

import java.util.List;

import app.banking.model.ViewState;
import app.state.StateStore;

public abstract class GlobalPositionViewModel extends StateStore {
    public abstract void setAccounts(List<AccountV2DTO> accounts);
    public abstract boolean hasKey(String key);
    public abstract boolean containsFavorites(List<FavoriteDTO> favorites);
    public abstract void setStocksV2(List<StockV2DTO> stocksV2);
    public abstract void setInsurances(InsurancesResponseDTO insurances);
    public abstract void setFundData(FundDataDTO fundData);
    public abstract void setLoans(List<LoanDTO> loans);
    public abstract void setPlanData(PlanDataDTO planData);
    /**
     * The two Flow getters return a stream of ViewState wrappers, while getGlobalPosition and
     * getGlobalPositionV2 below return the DTO itself with no wrapper.
     */
    public abstract kotlinx.coroutines.flow.Flow<ViewState<GlobalPositionDTO>> getGlobalPositionState();
    public abstract kotlinx.coroutines.flow.Flow<ViewState<GlobalPositionV2DTO>> getGlobalPositionV2State();
    public abstract GlobalPositionDTO getGlobalPosition();
    public abstract GlobalPositionV2DTO getGlobalPositionV2();
    public abstract List<StockDTO> getStocks();
    public abstract List<StockV2DTO> getStocksV2();
    public abstract void setGlobalPositionV2(GlobalPositionV2DTO globalPosition);
    public abstract void setGlobalPosition(GlobalPositionDTO globalPosition);
    public abstract InsurancesResponseDTO getInsurances();
    public abstract FundDataDTO getFundData();
    public abstract List<LoanDTO> getLoans();
    public abstract PlanDataDTO getPlanData();
    /**
     * Has no body here, so what is reset is decided by the subclass.
     */
    public abstract void clearState();
}

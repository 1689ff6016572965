/*
 * Caches two snapshots of a bank global position, one under "CACHE_OVERVIEW" and one under
 * "CACHE_GLOBAL_POSITION_V2", and exposes them through getters, section setters and state flows.
 * Each setter reads the whole snapshot with getValue, builds a copy with one section changed and
 * writes it back with put. Most V2 setters create a new GlobalPositionV2DTO when nothing is
 * cached. The overview setters and setAccounts write nothing in that case. The two flows turn the
 * shared store's states into ViewState values for their own key.
 */
package app.cache2

import app.banking.model.ViewState
import app.cache.api.GlobalPositionViewModel
import app.data.mapper2.toResultState
import app.state.StateStore.State
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionDTO
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.android_gp_manager.data.model.bankobjects.fund.FundDataDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsurancesResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.loan.LoanDTO
import com.braroto.android_gp_manager.data.model.bankobjects.plan.PlanDataDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockV2DTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class GlobalPositionCacheDataSource : GlobalPositionViewModel() {

    /**
     * These class tokens are passed to getValue together with the matching cache key.
     */
    private val globalPositionClass = GlobalPositionDTO::class.java
    private val globalPositionV2Class = GlobalPositionV2DTO::class.java

    override fun clearState() {
        // Only the insurance section of the V2 snapshot is dropped; the other V2 sections and the
        // overview snapshot are kept. With nothing cached, a default-constructed
        // GlobalPositionV2DTO is stored.
        val cachedGlobalPosition = getGlobalPositionV2()
        val globalPositionToStore =
            cachedGlobalPosition?.copy(insurance = null) ?: GlobalPositionV2DTO()
        setGlobalPositionV2(globalPositionToStore)
    }

    /**
     * Removes the favorite with this id from the cached overview. It returns true whenever an
     * overview exists, even if no favorite matched, and returns false without writing when none is
     * cached.
     */
    override fun hasKey(favoriteId: String): Boolean {
        var requiredPollingServiceUrl = false
        getGlobalPosition()?.let {
            val cachedAccounts = it.accounts
            val cachedCards = it.cards
            // toMutableList builds a new list, so the removal does not touch the list held by the
            // cached object.
            val newFavorites = it.favorites.toMutableList()

            // Extract the item with the specified favoriteId
            val selectedFavorite = newFavorites.find { it.id == favoriteId }

            // Remove the selected item from the list if found
            selectedFavorite?.let {
                newFavorites.remove(it)
            }

            // Accounts and cards are passed back unchanged, so only the favorites differ in the
            // stored copy.
            setGlobalPosition(
                it.copy(
                    accounts = cachedAccounts, cards = cachedCards, favorites = newFavorites
                )
            )

            requiredPollingServiceUrl = true
        }

        return requiredPollingServiceUrl
    }

    /**
     * These V2 section getters return null when no V2 snapshot is cached. getStocks reads the
     * overview snapshot instead.
     */
    override fun getFundData(): FundDataDTO? = getGlobalPositionV2()?.funds

    override fun getGlobalPosition(): GlobalPositionDTO? = getValue(
        "CACHE_OVERVIEW", globalPositionClass
    )


    override fun getGlobalPositionV2(): GlobalPositionV2DTO? = getValue(
        "CACHE_GLOBAL_POSITION_V2", globalPositionV2Class
    )

    override fun getInsurances(): InsurancesResponseDTO? = getGlobalPositionV2()?.insurance

    override fun getLoans(): List<LoanDTO>? = getGlobalPositionV2()?.loans

    override fun getPlanData(): PlanDataDTO? = getGlobalPositionV2()?.plans

    override fun getStocks(): List<StockDTO>? = getGlobalPosition()?.stocks

    override fun getStocksV2(): List<StockV2DTO>? = getGlobalPositionV2()?.stocks

    override fun getGlobalPositionState(): Flow<ViewState<GlobalPositionDTO>> =
        flow {
            // A Data state emits only when it holds this key with a GlobalPositionDTO value, so
            // updates that touch only other keys produce no emission. Empty emits a success with
            // null accounts and cards. Errors tagged with other keys are ignored.
            getState().collect { state ->
                when (state) {
                    is State.Data -> {
                        if (state.data.containsKey("CACHE_OVERVIEW") && state.data["CACHE_OVERVIEW"] is GlobalPositionDTO) {
                            emit(ViewState.Success(state.data["CACHE_OVERVIEW"] as GlobalPositionDTO))
                        }
                    }
                    is State.Empty -> emit(ViewState.Success(GlobalPositionDTO(accounts = null, cards = null)))
                    is State.Error -> if (state.tag == "CACHE_OVERVIEW")
                        emit(ViewState.Failure(toResultState(state.error)))
                }
            }
        }

    override fun getGlobalPositionV2State(): Flow<ViewState<GlobalPositionV2DTO>> =
        flow {
            // This flow follows the same rules as the overview flow, but for the V2 key. Empty
            // yields a success whose loans are null.
            getState().collect { state ->
                when (state) {
                    is State.Data -> {
                        if (state.data.containsKey("CACHE_GLOBAL_POSITION_V2") && state.data["CACHE_GLOBAL_POSITION_V2"] is GlobalPositionV2DTO) {
                            emit(ViewState.Success(state.data["CACHE_GLOBAL_POSITION_V2"] as GlobalPositionV2DTO))
                        }
                    }
                    is State.Empty -> emit(ViewState.Success(GlobalPositionV2DTO(loans = null)))
                    is State.Error -> if (state.tag == "CACHE_GLOBAL_POSITION_V2")
                        emit(ViewState.Failure(toResultState(state.error)))
                }
            }
        }

    /**
     * Unlike the other V2 setters, this writes nothing when no V2 snapshot is cached.
     */
    override fun setAccounts(accounts: MutableList<AccountV2DTO>) {
        getGlobalPositionV2()?.let {
            setGlobalPositionV2(it.copy(accounts = accounts))
        }
    }

    /**
     * Replaces the whole favorites list. It returns true only if an overview snapshot existed and
     * was rewritten.
     */
    override fun containsFavorites(favorites: List<FavoriteDTO>): Boolean {
        var requiredPollingServiceUrl = false
        getGlobalPosition()?.let {
            setGlobalPosition(it.copy(favorites = favorites))
            requiredPollingServiceUrl = true
        }
        return requiredPollingServiceUrl
    }

    override fun setFundData(fundData: FundDataDTO) {
        // With a snapshot cached, only funds change. Otherwise a new snapshot holding just the
        // funds is stored.
        val globalPositionV2ToStore = getGlobalPositionV2()
            ?.copy(funds = fundData)
            ?: GlobalPositionV2DTO(funds = fundData)
        setGlobalPositionV2(globalPositionV2ToStore)
    }

    /**
     * Both snapshot setters write the whole object under their key, replacing what was there
     * before.
     */
    override fun setGlobalPosition(value: GlobalPositionDTO) = put("CACHE_OVERVIEW", value)

    override fun setGlobalPositionV2(value: GlobalPositionV2DTO) =
        put("CACHE_GLOBAL_POSITION_V2", value)

    override fun setInsurances(insurance: InsurancesResponseDTO) {
        // Uses the same copy-or-create pattern as setFundData, applied to insurance.
        val globalPositionV2ToStore = getGlobalPositionV2()
            ?.copy(insurance = insurance)
            ?: GlobalPositionV2DTO(insurance = insurance)
        setGlobalPositionV2(globalPositionV2ToStore)
    }

    override fun setLoans(loanList: MutableList<LoanDTO>) {
        // The list is stored as given, so later changes to this list by the caller may show up in
        // the cache.
        val globalPositionV2ToStore = getGlobalPositionV2()
            ?.copy(loans = loanList)
            ?: GlobalPositionV2DTO(loans = loanList)
        setGlobalPositionV2(globalPositionV2ToStore)
    }

    override fun setPlanData(planData: PlanDataDTO) {
        val globalPositionV2ToStore = getGlobalPositionV2()
            ?.copy(plans = planData)
            ?: GlobalPositionV2DTO(plans = planData)
        setGlobalPositionV2(globalPositionV2ToStore)
    }

    override fun setStocksV2(stocks: MutableList<StockV2DTO>) {
        // Follows the same copy-or-create pattern, replacing the V2 stocks list.
        val globalPositionV2ToStore = getGlobalPositionV2()
            ?.copy(stocks = stocks)
            ?: GlobalPositionV2DTO(stocks = stocks)
        setGlobalPositionV2(globalPositionV2ToStore)
    }
}

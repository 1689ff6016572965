package app.bank.source

import app.banking.model.Result
import app.banking.model.ViewState
import app.finance.Loan
import app.globalposition.GlobalPosition
import app.globalposition.GlobalPositionRequest
import app.offer.QuaviRaRequest
import app.portfolio.Investments
import app.portfolio.Plan
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import kotlinx.coroutines.flow.Flow
import payment.model.PaymentPlan
import usecases.UseCase3

/**
 * The cached global position and the products around it. The fetch and update calls suspend: the
 * fetches give a Flow of ViewState (first the cached or loading state, then the answer), a Result
 * or nothing. The plain getters, setters and savers answer at once from the cache.
 *
 * BankObjectRepository.java is the decompiled (compiled Java) form of this interface, where each
 * suspend function takes a Continuation; its DataFlow is this Flow.
 */
interface BankObjectRepository {

    suspend fun fetchBalances(): Flow<ViewState<Investments>>

    suspend fun fetchLoans(): Flow<ViewState<List<Loan>>>

    suspend fun fetchMovements(quaviRaRequest: QuaviRaRequest): Result<List<PaymentPlan>>

    suspend fun fetchProfile(): Result<UseCase3.UseCaseEmpty>

    /** The cached position as it changes, in the version the preferences name. */
    suspend fun getObserveSettings(): Flow<ViewState<GlobalPosition>>

    /** [getObserveSettings] under the name the use cases call. */
    suspend fun fetchSettings(): Flow<ViewState<GlobalPosition>> = getObserveSettings()

    fun getCardAlias(key: String): String?

    fun getCards(): List<CardModel>

    fun getProducts(): List<Plan>

    fun getSettings(): GlobalPosition?

    fun getUserId(): String?

    fun saveCards(cards: List<CardModel>)

    fun saveEntry(globalPosition: GlobalPosition)

    fun setUserId(userId: String)

    fun findFavorite(key: String): Favorite?

    suspend fun updateSettings(globalPositionRequest: GlobalPositionRequest)
}

/*
 * Declares a repository contract that mixes two call styles. Methods taking a Continuation are
 * Kotlin suspending calls: the Object they return is either the value or the coroutine suspension
 * marker. Their typed result is a DataFlow of ViewState for balances, loans and settings, or a
 * single Result for movements and profile. The remaining methods are plain synchronous getters,
 * setters and lookups by a String key.
 */
package app.bank.source;

import usecases.UseCase3;

import app.offer.QuaviRaRequest;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.banking.model.ViewState;
import app.banking.model.Result;

import app.globalposition.GlobalPosition;
import app.globalposition.GlobalPositionRequest;
import app.portfolio.Investments;
import app.portfolio.Plan;
import app.finance.Loan;
import payment.model.PaymentPlan;

import streams.DataFlow;

public interface BankObjectRepository {
    Object fetchBalances(Continuation<? super DataFlow<? extends ViewState<Investments>>> continuation);

    Object fetchLoans(Continuation<? super DataFlow<? extends ViewState<? extends List<Loan>>>> continuation);

    Object fetchMovements(QuaviRaRequest quaviRaRequest, Continuation<? super Result<? extends List<PaymentPlan>>> continuation);

    Object fetchProfile(Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    Object fetchSettings(Continuation<? super DataFlow<? extends ViewState<GlobalPosition>>> continuation);

    String getCardAlias(String key);

    List<CardModel> getCards();

    List<Plan> getProducts();

    GlobalPosition getSettings();

    String getUserId();

    void saveCards(List<CardModel> cards);

    void saveEntry(GlobalPosition globalPosition);

    void setUserId(String userId);

    Favorite findFavorite(String key);

    /**
     * Suspends until the update completes and hands back only Unit, so callers learn of failure
     * through the coroutine rather than a Result.
     */
    Object updateSettings(GlobalPositionRequest globalPositionRequest, Continuation<? super Unit> continuation);
}

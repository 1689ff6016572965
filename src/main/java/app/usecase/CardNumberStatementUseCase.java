/*
 * Requests movements for a card by number and statement type. Params carries both values, and
 * execute packs them into a RenraTraMovementsRequest and forwards it with the continuation to
 * CardRepository.getRenraTraMovement. The repository's Result of RenraTraMovementsResponse is
 * returned unchanged.
 */
package app.usecase;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import app.repository.CardRepository;

import statement.RenraTraMovementsRequest;

import statement.RenraTraMovementsResponse;

import statement.StatementType;

import usecases.SuspendUseCase;

public final class CardNumberStatementUseCase extends SuspendUseCase<RenraTraMovementsResponse, CardNumberStatementUseCase.Params> {
   public final CardRepository repository;

   public CardNumberStatementUseCase(@NotNull CardRepository repository) {
      super();
      this.repository = repository;
   }


   /**
    * Keyed by card number rather than the hash id used by the other card use cases. The number is
    * passed through without formatting or checks.
    */
   @Nullable
   public Object execute(@NotNull Params params, @NotNull Continuation<? super Result<? extends RenraTraMovementsResponse>> continuation) {
      return this.repository.getRenraTraMovement(new RenraTraMovementsRequest(params.getCardNumber(), params.getCardStatementType()), continuation);
   }

   public static final class Params {
      public final String cardNumber;
      public final StatementType cardStatementType;

      public Params(@NotNull String cardNumber, @NotNull StatementType cardStatementType) {
         super();
         this.cardNumber = cardNumber;
         this.cardStatementType = cardStatementType;
      }

      @NotNull
      public final String getCardNumber() {
         return this.cardNumber;
      }

      @NotNull
      public final StatementType getCardStatementType() {
         return this.cardStatementType;
      }
   }
}

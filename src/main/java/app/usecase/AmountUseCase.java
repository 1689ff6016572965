/*
 * Builds a RenraTraRegistrationRequest from the registration details in Params and hands it, with
 * the coroutine continuation, to CardRepository.getRenraTraRegistration. Params is an immutable
 * holder filled once by its constructor, and execute only reads it through getters. The result
 * type is UseCaseEmpty inside Result, and whatever the repository call returns is passed back
 * unchanged.
 */
package app.usecase;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import app.repository.CardRepository;

import statement.RenraTraRegistrationRequest;

import statement.NotificationSource;

import statement.StatementType;

import usecases.SuspendUseCase;

import usecases.UseCase3;

public final class AmountUseCase extends SuspendUseCase<UseCase3.UseCaseEmpty, AmountUseCase.Params> {
   /**
    * Set once through the constructor and used by every execute call; the class holds no other
    * state.
    */
   public final CardRepository repository;

   public AmountUseCase(@NotNull CardRepository repository) {
      super();
      this.repository = repository;
   }


   /**
    * Kotlin suspend signature as seen from Java: the return is either the finished value or the
    * coroutine-suspended marker, and the continuation receives the Result on resumption.
    */
   @Nullable
   public Object execute(@NotNull Params params, @NotNull Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
      // Arguments go in as cardHashId, amount, timestamp, origin, interestTotal, installments,
      // cardStatementType, which differs from the field order in Params. Three of them are
      // Strings, so a swapped pair would still compile.
      return this.repository.getRenraTraRegistration(new RenraTraRegistrationRequest(params.getCardHashId(), params.getAmount(), params.getTimestamp(), params.getOrigin(), params.getInterestTotal(), params.getInstallments(), params.getCardStatementType()), continuation);
   }

   public static final class Params {
      /**
       * Amounts stay as text here; nothing in this class parses, validates or rounds them, and
       * installments is likewise passed on without a range check.
       */
      public final String amount;
      public final String cardHashId;
      public final StatementType cardStatementType;
      public final String interestTotal;
      public final int installments;
      public final NotificationSource origin;
      public final long timestamp;

      public Params(@NotNull String cardHashId, @NotNull String amount, long timestamp, @NotNull NotificationSource origin, @NotNull String interestTotal, int installments, @NotNull StatementType cardStatementType) {
         super();
         this.cardHashId = cardHashId;
         this.amount = amount;
         this.timestamp = timestamp;
         this.origin = origin;
         this.interestTotal = interestTotal;
         this.installments = installments;
         this.cardStatementType = cardStatementType;
      }

      @NotNull
      public final String getAmount() {
         return this.amount;
      }

      public final long getTimestamp() {
         return this.timestamp;
      }

      @NotNull
      public final String getCardHashId() {
         return this.cardHashId;
      }

      @NotNull
      public final StatementType getCardStatementType() {
         return this.cardStatementType;
      }

      @NotNull
      public final String getInterestTotal() {
         return this.interestTotal;
      }

      public final int getInstallments() {
         return this.installments;
      }

      @NotNull
      public final NotificationSource getOrigin() {
         return this.origin;
      }
   }
}

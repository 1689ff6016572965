/*
 * Wraps the card hash id, collection key and timestamp from Params in an ElleTiaIdentifier and
 * forwards it, with the continuation, to CardRepository.getRenraTraAmortize. Nothing comes back
 * beyond UseCaseEmpty inside a Result, which is returned as the repository gives it.
 */
package app.usecase;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import app.repository.CardRepository;

import statement.ElleTiaIdentifier;

import usecases.SuspendUseCase;

import usecases.UseCase3;

public final class CardStatementUseCase extends SuspendUseCase<UseCase3.UseCaseEmpty, CardStatementUseCase.Params> {
   public final CardRepository repository;

   public CardStatementUseCase(@NotNull CardRepository repository) {
      super();
      this.repository = repository;
   }


   /**
    * Suspend-style signature: the returned Object is either the completed value or the suspension
    * marker, with the Result delivered through the continuation.
    */
   @Nullable
   public Object execute(@NotNull Params params, @NotNull Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
      // Both strings go in positionally, cardHashId then collectionKey; swapping them would still
      // compile, so this order must track ElleTiaIdentifier's constructor.
      return this.repository.getRenraTraAmortize(new ElleTiaIdentifier(params.getCardHashId(), params.getCollectionKey(), params.getTimestamp()), continuation);
   }

   /**
    * Holds the three values exactly as passed in. The getters are declared in a different order
    * from the constructor, which does not matter because execute reads each one by name.
    */
   public static final class Params {
      public final String cardHashId;
      public final String collectionKey;
      /**
       * Passed through as a raw long; no unit or range is enforced here, so zero or negative
       * values reach the repository as given.
       */
      public final long timestamp;

      public Params(@NotNull String cardHashId, @NotNull String collectionKey, long timestamp) {
         super();
         this.cardHashId = cardHashId;
         this.collectionKey = collectionKey;
         this.timestamp = timestamp;
      }

      public final long getTimestamp() {
         return this.timestamp;
      }

      @NotNull
      public final String getCollectionKey() {
         return this.collectionKey;
      }

      @NotNull
      public final String getCardHashId() {
         return this.cardHashId;
      }
   }
}

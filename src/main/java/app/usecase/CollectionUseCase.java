/*
 * Builds a RenraTraTableRequest from the count, statement type and collection-key list in Params
 * and forwards it, with the continuation, to CardRepository.getRenraTraAmortizationTable,
 * returning its Result unchanged.
 */
package app.usecase;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import app.repository.CardRepository;

import statement.RenraTraTableRequest;

import statement.RenraTraTableResponse;

import statement.StatementType;

import usecases.SuspendUseCase;

public final class CollectionUseCase extends SuspendUseCase<RenraTraTableResponse, CollectionUseCase.Params> {
   public final CardRepository repository;

   public CollectionUseCase(@NotNull CardRepository repository) {
      super();
      this.repository = repository;
   }


   @Nullable
   public Object execute(@NotNull Params params, @NotNull Continuation<? super Result<? extends RenraTraTableResponse>> continuation) {
      // Constructor arguments go in as count, cardStatementType, collectionKeyId, the same order
      // in which Params declares them.
      return this.repository.getRenraTraAmortizationTable(new RenraTraTableRequest(params.getCount(), params.getCardStatementType(), params.getCollectionKeyId()), continuation);
   }

   public static final class Params {
      /**
       * No bounds check: a zero or negative count reaches the request as given.
       */
      public final int count;
      public final StatementType cardStatementType;
      /**
       * Params stores the caller's list reference without copying it, so later changes to that
       * list show through getCollectionKeyId. An empty list is passed on as well.
       */
      public final List<String> collectionKeyId;

      public Params(int count, @NotNull StatementType cardStatementType, @NotNull List<String> collectionKeyId) {
         super();
         this.count = count;
         this.cardStatementType = cardStatementType;
         this.collectionKeyId = collectionKeyId;
      }

      @NotNull
      public final StatementType getCardStatementType() {
         return this.cardStatementType;
      }

      @NotNull
      public final List<String> getCollectionKeyId() {
         return this.collectionKeyId;
      }

      public final int getCount() {
         return this.count;
      }
   }
}

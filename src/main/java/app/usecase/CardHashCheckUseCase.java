/*
 * Asks CardRepository.hasNoMovements about the card with the given hash id, returning the
 * repository's Boolean Result through the coroutine continuation.
 */
package app.usecase;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import app.repository.CardRepository;

import usecases.SuspendUseCase;

public final class CardHashCheckUseCase extends SuspendUseCase<Boolean, CardHashCheckUseCase.Params> {
   public final CardRepository repository;

   public CardHashCheckUseCase(@NotNull CardRepository repository) {
      super();
      this.repository = repository;
   }


   /**
    * No request object is built here: the bare hash string from Params goes straight to
    * hasNoMovements, so Params only carries that one value.
    */
   @Nullable
   public Object execute(@NotNull Params params, @NotNull Continuation<? super Result<? extends Boolean>> continuation) {
      return this.repository.hasNoMovements(params.getCardHashId(), continuation);
   }

   public static final class Params {
      public final String cardHashId;

      public Params(@NotNull String cardHashId) {
         super();
         this.cardHashId = cardHashId;
      }

      @NotNull
      public final String getCardHashId() {
         return this.cardHashId;
      }
   }
}

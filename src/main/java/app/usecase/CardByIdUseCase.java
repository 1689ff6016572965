/*
 * Wraps the caller's id string in a RenraTraDetailRequest and forwards it, with the continuation,
 * to CardRepository.getRenraTraDetail, returning that call's result unchanged.
 */
package app.usecase;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import app.repository.CardRepository;

import statement.RenraTraDetailRequest;

import statement.RenraTraDetailResponse;

import usecases.SuspendUseCase;

public final class CardByIdUseCase extends SuspendUseCase<RenraTraDetailResponse, String> {
   public final CardRepository repository;

   public CardByIdUseCase(@NotNull CardRepository repository) {
      super();
      this.repository = repository;
   }


   /**
    * The String input is used as is; a blank or malformed id is not checked here.
    */
   @Nullable
   public Object execute(@NotNull String specialPurchaseId, @NotNull Continuation<? super Result<? extends RenraTraDetailResponse>> continuation) {
      return this.repository.getRenraTraDetail(new RenraTraDetailRequest(specialPurchaseId), continuation);
   }
}

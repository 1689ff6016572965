/*
 * Synchronously clears stored preferences through CardOperations and then reports completion with
 * a new UseCaseEmpty; the empty Params carries no input.
 */
package app.usecase;

import org.jetbrains.annotations.NotNull;

import app.repository.CardOperations;

import usecases.SuspendUseCase;

import usecases.UseCase;

public final class ClearCacheUseCase extends UseCase<SuspendUseCase.UseCaseEmpty, ClearCacheUseCase.Params> {
   public final CardOperations repository;

   public ClearCacheUseCase(@NotNull CardOperations repository) {
      super();
      this.repository = repository;
   }

   @NotNull
   public SuspendUseCase.UseCaseEmpty execute(@NotNull Params params) {
      // There is no continuation, so clearing has finished before the result is created, and any
      // exception reaches the caller.
      this.repository.clearPreferences();
      return new SuspendUseCase.UseCaseEmpty();
   }

   public static final class Params {

   }
}

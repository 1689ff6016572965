/*
 * Synchronously reports, through CardOperations.hasPreferences, whether stored preferences exist;
 * the empty Params carries no input.
 */
package app.usecase;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import app.repository.CardOperations;

import usecases.UseCase;

public final class FlagCheckUseCase extends UseCase<Boolean, FlagCheckUseCase.Params> {
   public final CardOperations repository;

   public FlagCheckUseCase(@NotNull CardOperations repository) {
      super();
      this.repository = repository;
   }

   /**
    * Nothing is cached, so each call asks the repository again.
    */
   @Nullable
   public Boolean execute(@NotNull Params params) {
      return this.repository.hasPreferences();
   }

   public static final class Params {

   }
}

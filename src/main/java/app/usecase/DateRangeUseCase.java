/*
 * Queries card data over an optional date range. execute packs the hash id, card number and the
 * two dates into a RenraTraQueryRequest and returns what CardRepository.getRenraTraQuery yields.
 * Unlike the Result-based use cases, the output is a Flow of ViewState, so callers collect a
 * stream of states rather than receive one value.
 */
package app.usecase;

import java.util.Date;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.banking.model.ViewState;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import app.repository.CardRepository;

import statement.RenraTraQueryRequest;

import statement.RenraTraQueryResponse;

import usecases.FlowUseCase;

public final class DateRangeUseCase extends FlowUseCase<RenraTraQueryResponse, DateRangeUseCase.Params> {
   public final CardRepository repository;

   public DateRangeUseCase(@NotNull CardRepository repository) {
      super();
      this.repository = repository;
   }


   /**
    * The Flow itself is obtained through the suspend call and its continuation; collecting it is
    * left to the caller.
    */
   @Nullable
   public Object execute(@NotNull Params params, @NotNull Continuation<? super Flow<? extends ViewState<? extends RenraTraQueryResponse>>> continuation) {
      return this.repository.getRenraTraQuery(new RenraTraQueryRequest(params.getCardHashId(), params.getCardNumber(), params.getStartDate(), params.getEndDate()), continuation);
   }

   public static final class Params {
      public final String cardHashId;
      public final String cardNumber;
      /**
       * Either date may be null. Neither their order nor a start after end is checked here; both
       * go into the request as given.
       */
      public final Date startDate;
      public final Date endDate;

      /**
       * The two Strings could be swapped without a compile error, and so could the two Dates.
       * Their order must match what execute reads: hash id, card number, start, end.
       */
      public Params(@NotNull String cardHashId, @NotNull String cardNumber, @Nullable Date startDate, @Nullable Date endDate) {
         super();
         this.cardHashId = cardHashId;
         this.cardNumber = cardNumber;
         this.startDate = startDate;
         this.endDate = endDate;
      }

      @NotNull
      public final String getCardHashId() {
         return this.cardHashId;
      }

      @NotNull
      public final String getCardNumber() {
         return this.cardNumber;
      }

      @Nullable
      public final Date getEndDate() {
         return this.endDate;
      }

      @Nullable
      public final Date getStartDate() {
         return this.startDate;
      }
   }
}

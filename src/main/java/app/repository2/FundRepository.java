/*
 * Contract of Kotlin suspend-style fetches for a Result-wrapped String and a Result-wrapped
 * BetaStatus, plus calls to clear a cache, report activity and disconnect.
 */
package app.repository2;

import app.banking.model.Result;
import app.beta.BetaStatus;

import kotlin.coroutines.Continuation;

public interface FundRepository {
   
   Object fetchLabel(Continuation<? super Result<String>> continuation);
  
   Object fetchDetails(Continuation<? super Result<BetaStatus>> continuation);
  
   void clearCache();
  
   boolean isActive();
  
   void disconnect();
}

/*
 * A coroutine contract for consent data: one call yields a Flow of ViewState for the advertising
 * summary, and the other yields one for the header of a given consent category.
 */
package app.data.source2;

import kotlin.coroutines.Continuation;

import app.consent.ConsentCategory;
import app.consent.ConsentHeader;
import app.consent.ConsultAdvertisingResponse;

import app.banking.model.ViewState;

import kotlinx.coroutines.flow.Flow;

public interface DataSource {

    Object fetchSummary(Continuation<? super Flow<? extends ViewState<ConsultAdvertisingResponse>>> continuation);

    Object fetchDetails(ConsentCategory consentCategory, Continuation<? super Flow<? extends ViewState<ConsentHeader>>> continuation);
}

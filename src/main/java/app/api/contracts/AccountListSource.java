/*
 * Contract for an asynchronous source of SytezaContactPref lists, with suspend-style methods that
 * take a Continuation and return Object.
 */
package app.api.contracts;

import app.banking.model.Result;
import app.syteza.contacts2.SytezaContactPref;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public interface AccountListSource {

    Object observeAccounts(List<SytezaContactPref> list,
                           Continuation<? super vz.b<? extends Result<? extends List<SytezaContactPref>>>> continuation);

    /**
     * Splits the given list into two lists, delivered together as a Pair inside a Result.
     */
    Object partitionAccounts(List<SytezaContactPref> list,
                             Continuation<? super Result<? extends Pair<? extends List<SytezaContactPref>, ? extends List<SytezaContactPref>>>> continuation);
}

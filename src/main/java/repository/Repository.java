/*
 * Contract for a data source whose four operations follow Kotlin's suspending-function convention:
 * each takes a Continuation and returns either the result or a suspension marker. getIdentifier is
 * the only plain synchronous member.
 */
package repository;

import catalog.Entry;

import kotlin.coroutines.Continuation;

import reply.Reply;

import request.Params;
import request.Request;
import request.Response;

import result.Outcome;
import result.Result;

import state.State;

public interface Repository {
    Object load(Continuation<? super State<? extends Outcome<Entry>>> continuation);

    Object submit(Request request, Continuation<? super Result<Response>> continuation);

    Object fetch(String value, Continuation<? super Result<String>> continuation);

    Object confirm(Params params, Continuation<? super Result<Reply.Data>> continuation);

    String getIdentifier();
}

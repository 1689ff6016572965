/*
 * Declares suspend-style list queries that return Result-wrapped lists of Office. The Continuation
 * parameter is how Kotlin suspend functions appear to Java.
 */
package app.lists;

import app.banking.model.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import office2.Office;

/**
 * Repository to fetch lists
 */
public interface ListRepository {
    Object fetchLists(String status, String source, Continuation<? super Result<? extends List<Office>>> continuation);
    Object fetchFilteredLists(String office, String type, String status, Continuation<? super Result<? extends List<Office>>> continuation);
}

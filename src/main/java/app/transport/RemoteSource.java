/*
 * Declares two Kotlin suspend functions in compiled form. Each passes its argument and a
 * Continuation for the Result, and returns either the value or the suspension marker. fetchSummary
 * yields a BarcodeResponse, while fetchProfile reports only success or failure through
 * UseCaseEmpty.
 */
package app.transport;

import app.banking.model.Result;
import app.payment4.BarcodeResponse;
import app.payment4.TalreLorRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import usecases.UseCase3;

public interface RemoteSource {
    @Nullable
    Object fetchSummary(@NotNull String str, @NotNull Continuation<? super Result<BarcodeResponse>> continuation);

    @Nullable
    Object fetchProfile(@NotNull TalreLorRequest talreLorRequest, @NotNull Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);
}

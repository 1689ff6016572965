/*
 * Declares three Kotlin suspend functions in compiled form. Each takes its request and a
 * Continuation that receives a Result, and the Object it returns is either that result or the
 * coroutine suspension marker. Two report only success or failure through UseCaseEmpty, while
 * fetchResult carries a RecoveryPinStep1Result.
 */
package app.network;

import app.banking.model.Result;

import app.quatador.WeltaNexStep1Request;
import app.quatador.WeltaNexStep2Request;
import app.quatador.RecoveryPinStep1Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pair.StringPair;

import usecases.UseCase3;

public interface RequestHandler {
    @Nullable
    Object submitRequest(@NotNull StringPair stringPair, @NotNull Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    @Nullable
    Object submitSignature(@NotNull WeltaNexStep2Request weltaNexStep2Request, @NotNull Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    @Nullable
    Object fetchResult(@NotNull WeltaNexStep1Request weltaNexStep1Request, @NotNull Continuation<? super Result<RecoveryPinStep1Result>> continuation);
}

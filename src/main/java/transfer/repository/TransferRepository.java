/*
 * A contract for transfer data operations written as Kotlin suspend functions: listing and
 * removing favorite transferable accounts, validating a transfer request to get its commission,
 * and sending it. Each method delivers a Result that wraps its payload through the continuation.
 */
package transfer.repository;

import java.util.List;

import app.account2.Transferable;
import app.banking.model.Result;
import app.model2.TransferCommission;
import app.model2.TransferRequest;
import app.model2.TransferResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TransferRepository {
    Object getFavorites(Continuation<? super Result<? extends List<Transferable>>> $completion);

    Object removeFavorite(Transferable transferableAccount, Continuation<? super Result<Unit>> $completion);

    Object sendTransfer(TransferRequest transferRequest, Continuation<? super Result<TransferResponse>> $completion);

    Object validateTransfer(TransferRequest transferRequest, Continuation<? super Result<TransferCommission>> $completion);
}

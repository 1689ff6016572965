/*
 * Loads the receipt list. execute passes the ReceiptListSource to loadSettings. loadSettings
 * returns the repository's getReceiptList result, a Flow of ViewState<ReceiptListResult> that the
 * caller collects for loading, data and error states.
 */
package app.usecase8;

import app.banking.model.ViewState;
import app.directdebit3.ReceiptListResult;
import app.directdebit3.ReceiptListSource;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.TransactionRepository;
import kotlin.coroutines.Continuation;
import usecases.FlowUseCase;

public final class LoadSettingsUseCase extends FlowUseCase<ReceiptListResult, ReceiptListSource> {
    public final TransactionRepository repository;

    public LoadSettingsUseCase(TransactionRepository repository) {
        this.repository = repository;
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

    @Override
    public Object execute(ReceiptListSource o, Continuation continuation) {
        return loadSettings(o, continuation);
    }

    /**
     * The repository's Flow is returned directly, so nothing runs until a collector subscribes to
     * it.
     */
    public Object loadSettings(ReceiptListSource receiptListSource, Continuation<? super kotlinx.coroutines.flow.Flow<? extends ViewState<ReceiptListResult>>> continuation) {
        return repository.getReceiptList(receiptListSource, continuation);
    }
}

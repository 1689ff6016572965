/*
 * Exposes a DataSourceCommon as a ConfirmationRemoteSource by passing each confirmation request
 * straight through.
 */
package app.preferences3;

import app.banking.model.Result;
import app.base.PinRequest;
import app.remote2.ConfirmationRemoteSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DataSourceAdapter implements ConfirmationRemoteSource {
    public final DataSourceCommon dataSourceCommon;

    public DataSourceAdapter(DataSourceCommon dataSourceCommon) {
        Intrinsics.checkNotNullParameter(dataSourceCommon, "dataSourceCommon");
        this.dataSourceCommon = dataSourceCommon;
    }

    /**
     * This is a compiled suspend function: the continuation is handed on unchanged, so the
     * delegate's result or suspension marker is returned as is.
     */
    @Override
    public Object confirm(PinRequest body, Continuation<? super Result<Unit>> $completion) {
        return this.dataSourceCommon.process(body, $completion);
    }
}

/*
 * Implements NotificationRemoteDataSource by delegating to a PreauthorizeNotRepository given at
 * construction. registerPushToken wraps its string in a PreauthorizeNotRequestDTO, forwards it
 * with the caller's continuation, and reduces any completed result to Unit.
 */
package data.repository;

import app.remote.datasource.NotificationRemoteDataSource;

import com.braroto.core2.data.remote.dto.PreauthorizeNotRequestDTO;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import multipartupload.PreauthorizeNotRepository;

public final class PreauthorizeNotRepositoryImpl implements NotificationRemoteDataSource {
    public final PreauthorizeNotRepository remoteDataSource;

    public PreauthorizeNotRepositoryImpl(PreauthorizeNotRepository preauthorizeNotRepository) {
        // A null repository fails here with the parameter name remoteDataSource, not at the first
        // call.
        Intrinsics.checkNotNullParameter(preauthorizeNotRepository, "remoteDataSource");
        this.remoteDataSource = preauthorizeNotRepository;
    }

    @Override
    public Object registerPushToken(String str, Continuation<? super Unit> continuation) {
        Object result = this.remoteDataSource.notifyUserNotInterested(new PreauthorizeNotRequestDTO(str), continuation);
        // Hand the suspension marker back to the caller while the request is pending.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // A result that completed without suspending is dropped, so callers learn only that the
        // call finished.
        return Unit.INSTANCE;
    }
}

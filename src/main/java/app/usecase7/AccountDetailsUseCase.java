/*
 * Looks up an account by IBAN in the cached global position and wraps its alias and available
 * balance in a SuccessFromAccountVo. run works synchronously and returns Result.Success even when
 * no account matches.
 */
package app.usecase7;

import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO;

import app.talnorio.SuccessFromAccountVo;

import app.callara.SytezaViewModelBase;

import app.cache.api.GlobalPositionViewModel;

import app.banking.model.Result;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountDetailsUseCase extends SytezaViewModelBase {
    public final GlobalPositionViewModel overviewCache;

    public AccountDetailsUseCase(GlobalPositionViewModel overviewCache) {
        Intrinsics.checkNotNullParameter(overviewCache, "overviewCache");
        this.overviewCache = overviewCache;
    }

    @Override
    @Nullable
    public Object run(@NotNull String accountIban, @NotNull Continuation<? super Result<? extends SuccessFromAccountVo>> continuation) {
        GlobalPositionDTO globalPosition = overviewCache.getGlobalPosition();
        Iterable accountsFromCache;
        AccountDTO account;
        // A null global position or a null account list skips the search, and account ends as
        // null.
        if (globalPosition != null && (accountsFromCache = globalPosition.getAccounts()) != null) {
            Iterator iterator = accountsFromCache.iterator();
            Object obj;
            // Linear search for the first account whose IBAN equals accountIban under areEqual,
            // which treats two nulls as equal. When the iterator runs out, obj is set to null.
            do {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
            } while (!Intrinsics.areEqual(((AccountDTO) obj).getIban(), accountIban));
            account = (AccountDTO) obj;
        } else {
            account = null;
        }

        // With no match, both fields of the value object are null; no error Result is returned.
        return new Result.Success<>(new SuccessFromAccountVo(account != null ? account.getAccountAlias() : null, account != null ? account.getAvailable() : null));
    }
}

package app.usecase7;

import usecases.UseCase3.UseCaseEmpty;

import app.basecase.BaseStringUseCase;

import app.banking.model.Result;

import domain.repository.AccountListStore;

import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Moves the "Syteza" tag from the first account holding it to the account whose IBAN is senderIban.
 * The former gets "Syteza" in its hidden list, and the latter has it removed from there.
 */
public final class SytezaAccountsUseCase extends BaseStringUseCase {
    public final AccountListStore repository;

    public SytezaAccountsUseCase(AccountListStore repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * A null account is returned untouched. A null sytezaTag keeps the existing tags and adds none.
     * The tag is appended without checking for an existing tag of the same name.
     */
    public final AccountDTO applySytezaTag(AccountDTO account, MovementTagDTO sytezaTag) {
        List updatedTags = new ArrayList<>();
        List hiddenTags = null;

        Collection currentTags;
        if (account != null) {
            currentTags = account.getTags();
        } else {
            currentTags = null;
        }

        // Both branches give the same result: the existing tags, if any, followed by sytezaTag, in
        // a new list.
        if (currentTags == null || currentTags.isEmpty()) {
            if (sytezaTag != null) {
                updatedTags.add(sytezaTag);
            }
        } else {
            if (account != null) {
                List<MovementTagDTO> existingTags = account.getTags();
                if (existingTags != null) {
                    updatedTags.addAll(existingTags);
                }
            }

            if (sytezaTag != null) {
                updatedTags.add(sytezaTag);
            }
        }

        // Keep every hidden entry except "Syteza"
        if (account != null) {
            Iterable hidden = account.getHidden();
            if (hidden != null) {
                hiddenTags = new ArrayList<>();
                for (Object item : hidden) {
                    if (!Intrinsics.areEqual((String) item, "Syteza")) {
                        hiddenTags.add(item);
                    }
                }
            }
        }

        if (account != null) {
            account.setTags(updatedTags);
        }

        if (account != null) {
            // A null hidden list is replaced with emptyList(), never left null.
            account.setHidden(hiddenTags == null ? CollectionsKt.emptyList() : hiddenTags);
        }

        return account;
    }

    /**
     * Drops every tag named "Syteza". A null tag list is set back to null.
     */
    public final AccountDTO removeSytezaTags(AccountDTO account) {
        List hiddenTags = null;
        Iterable tags;
        ArrayList remainingTags;
        if (account != null && (tags = account.getTags()) != null) {
            remainingTags = new ArrayList<>();
            for (Object item : tags) {
                if (!Intrinsics.areEqual(((MovementTagDTO) item).getName(), "Syteza")) {
                    remainingTags.add(item);
                }
            }
        } else {
            remainingTags = null;
        }

        if (account != null) {
            account.setTags(remainingTags);
        }

        Collection tagList;
        if (account != null) {
            tagList = account.getHidden();
        } else {
            tagList = null;
        }

        // A null or empty hidden list is replaced with listOf("Syteza"). A non-empty one goes
        // through plus with the same literal.
        if (tagList == null || tagList.isEmpty()) {
            if (account != null) {
                account.setHidden(CollectionsKt.listOf("Syteza"));
            }
        } else {
            if (account != null) {
                List currentHidden = account.getHidden();
                if (currentHidden != null) {
                    hiddenTags = CollectionsKt.plus(currentHidden, "Syteza");
                }
            }

            if (account != null) {
                account.setHidden(hiddenTags == null ? CollectionsKt.emptyList() : hiddenTags);
            }
        }

        return account;
    }

    @Override
    @Nullable
    public Object run(@NotNull String senderIban, @NotNull Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        // The AccountDTO objects from the repository are changed in place before the new list is
        // written back.
        Iterable accounts = repository.getAccounts();
        AccountDTO senderAccount = null;

        // First account that carries a "Syteza" tag
        AccountDTO sytezaAccount = null;
        if (accounts != null) {
            for (Object accountItem : accounts) {
                Iterable accountTags = ((AccountDTO) accountItem).getTags();
                MovementTagDTO foundTag = null;
                if (accountTags != null) {
                    for (Object tagItem : accountTags) {
                        if (Intrinsics.areEqual(((MovementTagDTO) tagItem).getName(), "Syteza")) {
                            foundTag = (MovementTagDTO) tagItem;
                            break;
                        }
                    }
                }

                if (foundTag != null) {
                    sytezaAccount = (AccountDTO) accountItem;
                    break;
                }
            }
        }

        Iterable sytezaAccountTags;
        MovementTagDTO sytezaTag = null;
        // Finds the same tag again. If sytezaAccount is non-null, the first loop guarantees a match
        // here.
        if (sytezaAccount != null && (sytezaAccountTags = sytezaAccount.getTags()) != null) {
            for (Object tagItem : sytezaAccountTags) {
                if (Intrinsics.areEqual(((MovementTagDTO) tagItem).getName(), "Syteza")) {
                    sytezaTag = (MovementTagDTO) tagItem;
                    break;
                }
            }
        }

        if (accounts != null) {
            for (Object accountItem : accounts) {
                if (Intrinsics.areEqual(((AccountDTO) accountItem).getIban(), senderIban)) {
                    senderAccount = (AccountDTO) accountItem;
                    break;
                }
            }
        }

        // Order matters when the sender already holds the tag. Removal first drops the tag and
        // hides "Syteza", then apply adds the tag back and unhides it. In the reverse order the tag
        // would end removed and hidden.
        removeSytezaTags(sytezaAccount);
        applySytezaTag(senderAccount, sytezaTag);

        // Keeps the original order and length. Matching is by IBAN, so any account sharing an IBAN
        // with either target is replaced by that target object.
        List updatedAccounts = new ArrayList<>();
        if (accounts != null) {
            for (Object accountItem : accounts) {
                AccountDTO account = (AccountDTO) accountItem;
                if (sytezaAccount != null && Intrinsics.areEqual(account.getIban(), sytezaAccount.getIban())) {
                    updatedAccounts.add(sytezaAccount);
                    continue;
                }

                if (senderAccount != null && Intrinsics.areEqual(account.getIban(), senderAccount.getIban())) {
                    updatedAccounts.add(senderAccount);
                    continue;
                }

                updatedAccounts.add(account);
            }
        }

        // A null account list still writes an empty list back.
        repository.setAccounts(updatedAccounts);
        return new Result.Success<>(new UseCaseEmpty());
    }
}

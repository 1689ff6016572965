/*
 * Adapts a ContactLoader to ProductRepository: getAccounts serves the loader's phone contacts and
 * getCards serves its email contacts. Both methods map the loader's BaseResult into the app's
 * Result in the same way. They return at once without suspending and leave the continuation
 * unused.
 */
package app.data;

import app.account2.DestinataryContact;
import app.banking.model.Result;
import app.data.mapper2.DtoMappersKt;
import app.errordata.BaseErrorData;
import app.errordata.BaseResult;
import app.repository3.ProductRepository;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("SpellCheckingInspection")

public final class ContactRepository implements ProductRepository {

    private final ContactLoader dataSource;

    public ContactRepository(final ContactLoader contactDataSource) {
        Intrinsics.checkNotNullParameter(contactDataSource, "contactDataSource");

        this.dataSource = contactDataSource;
    }

    @Override
    public Object getAccounts(final Continuation<? super Result<? extends List<DestinataryContact>>> $completion) {

        final BaseResult<List<DestinataryContact>> phoneContacts = dataSource.getPhoneContacts();
        final Result result;
        // Success passes the contact list straight through. Failure becomes Redirect, with the
        // error mapped by toResultState, or null when the failure carries no error data.
        if (phoneContacts instanceof BaseResult.Success) {
            result = new Result.Success<>(((BaseResult.Success<List<DestinataryContact>>)phoneContacts).getData());
        } else if (phoneContacts instanceof BaseResult.Failure) {
            final BaseErrorData errorData = ((BaseResult.Failure) phoneContacts).getError();
            result = new Result.Redirect(errorData != null ? DtoMappersKt.toResultState(errorData) : null);
        } else {
            // Any other BaseResult subtype is treated as impossible. A new subtype would make both
            // methods throw until it is handled in each of them.
            throw new NoWhenBranchMatchedException();
        }

        return result;

    }

    @Override
    public Object getCards(final Continuation<? super Result<? extends List<DestinataryContact>>> $completion) {

        // Same mapping as getAccounts, applied to email contacts; keep the two methods in step
        // when changing either.
        final BaseResult<List<DestinataryContact>> emailContacts = dataSource.getEmailContacts();
        final Result result;
        if (emailContacts instanceof BaseResult.Success) {
            result = new Result.Success<>(((BaseResult.Success<List<DestinataryContact>>)emailContacts).getData());
        } else if (emailContacts instanceof BaseResult.Failure) {
            final BaseErrorData errorData = ((BaseResult.Failure) emailContacts).getError();
            result = new Result.Redirect(errorData != null ? DtoMappersKt.toResultState(errorData) : null);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}

package app.repository3;

import app.account2.DestinataryContact;
import app.banking.model.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Both methods are suspend functions yielding the destinatary contact list wrapped in Result: the
 * phone contacts (getAccounts) and the e-mail contacts (getCards), under the names its
 * implementation and its use cases call.
 */
public interface ProductRepository {
    Object getAccounts(Continuation<? super Result<? extends List<DestinataryContact>>> continuation);

    Object getCards(Continuation<? super Result<? extends List<DestinataryContact>>> continuation);
}

package app.repository3;

import app.account2.DestinataryContact;
import app.banking.model.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Both methods are suspend functions yielding the destinatary contact list wrapped in Result.
 */
public interface ProductRepository {
    Object getContacts(Continuation<? super Result<? extends List<DestinataryContact>>> continuation);

    Object loadContacts(Continuation<? super Result<? extends List<DestinataryContact>>> continuation);
}

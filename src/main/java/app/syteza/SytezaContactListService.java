/*
 * Single remote call that sends a list of stored contact records and returns a query response
 * wrapped in BaseResult, in Kotlin suspend style.
 */
package app.syteza;

import app.syteza.contacts2.SytezaContactPref;
import app.errordata.BaseResult;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaContactListQueryResponseDTO;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface SytezaContactListService {

    Object fetchContacts(List<SytezaContactPref> contactList, Continuation<? super BaseResult<SytezaContactListQueryResponseDTO>> continuation);
}

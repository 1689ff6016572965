package app.syteza

import app.errordata.BaseResult
import app.syteza.contacts2.SytezaContactPref
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaContactListQueryResponseDTO

/**
 * Asks the bank which of the given contacts use Syteza. The Java form of this interface
 * (SytezaContactListService.java) is its decompiled shape, where the call takes a Continuation.
 */
interface SytezaContactListService {

    /** One query with the whole list; the answer carries the phones that use Syteza. */
    suspend fun fetchContacts(contactList: List<SytezaContactPref>): BaseResult<SytezaContactListQueryResponseDTO>
}

/*
 * Declares a per-account cache of movement, direct-debit and receipt responses, each saved and
 * read by an account string. Each get method pairs with the save method for the same data type.
 * The class adds only abstract methods to TagStore, and the keys used are up to the subclass.
 */
package app.receipt.cache;

import com.quataro.data.remote.dto.AccountsMovementsListResponseDTO;
import com.quataro.data.remote.dto.blockmovements.AccountBlockMovementsDTO;
import com.quataro.data.remote.dto.directDebit.DirectDebitListResponseDTO;
import com.quataro.data.remote.dto.directDebit.ReceiptListResponseDTO;
import com.quataro.data.remote.dto.v2.MovementsV2ListResponseDTO;

import app.state.TagStore;

public abstract class AccountCache extends TagStore {

    public abstract AccountBlockMovementsDTO getBlockMovements(String originHashId);
    public abstract DirectDebitListResponseDTO getDirectDebits(String originHashId);
    public abstract AccountsMovementsListResponseDTO getAccountMovements(String originHashId);
    public abstract MovementsV2ListResponseDTO getMovementsV2(String originHashId);
    /**
     * Receipts need both the account and numDirectDebit; every other entry is addressed by the
     * account alone.
     */
    public abstract ReceiptListResponseDTO getReceipt(String originHashId, String numDirectDebit);

    public abstract void saveBlockMovements(String originHashId, AccountBlockMovementsDTO value);
    public abstract void saveDirectDebits(String originHashId, DirectDebitListResponseDTO directDebit);
    public abstract void saveAccountMovements(String originHashId, AccountsMovementsListResponseDTO value);
    public abstract void saveMovementsV2(String originHashId, MovementsV2ListResponseDTO value);
    public abstract void saveReceipt(String originHashId, String numDirectDebit, ReceiptListResponseDTO value);

    /**
     * Only direct debits and receipts can be removed; the other data kinds are only read and
     * saved.
     */
    public abstract void clearDirectDebits(String originHashId);
    public abstract void removeReceipt(String originHashId, String numDirectDebit);
}

/*
 * Contract for reading and replacing a list of AccountDTO; storage and copying are left to
 * implementations.
 */
package domain.repository;

import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO;

import java.util.List;

public interface AccountListStore {
    List<AccountDTO> getAccounts();

    void setAccounts(List<AccountDTO> list);
}

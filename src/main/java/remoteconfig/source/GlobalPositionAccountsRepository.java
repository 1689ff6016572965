/*
 * Account list store backed by the global-position cache: reads return the cached DTO's accounts,
 * or null when nothing is cached, and writes replace the cached DTO with one rebuilt around the
 * new list.
 */
package remoteconfig.source;

import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO;

import kotlin.jvm.internal.Intrinsics;

import domain.repository.AccountListStore;

import app.cache.api.GlobalPositionViewModel;

import java.util.List;

public final class GlobalPositionAccountsRepository implements AccountListStore {
   public final GlobalPositionViewModel cache;

   public GlobalPositionAccountsRepository(GlobalPositionViewModel cache) {
      Intrinsics.checkNotNullParameter(cache, "cache");
      this.cache = cache;
   }

   @Override
   public List<AccountDTO> getAccounts() {
      GlobalPositionDTO globalPosition = this.cache.getGlobalPosition();
      return globalPosition != null ? globalPosition.getAccounts() : null;
   }

   @Override
   public void setAccounts(List<AccountDTO> accounts) {
      Intrinsics.checkNotNullParameter(accounts, "accounts");
      GlobalPositionDTO globalPosition = this.cache.getGlobalPosition();
      // Only accounts and cards carry over: the previous cards are kept, or null if no DTO was
      // cached, while the third field becomes an empty list and the fourth null.
      globalPosition = new GlobalPositionDTO(accounts, globalPosition != null ? globalPosition.getCards() : null, kotlin.collections.CollectionsKt.emptyList(), null);
      this.cache.setGlobalPosition(globalPosition);
   }
}

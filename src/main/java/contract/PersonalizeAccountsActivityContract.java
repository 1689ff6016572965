package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import account.Account;
import app.ui.resources.AccountNavigator;

/**
 * Opens the personalize screen for the given account and hands back the account it returns under
 * "BUNDLE_SELECTED_ACCOUNT" (null when the screen closes without one).
 */
public final class PersonalizeAccountsActivityContract extends ActivityResultContract<Account, Account> {
    @Override
    public Intent createIntent(Context context, Account account) {
        return AccountNavigator.INSTANCE.createPersonalizeAccountsIntent(context, account);
    }

    @Override
    public Account parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK.
        if (resultCode != -1 || intent == null) {
            return null;
        }
        return (Account) intent.getSerializableExtra("BUNDLE_SELECTED_ACCOUNT");
    }
}

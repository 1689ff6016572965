/*
 * Builds explicit Intents for the account screens and returns them to the caller to start. The
 * direct-debit entry, detail and receipt builders all call createDirectDebitsIntent, so they share
 * one target activity and one account extra key, and then add deep-link ids on top. The
 * configuration and personalize builders set FLAG_ACTIVITY_CLEAR_TOP. No state is kept between
 * calls.
 */
package app.ui.resources;

import android.content.Context;
import android.content.Intent;

import account.Account;
import com.quataro.presentation.configuration.ConfigurationAccountsActivity;
import com.quataro.presentation.detail.activities.AccountDetailActivity;
import com.quataro.presentation.directDebits.activities.DirectDebitsActivity;
import com.quataro.presentation.personalizeAccounts.activities.PersonalizeAccountsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNavigator {
    /**
     * Shared instance that callers use; it holds no fields, so every call depends only on its
     * arguments.
     */
    public static final AccountNavigator INSTANCE = new AccountNavigator();

    public final Intent createDirectDebitsIntent(Context context, Account account) {
        Intent intent = new Intent(context, DirectDebitsActivity.class);
        // The account goes under "BUNDLE_ACCOUNT", the same key the account detail intent uses.
        // Intent.putExtra only accepts it because Account is Parcelable or Serializable.
        intent.putExtra("BUNDLE_ACCOUNT", account);
        return intent;
    }

    public final Intent createAccountDetailIntent(Context context, Account account) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(account, "account");
        Intent intent = new Intent(context, AccountDetailActivity.class);
        intent.putExtra("BUNDLE_ACCOUNT", account);
        return intent;
    }

    public final Intent createDirectDebitDetailIntent(Context context, Account account, String directDebitHashId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(directDebitHashId, "directDebitHashId");
        // Reusing the base builder keeps the target activity and account key the same as the plain
        // entry, so only the detail id under "BUNDLE_DEEPLINK_TO_DETAIL_ID" is added.
        Intent intent = createDirectDebitsIntent(context, account);
        intent.putExtra("BUNDLE_DEEPLINK_TO_DETAIL_ID", directDebitHashId);
        return intent;
    }

    public final Intent createDirectDebitsEntryIntent(Context context, Account account) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(account, "account");
        return createDirectDebitsIntent(context, account);
    }

    public final Intent createReceiptDetailIntent(Context context, Account account, String directDebitHashId, String receiptHashId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(directDebitHashId, "directDebitHashId");
        Intrinsics.checkNotNullParameter(receiptHashId, "receiptHashId");
        Intent intent = createDirectDebitsIntent(context, account);
        // A receipt deep link carries both ids: its parent direct debit under the detail key and
        // the receipt under its own key.
        intent.putExtra("BUNDLE_DEEPLINK_TO_DETAIL_ID", directDebitHashId);
        intent.putExtra("BUNDLE_DEEPLINK_TO_RECEIPT_DETAIL_ID", receiptHashId);
        return intent;
    }

    public final Intent createConfigurationIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ConfigurationAccountsActivity.class);
        // With CLEAR_TOP, if this activity is already in the task, the activities above it are
        // closed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public final Intent createPersonalizeAccountsIntent(Context context, Account account) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(account, "account");
        Intent intent = new Intent(context, PersonalizeAccountsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This screen reads the account under "BUNDLE_SELECTED_ACCOUNT", not the "BUNDLE_ACCOUNT"
        // key the other builders use.
        intent.putExtra("BUNDLE_SELECTED_ACCOUNT", account);
        return intent;
    }
}

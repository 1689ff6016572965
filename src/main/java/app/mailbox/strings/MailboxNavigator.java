/*
 * Stateless singleton that builds explicit Intents for four screens: file document detail,
 * mailbox, pending signature and success. Each method targets an activity class from the given
 * context and attaches extras under fixed string keys. The target activities must read back these
 * same keys. Intents are returned without being started, so the caller launches them.
 */
package app.mailbox.strings;

import android.content.Context;
import android.content.Intent;

import app.document.FileDocumentDetailVO;
import kotlin.jvm.internal.Intrinsics;
import app.success.OperationVO;

import com.braroto.android_mailbox.presentation.mailbox.activity.MailboxActivity;
import com.braroto.android_mailbox.presentation.procedure.activity.FileDocumentDetailActivity;
import com.braroto.android_mailbox.presentation.signature.activity.PendingSignatureActivity;
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity;

public final class MailboxNavigator {
    /**
     * Holds no state, so its methods can be called in any order and from any caller.
     */
    public static final MailboxNavigator INSTANCE = new MailboxNavigator();

    public final Intent newFileDocumentDetailIntent(Context context, FileDocumentDetailVO fileDocumentVO) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, FileDocumentDetailActivity.class);
        // Unlike context, the document value is not null-checked before it is put in as an extra.
        intent.putExtra("FileDocumentDetailActivity.FileDocumentVO", fileDocumentVO);
        return intent;
    }

    public final Intent newMailboxIntent(Context context, String deepLinkMessage, boolean clearTop) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MailboxActivity.class);
        // The extra is added only for a non-null, non-zero-length message, so the mailbox screen
        // finds the key missing in both of those cases.
        if (deepLinkMessage != null && deepLinkMessage.length() != 0) {
            intent.putExtra("DEEPLINK_MESSAGE", deepLinkMessage);
        }
        // With this flag, if a MailboxActivity is already in the task, the activities above it are
        // closed instead of another copy being stacked on top.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    public final Intent newPendingSignatureIntent(Context context, String signatureId, String category) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(signatureId, "signatureId");
        Intrinsics.checkNotNullParameter(category, "category");
        Intent intent = new Intent(context, PendingSignatureActivity.class);
        // Both values are required non-null and go under keys prefixed with the target activity's
        // name.
        intent.putExtra("PendingSignatureActivity.BUNDLE_SIGNATURE_ID", signatureId);
        intent.putExtra("PendingSignatureActivity.BUNDLE_CATEGORY", category);
        return intent;
    }

    public final Intent newSuccessIntent(Context context, OperationVO summarySuccess) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(summarySuccess, "summarySuccess");
        Intent intent = new Intent(context, SuccessUIActivity.class);
        intent.putExtra(SuccessUIActivity.BUNDLE_SOURCE_KEY, summarySuccess);
        // The success screen always clears the activities above an existing instance, while the
        // mailbox screen does so only when the caller asks.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}

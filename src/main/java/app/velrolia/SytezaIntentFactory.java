package app.velrolia;

import android.content.Context;
import android.content.Intent;

import com.braroto.syteza.presentation.activities.SytezaOperationActivity;

import app.flow2.StatusMapper;
import app.mailbox.model.MailboxContentType;
import app.navigation3.IntentFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the intent that opens a Syteza operation from a mailbox entry. The mailbox content type
 * becomes an operation status through StatusMapper.
 */
public final class SytezaIntentFactory implements IntentFactory {
    public final Context context;

    public SytezaIntentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // app.navigation3.IntentFactory
    public Intent createIntent(String sytezaId, MailboxContentType sytezaType) {
        Intrinsics.checkNotNullParameter(sytezaId, "sytezaId");
        Intrinsics.checkNotNullParameter(sytezaType, "sytezaType");
        return SytezaOperationActivity.Companion.createIntent(this.context, new SytezaOperationActivity.SytezaOperationActivityParams(sytezaId, StatusMapper.toStatus(sytezaType)));
    }
}

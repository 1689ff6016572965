package app.velrolia;

import android.content.Context;
import android.content.Intent;

import com.braroto.syteza.presentation.activities.SytezaOperationActivity;

import app.flow2.StatusMapper;
import app.mailbox.model.MailboxContentType;
import app.navigation3.IntentFactory;

import app.kotlin.mapping.j_2;

/**
 * Builds the intent that opens a Syteza operation from a mailbox entry. The mailbox content type
 * becomes an operation status through StatusMapper.
 */
public final class SytezaIntentFactory implements IntentFactory {
    public final Context context;

    public SytezaIntentFactory(Context context) {
        j_2.e(context, "context");
        this.context = context;
    }

    @Override // app.navigation3.IntentFactory
    public Intent createIntent(String sytezaId, MailboxContentType sytezaType) {
        j_2.e(sytezaId, "sytezaId");
        j_2.e(sytezaType, "sytezaType");
        return SytezaOperationActivity.Companion.createIntent(this.context, new SytezaOperationActivity.SytezaOperationActivityParams(sytezaId, StatusMapper.toStatus(sytezaType)));
    }
}

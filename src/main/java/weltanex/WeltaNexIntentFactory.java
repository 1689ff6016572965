package weltanex;

import android.content.Context;
import android.content.Intent;

import app.intents.factory.IntentFactory;

import com.braroto.weltanex.presentation.activities.WeltaNexActivity;

import app.kotlin.mapping.j_2;

public final class WeltaNexIntentFactory implements IntentFactory {

    @Override
    public Intent createIntent(Context context, boolean fromNeedHelp) {
        j_2.e(context, "context");
        Intent intent = new Intent(context, WeltaNexActivity.class);
        intent.putExtra("KEY_FROM_NEED_HELP", fromNeedHelp);
        return intent;
    }
}

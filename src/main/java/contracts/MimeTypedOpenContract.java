/*
 * A file-picking activity-result contract that extends the stock get-content contract, so the
 * picker can be limited to several MIME types instead of only the single type passed as input.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

public final class MimeTypedOpenContract extends ActivityResultContracts.GetContent {
    public final String[] mimeTypes;

    public MimeTypedOpenContract(String[] mimeTypes) {
        super();
        this.mimeTypes = mimeTypes;
    }

    // Adds the accepted MIME types to the intent built by the parent contract.
    @Override 
    public Intent createIntent(Context context, String input) {
        Intent intent = super.createIntent(context, input);
        String[] types = this.mimeTypes;
        // A null array leaves the parent's intent unchanged, so only the input type applies.
        if (types != null) {
            intent.putExtra("android.intent.extra.MIME_TYPES", types);
        }
        return intent;
    }
}

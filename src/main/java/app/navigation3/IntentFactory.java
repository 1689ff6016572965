/*
 * Builds an Intent from a route string and a mailbox content type.
 */
package app.navigation3;

import android.content.Intent;

import app.mailbox.model.MailboxContentType;

public interface IntentFactory {
    public Intent createIntent(String route, MailboxContentType contentType);
}

/*
 * Closes whichever dialog it is attached to; it keeps no state, so the single static instance can
 * be shared across dialogs.
 */
package app.date;

import android.content.DialogInterface;

/**
 * Dismisses the dialog on click.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

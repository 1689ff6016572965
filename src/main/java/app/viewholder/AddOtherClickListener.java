/*
 * Click listener that ignores which view was clicked and always passes
 * DocumentItemAction.IgnoredAction.IGNORED to the stored callback, discarding whatever the
 * callback returns.
 */
package app.viewholder;

import android.view.View;

import app.document2.DocumentEvent;

import kotlin.jvm.functions.Function1;

public final class AddOtherClickListener implements View.OnClickListener {
    public final Function1 callback;

    public AddOtherClickListener(Function1 callback, DocumentEvent documentEvent) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(DocumentItemAction.IgnoredAction.IGNORED);
    }
}

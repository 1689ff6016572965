/*
 * A shared singleton that the insurance card installs on the leading icon in idle and done states,
 * replacing any earlier tap handler.
 */
package app.insurance.detail;

import android.view.View;

// Click listener that ignores clicks.
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}

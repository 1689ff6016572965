/*
 * Captures a position at construction and, on every click, passes that position and the clicked
 * view to the PositionClickCallback; the stored index is never updated afterwards.
 */
package app.ui.positionclick;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

  public final PositionClickCallback callback;
  public final int position;

  public PositionClickListener(PositionClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    callback.onPositionClick(position, v);
  }

  public interface PositionClickCallback {

    void onPositionClick(int position, View view);
  }
}

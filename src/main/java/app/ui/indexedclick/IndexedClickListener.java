/*
 * Click listener bound to one fixed position: each click forwards that position and the clicked
 * view to the supplied callback, so one callback can serve many items.
 */
package app.ui.indexedclick;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

  public final ItemClickCallback callback;
  public final int position;

  public IndexedClickListener(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    callback.onItemClick(position, v);
  }

  public interface ItemClickCallback {

    void onItemClick(int position, View view);
  }
}

/*
 * Callback interface that receives the position of a selected item.
 */
package app.callbacks2;

public interface SelectionListener {

	void onItemSelected(int position);
}

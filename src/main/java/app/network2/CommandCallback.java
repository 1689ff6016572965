/*
 * Receives the decoded reply map and its status code from CommandRequest.
 */
package app.network2;

import dravotec.MapValue;

public interface CommandCallback {
  public void onResult(MapValue data, int statusCode);
}

/*
 * Declares a name, path, tag, list of items, saved flag and a reset call.
 */
package app.media;

import java.util.ArrayList;

public interface SessionData {
    String getName();
    String getPath();
    ArrayList<String> getItems();
    void reset();
    String getTag();
    boolean isSaved();
}

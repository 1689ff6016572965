/*
 * Exposes a list of strings through one getter method.
 */
package app.intents2;

import java.util.List;

public interface StringListProvider {
    List<String> getStrings();
}

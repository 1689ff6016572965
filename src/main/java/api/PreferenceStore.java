/*
 * Declares a string store with save, update, removal by key, clearing and load.
 */
package api;

public interface PreferenceStore {
    void save(String data);

    void update(String data);

    void remove(String key);

    void clear();

    String load();
}

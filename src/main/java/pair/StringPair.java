/*
 * Holds two strings as public mutable fields with matching getters; the constructor's third
 * argument is never stored or read.
 */
package pair;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second, String ignored) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}

/*
 * Single-method contract for any object that supplies a String value; StringValue implements it
 * with its wrapped string.
 */
package app.value;

public interface ValueSource {

    String getValue();
}

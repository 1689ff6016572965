package uk.co.developnet.kserializable;

/**
 * A value stream that cannot be (de)serialised: a marker byte or a value class that has no
 * counterpart.
 */
public class KSerialException extends Exception {
    public KSerialException(String message) {
        super(message);
    }
}

package app.favorite;

import java.io.Serializable;

/**
 * Iban basic information.
 */
public final class IbanAmount implements Serializable {
}

/*
 * Keeps the given Benefit list as its single field, stored without a null check or copy.
 */
package app.insurance;

import app.insurance2.Benefit;

import java.io.Serializable;
import java.util.List;

public final class EntryListRequest implements Serializable {
    public final List<Benefit> entries;

    public EntryListRequest(String first, String second, String third, String fourth, String fifth, List<Benefit> entries) {
        this.entries = entries;
    }
}

/*
 * Immutable record of a receiver: a required name plus five optional text fields (document,
 * address, location, postal code, extra). Only the name is null-checked at construction and only
 * the name has a getter, so the other values are read through the public fields. Equality compares
 * all six fields, and hashCode folds them in declaration order with the usual 31 multiplier, so
 * equal receivers hash alike.
 */
package app.model2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Receiver {

  public final String name;
  public final String document;
  public final String address;
  public final String location;
  public final String postalCode;
  public final String extra;

  public Receiver(@NonNull String name, @Nullable String document, @Nullable String address,
      @Nullable String location, @Nullable String postalCode, @Nullable String extra) {
    // Throws on a null name, so name is always set; the other five fields are stored as given and
    // may be null.
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
    this.document = document;
    this.address = address;
    this.location = location;
    this.postalCode = postalCode;
    this.extra = extra;
  }

  @NonNull
  public final String getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof Receiver)) {
        return false;
      }

      Receiver other = (Receiver) obj;
      if (!Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.document,
          other.document) || !Intrinsics.areEqual(this.address, other.address)
          || !Intrinsics.areEqual(this.location, other.location)
          || !Intrinsics.areEqual(this.postalCode, other.postalCode) || !Intrinsics.areEqual(
          this.extra, other.extra)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    String value = this.name;
    // Each step adds one field's hash (0 for null) and multiplies by 31; e.g. name "a" (hash 97)
    // with every other field null yields 97 * 31^5, because the final field is added without a
    // further multiply.
    int hash = (value != null ? value.hashCode() : 0) * 31;
    value = this.document;
    hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
    value = this.address;
    hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
    value = this.location;
    hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
    value = this.postalCode;
    hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
    value = this.extra;
    return hash + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Receiver(name=" + this.name + ", document=" + this.document + ", address=" + this.address
        + ", location=" + this.location + ", postalCode=" + this.postalCode + ", extra=" + this.extra
        + ")";
  }
}

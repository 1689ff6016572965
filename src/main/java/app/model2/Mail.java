/*
 * Wraps one mail string as an immutable value; equality, hash and text form all come from that
 * single field.
 */
package app.model2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class Mail {

  public final String mail;

  public Mail(@NonNull String mail) {
    // Throws on a null argument, so the final field is always set and the null branch in hashCode
    // is never taken.
    Intrinsics.checkNotNullParameter(mail, "mail");
    this.mail = mail;
  }

  @NonNull
  public final String getMail() {
    return mail;
  }

  @Override
  public boolean equals(Object obj) {
    return this != obj ? obj instanceof Mail && Intrinsics.areEqual(this.mail, ((Mail) obj).mail)
        : true;
  }

  @Override
  public int hashCode() {
    String value = this.mail;
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "Mail(mail=" + this.mail + ")";
  }
}

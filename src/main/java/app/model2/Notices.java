/*
 * Holds an optional mobile string and an optional list of Mail values, both of which may be null;
 * equality and hashing treat two nulls as equal and give a null field a hash of 0.
 */
package app.model2;

import java.util.List;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Notices {

  public final String mobile;
  public final List<Mail> mails;

  public Notices(@Nullable String mobile, @Nullable List<Mail> mails) {
    this.mobile = mobile;
    this.mails = mails;
  }

  @Nullable
  public final List<Mail> getMails() {
    return this.mails;
  }

  @Nullable
  public final String getMobile() {
    return this.mobile;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof Notices)) {
        return false;
      }

      Notices other = (Notices) obj;
      // Both fields must match, and the list is compared with List.equals, so element order and
      // each Mail's own equals decide the result.
      if (!Intrinsics.areEqual(this.mobile, other.mobile) || !Intrinsics.areEqual(this.mails,
          other.mails)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    String mobileValue = this.mobile;
    int hash = mobileValue != null ? mobileValue.hashCode() : 0;
    List<Mail> mailsValue = this.mails;
    // Standard 31-multiplier combination; e.g. a null mobile and null mails give 0 * 31 + 0 = 0.
    return (hash * 31) + (mailsValue != null ? mailsValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Notices(mobile=" + this.mobile + ", mails=" + this.mails + ")";
  }
}

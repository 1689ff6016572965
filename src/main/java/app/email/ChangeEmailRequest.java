/*
 * Immutable request that carries a non-null email and a resend flag. Equality needs both the
 * address and the flag to match, so the same address sent once as a first request and once as a
 * resend gives two unequal objects.
 */
package app.email;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeEmailRequest {

    public final String email;

    public final boolean resend;

    public ChangeEmailRequest(String email, boolean resend) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.resend = resend;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean isResend() {
        return this.resend;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ChangeEmailRequest) {
                Object other = object;
                if (Intrinsics.areEqual(this.email, ((ChangeEmailRequest)other).email) && this.resend == ((ChangeEmailRequest)other).resend) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String emailValue = this.email;
        int resendHash;
        int emailHash;
        if (emailValue != null) {
            emailHash = emailValue.hashCode();
        } else {
            emailHash = 0;
        }

        // The flag adds 1 or 0 after the email hash is multiplied by 31; an email hash of 10 with
        // resend true gives 311.
        resendHash = this.resend ? 1 : 0;
        return emailHash * 31 + resendHash;
    }

    @Override
    public String toString() {
        return "ChangeEmailRequest(email=" + this.email + ", resend=" + this.resend + ")";
    }
}

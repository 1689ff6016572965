/*
 * Immutable value that pairs an email address with a confirmation code, both checked non-null when
 * built. Equality, hashing and the text form all use the two fields in email-then-code order, so
 * two requests with the same address and the same code compare equal.
 */
package app.email;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeEmailConfirmationRequest {

    public final String confirmationCode;
    public final String email;

    /**
     * The parameter order is email first, then code, which is the reverse of the field
     * declarations; both are strings, so swapped arguments still compile.
     */
    public ChangeEmailConfirmationRequest(String email, String confirmationCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(confirmationCode, "confirmationCode");
        this.email = email;
        this.confirmationCode = confirmationCode;
    }

    public final String getConfirmationCode() {
        return this.confirmationCode;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ChangeEmailConfirmationRequest) {
                Object other = object;
                if (Intrinsics.areEqual(this.email, ((ChangeEmailConfirmationRequest)other).email) && Intrinsics.areEqual(this.confirmationCode, ((ChangeEmailConfirmationRequest)other).confirmationCode)) {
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
        int codeHash = 0;
        int emailHash;
        if (emailValue != null) {
            emailHash = emailValue.hashCode();
        } else {
            emailHash = 0;
        }

        String codeValue = this.confirmationCode;
        if (codeValue != null) {
            codeHash = codeValue.hashCode();
        }

        // The hashes combine with the usual 31 multiplier: an email hash of 5 and a code hash of 7
        // give 5*31+7 = 162.
        return emailHash * 31 + codeHash;
    }

    @Override
    public String toString() {
        // The text form includes the confirmation code itself, not only the email.
        return "ChangeEmailConfirmationRequest(email=" + this.email + ", confirmationCode=" + this.confirmationCode + ")";
    }
}

/*
 * Immutable result that holds two flags, valid and duplicated; equality compares both flags.
 */
package app.email;

public final class ChangeEmailConfirmationResponse {

    public final boolean valid;
    public final boolean duplicated;

    public ChangeEmailConfirmationResponse(boolean valid, boolean duplicated) {
        super();
        this.valid = valid;
        this.duplicated = duplicated;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ChangeEmailConfirmationResponse) {
                Object other = object;
                if (this.valid == ((ChangeEmailConfirmationResponse)other).valid && this.duplicated == ((ChangeEmailConfirmationResponse)other).duplicated) {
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
        // Each flag counts as 1 or 0, so the hash valid*31 + duplicated can only be 0, 1, 31 or
        // 32.
        int validHash = this.valid ? 1 : 0;
        int result = validHash * 31;
        int duplicatedHash = this.duplicated ? 1 : 0;

        return result + duplicatedHash;
    }

    @Override
    public String toString() {
        // The labels read isValid and isDuplicated, while the fields are named valid and
        // duplicated.
        return "ChangeEmailConfirmationResponse(isValid=" + this.valid + ", isDuplicated=" + this.duplicated + ")";
    }
}

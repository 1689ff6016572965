/*
 * Carries a login failure as a UI event that holds an ActionBase error. The base class stores any
 * error, null included. The nested LoginError requires a non-null error and bases its equality,
 * hashing and text form on it.
 */
package app.login.result;

import app.action.BaseViewModel;
import app.banking.model.ActionBase;
import kotlin.jvm.internal.Intrinsics;

public class LoginResult extends BaseViewModel.UiEvent {
    public final ActionBase error;

    public ActionBase getError() {
        return this.error;
    }

    public LoginResult(ActionBase error) {
        this.error = error;
    }

    public static final class LoginError extends LoginResult {
        /**
         * Shadows the parent's field. Both hold the same value after construction, and getError is
         * overridden to read this one.
         */
        public final ActionBase error;

        @Override
        public ActionBase getError() {
            return this.error;
        }

        public LoginError(ActionBase error) {
            super(error);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoginResult.LoginError) {
                    LoginResult.LoginError loginError = (LoginResult.LoginError) other;
                    // Two LoginErrors are equal when their errors are equal. A plain LoginResult
                    // with the same error fails the type test, so it is never equal to one.
                    if (Intrinsics.areEqual(this.getError(), loginError.getError())) {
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
            ActionBase value = this.getError();
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "LoginError(error=" + this.getError() + ")";
        }
    }
}

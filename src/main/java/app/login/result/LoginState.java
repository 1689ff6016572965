/*
 * Two singleton states, Active and Idle, each reached through its INSTANCE field; the base class
 * adds no members.
 */
package app.login.result;

public class LoginState {

    public static final class Active extends LoginState {
        public static final LoginState.Active INSTANCE = new LoginState.Active();
    }

    public static final class Idle extends LoginState {
        public static final LoginState.Idle INSTANCE = new LoginState.Idle();
    }
}

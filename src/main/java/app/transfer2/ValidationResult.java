/*
 * Three-state result, Pending, Confirmed or Cancelled, each a subclass with one shared INSTANCE
 * created at class initialisation and compared by identity; ValidationResult itself is not
 * abstract and has no members.
 */
package app.transfer2;

public class ValidationResult {

    public static final class Pending extends ValidationResult {

        public static final Pending INSTANCE;

        static {
            INSTANCE = new Pending();
        }
    }

    public static final class Confirmed extends ValidationResult {

        public static final Confirmed INSTANCE;

        static {
            INSTANCE = new Confirmed();
        }
    }

    public static final class Cancelled extends ValidationResult {

        public static final Cancelled INSTANCE;

        static {
            INSTANCE = new Cancelled();
        }


    }
}

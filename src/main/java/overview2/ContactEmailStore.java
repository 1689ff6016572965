package overview2;

public interface ContactEmailStore {
    String getEmail();

    void setEmail(String email);

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }

    /**
     * Interface fields are static, so this runs once when ContactEmailStore is initialized.
     */
    boolean initialized = initialize();

    // Touches the holder so it is initialized together with the interface.
    static boolean initialize() {
        Holder holder = Holder.INSTANCE;
        return true;
    }
}

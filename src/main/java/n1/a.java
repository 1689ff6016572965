package n1;

/**
 * The app's data-binding property ids (the generated BR class) under the shrunk names its
 * observable models use. 0 is BR._all, so each property gets its own non-zero id.
 */
public final class a {
    public static final int a = 1;
    public static final int b = 2;

    private a() {
    }
}

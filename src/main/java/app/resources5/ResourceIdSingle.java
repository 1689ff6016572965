package app.resources5;

public final class ResourceIdSingle {
    /**
     * Assigned once in the static block below and cannot change afterwards.
     */
    public static final int RES_SINGLE;

    static {
        RES_SINGLE = 2131165875;
    }
}

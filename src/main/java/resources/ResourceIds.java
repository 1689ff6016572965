package resources;

/**
 * Layout id kept as a compile-time constant, so callers inline its value.
 */
public final class ResourceIds {
    public static final int layoutId = 0x7f07026a;
}

package app.resourceids2;

public final class StyleIds {
    /**
     * Fixed identifiers; code comparing against them relies on these exact values.
     */
    public static final int firstStyle = 0x7f10000a;
    
    public static final int secondStyle = 0x7f10001d;
}

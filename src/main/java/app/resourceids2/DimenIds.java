package app.resourceids2;

public final class DimenIds {
    /**
     * Fixed identifiers; code comparing against them relies on these exact values.
     */
    public static final int firstDimen = 0x7f070296;
    
    public static final int secondDimen = 0x7f07029c;
}

package app.resources8;

/**
 * Plain integer codes. FOURTEEN and FIFTEEN hold exactly the numbers their names spell.
 */
public class ActionCodes {
    public static final int DEFAULT_CODE = 0;
    public static final int FOURTEEN = 14;
    public static final int FIFTEEN = 15;
}

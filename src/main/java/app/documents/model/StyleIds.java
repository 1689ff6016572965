package app.documents.model;

/**
 * Compile-time constants that referencing classes copy when they are compiled.
 */
public final class StyleIds {
    public static final int dialogStyleId = 2131951760;
    public static final int titleStyleId = 2131951757;

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int DialogStyleId = com.braroto.bancamovil.particulares.R.string.DialogStyleId;
    public static final int TitleStyleId = com.braroto.bancamovil.particulares.R.string.TitleStyleId;
}

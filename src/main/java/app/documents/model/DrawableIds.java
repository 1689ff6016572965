/*
 * Holds one drawable resource id as a compile-time int constant.
 */
package app.documents.model;

public final class DrawableIds {
    public static final int iconId = 2131231977;
}

/*
 * Holds the attribute arrays and entry indexes for the customise-account message view and the
 * check-with-text item. A view hands the array to obtainStyledAttributes and reads each attribute
 * from the TypedArray by that array's index constant. An index is meaningful only with its own
 * array.
 */
package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Attribute arrays of the customise-account message views, and the indexes of their entries. */
public final class Styleables {
    public static final int[] CustomizeAccountMessageView = R.styleable.CustomizeAccountMessageView;
    public static final int CustomizeAccountMessageView_title = R.styleable.CustomizeAccountMessageView_title;
    public static final int CustomizeAccountMessageView_description = R.styleable.CustomizeAccountMessageView_description;
    public static final int CustomizeAccountMessageView_status = R.styleable.CustomizeAccountMessageView_status;
    public static final int CustomizeAccountMessageView_benefits = R.styleable.CustomizeAccountMessageView_benefits;
    public static final int CustomizeAccountMessageView_icon = R.styleable.CustomizeAccountMessageView_icon;
    public static final int[] ItemCheckWithTextView = R.styleable.ItemCheckWithTextView;
    public static final int ItemCheckWithTextView_title = R.styleable.ItemCheckWithTextView_title;
    public static final int ItemCheckWithTextView_image = R.styleable.ItemCheckWithTextView_image;

    /**
     * Private constructor, declared after the fields; no instance is ever made.
     */
    private Styleables() {
    }
}

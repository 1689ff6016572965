/*
 * Layout resource id of the reinforcement activity's root view.
 */
package app.psd2;

public final class LayoutIds {

    public static final int LAYOUT_ROOT = app.psd2.R.layout.activity_reinforcement;
}

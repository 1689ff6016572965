/*
 * Gathers layout identifiers as int constants. Four are fixed literal values, and two are copied
 * from the generated R.layout class, so those two follow the build's resources.
 */
package app.resource.ids;

public final class LayoutIds {
    public static final int LAYOUT_ITEM = 2131558443;
    public static final int LAYOUT_ROW = 2131558589;
    public static final int LAYOUT_HEADER = 2131558590;
    public static final int LAYOUT_FOOTER = 2131558591;
    /** The beta programme's sign-up and wait screens (the beta manager's mapper). */
    public static final int fragment_beta_sing_up = com.braroto.bancamovil.particulares.R.layout.fragment_beta_sing_up;
    public static final int fragment_beta_wait_permission = com.braroto.bancamovil.particulares.R.layout.fragment_beta_wait_permission;
}

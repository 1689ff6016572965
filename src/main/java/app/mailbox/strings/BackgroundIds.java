/*
 * Gives the mailbox code short int names for the app's generated resource ids, each a drawable or
 * a dimension, so it can refer to them without naming R. The class is a constant holder only:
 * nothing is computed, and each value is the id itself, not the resource it names, so callers
 * still resolve it through Android's Resources (a dimension getter for R.dimen ids, a drawable
 * lookup for R.drawable ids). Which kind an entry holds follows its R prefix, not its name.
 */
package app.mailbox.strings;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class BackgroundIds {

    /**
     * Private and empty so the class is never instantiated; every member is static.
     */
    private BackgroundIds() {
    }

    /**
     * Despite the HEIGHT in its name this is a drawable id, as is SINGLE_GRID_HEIGHT, so it goes
     * to a drawable lookup and not to a dimension getter.
     */
    public static final int GRID_HEIGHT = R.drawable.upload_document_info_grid;
    /**
     * From here the paired size names (SMALL, MEDIUM, LARGE, WIDE) are dimension ids; a dimension
     * getter turns each into a size for the current display.
     */
    public static final int LARGE_HEIGHT = R.dimen.LARGE_HEIGHT;
    public static final int LARGE_WIDTH = R.dimen.LARGE_WIDTH;
    public static final int MEDIUM_HEIGHT = R.dimen.MEDIUM_HEIGHT;
    public static final int MEDIUM_WIDTH = R.dimen.MEDIUM_WIDTH;
    public static final int PLACEHOLDER = R.drawable.placeholder;
    public static final int SINGLE_GRID_HEIGHT = R.drawable.upload_document_info_single;
    public static final int SMALL_HEIGHT = R.dimen.SMALL_HEIGHT;
    public static final int SMALL_WIDTH = R.dimen.SMALL_WIDTH;
    public static final int WIDE_HEIGHT = R.dimen.WIDE_HEIGHT;
    public static final int WIDE_WIDTH = R.dimen.WIDE_WIDTH;
    /**
     * Every camelCase entry from here to the end is a drawable id, listed in alphabetical order
     * like the entries above.
     */
    public static final int aloneBackground = R.drawable.alone_background;
    public static final int categoryItem = R.drawable.category_item;
    public static final int emptyStateIcon = R.drawable.empty_state_icon;
    public static final int firstBackground = R.drawable.first_background;
    public static final int genericErrorIcon = R.drawable.generic_error_icon;
    public static final int iconAhorro = R.drawable.icon_ahorro;
    public static final int iconCuentas = R.drawable.icon_cuentas;
    public static final int iconFichaCliente = R.drawable.icon_ficha_cliente;
    public static final int iconFinanciacion = R.drawable.icon_financiacion;
    public static final int iconInversiones = R.drawable.icon_inversiones;
    public static final int iconMediosDePago = R.drawable.icon_medios_de_pago;
    public static final int iconOtros = R.drawable.icon_otros;
    public static final int iconPaquete = R.drawable.icon_paquete;
    public static final int iconSegurosPlanes = R.drawable.icon_seguros_planes;
    public static final int labelAhorro = R.drawable.label_ahorro;
    public static final int labelCuentas = R.drawable.label_cuentas;
    public static final int labelFichaCliente = R.drawable.label_ficha_cliente;
    public static final int labelFinanciacion = R.drawable.label_financiacion;
    public static final int labelInversiones = R.drawable.label_inversiones;
    public static final int labelMediosDePago = R.drawable.label_medios_de_pago;
    public static final int labelOtros = R.drawable.label_otros;
    public static final int labelPaquete = R.drawable.label_paquete;
    public static final int labelSegurosPlanes = R.drawable.label_seguros_planes;
    public static final int lastBackground = R.drawable.last_background;
    public static final int middleBackground = R.drawable.middle_background;
    public static final int optionMenuIcon = R.drawable.option_menu_icon;
    public static final int statusOther = R.drawable.status_other;
    public static final int statusPending = R.drawable.status_pending;
    public static final int statusPendingValidation = R.drawable.status_pending_validation;
    public static final int statusSigned = R.drawable.status_signed;
    public static final int titleItem = R.drawable.title_item;
    public static final int toggleDisabledIcon = R.drawable.toggle_disabled_icon;
    public static final int toggleOffIcon = R.drawable.toggle_off_icon;
    public static final int toggleOnIcon = R.drawable.toggle_on_icon;
    public static final int urgencyHigh = R.drawable.urgency_high;
    public static final int urgencyLow = R.drawable.urgency_low;
    public static final int urgencyMedium = R.drawable.urgency_medium;
}

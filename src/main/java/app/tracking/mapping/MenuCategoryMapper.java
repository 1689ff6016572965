/*
 * Maps menu category ids to BackgroundIds resource values through two parallel switches over the
 * same nine ids, one for icons and one for labels. An unknown id falls back to the OTROS icon and
 * label, so both methods return a value for any non-null id; a null id fails the check before the
 * switch.
 */
package app.tracking.mapping;

import kotlin.jvm.internal.Intrinsics;

import app.mailbox.strings.BackgroundIds;

public final class MenuCategoryMapper {
    public static final MenuCategoryMapper INSTANCE = new MenuCategoryMapper();

    public final int getIconRes(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Matching is exact and case-sensitive: "CUENTAS" gives iconCuentas, while "cuentas" falls
        // to default and gives iconOtros.
        switch (id) {
            case "SEGUROS_PLANES":
                return BackgroundIds.iconSegurosPlanes;
            case "MEDIOS_DE_PAGO_Y_SERVICIOS":
                return BackgroundIds.iconMediosDePago;
            case "PAQUETE":
                return BackgroundIds.iconPaquete;
            case "FICHA_CLIENTE":
                return BackgroundIds.iconFichaCliente;
            case "FINANCIACION":
                return BackgroundIds.iconFinanciacion;
            case "AHORRO":
                return BackgroundIds.iconAhorro;
            case "INVERSIONES":
                return BackgroundIds.iconInversiones;
            case "CUENTAS":
                return BackgroundIds.iconCuentas;
            case "OTROS":
                return BackgroundIds.iconOtros;
            default:
                return BackgroundIds.iconOtros;
        }
    }

    /**
     * Keep these cases in step with getIconRes; an id added to only one switch would get its own
     * icon but the OTROS label, or the reverse.
     */
    public final int getLabelRes(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        switch (id) {
            case "SEGUROS_PLANES":
                return BackgroundIds.labelSegurosPlanes;
            case "MEDIOS_DE_PAGO_Y_SERVICIOS":
                return BackgroundIds.labelMediosDePago;
            case "PAQUETE":
                return BackgroundIds.labelPaquete;
            case "FICHA_CLIENTE":
                return BackgroundIds.labelFichaCliente;
            case "FINANCIACION":
                return BackgroundIds.labelFinanciacion;
            case "AHORRO":
                return BackgroundIds.labelAhorro;
            case "INVERSIONES":
                return BackgroundIds.labelInversiones;
            case "CUENTAS":
                return BackgroundIds.labelCuentas;
            case "OTROS":
                return BackgroundIds.labelOtros;
            default:
                return BackgroundIds.labelOtros;
        }
    }
}

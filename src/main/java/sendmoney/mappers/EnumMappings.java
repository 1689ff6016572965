/*
 * Builds two lookup tables once, when the class loads. Each table is indexed by enum ordinal and
 * gives a listed SytezaLimitType or SytezaLimitError constant a case number from 1 to 8.
 */
package sendmoney.mappers;

import app.evririx.SytezaLimitError;
import app.upload.SytezaLimitType;

// Ordinal-to-case tables for switches over the Syteza limit enums
public final class EnumMappings {
    /**
     * The table is sized to the enum's length, so every ordinal is a valid index. A constant that
     * is not assigned below keeps 0, which matches no case number.
     */
    public static final int[] limitTypeSwitchMap = new int[SytezaLimitType.values().length];
    public static final int[] limitErrorSwitchMap;

    static {
        limitTypeSwitchMap[SytezaLimitType.SendLimitMax.ordinal()] = 1;
        limitTypeSwitchMap[SytezaLimitType.SendDailyLimitMax.ordinal()] = 2;
        limitTypeSwitchMap[SytezaLimitType.RequestLimitMax.ordinal()] = 3;
        limitTypeSwitchMap[SytezaLimitType.RequestLimitMin.ordinal()] = 4;
        limitTypeSwitchMap[SytezaLimitType.RequestMonthlyOperationsLimitMax.ordinal()] = 5;
        limitTypeSwitchMap[SytezaLimitType.SendLimitMin.ordinal()] = 6;
        limitTypeSwitchMap[SytezaLimitType.SendMonthlyLimitMax.ordinal()] = 7;
        limitTypeSwitchMap[SytezaLimitType.SendMonthlyOperationsLimitMax.ordinal()] = 8;
        limitErrorSwitchMap = new int[SytezaLimitError.values().length];
        // Case numbers follow the order of these assignments, not the order the enum declares its
        // constants. For example, the ordinal of MAX_IMPORTE_ENVIO_MENSUAL_SUPERADO maps to 1.
        limitErrorSwitchMap[SytezaLimitError.MAX_IMPORTE_ENVIO_MENSUAL_SUPERADO.ordinal()] = 1;
        limitErrorSwitchMap[SytezaLimitError.MAX_ENVIOS_MES_SUPERADO.ordinal()] = 2;
        limitErrorSwitchMap[SytezaLimitError.MAX_IMPORTE_ENVIO.ordinal()] = 3;
        limitErrorSwitchMap[SytezaLimitError.MAX_IMPORTE_ENVIO_DIARIO_SUPERADO.ordinal()] = 4;
        limitErrorSwitchMap[SytezaLimitError.MIN_IMPORTE_ENVIO.ordinal()] = 5;
        limitErrorSwitchMap[SytezaLimitError.MAX_IMPORTE_SOLICITUD.ordinal()] = 6;
        limitErrorSwitchMap[SytezaLimitError.MAX_SOLICITUDES_MES_SUPERADO.ordinal()] = 7;
        limitErrorSwitchMap[SytezaLimitError.MIN_IMPORTE_SOLICITUD.ordinal()] = 8;
    }
}

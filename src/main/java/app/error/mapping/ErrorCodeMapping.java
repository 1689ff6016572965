/*
 * Each array has one slot per constant of its enum, indexed by ordinal. Only KO_ERROR_NEGOCIO and
 * INMEDIATA_NO_DISPONIBLE get the value 1; every other slot stays 0.
 */
package app.error.mapping;

import app.transfer.status.OperationResult;
import app.transfer.status.TransferAvailability;

// Ordinal lookup tables for switches over these enums.
public final class ErrorCodeMapping {
    public static final int[] $SwitchMap$app$transfer$status$OperationResult = new int[OperationResult.values().length];
    public static final int[] $SwitchMap$app$transfer$status$TransferAvailability;

    static {
        $SwitchMap$app$transfer$status$OperationResult[OperationResult.KO_ERROR_NEGOCIO.ordinal()] = 1;
        $SwitchMap$app$transfer$status$TransferAvailability = new int[TransferAvailability.values().length];
        $SwitchMap$app$transfer$status$TransferAvailability[TransferAvailability.INMEDIATA_NO_DISPONIBLE.ordinal()] = 1;
    }
}

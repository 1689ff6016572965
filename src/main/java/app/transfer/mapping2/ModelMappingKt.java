/*
 * Maps an AlertStateResponse to FlowParams, copying its data blocks and alerts and resolving the
 * transfers-list flag.
 */
package app.transfer.mapping2;

import kotlin.jvm.internal.Intrinsics;

import app.alerts.AlertStateResponse;

import app.flow.FlowParams;

public final class ModelMappingKt {
    public static FlowParams toDisplayModel$default(AlertStateResponse alertStateResponse, Boolean bool, int i, Object obj) {
        // When bit 0 is set, the caller omitted hasTransfersList, so it becomes null.
        if ((i & 1) != 0) {
            bool = null;
        }
        return toDisplayModel(alertStateResponse, bool);
    }

    public static final FlowParams toDisplayModel(AlertStateResponse $this$transform, Boolean hasTransfersList) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        // A null flag counts as true: toDisplayModel(r, null) builds FlowParams with true in that
        // slot.
        return new FlowParams($this$transform.getBasicData(), $this$transform.getContractData(), $this$transform.getFacData(), $this$transform.getAlerts(), hasTransfersList != null ? hasTransfersList.booleanValue() : true, false, 32, null);
    }
}

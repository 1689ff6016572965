/*
 * Turns a MovementState into the analytics metric for viewing a movement's detail. NoneState
 * yields a page labelled "cuentas", EmptyState yields one labelled "tarjetas", and any other state
 * throws NoWhenBranchMatchedException. The single INSTANCE holds no state, so every caller shares
 * it.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import movement2.MovementState;

import analytics.tracking.AnalyticsMetric;

import analytics.tracking.AnalyticsPage;

import kotlin.NoWhenBranchMatchedException;

public final class MovementDetailTracker {
    public static final MovementDetailTracker INSTANCE = new MovementDetailTracker();

    public final AnalyticsMetric buildDataLayer(MovementState movementState) {
        Intrinsics.checkNotNullParameter(movementState, "$this$getMovementDetailAdobeDataLayer");
        AnalyticsPage buildAccountsMovementDetail;
        if (movementState instanceof MovementState.NoneState) {
            buildAccountsMovementDetail = new AnalyticsPage("cuentas", "ver_movimiento", null, null, null, null, "ver_movimiento", null, "cuentas", null, null, null, null, null, null, 32444, null);
        } else if (!(movementState instanceof MovementState.EmptyState)) {
            // A new MovementState subtype reaches this branch and throws, so it needs a branch of
            // its own before it can be tracked.
            throw new NoWhenBranchMatchedException();
        } else {
            buildAccountsMovementDetail = new AnalyticsPage("tarjetas", "ver_movimiento", null, null, null, null, "ver_movimiento", null, "tarjetas", null, null, null, null, null, null, 32444, null);
        }
        return buildAccountsMovementDetail.buildMetric();
    }
}

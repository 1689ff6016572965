/*
 * Holds two fixed single-entry maps keyed by "modo", one set to EDICION and one to DETALLE. Both
 * are built once in the static initializer.
 */
package app.insurance3;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

/**
 * Holds the mode parameter for the edition and detail modes
 */
public final class ModeParams {

    public static final Map<String, String> edicion;
    public static final Map<String, String> detalle;
    public static final ModeParams instance;

    /**
     * The instance getters return the shared static maps, so every caller sees the same map
     * objects.
     */
    public final Map<String, String> getDetalle() {
        return detalle;
    }

    public final Map<String, String> getEdicion() {
        return edicion;
    }

    static {
        instance = new ModeParams();
        edicion = MapsKt.mapOf(TuplesKt.to("modo", "EDICION"));
        detalle = MapsKt.mapOf(TuplesKt.to("modo", "DETALLE"));
    }
}

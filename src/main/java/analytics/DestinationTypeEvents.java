/*
 * Shared singleton that builds a tracking Event from fixed arguments plus one caller-supplied
 * product type.
 */
package analytics;

import tracking.Event;
import tracking.EventBuilder;

public final class DestinationTypeEvents {
    public static final DestinationTypeEvents INSTANCE = new DestinationTypeEvents();

    /**
     * Builds a new Event on each call; productType is the ninth constructor argument, and every
     * other argument is a constant or null.
     */
    public final Event destinationTypeEvent(String productType) {
        return new EventBuilder("envio_dinero", "tipo_destino", null, null, null, null, "tipo_destino", null,
                productType, null, "envio_dinero", "", null, null, null, 29372, null).build();
    }
}
